/*
 * Shows check-time entries as rows with a title, an emphasis text and a status icon, using the
 * plain RecyclerView adapter. onCreateViewHolder and onBindViewHolder hand off to createHolder and
 * bindHolder. Each CheckTimeViewHolder keeps the entry it last bound, so its own click handler can
 * open CheckTimeDetailActivity with that entry's id. updateRemindTime edits one entry of the
 * shared list in place and redraws the list, which makes bind recompute the status icon from the
 * new remind time.
 */
package com.ralbedor.fuyou.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.CheckTimeDetailActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.CheckTimeModule;
import com.prirenia.basictools.utils.DateUtils;

import java.util.List;

public class CheckTimeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so an edit made by updateRemindTime is seen by the next bind. It must not
     * be null, because getItemCount reads its size without a check.
     */
    private List<CheckTimeModule.CheckTimeData> checkTimes;

    private OnItemClickListener listener = null;

    public CheckTimeAdapter(Context context, List<CheckTimeModule.CheckTimeData> checkTimes) {
        this.context = context;
        this.checkTimes = checkTimes;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CheckTimeViewHolder) holder, position);
    }

    /**
     * Finds the first entry whose an_id equals anId, sets its remind time and stops. With a null
     * list or no match, nothing changes. If several entries share the id, only the first is
     * updated. An entry with a null id throws NullPointerException, because equals is called on
     * that id.
     */
    public void updateRemindTime(String dateString, String anId) {
        if (checkTimes != null) {
            for (CheckTimeModule.CheckTimeData checkTime : checkTimes) {
                if (checkTime.getAn_id().equals(anId)) {
                    checkTime.setRemind_time(dateString);
                    // Redraws every row rather than one position, since the loop keeps no index to
                    // notify.
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CheckTimeViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's. The holder gets the same
        // context, which it later uses to start activities.
        View view = LayoutInflater.from(context).inflate(R.layout.time_item_layout, parent, false);
        return new CheckTimeViewHolder(view, context);
    }

    public void bindHolder(CheckTimeViewHolder holder, final int position) {
        CheckTimeModule.CheckTimeData checkTime = checkTimes.get(position);
        holder.bind(checkTime);
    }

    @Override
    public int getItemCount() {
        return checkTimes.size();
    }

    public class CheckTimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleText;
        private TextView checksText;
        private ImageView statusImage;

        private CheckTimeModule.CheckTimeData data;
        private Context context;

        public CheckTimeViewHolder(View view, Context context) {
            super(view);

            this.context = context;
            // The holder is its own click listener, set once when it is created. It reads data
            // when the tap happens, so a recycled row opens the entry it currently shows.
            view.setOnClickListener(this);

            titleText = (TextView) view.findViewById(R.id.time_item_text_title);
            checksText = (TextView) view.findViewById(R.id.time_item_text_checks);
            statusImage = (ImageView) view.findViewById(R.id.time_item_image_status);
        }

        public void bind(CheckTimeModule.CheckTimeData data) {
            this.data = data;
            // Name and stage are joined by one space; a null part prints as the text null.
            titleText.setText(data.getAn_name() + " " + data.getAnte_stage());
            checksText.setText(data.getAnte_emphasis());

            // If checking the remind time throws, the exception is printed and swallowed, and the
            // icon keeps whatever image the row showed before.
            try {
                if (DateUtils.isMinutePassed(data.getRemind_time())) {
                    // 已过
                    statusImage.setImageResource(R.drawable.ic_check);
                } else {
                    // 可添加
                    statusImage.setImageResource(R.drawable.ic_uncheck);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View view) {
            // data is null only before the first bind, and a tap then does nothing.
            if (data != null) {
                Intent intent = new Intent(context, CheckTimeDetailActivity.class);
                // The cast below requires context to be an Activity. The result comes back to that
                // activity's onActivityResult with request code 50.
                intent.putExtra("checkId", data.getAn_id());
                ((Activity) context).startActivityForResult(intent, 50);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
