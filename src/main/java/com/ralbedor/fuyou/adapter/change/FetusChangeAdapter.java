/*
 * Binds fetal development entries to rows that show an offset label, a text and an optional
 * picture. onCreateItemHolder builds a FetusChangeViewHolder from fetus_change_item. bindItem
 * passes each element together with the Context given to the constructor, which the holder needs
 * to load the picture with Picasso.
 */
package com.ralbedor.fuyou.adapter.change;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.FetusChangeModule;
import com.prirenia.basictools.utils.ActivityUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 *
 * 胎儿发育的adapter
 */
public class FetusChangeAdapter extends BaseRecyclerAdapter<FetusChangeModule.FetusChangeData> {
    /**
     * Used only to hand to each holder's bind for image loading.
     */
    private Context context;

    public FetusChangeAdapter(List<FetusChangeModule.FetusChangeData> data, Context context) {
        super(R.layout.fetus_change_item, data);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, FetusChangeModule.FetusChangeData element) {
        ((FetusChangeViewHolder) holder).bind(element, context);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflateItemView(R.layout.fetus_change_item, parent);
        return new FetusChangeViewHolder(itemView);
    }


    public class FetusChangeViewHolder extends BaseViewHolder {
        private TextView daysText;  //几天
        private TextView contentText;   //内容
        private ImageView iconView; //图片

        public FetusChangeViewHolder(View itemView) {
            super(itemView);
            daysText = (TextView) itemView.findViewById(R.id.fetus_change_item_text_days);
            contentText = (TextView) itemView.findViewById(R.id.fetus_change_item_text_content);
            iconView = (ImageView) itemView.findViewById(R.id.fetus_change_item_image_icon);

        }

        /**
         * For a hypothetical pregnantWeek of 12+3天, everything after the first plus gives +3天, and
         * text without a plus gives +0天. An empty pregnantWeek falls back to days minus one, so
         * days 1 shows +0天 and days 4 shows +3天.
         */
        public void bind(FetusChangeModule.FetusChangeData data, Context context) {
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
            contentText.setText(data.getBabyChange());
            // TextUtils.isEmpty treats null and an empty string alike. Visibility is set in both
            // branches so a holder bound again does not keep the picture state of an earlier
            // element.
            if (TextUtils.isEmpty(data.getIcon())) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                Picasso.with(context).load(data.getIcon()).into(iconView);
            }
        }
    }
}
