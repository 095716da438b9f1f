/*
 * One square calendar cell: a circle with the day number, a today marker, and left and right bars
 * that join neighbouring period days. DatePeriodView creates each cell once and calls bind on
 * every redraw, which resets the bars and recolours the cell from the DayInfo type and enabled
 * flag. A tap on a day that isn't in the future opens a PeriodSettingsPopup placed over the cell.
 * Its two choices are forwarded to the PeriodDayCallback with the DayInfo bound at that time.
 */
package com.ralbedor.fuyou.period;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.utils.DateUtils;

public class DayCellView extends FrameLayout implements View.OnClickListener {

    /**
     * Latest bound day; it stays null until the first bind with data, and taps do nothing until
     * then.
     */
    private DayInfo dayInfo;
    private View root;
    private View leftBar;
    private View rightBar;
    private View circle;
    private TextView dateText;
    private TextView todayText;
    private PeriodDayCallback listener;
    /**
     * Created on the first tap and reused; its callbacks read dayInfo when a choice is made, so
     * they act on the day bound at that moment.
     */
    private PeriodSettingsPopup menuPopup;
    /**
     * Width of the whole calendar, used to keep the popup inside it.
     */
    private int containerWidth;

    /**
     * Dangerous and safe days share one background drawable and differ only in text colour.
     */
    private int menstruationBg = R.drawable.period_item_date_bg_calculate;
    private int menstruationTextColor = R.color.period_card_text_state_menstruation;
    private int safeBg = R.drawable.period_item_date_bg;
    private int safeTextColor = R.color.period_card_text_state_safe;
    private int dangerBg = R.drawable.period_item_date_bg;
    private int dangerTextColor = R.color.period_card_text_state_dangerous;

    /**
     * cellSize is the circle diameter and row height; screenCardWidth is the calendar width.
     */
    public DayCellView(Context context, int cellSize, int screenCardWidth, PeriodDayCallback listener) {
        super(context);
        containerWidth = screenCardWidth;
        this.listener = listener;
        initLayout(cellSize);
    }

    private void initLayout(int cellSize) {
        // Inflated without a parent, so root's size comes from the FrameLayout params set below;
        // the container and circle must sit in a RelativeLayout for the casts to hold.
        root = LayoutInflater.from(getContext()).inflate(R.layout.period_item_date_card, null);
        View container = root.findViewById(R.id.period_item_date_card_layout_container);
        leftBar = root.findViewById(R.id.period_item_date_card_layout_left);
        rightBar = root.findViewById(R.id.period_item_date_card_layout_right);
        circle = root.findViewById(R.id.period_item_date_card_layout_date);
        dateText = (TextView) root.findViewById(R.id.period_item_date_card_text_date);
        todayText = (TextView) root.findViewById(R.id.period_item_date_card_text_today);

        RelativeLayout.LayoutParams containerParam = (RelativeLayout.LayoutParams) container.getLayoutParams();
        containerParam.width = LayoutParams.MATCH_PARENT;
        containerParam.height = cellSize;
        container.setLayoutParams(containerParam);

        RelativeLayout.LayoutParams circleParam = (RelativeLayout.LayoutParams) circle.getLayoutParams();
        // The circle is square, cellSize on each side.
        circleParam.width = cellSize;
        circleParam.height = cellSize;
        circle.setLayoutParams(circleParam);

        root.setBackgroundResource(R.color.period_item_date_card_bg);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        root.setLayoutParams(layoutParams);
        addView(root);
        root.setOnClickListener(this);
    }

    @SuppressWarnings("deprecation")
    public void bind(DayInfo dayInfo, boolean hidden) {
        if (dayInfo == null)
            return;

        this.dayInfo = dayInfo;
        if (hidden) {
            DayCellView.this.setVisibility(View.GONE);
        } else {
            DayCellView.this.setVisibility(View.VISIBLE);
        }

        leftBar.setBackgroundResource(R.color.period_translate);
        rightBar.setBackgroundResource(R.color.period_translate);
        dateText.setText(dayInfo.day + "");
        setTodayVisible(dayInfo.today, dayInfo.type);

        if (dayInfo.type == PeriodType.TYPE_MENSTRUATION
                || dayInfo.type == PeriodType.TYPE_CALCULATE) {
            setMenstratuion(dayInfo.cycleDay);
        } else {
            if (!dayInfo.enabled) {
                circle.setBackgroundResource(R.drawable.period_item_date_bg_disable);
                dateText.setTextColor(getResources().getColor(
                        R.color.period_item_date_card_text));
            } else {
                setType(dayInfo.type);
            }
        }
    }

    /**
     * Colours a period day and draws both bars so neighbouring period days join; the left bar is
     * cleared when cycleDay is 1 and the right bar when it is 2.
     */
    private void setMenstratuion(int day) {
        circle.setBackgroundResource(menstruationBg);
        dateText.setTextColor(getResources().getColor(menstruationTextColor));
        todayText.setTextColor(getResources().getColor(menstruationTextColor));
        leftBar.setBackgroundResource(R.color.period_card_bg_state_menstruation);
        rightBar.setBackgroundResource(R.color.period_card_bg_state_menstruation);
        if (day == 1) {
            leftBar.setBackgroundResource(R.color.period_translate);
        } else if (day == 2) {
            rightBar.setBackgroundResource(R.color.period_translate);
        }
    }

