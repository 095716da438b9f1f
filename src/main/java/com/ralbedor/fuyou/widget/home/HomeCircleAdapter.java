/*
 * Supplies one paged view per DayInfo to a RecyclingPagerAdapter. setPeriods replaces the
 * adapter's own list and calls notifyDataSetChanged. getCount and getView both read that list.
 * getView reuses a convertView through a PeriodViewHolder stored in its tag. It fills in the
 * percentage and the day, and colours the texts and the line by the day's PeriodType.
 */
package com.ralbedor.fuyou.widget.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.period.DayInfo;
import com.ralbedor.fuyou.period.PeriodType;

import java.util.ArrayList;
import java.util.List;

public class HomeCircleAdapter extends RecyclingPagerAdapter {
    /**
     * These three fields hold color resource ids, not color values; they go to getColorStateList
     * and setBackgroundResource.
     */
    private final int primaryColor = R.color.colorPrimary;
    private final int safeColor = R.color.blue;
    private final int dangerColor = R.color.organe;

    private final Context context;

    /**
     * The adapter owns this list; callers' lists are copied in, so later changes to them are not
     * seen until setPeriods is called again.
     */
    private final List<DayInfo> periods = new ArrayList<>();

    /**
     * Clearing and refilling, not reassigning, keeps the final list instance; an empty input gives
     * a count of zero.
     */
    public void setPeriods(List<DayInfo> periods) {
        this.periods.clear();
        this.periods.addAll(periods);
        notifyDataSetChanged();
    }

    public HomeCircleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        PeriodViewHolder periodViewHolder;
        // A new view is inflated only when no recycled one is given; its four child lookups are
        // cached in the holder so reuse skips findViewById.
        if (convertView == null) {
            periodViewHolder = new PeriodViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_period_item, null);
            periodViewHolder.percentageText = (TextView) convertView.findViewById(R.id.home_period_item_text_percentage);
            periodViewHolder.pregnantText = (TextView) convertView.findViewById(R.id.home_period_item_text_pregnant);
            periodViewHolder.lineView = convertView.findViewById(R.id.home_period_item_line);
            periodViewHolder.dateText = (TextView) convertView.findViewById(R.id.home_period_item_text_date);
            convertView.setTag(periodViewHolder);
        } else {
            periodViewHolder = (PeriodViewHolder) convertView.getTag();
        }
        // position must be in 0..getCount()-1, which the pager's count guarantees.
        DayInfo dayInfo = periods.get(position);
        periodViewHolder.percentageText.setText(dayInfo.getPercent());
        // Menstruation and calculated days share the primary color, safe days use blue and
        // dangerous days use orange.
        if (dayInfo.type == PeriodType.TYPE_MENSTRUATION || dayInfo.type == PeriodType.TYPE_CALCULATE) {
            ColorStateList colorStateList = context.getResources().getColorStateList(primaryColor);
            periodViewHolder.percentageText.setTextColor(colorStateList);
            periodViewHolder.pregnantText.setTextColor(colorStateList);
            periodViewHolder.lineView.setBackgroundResource(primaryColor);
            periodViewHolder.dateText.setTextColor(colorStateList);
        } else if (dayInfo.type == PeriodType.TYPE_SAFE) {
            ColorStateList colorStateList = context.getResources().getColorStateList(safeColor);
            periodViewHolder.percentageText.setTextColor(colorStateList);
            periodViewHolder.pregnantText.setTextColor(colorStateList);
            periodViewHolder.lineView.setBackgroundResource(safeColor);
            periodViewHolder.dateText.setTextColor(colorStateList);
        } else if (dayInfo.type == PeriodType.TYPE_DANGEROUS) {
            ColorStateList colorStateList = context.getResources().getColorStateList(dangerColor);
            periodViewHolder.percentageText.setTextColor(colorStateList);
            periodViewHolder.pregnantText.setTextColor(colorStateList);
            periodViewHolder.lineView.setBackgroundResource(dangerColor);
            periodViewHolder.dateText.setTextColor(colorStateList);
        }
        // Concatenating with "" turns day into its string form, for example 7 becomes "7".
        periodViewHolder.dateText.setText(dayInfo.day + "");
        return convertView;
    }

    @Override
    public int getCount() {
        return periods.size();
    }

    public class PeriodViewHolder {
        public TextView percentageText;
        public TextView pregnantText;
        public View lineView;
        public TextView dateText;
    }
}
