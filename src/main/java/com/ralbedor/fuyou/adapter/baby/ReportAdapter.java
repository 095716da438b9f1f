/*
 * Lists report items, each with a picture, a name and a sub-name, and opens PregnantCheckActivity
 * when one is tapped. The rows come from the entity list of a single ReportModule. A tapped row
 * passes the whole module to the next screen as "object", together with that row's index as
 * "index". Each view holder remembers the position it was last bound at, and the tap sends that
 * value.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.PregnantCheckActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.home.ReportModule;
import com.prirenia.basictools.mvp.model.home.ReportModule.ReportData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ReportAdapter extends BaseRecyclerAdapter<ReportData> {

    private Context context;
    private ReportModule module;

    public ReportAdapter(ReportModule module, Context context) {
        // The row data is the module's entity list, so the list index of a row matches the "index"
        // extra sent on a tap.
        super(R.layout.report_item, module.getEntity());
        this.context = context;
        this.module = module;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.report_item, parent, false);
        ReportViewHolder viewHolder = new ReportViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ReportData data) {
        ReportViewHolder itemHolder = (ReportViewHolder) holder;
        // The position is read here so that a tap can later send the index of the row as it was
        // bound.
        itemHolder.bind(data, holder.getAdapterPosition());
    }

    public class ReportViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private TextView titleView;
        private TextView subtitleView;
        /**
         * Set on each bind and sent as the "index" extra. For example, tapping the third row sends
         * 2.
         */
        private int position;

        public ReportViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            imageView = (ImageView) itemView.findViewById(R.id.report_item_image);
            titleView = (TextView) itemView.findViewById(R.id.report_item_text_title);
            subtitleView = (TextView) itemView.findViewById(R.id.report_item_text_subtitle);
        }

        public void bind(ReportData data, int position) {
            this.position = position;
            // A null or empty picture skips loading and clears the image view.
            if (!TextUtils.isEmpty(data.getPic())) {
                Picasso.with(context).load(data.getPic()).into(imageView);
            } else {
                // The cancel stops a load left over from this view's earlier binding from landing
                // on a row that has no picture.
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
            titleView.setText(data.getName());
            subtitleView.setText(data.getSubName());
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, PregnantCheckActivity.class);
            // The whole module is sent, not only the tapped item, so the next screen gets every
            // report plus the index to start at.
            intent.putExtra("object", module);
            intent.putExtra("index", position);
            context.startActivity(intent);
        }
    }
}
