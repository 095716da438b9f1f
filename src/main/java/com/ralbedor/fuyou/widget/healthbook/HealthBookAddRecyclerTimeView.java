/*
 * A slide-in overlay panel that lists choices and reports the user's pick through a listener. show
 * makes the panel visible, binds a new adapter and animates the content up from below. Tapping any
 * row but the last reports that item with a null date and hides the panel. The last row opens a
 * year-month-day picker, and the chosen date is reported together with that item. Tapping the
 * outer layout, wired through the view binding, hides the panel.
 */
package com.ralbedor.fuyou.widget.healthbook;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HealthBookAddRecyclerTimeView extends RelativeLayout {
    private String defaultDate;

    @BindView(R.id.health_book_add_recycler_show)
    View mShowView;
    @BindView(R.id.health_book_add_recycler_text_title)
    TextView mTitleText;
    @BindView(R.id.health_book_add_recycler_recycler)
    RecyclerView mRecyclerView;

    private TimePickListener listener;

    /**
     * Start distance of the slide-in animation, converted from 100dp to pixels in the constructor.
     */
    private int slideOffset;
    private final int animDuration = 300;

    public HealthBookAddRecyclerTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.health_book_add_recycler, this);
        ButterKnife.bind(this, inflate);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        slideOffset = ActivityUtils.dip2px(context, 100.0F);
    }

    public void show(TimePickListener listener, String title, final List<String> items, String defaultDate) {
        setVisibility(VISIBLE);
        mTitleText.setText(title);
        this.listener = listener;
        this.defaultDate = TextUtils.isEmpty(defaultDate) ? "2017-1-1" : defaultDate;
        HealthBookAddAdapter adapter = new HealthBookAddAdapter(items, new HealthBookAddAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                // A position equal to items.size() - 1 marks the last row; with three items,
                // positions 0 and 1 report directly and position 2 opens the picker.
                if (position != items.size() - 1) {
                    HealthBookAddRecyclerTimeView.this.listener.onPicked(null, item);
                    dismissAction();
                } else {// 最后一个。想让用户选择时间
                    showDatePicker(item);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Moves the content from slideOffset pixels below its resting place back to 0 over
        // animDuration milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mShowView, "translationY", slideOffset, 0);
        animator.setDuration(animDuration);
        animator.start();
    }

    private void showDatePicker(final String item) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January: the picker opens at 1 January
        // 2017 and allows 1 January 2000 up to the current date held by endDate.
        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);

        new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Unlike a tap on the other rows, a date pick does not hide the panel here.
                String pick = ActivityUtils.formatDate(date);
                listener.onPicked(pick, item);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    @OnClick({R.id.health_book_add_recycler_layout})
    public void dismissAction() {
        setVisibility(GONE);
    }


    public interface TimePickListener {
        void onPicked(String pick, String item);
    }
}
