/*
 * Draws a row of menu tabs, one per group. The tab at selectedPosition gets the primary text
 * colour and a highlighted background; all others get white text and the unselected background. A
 * tap stores the new selection, redraws every row through notifyDataSetChanged(), and then tells
 * the listener the tapped index. The selection therefore changes before the listener runs.
 */
package com.ralbedor.fuyou.adapter.know;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.KnowModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class KnowMenuAdapter extends BaseRecyclerAdapter<KnowModule.GroupData> {
    private ColorStateList selectedTextColor;
    private ColorStateList normalTextColor;
    /**
     * Starts at 0, so the first tab is drawn selected before any tap.
     */
    private int selectedPosition = 0;
    private OnMenuClickListener listener;
    /**
     * The same list handed to the base class, kept here so bindItem can tell which row is last.
     */
    private List<KnowModule.GroupData> items;

    public KnowMenuAdapter(Context context, List<KnowModule.GroupData> items, OnMenuClickListener listener) {
        super(R.layout.know_menu, items);
        this.items = items;
        selectedTextColor = context.getResources().getColorStateList(R.color.colorPrimary);
        normalTextColor = context.getResources().getColorStateList(R.color.white);
        this.listener = listener;
    }

    /**
     * Stores the index without a range check and then calls notifyDataSetChanged() to redraw the
     * rows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    protected void bindItem(BaseViewHolder holder, KnowModule.GroupData groupData) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;

        // The position is read at bind time and captured by the click listener below. A tap
        // therefore reports the index this row had when it was last bound.
        final int position = holder.getAdapterPosition();
        TextView titleView = menuHolder.getTitleView();
        titleView.setText(groupData.getName());
        if (selectedPosition == position) {
            titleView.setTextColor(selectedTextColor);
            // The first and last selected tabs get edge-specific backgrounds. With 3 items,
            // selecting index 2 picks the right-edge drawable. With a single item, index 0 matches
            // the first branch, so it gets the left-edge drawable.
            if (position == 0) {
                menuHolder.getRootView().setBackgroundResource(R.drawable.know_title_bg_selector_left);
            } else if (position == items.size() - 1) {
                menuHolder.getRootView().setBackgroundResource(R.drawable.know_title_bg_selector_right);
            } else {
                menuHolder.getRootView().setBackgroundResource(R.drawable.know_title_bg_selector);
            }
        } else {
            titleView.setTextColor(normalTextColor);
            menuHolder.getRootView().setBackgroundResource(R.drawable.know_title_bg_unselector);
        }

        menuHolder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectedPosition(position);
                listener.onMenuClick(position);
            }
        });
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.know_menu, parent, false);
        return new MenuViewHolder(v);
    }

    public class MenuViewHolder extends BaseViewHolder {

        private View rootView;
        private TextView titleView;

        public MenuViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = (TextView) view.findViewById(R.id.know_menu_text);

        }

        public View getRootView() {
            return rootView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(int index);
    }
}
