/*
 * Shows a menu of reports, each as a picture and a name, and hands a tapped report to the caller
 * through ReportItemListener. Each view holder keeps the ReportData it was last bound to, and a
 * tap passes that object to the listener. The listener can be null, and then taps do nothing.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.home.ReportModule.ReportData;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ReportMenuAdapter extends BaseRecyclerAdapter<ReportData> {
    private Context context;
    /**
     * May be null; it is checked on every tap, not when the adapter is built.
     */
    private ReportItemListener listener;

    public ReportMenuAdapter(List<ReportData> datas, Context context, ReportItemListener listener) {
        super(R.layout.pregnant_check_menu_item, datas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pregnant_check_menu_item, parent, false);
        ReportMenuViewHolder viewHolder = new ReportMenuViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ReportData data) {
        ReportMenuViewHolder itemHolder = (ReportMenuViewHolder) holder;
        // The position is passed on, but bind only keeps the data object.
        itemHolder.bind(data, holder.getAdapterPosition());
    }

    public class ReportMenuViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private TextView nameView;
        /**
         * The item from the last bind, so a recycled row reports the report it shows now and not
         * an earlier one.
         */
        private ReportData report;

        public ReportMenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = (ImageView) itemView.findViewById(R.id.pregnant_check_menu_image);
            nameView = (TextView) itemView.findViewById(R.id.pregnant_check_menu_text);
        }

        public void bind(ReportData data, int position) {
            report = data;
            // A null or empty picture URL cancels any pending Picasso load and clears the image
            // view.
            if (!TextUtils.isEmpty(data.getPic())) {
                Picasso.with(context).load(data.getPic()).into(imageView);
            } else {
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
            nameView.setText(data.getName());
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Gives the listener the same ReportData object that this row was bound to, not a
                // copy.
                listener.onReportSelected(report);
            }
        }
    }

    /**
     * Callback the owner supplies when it builds the adapter to learn which report the user
     * tapped.
     */
    public interface ReportItemListener {
        void onReportSelected(ReportData data);
    }

}
