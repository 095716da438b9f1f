/*
 * Shows vaccine entries as a grouped RecyclerView list. Entries with an empty name act as group
 * headers, and the rest are tappable rows with an added or not-added status. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * on the holder's class. Taps on content rows go to the PayActionListener, which tells the status
 * label apart from the rest of the row.
 */
package com.ralbedor.fuyou.adapter.healthbook.vaccine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;

import java.util.List;

/**
 * 预防接种 疫苗添加列表适配器
 */

public class VaccinePayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HealthBookVaccineTimeBean> items;
    private PayActionListener listener;

    /**
     * These must match the values getItemViewType returns. Being final and initialised with
     * constants, they can serve as switch case labels.
     */
    private final int titleViewType = 0;
    private final int contentViewType = 1;

    public VaccinePayAdapter(Context context, List<HealthBookVaccineTimeBean> items, PayActionListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        // Only the two types produced by getItemViewType reach this switch, and each maps to its
        // own layout and holder class.
        switch (viewType){
            case titleViewType:
                View view_title = inflater.inflate(R.layout.health_book_vaccine_time_item_title,parent,false);
                holder = new PayTitleViewHolder(view_title);
                break;
            case contentViewType:
                View view_content = inflater.inflate(R.layout.health_book_vaccine_pay_content,parent,false);
                holder = new PayViewHolder(view_content);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class rather than the view type, so it always matches
        // whichever holder onCreateViewHolder built.
        if(holder instanceof PayTitleViewHolder){
            ((PayTitleViewHolder) holder).bind(items.get(position));
        }else if(holder instanceof PayViewHolder){
            ((PayViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty name marks a header. For example, a nameless entry followed by two named
        // ones yields one title row and then two content rows.
        return TextUtils.isEmpty(items.get(position).getName())?titleViewType:contentViewType;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never asked to
        // index into it.
        return items == null?0:items.size();
    }

    public interface PayActionListener{
        void onItemClick(HealthBookVaccineTimeBean item);
        void onAddClick(HealthBookVaccineTimeBean item);
    }

    public class PayTitleViewHolder extends RecyclerView.ViewHolder{

        private TextView titleText;

        public PayTitleViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.health_book_vaccine_time_title_text);
        }

        public void bind(HealthBookVaccineTimeBean item){
            // Header rows show only the group name and ignore the entry's other fields.
            titleText.setText(item.getGroupName());
        }
    }

    public class PayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView nameText;
        private TextView timeText;
        private TextView statusText;
        /**
         * Holds the entry last bound here, so onClick reports the entry the row currently shows
         * even after recycling.
         */
        private HealthBookVaccineTimeBean bean;

        public PayViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            nameText = (TextView) itemView.findViewById(R.id.health_book_vaccine_pay_content_text_name);
            timeText = (TextView) itemView.findViewById(R.id.health_book_vaccine_pay_item_content_text_time);
            statusText = (TextView) itemView.findViewById(R.id.health_book_vaccine_pay_content_status);
            // The status label has its own listener, so a tap on it is reported as an add action
            // and does not also count as a row tap.
            statusText.setOnClickListener(this);
        }

        public void bind(HealthBookVaccineTimeBean item){

            // Replaced on every bind because the holder is reused for other entries.
            bean = item;

            nameText.setText(item.getName());
            // The dose label reads 第N次 from getTimes() and is hidden when getNum() is 1. Both
            // branches set visibility, so a reused row never keeps the previous entry's state.
            timeText.setText("第"+item.getTimes()+"次");
            if(item.getNum() == 1){
                timeText.setVisibility(View.GONE);
            }else {
                timeText.setVisibility(View.VISIBLE);
            }

            // isAdd() selects the label text, text color and background together, so each bind
            // fully resets how the status looks.
            if(item.isAdd()){
                statusText.setText("已添加");
                statusText.setTextColor(context.getResources().getColorStateList(R.color.white));
                statusText.setBackgroundResource(R.drawable.circular_corncer_5_bg);
            }else {
                statusText.setText("未添加");
                statusText.setTextColor(context.getResources().getColorStateList(R.color.gray));
                statusText.setBackgroundResource(R.drawable.grey_corncer_stroke_bg);
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are ignored. Otherwise a tap on the status label calls
            // onAddClick, and any other tap on the row calls onItemClick.
            if(listener != null){
                if(v == statusText){
                    listener.onAddClick(bean);
                }else {
                    listener.onItemClick(bean);
                }
            }
        }
    }
}
