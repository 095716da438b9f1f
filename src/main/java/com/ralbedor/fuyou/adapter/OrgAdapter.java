/*
 * Shows AgencyModuel.Orgn records as rows with a head picture, a name and an address through
 * BaseRecyclerAdapter, using the same row layout as AgencyAdapter. onCreateItemHolder inflates
 * that layout into an OrgViewHolder. bindItem fills the holder and attaches a click handler that
 * passes the tapped record to an optional OnItemClickListener.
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
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class OrgAdapter extends BaseRecyclerAdapter<AgencyModuel.Orgn> {
    /**
     * Read when a tap happens, so it can be set before or after rows are bound; while it is null,
     * taps do nothing.
     */
    private OnItemClickListener listener = null;
    private List<AgencyModuel.Orgn> orgs;

    public OrgAdapter(Activity activity, List<AgencyModuel.Orgn> orgs) {
        super(R.layout.agency_item_layout, orgs);
        // the base adapter's context, also used for image loading
        this.mContext = activity;
        this.orgs = orgs;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, final AgencyModuel.Orgn orgn) {
        // The cast relies on onCreateItemHolder producing an OrgViewHolder.
        OrgViewHolder holder = (OrgViewHolder) viewHolder;
        holder.bind(orgn);

        // Attached again on every bind, so a recycled row reports the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, orgn);
                }
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.agency_item_layout, parent, false);
        return new OrgViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class OrgViewHolder extends BaseViewHolder {
        private ImageView picView;
        private TextView nameText;
        private TextView addressText;

        public OrgViewHolder(View view) {
            super(view);
            picView = (ImageView) view.findViewById(R.id.agency_pic);
            nameText = (TextView) view.findViewById(R.id.agency_text_service_name);
            addressText = (TextView) view.findViewById(R.id.agency_text_service_address);
        }

        public void bind(AgencyModuel.Orgn orgn) {
            // Appending an empty string turns the name into a String; a null name shows as the
            // text null, not as empty text.
            nameText.setText(orgn.getOrgName() + "");
            // The address is passed without that conversion, so a null address shows as empty
            // text.
            addressText.setText(orgn.getOrgAddress());

            // A null or empty URL skips loading and clears the old image.
            if (!TextUtils.isEmpty(orgn.getOrgHeadPic())) {
                Picasso.with(OrgAdapter.this.mContext)
                        .load(orgn.getOrgHeadPic())
                        .into(picView);
            } else {
                Picasso.with(OrgAdapter.this.mContext).cancelRequest(picView);
                picView.setImageDrawable(null);
            }
        }
    }

    /**
     * Row tap callback; it receives the tapped view and its record.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, AgencyModuel.Orgn orgn);
    }
}
