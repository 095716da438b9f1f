/*
 * Lists past rumours as rows with a title, a sub-title and a status icon, and routes a tapped row
 * through LinkRouter. The row data comes from RumourModule entries; each view holder keeps the
 * last module it was bound to. When a row is tapped, that module's url scheme and url parameters
 * are handed to LinkRouter.routeWithParams. The icon depends only on whether the module's result
 * is the string "1".
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.prirenia.basictools.mvp.model.home.RumourModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class RumourAdapter extends BaseRecyclerAdapter<RumourModule> {
    private int layoutId;
    Context context;

    public RumourAdapter(Context context, List<RumourModule> rumours) {
        super(R.layout.item_past_rumour, rumours);
        this.context = context;
        // The same layout id as the one given to the base constructor; onCreateItemHolder inflates
        // from this field.
        layoutId = R.layout.item_past_rumour;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, RumourModule rumour) {
        // The cast holds because onCreateItemHolder only creates RumourViewHolder.
        RumourViewHolder holder = (RumourViewHolder) viewHolder;
        holder.bind(rumour);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View v = inflateItemView(layoutId, parent);
        RumourViewHolder holder = new RumourViewHolder(v, context);
        return holder;
    }

    public class RumourViewHolder extends BaseViewHolder implements View.OnClickListener {
        RumourModule rumour;
        private TextView titleView;
        private TextView contentView;
        private ImageView statusView;

        public RumourViewHolder(View itemView, final Context context) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            statusView = (ImageView) itemView.findViewById(R.id.iv_status);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that has never been bound with a non-null module has nothing to route
                    // to, so the tap is ignored.
                    if (rumour != null) {
                        LinkRouter.routeWithParams(RumourAdapter.this.context, rumour.getUrlScheme(), rumour.getUrlParam());
                    }
                }
            });
        }

        public void bind(RumourModule module) {
            // A null module leaves the row's texts, icon and stored rumour as they were from its
            // last binding.
            if (module != null) {
                rumour = module;
                titleView.setText(rumour.getTitle());
                contentView.setText(rumour.getSubTitle());
                // Only an exact "1" picks ic_home_rumor_truth; null, "0" or any other value picks
                // ic_home_rumor_fake.
                if ("1".equals(rumour.getResult())) {
                    statusView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_rumor_truth));
                } else {
                    statusView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_home_rumor_fake));
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (rumour != null) {
                LinkRouter.routeWithParams(context, rumour.getUrlScheme(), rumour.getUrlParam());
            }
        }
    }
}
