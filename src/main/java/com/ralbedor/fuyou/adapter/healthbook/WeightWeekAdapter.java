/*
 * Shows a row of week labels with one highlighted, and reports taps on them. selectedIndex is
 * shared by the adapter and its WeekHolder instances. bind compares it with each row's position to
 * choose red-circle or plain styling, and a tap sets it, redraws every row and calls the listener
 * with the tapped position. setSelectedIndex moves the highlight from code without calling the
 * listener.
 */
package com.ralbedor.fuyou.adapter.healthbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class WeightWeekAdapter extends BaseRecyclerAdapter<String> {
    private Context context;
    /**
     * Index of the highlighted label, starting at 0 so the first week is highlighted. It is not
     * checked against the list size, so an out-of-range value highlights no row.
     */
    private int selectedIndex = 0;
    /**
     * Optional. While it is null, taps only move the highlight.
     */
    private OnWeekSelectListener listener;

    public WeightWeekAdapter(List<String> list, Context context) {
        super(R.layout.health_book_weight_item_week, list);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, String data) {
        ((WeekHolder) holder).bind(data, holder.getAdapterPosition());
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new WeekHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.health_book_weight_item_week, parent, false));    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * A full redraw is needed so both the old and the new highlighted rows restyle.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setOnWeekSelectListener(OnWeekSelectListener listener) {
        this.listener = listener;
    }

    /**
     * week receives the zero-based position of the tapped label, not its text.
     */
    public interface OnWeekSelectListener {
        void onWeekSelected(int week);
    }

    public class WeekHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView textView;
        /**
         * Recorded on each bind because the holder is reused for different rows, and onClick needs
         * to know which row it currently shows.
         */
        private int position = 0;

        public WeekHolder(View itemView) {
            super(itemView);
            // The click listener is set once when the holder is created and stays valid across
            // rebinds because position is refreshed in bind.
            itemView.setOnClickListener(this);
            textView = (TextView) itemView.findViewById(R.id.health_book_weight_item_weight_text);
        }

        public void bind(String data, int position) {
            textView.setText(data);
            this.position = position;
            // Both branches set the background and text colour, so a recycled row never keeps the
            // other row's styling.
            if (selectedIndex == position) {
                textView.setBackgroundResource(R.drawable.circular_red);
                textView.setTextColor(context.getResources().getColorStateList(R.color.white));
            } else {
                textView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                textView.setTextColor(context.getResources().getColorStateList(R.color.colorDrakGray));
            }
        }

        @Override
        public void onClick(View view) {
            selectedIndex = position;
            // All rows are redrawn before the listener runs, so the highlight moves whatever the
            // listener does next.
            WeightWeekAdapter.this.notifyDataSetChanged();
            if (null != listener) {
                listener.onWeekSelected(position);
            }
        }
    }
}
