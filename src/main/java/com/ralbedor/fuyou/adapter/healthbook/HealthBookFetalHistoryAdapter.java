/*
 * Lists HealthBookFetailHistoryData records in a RecyclerView through BaseRecyclerAdapter, one row
 * per record showing its date, time and count. onCreateItemHolder inflates the row and builds a
 * FetalHistoryViewHolder, which looks up its three text views once. bindItem casts the holder back
 * to that type and fills it from the record.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookFetailHistoryModule.HealthBookFetailHistoryData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class HealthBookFetalHistoryAdapter extends BaseRecyclerAdapter<HealthBookFetailHistoryData> {

    public HealthBookFetalHistoryAdapter(List<HealthBookFetailHistoryData> data) {
        super(R.layout.health_book_fetal_history_item, data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, HealthBookFetailHistoryData item) {
        // The cast holds because onCreateItemHolder creates only this holder type.
        FetalHistoryViewHolder fetalHistoryViewHolder = (FetalHistoryViewHolder) holder;
        fetalHistoryViewHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.health_book_fetal_history_item, parent, false);
        return new FetalHistoryViewHolder(inflate);
    }

    public class FetalHistoryViewHolder extends BaseViewHolder {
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
            // Appending "" turns the count into a String, so setText shows it as text.
            mCountText.setText(bean.getFetaCount()+"");
        }
    }
}
