/*
 * Lists appointment time slots, each cell showing the slot's start time, or start-end when an end
 * time exists, and greying out slots whose regflag is not "1". The adapter hands its layout to the
 * base class and inflates each cell itself. bindItem passes the item to the holder, which keeps it
 * for its click handler. A click on a bookable slot goes to the listener set through setListener;
 * clicks on other slots, or while no listener is set, do nothing.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.appointment.AppointmentTimeModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentTimeAdapter extends BaseRecyclerAdapter<AppointmentTimeModule.AppointmentTimeData>{
    private Context context;
    /**
     * Receives taps on bookable slots; it may stay null, in which case clicks are ignored.
     */
    private OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelected(AppointmentTimeModule.AppointmentTimeData data);
    }

    public class AppointmentTimeViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView timeText;
        /**
         * Captured once in the constructor, before bind can change the colour, so a recycled cell
         * that was grey gets its original colours back.
         */
        private ColorStateList defaultTextColors;
        /**
         * The item from the last bind; onClick reports this object, so it is the one the cell
         * currently shows.
         */
        private AppointmentTimeModule.AppointmentTimeData selectedData = null;

        public AppointmentTimeViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            timeText = (TextView) itemView.findViewById(R.id.appointment_detail_time_choose_text);
            defaultTextColors = timeText.getTextColors();
        }

        public void bind(AppointmentTimeModule.AppointmentTimeData data) {
            // A null item leaves the cell's text, colour and selectedData as they were from the
            // previous bind.
            if (data != null) {
                selectedData = data;
                if (!TextUtils.isEmpty(selectedData.getEndtime())) {
                    // For starttime "08:00" and endtime "08:30" the cell reads "08:00-08:30".
                    timeText.setText(selectedData.getStarttime() + "-" + selectedData.getEndtime());
                } else {
                    timeText.setText(selectedData.getStarttime());
                }
                // Unbookable slots are shown grey; bookable ones get the layout's original colour
                // back. A null regflag throws here.
                if (!selectedData.getRegflag().equals("1")) {
                    timeText.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                } else {
                    timeText.setTextColor(defaultTextColors);
                }
            }

        }

        @Override
        public void onClick(View v) {
            // Uses the same regflag "1" test that bind uses to pick the colour, so only cells
            // shown in the normal colour react to taps.
            if (selectedData.getRegflag().equals("1")) {
                if (listener != null) {
                    listener.onTimeSelected(selectedData);
                }
            }
        }
    }

    public AppointmentTimeAdapter(Context context, List<AppointmentTimeModule.AppointmentTimeData> data) {
        super(R.layout.appointment_detail_item_choose,data);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, AppointmentTimeModule.AppointmentTimeData item) {
        // The cast holds because onCreateItemHolder only creates AppointmentTimeViewHolder
        // instances.
        AppointmentTimeViewHolder viewHolder = (AppointmentTimeViewHolder) holder;
        viewHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new AppointmentTimeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_detail_item_choose, parent, false));
    }

    public void setListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }
}
