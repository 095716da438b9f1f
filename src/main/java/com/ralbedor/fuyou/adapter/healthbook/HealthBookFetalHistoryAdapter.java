package com.ralbedor.fuyou.adapter.healthbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookFetailHistoryModule.HealthBookFetailHistoryData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

/**
 * Shows one fetal-movement record per row: date, time and count.
 */
public class HealthBookFetalHistoryAdapter extends b_2<HealthBookFetailHistoryData> {

    public HealthBookFetalHistoryAdapter(List<HealthBookFetailHistoryData> data) {
        super(R.layout.health_book_fetal_history_item, data);
    }

    @Override
    protected void a(d_2 holder, HealthBookFetailHistoryData item) {
        FetalHistoryViewHolder fetalHistoryViewHolder = (FetalHistoryViewHolder) holder;
        fetalHistoryViewHolder.bind(item);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.health_book_fetal_history_item, parent, false);
        return new FetalHistoryViewHolder(inflate);
    }

    public class FetalHistoryViewHolder extends d_2 {
        private TextView mDateText;
        private TextView mHourText;
        private TextView mCountText;

        public FetalHistoryViewHolder(View itemView) {
            super(itemView);
            mDateText = (TextView) itemView.findViewById(R.id.health_book_fetal_history_item_text_date);
            mHourText = (TextView) itemView.findViewById(R.id.health_book_fetal_history_item_text_hour);
            mCountText = (TextView) itemView.findViewById(R.id.health_book_fetal_history_item_text_count);
        }

        public void bind(HealthBookFetailHistoryData bean) {
            mDateText.setText(bean.getReDate());
            mHourText.setText(bean.getReTime());
            // The count is turned into a string because setText with an int would be read as a
            // string resource id.
            mCountText.setText(bean.getFetaCount()+"");
        }
    }
}
