/*
 * Shows notification messages as rows with a text and a time, using the plain RecyclerView
 * adapter. onCreateViewHolder inflates prenatal_check_msg_item into a MsgViewHolder.
 * onBindViewHolder writes the message's text and time into the holder's two views through its
 * getters. Rows have no click handling.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.NotifyMessageModule;

import java.util.List;

public class PrenatalCheckMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be non-null, because getItemCount reads its size without a check.
     */
    private List<NotifyMessageModule.data> messages;
    private Context context;

    public PrenatalCheckMsgAdapter(Context context, List<NotifyMessageModule.data> messages){
        this.messages = messages;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prenatal_check_msg_item, parent, false);
        return new MsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MsgViewHolder viewHolder = (MsgViewHolder) holder;
        // Rows keep no reference to their message, so every bind reads it again by position from
        // the list.
        NotifyMessageModule.data data = messages.get(position);
        viewHolder.getTitleText().setText(data.getPM_TXT());
        viewHolder.getTimeText().setText(data.getPM_TIME());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class MsgViewHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private TextView timeText;

        public MsgViewHolder(View view){
            super(view);

            titleText = (TextView) view.findViewById(R.id.prenatal_check_msg_text_title);
            timeText = (TextView) view.findViewById(R.id.prenatal_check_msg_text_time);
        }

        /**
         * The adapter sets text through these getters, which keeps the view lookups in the
         * constructor, once per holder.
         */
        public TextView getTitleText() {
            return titleText;
        }

        public TextView getTimeText() {
            return timeText;
        }
    }
}
