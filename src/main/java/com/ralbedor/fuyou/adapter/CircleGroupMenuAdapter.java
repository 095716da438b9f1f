/*
 * Lists group menu entries as text rows and marks one as selected with a line view. The adapter
 * keeps the selected position in selectedIndex, which all its holders share. bind compares each
 * row's position against it to show or hide the line. A click on another row updates it and
 * reports the group and position through GroupSelectListener. Clicking the row that is already
 * selected does nothing.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.KnowModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class CircleGroupMenuAdapter extends BaseRecyclerAdapter<KnowModule.GroupData> {

    /**
     * Starts at 0, so the first row shows the selected line before any click.
     */
    private int selectedIndex = 0 ;
    private Context context;
    private GroupSelectListener listener;

    public CircleGroupMenuAdapter(Context context, List<KnowModule.GroupData> data, GroupSelectListener listener) {
        super(R.layout.circle_group_menu, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, KnowModule.GroupData item) {
        GroupMenuViewHolder viewHolder = (GroupMenuViewHolder) holder;
        // The position is the holder's adapter position at bind time, and the holder stores it for
        // later clicks.
        viewHolder.bind(item, holder.getAdapterPosition());
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.circle_group_menu, parent, false);
        return new GroupMenuViewHolder(v);
    }

    public class GroupMenuViewHolder extends BaseViewHolder implements View.OnClickListener {
        private KnowModule.GroupData group;
        private int position;
        private TextView textView;
        private View lineView;

        public GroupMenuViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView = (TextView) itemView.findViewById(R.id.circle_group_menu_text);
            lineView = itemView.findViewById(R.id.circle_group_menu_line_choose);
        }

        public void bind(KnowModule.GroupData data, int position) {
            this.position = position;
            group = data;
            textView.setText(data.getName());
            if(selectedIndex == position){
                lineView.setVisibility(View.VISIBLE);
            }else{
                lineView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if(selectedIndex != position){
                // The index is written before the listener runs, so a rebind started from the
                // callback already draws the new selection.
                selectedIndex = position;
                listener.onGroupSelected(group,position);
            }

        }
    }

    public interface GroupSelectListener {
        void onGroupSelected(KnowModule.GroupData group,int index);
    }
}
