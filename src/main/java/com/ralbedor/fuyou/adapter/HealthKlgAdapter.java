/*
 * Lists health knowledge items by title. Tapping a row asks HealthBookNavigator for an intent
 * built from the context and that item, then starts it. Rows come from health_klg_item, inflated
 * with the adapter's context, and each holder keeps a reference to its title view.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.prirenia.basictools.mvp.model.HealthKlgModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class HealthKlgAdapter extends BaseRecyclerAdapter<HealthKlgModule.data> {

    private Context context;
    private int layoutResId = R.layout.health_klg_item;
    private List<HealthKlgModule.data> data;

    public HealthKlgAdapter(Context context, List<HealthKlgModule.data> data) {
        super(R.layout.health_klg_item, data);
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so the recycler, not the inflater, adds the row to its parent.
        View view = LayoutInflater.from(context).inflate(R.layout.health_klg_item, viewGroup, false);
        return new HealthKlgViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, final HealthKlgModule.data data) {
        // The cast holds because onCreateItemHolder creates only HealthKlgViewHolder instances.
        HealthKlgViewHolder holder = (HealthKlgViewHolder) viewHolder;
        holder.titleView.setText(data.getTitle());
        // The listener goes on the holder's item view, set inside the base holder BaseViewHolder. It is
        // replaced on each bind so it matches the current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is final, so this listener captures the item bound in this call.
                Intent intent = HealthBookNavigator.healthKnowledgeIntent(context,data);
                context.startActivity(intent);
            }
        });
    }

    public class HealthKlgViewHolder extends BaseViewHolder {

        private TextView titleView;

        public HealthKlgViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.health_klg_item_title);
        }

        public TextView getTitleView() {
            return titleView;
        }
    }
}
