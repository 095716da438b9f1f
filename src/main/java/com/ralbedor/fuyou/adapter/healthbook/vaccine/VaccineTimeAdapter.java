/*
 * Lists vaccine schedule entries in a RecyclerView. Entries with an empty name become group header
 * rows, and the others become content rows with a free or self-paid tag, a dose count, completion
 * text and a check icon. getItemViewType chooses the row kind, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder dispatches on its class. Taps on content rows go to the
 * TimeActionListener, which reports the check icon apart from the rest of the row.
 */
package com.ralbedor.fuyou.adapter.healthbook.vaccine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;

import java.util.List;

/**
 * 预防接种 时间列表适配器
 */

public class VaccineTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HealthBookVaccineTimeBean> items;
    private TimeActionListener listener;

    /**
     * These must equal the values getItemViewType returns. Being final and set from constants,
     * they can be used as switch case labels.
     */
    private final int titleViewType = 0;
    private final int contentViewType = 1;

    public VaccineTimeAdapter(Context context, List<HealthBookVaccineTimeBean> items, TimeActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case titleViewType:
                View view_title = inflater.inflate(R.layout.health_book_vaccine_time_item_title,parent,false);
                holder = new TimeTitleViewHolder(view_title);
                break;
            case contentViewType:
                View view_content = inflater.inflate(R.layout.health_book_vaccine_time_item_content,parent,false);
                holder = new TimeContentViewHolder(view_content);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, so it stays consistent with the holder that
        // onCreateViewHolder created for this view type.
        if(holder instanceof TimeTitleViewHolder){
            ((TimeTitleViewHolder) holder).bind(items.get(position));
        }else if(holder instanceof TimeContentViewHolder){
            ((TimeContentViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty name selects the header type, so every content row has a non-empty name.
        return TextUtils.isEmpty(items.get(position).getName())?titleViewType:contentViewType;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the methods that index into the list are never called.
        return items == null?0:items.size();
    }

    public interface TimeActionListener{
        void onItemClick(HealthBookVaccineTimeBean item);
        void onStatusClick(HealthBookVaccineTimeBean item);
    }

    public class TimeTitleViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;

        public TimeTitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.health_book_vaccine_time_title_text);
        }

        public void bind(HealthBookVaccineTimeBean item){
            // Header rows show only the group name and ignore the entry's other fields.
            titleText.setText(item.getGroupName());
        }
    }

    public class TimeContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView typeText;
        private TextView nameText;
        private TextView timeText;
        private ImageView statusImage;
        private TextView finishText;
        /**
         * Set on every bind, so a click reports the entry this recycled row shows now.
         */
        private HealthBookVaccineTimeBean bean;

        public TimeContentViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            typeText = (TextView) itemView.findViewById(R.id.health_book_vaccine_time_item_content_text_type);
            nameText = (TextView) itemView.findViewById(R.id.health_book_vaccine_time_item_content_text_name);
            timeText = (TextView) itemView.findViewById(R.id.health_book_vaccine_time_item_content_text_time);
            statusImage = (ImageView) itemView.findViewById(R.id.health_book_vaccine_time_item_content_image_status);
            finishText = (TextView) itemView.findViewById(R.id.health_book_vaccine_time_item_content_text_finish);
            // The icon has its own listener, so a tap on it is reported as a status action rather
            // than as an item click.
            statusImage.setOnClickListener(this);
        }

        public void bind(HealthBookVaccineTimeBean item){
            bean = item;

            // Only an isFree value of exactly 1 counts as free. Any other value, including 0, gets
            // the self-paid label and background.
            if(item.getIsFree() == 1){
                typeText.setText("免费");
                typeText.setBackgroundResource(R.drawable.blue_mi_corncer_5_bg);
            }else {
                typeText.setText("自费");
                typeText.setBackgroundResource(R.drawable.organe_corncer_5_bg);
            }

            nameText.setText(item.getName());
            // Shows 第N次 built from getTimes(). The label is hidden when getNum() is 1, and both
            // branches set visibility so a reused row does not keep stale state.
            timeText.setText("第"+item.getTimes()+"次");
            if(item.getNum() == 1){
                timeText.setVisibility(View.GONE);
            }else {
                timeText.setVisibility(View.VISIBLE);
            }

            // The finish text also acts as the completion flag. A null or empty value shows the
            // unchecked icon, and any text shows the checked one.
            finishText.setText(item.getFinish());
            if(TextUtils.isEmpty(item.getFinish())){
                statusImage.setImageResource(R.drawable.hospital_list_unchecked);
            }else {
                statusImage.setImageResource(R.drawable.hospital_list_checked);
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored. Otherwise a tap on the status icon calls
            // onStatusClick, and any other tap on the row calls onItemClick.
            if(listener != null){
                if(v == statusImage){
                    listener.onStatusClick(bean);
                }else {
                    listener.onItemClick(bean);
                }
            }
        }
    }
}
