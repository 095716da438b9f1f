/*
 * Shows ReportExpGroupData groups in an ExpandableListView, with each group's children shown as
 * title and content rows. Group and child rows inflate the same layout and share ExpandViewHolder.
 * A group row shows the top section and hides ll_child, while a child row hides the top section
 * and shows its title and value. getChildrenCount and both view methods read
 * groups.get(i).getChild() directly, so each group needs a non-null child list.
 */
package com.ralbedor.fuyou.adapter.expandable;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.ReportExpGroupData;

import java.util.List;

public class ExpandableReportAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ReportExpGroupData> groups;

    public ExpandableReportAdapter(Context context, List<ReportExpGroupData> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        // The adapter keeps the caller's list, so its size is read again on every call.
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return groups.get(i).getChild().size();
    }

    @Override
    public Object getGroup(int i) {
        return null;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ExpandViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pregnant_check_expand_item,viewGroup,false);
            holder = new ExpandViewHolder();
            view.setTag(holder);
        } else {
            holder = (ExpandViewHolder) view.getTag();
        }

        // These lookups run on every call, not only when the view is first inflated, so the holder
        // is refilled each time.
        holder.topLayout = view.findViewById(R.id.pregnant_check_content_item_conetnt_layout_top);
        holder.topText = (TextView) view.findViewById(R.id.pregnant_check_content_item_conetnt_top);
        holder.childLayout = view.findViewById(R.id.ll_child);
        holder.titleText = (TextView) view.findViewById(R.id.pregnant_check_content_item_conetnt_title);
        holder.valueText = (TextView) view.findViewById(R.id.pregnant_check_content_item_conetnt_value);
        holder.indicator = (ImageView) view.findViewById(R.id.iv_indicator);
        holder.topLayout.setVisibility(View.VISIBLE);
        holder.childLayout.setVisibility(View.GONE);

        holder.topText.setText(groups.get(i).getTitle());
        // A group with fewer than two children counts as single-child.
        boolean isSigleChild = groups.get(i).getChild().size() < 2;
        // The arrow is hidden for an untitled group or for one with at most one child, and shown
        // otherwise.
        if (TextUtils.isEmpty(groups.get(i).getTitle()) | isSigleChild) {
            holder.indicator.setVisibility(View.GONE);
        } else {
            holder.indicator.setVisibility(View.VISIBLE);
        }
        // The arrow drawable follows the expanded flag b even when the arrow is hidden: down when
        // expanded, right when collapsed.
        if (b) {
            holder.indicator.setImageDrawable(context.getResources().getDrawable(R.drawable.list_arrow_down));
        } else {
            holder.indicator.setImageDrawable(context.getResources().getDrawable(R.drawable.list_arrow_right));
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ExpandViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.pregnant_check_expand_item, viewGroup,false);
            holder = new ExpandViewHolder();
            view.setTag(holder);
        } else {
            holder = (ExpandViewHolder) view.getTag();
        }

        holder.topLayout = view.findViewById(R.id.pregnant_check_content_item_conetnt_layout_top);
        holder.topText = (TextView) view.findViewById(R.id.pregnant_check_content_item_conetnt_top);
        holder.titleText = (TextView) view.findViewById(R.id.pregnant_check_content_item_conetnt_title);
        holder.valueText = (TextView) view.findViewById(R.id.pregnant_check_content_item_conetnt_value);

        // Hiding the top section turns the shared layout into a child row. The group path sets it
        // back to visible, so a reused view gets the right state for either row kind.
        holder.topLayout.setVisibility(View.GONE);
        holder.titleText.setVisibility(View.VISIBLE);
        holder.titleText.setText(groups.get(i).getChild().get(i1).getTitle());
        holder.valueText.setText(groups.get(i).getChild().get(i1).getContent());

        // A child titled "注意" gets its value in colorPrimaryDark and every other child gets
        // text_dark. The colour is set on every bind, so a reused view never keeps the highlight.
        if ("注意".equals(groups.get(i).getChild().get(i1).getTitle())) {
            holder.valueText.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.valueText.setTextColor(context.getResources().getColor(R.color.text_dark));
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Holds the views of the shared layout; getChildView fills only topLayout, topText, titleText
     * and valueText.
     */
    static class ExpandViewHolder {
        private View topLayout;
        private View childLayout;
        private TextView topText;
        private TextView titleText;
        private TextView valueText;
        private ImageView indicator;
    }

    static class SimpleTextHolder {
        TextView text;
    }


}
