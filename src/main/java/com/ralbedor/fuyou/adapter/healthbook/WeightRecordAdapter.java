/*
 * Binds weight records to rows of a recycler list showing week, date, weight and change, with row
 * backgrounds alternating by position. onCreateItemHolder builds a WeightRecordHolder that looks
 * up its four text views once. bindItem casts back to that holder and passes the record with its
 * adapter position.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightRecordModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class WeightRecordAdapter extends BaseRecyclerAdapter<HealthBookWeightRecordModule.HealthBookWeightRecordData> {

    public WeightRecordAdapter(List<HealthBookWeightRecordModule.HealthBookWeightRecordData> list) {
        super(R.layout.health_book_weight_record_item, list);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new WeightRecordHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.health_book_weight_record_item, parent, false));
    }

    /**
     * The cast relies on onCreateItemHolder returning a WeightRecordHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, HealthBookWeightRecordModule.HealthBookWeightRecordData data) {
        ((WeightRecordHolder) holder).bind(data, holder.getAdapterPosition());
    }

    public class   WeightRecordHolder extends BaseViewHolder {
        private TextView weekText;
        private TextView dateText;
        private TextView weightText;
        private TextView changeText;
        /**
         * Kept so bind can set the whole row's background.
         */
        private View itemView;
        public WeightRecordHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            weekText = (TextView)itemView.findViewById(R.id.health_book_weight_record_item_text_week);
            dateText = (TextView)itemView.findViewById(R.id.health_book_weight_record_item_text_date);
            weightText = (TextView)itemView.findViewById(R.id.health_book_weight_record_item_text_weight);
            changeText = (TextView)itemView.findViewById(R.id.health_book_weight_record_item_text_change);
        }

        /**
         * p is the adapter position and is used only to choose the stripe colour.
         */
        public void bind(HealthBookWeightRecordModule.HealthBookWeightRecordData record, int p) {
            weekText.setText(record.getPreWeek());
            String date = record.getRecordDate();
            // Keeps the first 10 characters of a longer date string, so a 19-character value shows
            // only its first 10. Null, empty or shorter values are shown unchanged.
            if (!TextUtils.isEmpty(date) && date.length() > 10) {
                date = date.substring(0, 10);
            }
            dateText.setText(date);
            weightText.setText(record.getWeight());
            changeText.setText(record.getIncr());
            // Even positions get white and odd ones the line colour: position 0 is white, 1 is
            // line, 2 is white.
            if (p%2==0){
                itemView.setBackgroundResource(R.color.white);
            }else {
                itemView.setBackgroundResource(R.color.line);
            }

        }
    }
}
