/*
 * Binds the baby's growth entries to list rows, each showing a day label and a text.
 * onCreateItemHolder builds a BabyChangeViewHolder from baby_change_item for every row, and
 * bindItem hands each element to that holder's bind. The layout given to the constructor and the
 * one inflated here must therefore stay the same.
 */
package com.ralbedor.fuyou.adapter.change;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.BabyChangeModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 *
 * 宝宝生长发育的adapter
 */
public class BabyChangeAdapter extends BaseRecyclerAdapter<BabyChangeModule.BabyChangeData> {

    public BabyChangeAdapter(List<BabyChangeModule.BabyChangeData> data) {
        super(R.layout.baby_change_item, data);
    }

    /**
     * The cast holds because onCreateItemHolder only ever returns BabyChangeViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, BabyChangeModule.BabyChangeData element) {
        ((BabyChangeViewHolder) holder).bind(element);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflateItemView(R.layout.baby_change_item, parent);
        return new BabyChangeViewHolder(itemView);
    }


    public class BabyChangeViewHolder extends BaseViewHolder {
        private TextView daysText;  //几天
        private TextView contentText;   //内容

        public BabyChangeViewHolder(View itemView) {
            super(itemView);
            daysText = (TextView) itemView.findViewById(R.id.baby_change_item_text_days);
            contentText = (TextView) itemView.findViewById(R.id.baby_change_item_text_content);
        }

        public void bind(BabyChangeModule.BabyChangeData data) {
            // Wraps the day count in the day prefix and suffix, so a days value of 5 shows as 第5天.
            daysText.setText("第" + data.getDays() + "天");
            contentText.setText(data.getBabyChange());
        }
    }
}
