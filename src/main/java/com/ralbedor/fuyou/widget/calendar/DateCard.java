/*
 * Draws one calendar cell in code: a bordered outer box holds a filled inner box, with the day
 * number on top and a row below for a begin/end icon and a right-aligned today label. bind pushes
 * a CalendarDay through the setters in a fixed order, so one card can be rebound to any cell
 * whenever its day changes. The outer background shows selection, and the inner background with
 * the day-number colour shows the day type.
 */
package com.ralbedor.fuyou.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;

public class DateCard extends FrameLayout {
    private TextView dayLabel;
    private ImageView startIcon;
    private TextView todayLabel;
    /**
     * Outer box whose background setOnClick swaps to show selection; its 1px padding lets that
     * border show around innerLayout.
     */
    private LinearLayout outerLayout;
    /**
     * Inner box whose background setType swaps for each day type.
     */
    private LinearLayout innerLayout;

    public DateCard(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        outerLayout = new LinearLayout(getContext());
        outerLayout.setOrientation(LinearLayout.VERTICAL);
        outerLayout.setBackgroundResource(R.drawable.date_view_bg_witle);
        FrameLayout.LayoutParams outerParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins and padding here are raw pixels; the 5px top and left gap separates neighbouring
        // cards in the grid.
        outerParams.setMargins(5, 5, 0, 0);
        outerLayout.setLayoutParams(outerParams);
        outerLayout.setPadding(1, 1, 1, 1);
        addView(outerLayout);

        innerLayout = new LinearLayout(getContext());
        innerLayout.setOrientation(LinearLayout.VERTICAL);
        innerLayout.setBackgroundResource(R.drawable.menstruation_date_view_item_white);
        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        innerLayout.setLayoutParams(innerParams);
        outerLayout.addView(innerLayout, innerParams);

        dayLabel = new TextView(getContext());
        // A bare number passed to setTextSize is in scaled pixels.
        dayLabel.setTextSize(14);
        dayLabel.setTextColor(Color.parseColor("#BBBBBB"));
        dayLabel.setPadding(5, 0, 0, 0);
        FrameLayout.LayoutParams dayParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        innerLayout.addView(dayLabel, dayParams);

        LinearLayout dayLayout = new LinearLayout(getContext());
        dayLayout.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams dayLayoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dayLayout.setPadding(5, 0, 0, 0);
        dayLayout.setGravity(Gravity.CENTER_VERTICAL);
        dayLayout.setLayoutParams(dayLayoutParams);
        innerLayout.addView(dayLayout);

        startIcon = new ImageView(getContext());
        FrameLayout.LayoutParams startParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placeholder image; when bind shows the icon, setStart has already replaced it with the
        // begin or end image.
        startIcon.setImageResource(R.drawable.month_right);
        startIcon.setLayoutParams(startParams);
        startIcon.setVisibility(View.GONE);
        dayLayout.addView(startIcon);

        todayLabel = new TextView(getContext());
        FrameLayout.LayoutParams todayParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        todayLabel.setLayoutParams(todayParams);
        todayLabel.setTextColor(Color.parseColor("#FE8FB0"));
        todayLabel.setTextSize(12);
        todayLabel.setText("今天");
        todayLabel.setVisibility(View.GONE);
        // Right gravity pushes the label to the far end of the row, away from the icon.
        todayLabel.setGravity(Gravity.RIGHT);
        dayLayout.addView(todayLabel);
    }

    /**
     * Order matters: setToMonth first shows or hides all three parts, then setToday and setStart
     * narrow visibility for in-month days. With the calls swapped, every in-month day would show
     * both the today label and the icon. The type also goes to setToday so the label colour suits
     * the background that setType picks.
     */
    public void bind(CalendarDay calendarDay) {
        dayLabel.setText(calendarDay.dayOfMonth + "");
        setToMonth(calendarDay.inMonth);
        setToday(calendarDay.today, calendarDay.type);
        setStart(calendarDay.start);
        setType(calendarDay.type);
        setOnClick(calendarDay.selected);
    }

    /**
     * Only the outer border changes, so selection stays visible on top of whatever type background
     * the inner box has.
     */
    public void setOnClick(boolean onClickDate) {
        if (onClickDate) {
            outerLayout.setBackgroundResource(R.drawable.date_view_bg);
        } else {
            outerLayout.setBackgroundResource(R.drawable.date_view_bg_witle);
        }
    }

    /**
     * Out-of-month cells turn blank but keep their slot in the grid; the VISIBLE branch is only a
     * starting point that bind narrows right after.
     */
    public void setToMonth(boolean isCurrentMonth) {
        if (!isCurrentMonth) {
            startIcon.setVisibility(GONE);
            dayLabel.setVisibility(GONE);
            todayLabel.setVisibility(GONE);
        } else {
            startIcon.setVisibility(VISIBLE);
            dayLabel.setVisibility(VISIBLE);
            todayLabel.setVisibility(VISIBLE);
        }
    }

    public void setToday(boolean isToday, int type) {
        if (isToday) {
            todayLabel.setVisibility(VISIBLE);
        } else {
            todayLabel.setVisibility(GONE);
        }
        // Types 1 and 2 give the inner box a coloured background, so the label turns white there;
        // any other type keeps the pink used on white.
        if (type == 1 || type == 2) {
            todayLabel.setTextColor(Color.WHITE);
        } else {
            todayLabel.setTextColor(Color.parseColor("#FE8FB0"));
        }
    }

    /**
     * The codes match those written by DateView.markRecords. An unknown value falls to default and
     * leaves the previous colours, which on a reused card belong to whatever day it showed last.
     */
    public void setType(int type) {
        switch (type) {
            case 0://未填写
                dayLabel.setTextColor(Color.parseColor("#BBBBBB"));
                innerLayout.setBackgroundResource(R.drawable.menstruation_date_view_item_white);
                break;
            case 1://经期
                dayLabel.setTextColor(Color.WHITE);
                innerLayout.setBackgroundResource(R.drawable.menstruation_date_view_item_primary);
                break;
            case 2://预测经期
                dayLabel.setTextColor(Color.WHITE);
                innerLayout.setBackgroundResource(R.drawable.menstruation_date_view_item_forecast);
                break;
            case 3://安全期
                dayLabel.setTextColor(App.getInstance().getResources().getColor(R.color.safety));
                innerLayout.setBackgroundResource(R.drawable.menstruation_date_view_item_white);
                break;
            case 4://危险期
                dayLabel.setTextColor(App.getInstance().getResources().getColor(R.color.risk));
                innerLayout.setBackgroundResource(R.drawable.menstruation_date_view_item_white);
                break;
            default:
                break;
        }
    }

    /**
     * 经期开始/结束图标
     */
    public void setStart(int type) {
        // Start 1 and 2 pick the begin and end images; 3, which DateView uses for the middle days
        // of a period, and 0 both hide the icon.
        if (type == 1) {
            startIcon.setVisibility(VISIBLE);
            startIcon.setImageResource(R.drawable.period_begin);
        } else if (type == 2) {
            startIcon.setVisibility(VISIBLE);
            startIcon.setImageResource(R.drawable.period_end);
        } else {
            startIcon.setVisibility(GONE);
        }

    }
}
