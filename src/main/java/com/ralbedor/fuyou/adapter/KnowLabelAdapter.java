/*
 * Lists knowledge labels as text rows, and tapping one opens KnowGroupActivity with the label's
 * name and id as extras. Each holder listens for clicks on its own row and reads the label stored
 * by its latest bind, so the click matches the text shown.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.know.KnowGroupActivity;
import com.prirenia.basictools.mvp.model.KnowModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class KnowLabelAdapter extends BaseRecyclerAdapter<KnowModule.LabelData> {
    public KnowLabelAdapter(Context context, List<KnowModule.LabelData> data) {
        // The context argument is not kept. Holders take a context from the parent or from the
        // clicked view.
        super(R.layout.know_value, data);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, KnowModule.LabelData item) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        viewHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.know_value, parent, false);
        return new LabelViewHolder(v);
    }

    public class LabelViewHolder extends BaseViewHolder implements View.OnClickListener {

        private KnowModule.LabelData label;
        private TextView textView;

        public LabelViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView = (TextView) itemView.findViewById(R.id.know_value_text);
        }

        public void bind(KnowModule.LabelData item) {
            textView.setText(item.getName());
            label = item;
        }

        @Override
        public void onClick(View v) {
            // The clicked view's context builds and starts the intent, since the adapter holds no
            // context of its own.
            Intent intent = new Intent(v.getContext(), KnowGroupActivity.class);
            intent.putExtra("name", label.getName());
            intent.putExtra("id", label.getId());
            v.getContext().startActivity(intent);
        }
    }
}
