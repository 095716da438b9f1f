/*
 * Lists past search terms, one text row each, and reports a tapped term to the listener given at
 * construction. The clicked value is read back from the row's TextView, so the listener receives
 * exactly the text that bind last displayed.
 */
package com.ralbedor.fuyou.adapter.know;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class KnowHistoryAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Called on every row tap without a null check, so it must be non-null.
     */
    private OnHistoryClickListener listener;

    public KnowHistoryAdapter(Context context, List<String> items, OnHistoryClickListener listener) {
        super(R.layout.know_search_history, items);
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, String value) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
        historyHolder.bind(value);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(inflateItemView(R.layout.know_search_history, parent));
    }

    public class HistoryViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView valueView;

        public HistoryViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            valueView = (TextView) v.findViewById(R.id.know_value_text);
        }

        public void bind(String value) {
            valueView.setText(value);
        }

        @Override
        public void onClick(View v) {
            // Passes the visible text rather than a stored item, so it reflects the most recent
            // bind of this recycled holder.
            listener.onHistoryClick(valueView.getText().toString());
        }
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(String value);
    }
}
