/*
 * Renders a table of check results, where each row is a horizontal run of cells built at bind
 * time. bind takes the row's title map or, if that is null, its show map. It splits the screen
 * width evenly among the entries and adds one centered TextView for each value, in the map's
 * iteration order. Position 0 is styled as the heading row, rows alternate between white and
 * transparent backgrounds, and arrow values are drawn in red. The context passed in must be an
 * Activity, because bind reads the display metrics from its window.
 */
package com.ralbedor.fuyou.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.PregnantCheckDetailModule;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class PregnantCheckDetailListAdapter extends BaseRecyclerAdapter<PregnantCheckDetailModule.listItemData> {

    private List<PregnantCheckDetailModule.listItemData> listData;
    private Context context;
    public PregnantCheckDetailListAdapter(Context context, List<PregnantCheckDetailModule.listItemData> listData) {
        super(R.layout.pregnant_check_detail_list_item, listData);
        this.context = context;
        this.listData = listData;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int rowType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.pregnant_check_detail_list_item, parent, false);
        return new DetailListViewHolder(itemView);
    }

    @Override
    protected void bindItem(BaseViewHolder itemViewHolder, PregnantCheckDetailModule.listItemData model) {
        PregnantCheckDetailListAdapter.DetailListViewHolder viewHolder = (DetailListViewHolder) itemViewHolder;
        // The row position, not the model, decides the heading style and the background color.
        viewHolder.bind(model, itemViewHolder.getAdapterPosition());
    }

    public class DetailListViewHolder extends BaseViewHolder {

        private LinearLayout container;
        private View rootView;
        private PregnantCheckDetailModule.listItemData data;

        public DetailListViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.pregnant_check_detail_list_item_layout_root);
            container = (LinearLayout) itemView.findViewById(R.id.pregnant_check_detail_list_item_layout_container);
        }

        public void bind(PregnantCheckDetailModule.listItemData itemData, int position) {
            this.data = itemData;
            // Cells are rebuilt on every bind, so clearing them first stops a recycled row from
            // keeping old cells.
            container.removeAllViews();

            Iterator<? extends Map.Entry<?, ?>> iter = null;

            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);

            int width = 0;
            //根据不同类型的列表的数量，做调整
            if (data.getTitle() != null) {
                iter = data.getTitle().entrySet().iterator();
                // Each cell gets an equal share: on a 1080-pixel screen with 4 entries that is 270
                // pixels each, and Math.max keeps an empty map from dividing by zero.
                width = dm.widthPixels / Math.max(1, data.getTitle().size());
            } else if (data.getShow() != null) {
                iter = data.getShow().entrySet().iterator();
                width = dm.widthPixels / Math.max(1, data.getShow().size());
            } else {
                //如果什么数据都没有可以不显示
                return;
            }

            // Even positions are white and odd ones transparent, which gives striped rows.
            if (position % 2 == 0) {
                rootView.setBackgroundColor(Color.WHITE);
            } else {
                rootView.setBackgroundColor(0x00000000);
            }

            while (iter.hasNext()) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A weight of 1 lets the cells share any leftover width evenly.
                params.weight = 1;

                // Position 0 is the heading row with 14sp gray text, while data rows use 12sp dark
                // text.
                if (position == 0) {
                    textView.setTextSize(14);
                    textView.setTextColor(context.getResources().getColorStateList(R.color.text_gray));
                } else {
                    textView.setTextSize(12);
                    textView.setTextColor(context.getResources().getColorStateList(R.color.text_dark));
                }

                textView.setLayoutParams(params);

                // Concatenating with "" turns a null value into the text "null" instead of
                // failing.
                String text = "" + iter.next().getValue();
                // An up or down arrow value is drawn in red, overriding the row's text color.
                if ("↑".equals(text) || "↓".equals(text)) {
                    textView.setTextColor(Color.RED);
                }

                if (!ActivityUtils.isEmpty(text)) {
                    textView.setText(text);
                }
                textView.setGravity(Gravity.CENTER);
                container.addView(textView);
            }
        }
    }
}
