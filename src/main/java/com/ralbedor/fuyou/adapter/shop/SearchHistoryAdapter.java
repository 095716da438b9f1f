/*
 * Shows search-history strings in a RecyclerView and passes row taps to the listener given at
 * construction. Each row shows either the stored text or, for a null or empty entry, the
 * clear-history row. At click time the holder checks its own visibility to decide which callback
 * to fire, so a row must be bound before it can be clicked.
 */
package com.ralbedor.fuyou.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Shared by every holder through the inner class and called without a null check, so it must
     * be non-null before any row is tapped.
     */
    private SearchHistoryListener listener;

    public SearchHistoryAdapter(Context context, List<String> data, SearchHistoryListener l) {
        super(R.layout.shop_search_history_item, data);
        listener = l;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, String item) {
        // The cast holds because onCreateItemHolder only ever creates SearchHistoryViewHolder
        // instances.
        SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) helper;
        viewHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(inflateItemView(R.layout.shop_search_history_item, parent));
    }

    public class SearchHistoryViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView valueText;
        private TextView clearText;

        public SearchHistoryViewHolder(View itemView) {
            super(itemView);
            // The whole row is the tap target, so the value row and the clear row both go through
            // onClick.
            itemView.setOnClickListener(this);
            valueText = itemView.findViewById(R.id.shop_search_history_item_text_value);
            clearText = itemView.findViewById(R.id.shop_search_history_item_text_clear);
        }

        // an empty entry shows the "clear history" row instead of a value
        public void bind(String item) {
            // TextUtils.isEmpty is true for both null and "", so either kind of entry becomes the
            // clear row.
            if (TextUtils.isEmpty(item)) {
                valueText.setVisibility(View.GONE);
                clearText.setVisibility(View.VISIBLE);
            } else {
                // Both visibilities are set in each branch because holders are recycled; a holder
                // that last showed the clear row would otherwise keep the value hidden.
                valueText.setText(item);
                valueText.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Visibility is the only record of what was bound: GONE means the entry was empty, so
            // the value text is not read.
            if (valueText.getVisibility() != View.VISIBLE) {
                listener.onClearHistory();
            } else {
                // The displayed text goes back unchanged; a row bound to "shoes" calls
                // onHistoryClick("shoes").
                listener.onHistoryClick(valueText.getText().toString());
            }
        }
    }

    public interface SearchHistoryListener {
        void onHistoryClick(String value);

        void onClearHistory();
    }
}