    /**
     * Ignores taps before the first bind and on future dates; if the date check throws, the popup
     * is shown anyway.
     */
    @Override
    public void onClick(View v) {
        if (dayInfo != null) {
            String date = dayInfo.year + "-" + dayInfo.month + "-"
                    + dayInfo.day;
            try {
                // 简单粗暴日期未来判断
                if (!DateUtils.isDateReached(date, "yyyy-MM-dd")) {
                    Toast.makeText(getContext(), "未来不能记录呢宝贝", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (menuPopup == null) {
                menuPopup = new PeriodSettingsPopup(getContext(), new PeriodSettingsPopup.PeriodSettingsListener() {
                    @Override
                    public void onStartPeriod() {
                        if (listener != null) {
                            listener.onDaySelected(dayInfo);
                        }
                    }

                    @Override
                    public void onStopPeriod() {
                        if (listener != null) {
                            listener.onDayCleared(dayInfo);
                        }
                    }
                });
            }

            // 获取当前item左边界的坐标
            int[] location = new int[2];
            root.getLocationInWindow(location);
            // Here screenCardWidth is the popup width from resources, unlike the calendar width
            // kept in containerWidth.
            int screenCardWidth = (int) getResources().getDimension(
                    R.dimen.period_settings_width);
            int topLayoutWidth = (int) getResources().getDimension(
                    R.dimen.period_settings_top_width);

            // 当前item中心点的左边界坐标
            int positionCenter = location[0] + getWidth() / 2;
            Log.i("kapian", "位置: " + location[0] + ";" + getWidth() + ";");
            // 左边屏幕会不够
            if (positionCenter < (screenCardWidth - getWidth()) / 2) {
                // 右滚动偏移
                int offset = positionCenter - topLayoutWidth / 2;
                // 设置三角箭头边距
                menuPopup.setTopLayoutLeftMargin(offset);
                // Left case: the popup is anchored at the cell's left edge and the arrow is moved
                // to the cell centre. With a 300 px popup, a 100 px cell, a 20 px arrow area and
                // the cell at x 0, the centre 50 is under the threshold 100, giving an arrow
                // margin of 40.
                menuPopup.showAsDropDown(root, 0, -20);
            } else if ((screenCardWidth - getWidth()) / 2 + positionCenter > containerWidth) {
                // 计算右边屏幕超出值
                int offset = positionCenter
                        - (containerWidth - screenCardWidth + topLayoutWidth
                        / 2);
                // 设置三角箭头边距
                menuPopup.setTopLayoutLeftMargin(offset);
                // Right case: the arrow margin is the cell centre minus containerWidth, plus the
                // popup width, minus half the arrow area.
                menuPopup.showAsDropDown(root, 0, -20);
            } else {
                // 设置三角箭头边距
                int topLayoutMargin = (screenCardWidth - topLayoutWidth) / 2;
                // Middle case: shifting left by (popup width - cell width) / 2 centres the popup
                // on the cell, and the arrow is centred in the popup; with the numbers above the
                // shift is 100 px.
                menuPopup.setTopLayoutLeftMargin(topLayoutMargin);
                // 偏移-(screenCardWidth-getWidth())/2
                menuPopup.showAsDropDown(root,
                        -(screenCardWidth - getWidth()) / 2, -20);
            }
        }
    }

    public void onClick(boolean enabled) {
    }

    /**
     * Gives a disabled day the disabled circle; an enabled day is left unchanged.
     */
    private void setToMonth(boolean enabled) {
        if (!enabled) {
            circle.setBackgroundResource(R.drawable.period_item_date_bg_disable);
        }
    }

    /**
     * The marker is hidden with INVISIBLE rather than GONE, so the cell keeps its layout.
     */
    private void setTodayVisible(boolean today, PeriodType type) {
        if (today) {
            todayText.setVisibility(View.VISIBLE);
        } else {
            todayText.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Clears the left bar for order 1 and the right bar for 2; other values leave both bars as
     * they are.
     */
    private void setStart(int order) {
        if (order == 1) {
            leftBar.setBackgroundResource(R.color.period_translate);
        } else if (order == 2) {
            rightBar.setBackgroundResource(R.color.period_translate);
        }
    }

    @SuppressWarnings("deprecation")
    private void setType(PeriodType type) {
        if (type == PeriodType.TYPE_MENSTRUATION
                || type == PeriodType.TYPE_CALCULATE) {
            circle.setBackgroundResource(menstruationBg);
            dateText.setTextColor(getResources().getColor(menstruationTextColor));
            todayText.setTextColor(getResources().getColor(menstruationTextColor));
            leftBar.setBackgroundResource(R.color.period_card_bg_state_menstruation);
            rightBar.setBackgroundResource(R.color.period_card_bg_state_menstruation);
        } else if (type == PeriodType.TYPE_DANGEROUS) {
            circle.setBackgroundResource(dangerBg);
            dateText.setTextColor(getResources().getColor(dangerTextColor));
            todayText.setTextColor(getResources().getColor(dangerTextColor));
        } else if (type == PeriodType.TYPE_SAFE) {
            circle.setBackgroundResource(safeBg);
            dateText.setTextColor(getResources().getColor(safeTextColor));
            todayText.setTextColor(getResources().getColor(safeTextColor));
        }
    }
}
