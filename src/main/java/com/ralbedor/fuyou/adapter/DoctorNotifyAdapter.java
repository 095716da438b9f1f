/*
 * Shows home notification messages as rows of notice text and creation time. The adapter keeps its
 * own reference to the data list and counts rows from it. The holder looks up the text views of
 * doctor_notify_item once, and bindItem fills the title and time views from each message.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.HomeNotifyMsgModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class DoctorNotifyAdapter extends BaseRecyclerAdapter<HomeNotifyMsgModule.HomeNotifyMsg> {
    private Context context;
    /**
     * This is the same list handed to the base adapter. getItemCount reads it directly, so a null
     * list gives a count of 0.
     */
    private List<HomeNotifyMsgModule.HomeNotifyMsg> data;

    public DoctorNotifyAdapter(Context context, List<HomeNotifyMsgModule.HomeNotifyMsg> data) {
        super(R.layout.doctor_notify_item, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context and attachToRoot false, leaving the recycler to
        // attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.doctor_notify_item, viewGroup, false);
        return new DoctorNotifyViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, HomeNotifyMsgModule.HomeNotifyMsg homeNotifyMsg) {
        // The cast holds because onCreateItemHolder builds every holder as a
        // DoctorNotifyViewHolder.
        DoctorNotifyViewHolder holder = (DoctorNotifyViewHolder) viewHolder;
        holder.titleView.setText(homeNotifyMsg.getNoticeContent());
        holder.timeView.setText(homeNotifyMsg.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * 医生推荐通知
     */
    public class DoctorNotifyViewHolder extends BaseViewHolder {
        /**
         * 当前时间
         */
        private TextView currentTimeView;
        /**
         * 下次随访时间
         */
        private TextView nextTimeView;
        /**
         * 随访建议
         */
        private TextView suggestView;
        /**
         * 标题
         */
        private TextView titleView;
        /**
         * 时间
         */
        private TextView timeView;

        /**
         * Each view is looked up once here, so binding does not search the row again.
         */
        public DoctorNotifyViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.doctor_notify_text_title);
            timeView = (TextView) itemView.findViewById(R.id.doctor_notify_text_time);
            suggestView = (TextView) itemView.findViewById(R.id.doctor_notify_text_suggest);
            nextTimeView = (TextView) itemView.findViewById(R.id.doctor_notify_text_next_time);
            currentTimeView = (TextView) itemView.findViewById(R.id.doctor_notify_text_current_time);
        }
    }
}
