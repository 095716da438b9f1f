/*
 * Binds the period recording activity's views to its fields and sends five clicks to its handlers:
 * the two switch images, the two month arrows and the submit button. The constructor finds each id
 * under the given root, casts the clickable views into the fields and keeps them so unbind can
 * detach their listeners. unbind clears the target reference first, so a second call throws. It
 * then nulls the activity fields and removes the listeners.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.basecalendar.month.MonthCalendarView;
import com.ralbedor.fuyou.widget.basecalendar.schedule.ScheduleLayout;

public class HealthBookUnPeriodActvity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; a null value tells unbind the bindings are already cleared.
     */
    private HealthBookUnPeriodActvity target;

    /**
     * These keep the views that got listeners, because unbind nulls the matching activity fields
     * before it removes the listeners.
     */
    private View viewPeriodImage;
    private View viewLoveImage;
    private View viewLastImage;
    private View viewNextImage;
    private View viewSubmitBtn;

    @UiThread
    public HealthBookUnPeriodActvity_ViewBinding(HealthBookUnPeriodActvity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthBookUnPeriodActvity_ViewBinding(final HealthBookUnPeriodActvity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws IllegalStateException naming the field,
        // so the layout must provide every id used in this constructor.
        target.mScheduleLayout = Utils.findRequiredViewAsType(source, R.id.health_book_unperiod_scheduleLayout, "field 'mScheduleLayout'", ScheduleLayout.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.health_book_unperiod_text_time, "field 'mTitleText'", TextView.class);
        // mcvCalendar is looked up under the same root as mScheduleLayout, and the first view in
        // the tree with this id is the one bound.
        target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
        view = Utils.findRequiredView(source, R.id.health_book_unperiod_image_menstruation, "field 'mPeriodImage' and method 'menstruationAction'");
        target.mPeriodImage = Utils.castView(view, R.id.health_book_unperiod_image_menstruation, "field 'mPeriodImage'", ImageView.class);
        viewPeriodImage = view;
        // Debounced: further taps are ignored until the main thread posts back after this one, so
        // a double tap toggles the switch once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menstruationAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_unperiod_image_love, "field 'mLoveImage' and method 'loveAction'");
        target.mLoveImage = Utils.castView(view, R.id.health_book_unperiod_image_love, "field 'mLoveImage'", ImageView.class);
        viewLoveImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loveAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_unperiod_image_last_month, "field 'mLastImage' and method 'lastMonthAction'");
        target.mLastImage = Utils.castView(view, R.id.health_book_unperiod_image_last_month, "field 'mLastImage'", ImageView.class);
        viewLastImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lastMonthAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_unperiod_image_next_month, "field 'mNextImage' and method 'nextMonthAction'");
        target.mNextImage = Utils.castView(view, R.id.health_book_unperiod_image_next_month, "field 'mNextImage'", ImageView.class);
        viewNextImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextMonthAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.health_book_unperiod_button_submit, "field 'mSubmitBtn' and method 'submitAction'");
        target.mSubmitBtn = Utils.castView(view, R.id.health_book_unperiod_button_submit, "field 'mSubmitBtn'", Button.class);
        viewSubmitBtn = view;
        // Debouncing also stops a quick double tap from calling submitAction twice and sending two
        // saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitAction();
            }
        });
        // The temperature field and the list container get no listener, so unbind only nulls them.
        target.mTempItemView = Utils.findRequiredViewAsType(source, R.id.health_book_unperiod_item_temperature, "field 'mTempItemView'", EditText.class);
        target.rlScheduleList = Utils.findRequiredViewAsType(source, R.id.rlScheduleList, "field 'rlScheduleList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthBookUnPeriodActvity target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScheduleLayout = null;
        target.mTitleText = null;
        target.mcvCalendar = null;
        target.mPeriodImage = null;
        target.mLoveImage = null;
        target.mLastImage = null;
        target.mNextImage = null;
        target.mSubmitBtn = null;
        target.mTempItemView = null;
        target.rlScheduleList = null;

        // Each kept view drops its listener so it no longer calls into the activity.
        viewPeriodImage.setOnClickListener(null);
        viewPeriodImage = null;
        viewLoveImage.setOnClickListener(null);
        viewLoveImage = null;
        viewLastImage.setOnClickListener(null);
        viewLastImage = null;
        viewNextImage.setOnClickListener(null);
        viewNextImage = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}
