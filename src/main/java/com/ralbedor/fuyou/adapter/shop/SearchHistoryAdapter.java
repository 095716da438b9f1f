package com.ralbedor.fuyou.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class SearchHistoryAdapter extends b_2<String> {
    private SearchHistoryListener listener;

    public SearchHistoryAdapter(Context context, List<String> data, SearchHistoryListener l) {
        super(R.layout.shop_search_history_item, data);
        listener = l;
    }

    @Override
    protected void a(d_2 helper, String item) {
        SearchHistoryViewHolder viewHolder = (SearchHistoryViewHolder) helper;
        viewHolder.bind(item);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(a(R.layout.shop_search_history_item, parent));
    }

    public class SearchHistoryViewHolder extends d_2 implements View.OnClickListener {
        private TextView valueText;
        private TextView clearText;

        public SearchHistoryViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            valueText = itemView.findViewById(R.id.shop_search_history_item_text_value);
            clearText = itemView.findViewById(R.id.shop_search_history_item_text_clear);
        }

        // an empty entry shows the "clear history" row instead of a value
        public void bind(String item) {
            if (TextUtils.isEmpty(item)) {
                valueText.setVisibility(View.GONE);
                clearText.setVisibility(View.VISIBLE);
            } else {
                valueText.setText(item);
                valueText.setVisibility(View.VISIBLE);
                clearText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (valueText.getVisibility() != View.VISIBLE) {
                listener.onClearHistory();
            } else {
                listener.onHistoryClick(valueText.getText().toString());
            }
        }
    }

    public interface SearchHistoryListener {
        void onHistoryClick(String value);

        void onClearHistory();
    }
}
