/*
 * Shows service agencies as rows with a name, an address and a head picture, and passes a tapped
 * agency to an optional AgencyItemClickListener. On every bind the row gets a new click listener
 * that holds the agency for that bind. A tap reads the listener field at that moment, so
 * setOnItemClickListener can be called before or after the rows are shown.
 */
package com.ralbedor.fuyou.adapter.hospital;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AgencyAdapter extends BaseRecyclerAdapter<AgencyModuel.Orgn> {

    private List<AgencyModuel.Orgn> agencies;
    private AgencyItemClickListener listener = null;

    public AgencyAdapter(Activity activity, List<AgencyModuel.Orgn> agencies) {
        super(R.layout.agency_item_layout, agencies);
        // Sets the base adapter's mContext, which the view holders use to get their Picasso
        // instance.
        this.mContext = activity;
        this.agencies = agencies;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final AgencyModuel.Orgn agency) {
        AgencyViewHolder viewHolder = (AgencyViewHolder) holder;
        viewHolder.bind(agency);
        // The click listener is replaced on each bind, so a recycled row always reports the agency
        // it shows now.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time; with no listener set, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(v, agency);
                }
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's own context rather than mContext.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.agency_item_layout, parent, false);
        AgencyViewHolder holder = new AgencyViewHolder(view);
        return holder;
    }

    public class AgencyViewHolder extends BaseViewHolder {

        private ImageView imageView;
        private TextView nameView;
        private TextView addressView;

        public AgencyViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.agency_pic);
            nameView = (TextView) v.findViewById(R.id.agency_text_service_name);
            addressView = (TextView) v.findViewById(R.id.agency_text_service_address);
        }

        public void bind(AgencyModuel.Orgn orgn) {
            nameView.setText(orgn.getOrgName());
            addressView.setText(orgn.getOrgAddress());
            // A null or empty head picture cancels any pending load and clears the image view.
            if (!TextUtils.isEmpty(orgn.getOrgHeadPic())) {
                Picasso.with(AgencyAdapter.this.mContext).load(orgn.getOrgHeadPic()).into(imageView);
            } else {
                // The cancel stops a load started for this view's earlier agency from filling a
                // row that has no picture.
                Picasso.with(AgencyAdapter.this.mContext).cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
        }
    }

    /**
     * Passing null turns off tap reporting.
     */
    public void setOnItemClickListener(AgencyItemClickListener listener) {
        this.listener = listener;
    }

    public interface AgencyItemClickListener {
        void onItemClick(View view, AgencyModuel.Orgn orgn);
    }
}
