/*
 * Shows one row per check record, with the record's real name and its last update time.
 * onCreateViewHolder inflates the item layout into a PrengantCheckViewHolder, which finds its two
 * text views once. onBindViewHolder then writes a record's values into those views through the
 * holder's getters. The items list must not be null, because getItemCount and binding read it
 * directly.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.PrengantCheckModule;

import java.util.List;

public class PrengantCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PrengantCheckModule.PrengantCheck> items;
    private Context context;

    public PrengantCheckAdapter(Context context, List<PrengantCheckModule.PrengantCheck> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.prengant_check_item, parent, false);
        return new PrengantCheckViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PrengantCheckViewHolder.
        PrengantCheckViewHolder viewHolder = (PrengantCheckViewHolder) holder;
        PrengantCheckModule.PrengantCheck prengantCheck = items.get(position);

        viewHolder.getNameText().setText(prengantCheck.getRealname());
        viewHolder.getTimeText().setText(prengantCheck.getLast_updatetime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Exposes its text views through getters so the adapter can fill them; the holder keeps no
     * data of its own.
     */
    public class PrengantCheckViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;
        private TextView timeText;


        public PrengantCheckViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.prengant_check_item_text_title);
            timeText = (TextView) itemView.findViewById(R.id.prengant_check_item_text_time);
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getTimeText() {
            return timeText;
        }
    }
}
