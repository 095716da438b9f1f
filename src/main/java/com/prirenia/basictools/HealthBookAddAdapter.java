/*
 * RecyclerView adapter over a list of strings: each row inflates health_book_add_item and shows
 * one string. The holder listens for clicks on the whole row and passes the string and its current
 * adapter position to ItemClickListener.
 */
package com.prirenia.basictools;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 健康手册选项列表的适配器：每行显示一个文字选项，点击时把选项文字和位置交给 ItemClickListener。
 */
public class HealthBookAddAdapter extends RecyclerView.Adapter<HealthBookAddAdapter.ItemHolder> {

    private final List<String> items;
    private final ItemClickListener listener;

    public HealthBookAddAdapter(List<String> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.health_book_add_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Reads the list at bind time, so a changed list shows on screen only after the matching
        // notify call.
        holder.textView.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView textView;

        ItemHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.health_book_add_item_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the current position rather than the one at bind time, so clicks stay correct
            // after inserts or removals; NO_POSITION means the row is being removed or the data
            // waits for layout, and the click is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(position), position);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(String item, int position);
    }
}
