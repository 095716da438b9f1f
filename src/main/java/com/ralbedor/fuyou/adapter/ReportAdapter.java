/*
 * Drives a RecyclerView of report rows, each inflated from report_item_layout, which holds a key
 * view and a value view. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindItemClick. bindItemClick attaches a click handler that reports the row's position to an
 * optional OnItemClickListener.
 */
package com.ralbedor.fuyou.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.ReportDetailModel;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * getItemCount reads the size of this list, so it must not be null.
     */
    private List<ReportDetailModel> reports;

    private OnItemClickListener listener = null;

    public ReportAdapter(Activity activity, List<ReportDetailModel> reports) {
        this.reports = reports;
        this.activity = activity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createHolder being where this adapter's holders come from.
        bindItemClick((ReportViewHolder) holder, position);
    }

    public ReportViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_item_layout, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * position is captured when the row is bound. If items are inserted or removed without a
     * rebind, a tap reports the position that was captured.
     */
    public void bindItemClick(ReportViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView keyText;
        private TextView valueText;

        public ReportViewHolder(View view) {
            super(view);

            keyText = (TextView) view.findViewById(R.id.tv_key);
            valueText = (TextView) view.findViewById(R.id.tv_value);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
