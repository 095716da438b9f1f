/*
 * Backs an expandable checklist of hospital items: one group per title, and that title's list of
 * HospitalListBean entries as its children. Tapping a child flips its checked state, saves it
 * through PreferenceUtils under a key made of the bean's group text plus its title text, and
 * redraws the list. Each group header counts its checked children by reading those saved values,
 * not the beans' own flags, and shows "checked/total". Both row types reuse recycled views through
 * holder objects kept in the view's tag.
 */
package com.ralbedor.fuyou.adapter.hospital;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.hospital.HospitalListBean;
import com.prirenia.basictools.utils.PreferenceUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class HospitalExpandableAdapter extends BaseExpandableListAdapter {

    private List<String> groupTitles;
    /**
     * Must have an entry for every title in groupTitles; a missing key makes childrenMap.get
     * return null, and the size and get calls on it then throw.
     */
    private LinkedHashMap<String, List<HospitalListBean>> childrenMap;
    private Context context;

    public HospitalExpandableAdapter(Context context, List<String> titles, LinkedHashMap<String, List<HospitalListBean>> children) {
        this.groupTitles = titles;
        this.childrenMap = children;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the group up by title, so the group order is the order of groupTitles and not of
        // the map.
        return childrenMap.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions, so an id names a place in the list rather than
        // a particular item.
        return groupPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childrenMap.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A new view is inflated only when no recycled one is offered; otherwise the holder stored
        // in its tag gives the sub-views without another findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hospital_detailed_list_view_title, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.titleView = (TextView) convertView.findViewById(R.id.hospital_detailed_list_view_title_text);
            groupViewHolder.totalView = (TextView) convertView.findViewById(R.id.hospital_detailed_list_view_title_text_total);
            groupViewHolder.arrowView = (ImageView) convertView.findViewById(R.id.hospital_detailed_list_view_title_image);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The arrow is set on every call because a recycled header may come from a group in the
        // other state.
        if (isExpanded) {
            groupViewHolder.arrowView.setImageResource(R.drawable.hospital_icon_arrow_down);
        } else {
            groupViewHolder.arrowView.setImageResource(R.drawable.hospital_icon_arrow_right);
        }
        groupViewHolder.titleView.setText(groupTitles.get(groupPosition));
        // The header count reads the saved flags, which the child tap writes, so the total still
        // holds after the beans are rebuilt from fresh data.
        List<HospitalListBean> children = childrenMap.get(groupTitles.get(groupPosition));
        // count the children already checked off in this group
        int count = 0;
        for (HospitalListBean bean : children) {
            if (PreferenceUtils.getBoolean(context, bean.getmGroupText() + bean.getmTitleText())) {
                ++count;
            }
        }
        // For example, a group of 5 children with 3 saved as checked shows "3/5".
        groupViewHolder.totalView.setText("" + count + "/" + children.size());
        // A fully checked group shows its total in colorLightGray and any other group in
        // colorPrimary; an empty group counts 0 of 0 and so shows as complete.
        if (children.size() == count) {
            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.colorLightGray);
            groupViewHolder.totalView.setTextColor(colorStateList);
        } else {
            ColorStateList colorStateList = context.getResources().getColorStateList(R.color.colorPrimary);
            groupViewHolder.totalView.setTextColor(colorStateList);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The bean is final so the click listener made below holds the child for this call, not
        // for whichever child the view showed before.
        final HospitalListBean bean = childrenMap.get(groupTitles.get(groupPosition)).get(childPosition);
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hospital_detailed_list_view_child, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.titleView = (TextView) convertView.findViewById(R.id.hospital_detailed_list_view_child_text_title);
            childViewHolder.contentView = (TextView) convertView.findViewById(R.id.hospital_detailed_list_view_child_text_content);
            childViewHolder.valueView = (TextView) convertView.findViewById(R.id.hospital_detailed_list_view_child_text_value);
            childViewHolder.imageView = (ImageView) convertView.findViewById(R.id.hospital_detailed_list_view_child_image);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // A new listener is attached on each call because recycled child views move between beans.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the checked state and persist it under the group and title key
                boolean checked;
                // The new state is the opposite of the bean's current flag, so two taps in a row
                // go back to the state the row started in.
                if (!bean.getChecked()) {
                    checked = true;
                } else {
                    checked = false;
                }
                // The saved key is the group text followed by the title text, with no separator;
                // it is the same key the group header reads when counting.
                PreferenceUtils.putBoolean(context, bean.getmGroupText() + bean.getmTitleText(), checked);
                bean.setmChecked(checked);
                // Redraws the children and the group headers, so the row icon and the header count
                // change together.
                notifyDataSetChanged();
            }
        });
        childViewHolder.titleView.setText(bean.getmStatusText());
        childViewHolder.contentView.setText(bean.getmTitleText());
        childViewHolder.valueView.setText(bean.getmContentText());
        // The status label gets circular_corncer_5_bg when its text contains the fixed marker
        // string, and blue_light_corncer_5_bg otherwise.
        if (bean.getmStatusText().contains("必备")) {
            childViewHolder.titleView.setBackgroundResource(R.drawable.circular_corncer_5_bg);
        } else {
            childViewHolder.titleView.setBackgroundResource(R.drawable.blue_light_corncer_5_bg);
        }
        // The row icon follows the bean's own flag rather than the saved value that the header
        // counts.
        if (bean.getChecked()) {
            childViewHolder.imageView.setImageResource(R.drawable.hospital_list_checked);
        } else {
            childViewHolder.imageView.setImageResource(R.drawable.hospital_list_unchecked);
        }
        return convertView;
    }

    public class GroupViewHolder {
        public TextView titleView;
        public TextView totalView;
        public ImageView arrowView;
    }

    public class ChildViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView valueView;
        public ImageView imageView;
    }
}
