/*
 * Lists ReportMenuModule.Reports entries as one-line category rows and reports the tapped entry to
 * a ReportMenuListener. BaseRecyclerAdapter calls onCreateItemHolder to inflate each row and
 * bindItem to fill it. The holder keeps the bound report so its click handler can pass it on.
 */
package com.ralbedor.fuyou.adapter.content;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.ReportMenuModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseRecyclerViewHolder;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ReportMenuAdapter extends BaseRecyclerAdapter<ReportMenuModule.Reports> {

    /**
     * May be null, in which case row clicks are ignored.
     */
    private ReportMenuListener listener;

    public ReportMenuAdapter(Context context, ReportMenuListener listener, List<ReportMenuModule.Reports> datas) {
        super(R.layout.pregnant_check_item, datas);
        this.listener = listener;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // The holder is an inner class, so each instance reaches this adapter's listener field
        // directly.
        return new ReportMenuViewHolder(inflateItemView(R.layout.pregnant_check_item, parent));
    }

    /**
     * The cast holds because onCreateItemHolder builds only ReportMenuViewHolder instances.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ReportMenuModule.Reports reports) {
        ((ReportMenuViewHolder) holder).bindReport(reports);
    }

    /*------------------------ViewHolder-----------------------*/
    public class ReportMenuViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

        private ReportMenuModule.Reports report;
        private TextView text;

        public ReportMenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            text = (TextView) itemView.findViewById(R.id.pregnant_check_item_text);
        }

        public void bindReport(ReportMenuModule.Reports reports){
            report = reports;
            text.setText(report.getCatrgoryName());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Passes the report from the latest bindReport call, which is null if the row was
                // never bound.
                listener.onReportSelected(report);
            }
        }
    }

    /*--------------------listener---------------------*/
    public interface ReportMenuListener {
        /**
         * Receives the report of the tapped row.
         */
        void onReportSelected(ReportMenuModule.Reports reports);
    }
}
