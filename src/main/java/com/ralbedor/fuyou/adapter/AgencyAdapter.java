/*
 * Shows a list of ServiceDetail records as rows with a picture, a name and an address, built on
 * the BaseRecyclerAdapter library. The base class gets the row layout and the list.
 * onCreateItemHolder inflates that layout into an AgencyViewHolder, and bindItem casts the holder
 * back, fills it through bind and attaches a click handler. Taps go to an optional
 * OnItemClickListener along with the tapped record, so the listener can be set or replaced at any
 * time after construction.
 */
package com.ralbedor.fuyou.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.ServiceDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AgencyAdapter extends BaseRecyclerAdapter<ServiceDetail> {
    /**
     * Null until setOnItemClickListener is called. The click handler reads this field when the tap
     * happens, so a listener set after the rows were bound still gets their clicks.
     */
    private OnItemClickListener listener = null;
    private List<ServiceDetail> services;

    public AgencyAdapter(Activity activity, List<ServiceDetail> services) {
        super(R.layout.agency_item_layout, services);
        // the base adapter's context, also used for image loading
        this.mContext = activity;
        this.services = services;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, final ServiceDetail serviceDetail) {
        // The cast relies on onCreateItemHolder returning AgencyViewHolder instances for this
        // adapter.
        AgencyViewHolder holder = (AgencyViewHolder) viewHolder;
        holder.bind(serviceDetail);

        // A new handler is attached on every bind, so a recycled row reports the record it shows
        // now and not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, serviceDetail);
                }
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still apply to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agency_item_layout, parent, false);
        return new AgencyViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class AgencyViewHolder extends BaseViewHolder {
        private ImageView picView;
        private TextView nameText;
        private TextView addressText;

        public AgencyViewHolder(View view) {
            super(view);
            picView = (ImageView) view.findViewById(R.id.agency_pic);
            nameText = (TextView) view.findViewById(R.id.agency_text_service_name);
            addressText = (TextView) view.findViewById(R.id.agency_text_service_address);
        }

        /**
         * Text is copied straight from the record, and TextView shows a null name or address as
         * empty text.
         */
        public void bind(ServiceDetail detail) {
            nameText.setText(detail.getOrgName());
            addressText.setText(detail.getOrgAddress());

            // Only the first image is shown. A null list, an empty list or an empty first entry
            // cancels any pending load and clears the image.
            if (detail.getOrg_imgsLists() != null
                    && detail.getOrg_imgsLists().size() > 0
                    && !TextUtils.isEmpty(detail.getOrg_imgsLists().get(0))) {
                Picasso.with(AgencyAdapter.this.mContext)
                        .load(detail.getOrg_imgsLists().get(0))
                        .into(picView);
            } else {
                Picasso.with(AgencyAdapter.this.mContext).cancelRequest(picView);
                picView.setImageDrawable(null);
            }
        }
    }

    /**
     * Callback for row taps; it receives the tapped row's view and its record.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ServiceDetail detail);
    }
}
