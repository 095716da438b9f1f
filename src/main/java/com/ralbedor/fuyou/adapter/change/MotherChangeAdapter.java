/*
 * Binds the mother's change entries to rows with an offset label and a text. onCreateItemHolder
 * builds a MotherChangeViewHolder from mother_change_item, and bindItem forwards each element to
 * its bind. The label rules match FetusChangeAdapter, but the text comes from the mother's change
 * field and there is no picture.
 */
package com.ralbedor.fuyou.adapter.change;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.MotherChangeModule;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * 描述  妈咪生长发育的adapter
 */
public class MotherChangeAdapter extends BaseRecyclerAdapter<MotherChangeModule.MotherChangeData> {

    public MotherChangeAdapter(List<MotherChangeModule.MotherChangeData> data) {
        super(R.layout.mother_change_item, data);
    }

    /**
     * The cast relies on onCreateItemHolder returning only MotherChangeViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, MotherChangeModule.MotherChangeData element) {
        ((MotherChangeViewHolder) holder).bind(element);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflateItemView(R.layout.mother_change_item, parent);
        return new MotherChangeViewHolder(itemView);
    }


    public class MotherChangeViewHolder extends BaseViewHolder {
        private TextView daysText;  //几天
        private TextView contentText;   //内容

        public MotherChangeViewHolder(View itemView) {
            super(itemView);
            daysText = (TextView) itemView.findViewById(R.id.mother_change_item_text_days);
            contentText = (TextView) itemView.findViewById(R.id.mother_change_item_text_content);
        }

        /**
         * With an empty pregnantWeek and days 1 the label reads +0天. With a hypothetical 8+2天 it
         * reads +2天, taking everything after the first plus, and text without a plus falls back to
         * +0天.
         */
        public void bind(MotherChangeModule.MotherChangeData data) {
            //孕周为空时按天数显示，否则取“+”后的部分
            String pregnantWeek = data.getPregnantWeek();
            if (ActivityUtils.isEmpty(pregnantWeek)) {
                daysText.setText("+" + (data.getDays() - 1) + "天");

            } else {
                if (pregnantWeek.contains("+")) {
                    int i = pregnantWeek.indexOf("+");
                    daysText.setText("+" + pregnantWeek.substring(i + 1));
                } else {
                    daysText.setText("+0天");
                }

            }
            contentText.setText(data.getMomChange());
        }
    }
}
