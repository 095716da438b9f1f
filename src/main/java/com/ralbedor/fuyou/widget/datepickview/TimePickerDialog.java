package com.ralbedor.fuyou.widget.datepickview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Picks a length of time, hours and minutes, on two wheels of the framework's NumberPicker. The
 * hour wheel runs from 0 to the largest hour and the minute wheel from 0 to the largest minute
 * set on the builder (23 and 59 unless set). It opens at the time last confirmed.
 */
public class TimePickerDialog {

    public interface TimeSelectListener {
        void onTimeSelect(int hour, int minute);
    }

    private final TimeSelectListener listener;
    private final int maxHour;
    private final int maxMinute;
    /**
     * The last confirmed time, 0:00 before the first confirm. It is kept on this instance across
     * show calls.
     */
    private int hour;
    private int minute;

    private TimePickerDialog(TimePickerBuilder builder) {
        this.listener = builder.listener;
        this.maxHour = builder.maxHour;
        this.maxMinute = builder.maxMinute;
    }

    /**
     * Opens the dialog over the given screen.
     */
    public void show(Activity activity) {
        // Every show builds fresh wheels, each opening at the last confirmed value.
        final NumberPicker hourPicker = newWheel(activity, maxHour, hour);
        final NumberPicker minutePicker = newWheel(activity, maxMinute, minute);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(hourPicker);
        wheels.addView(unit(activity, "小时"));
        wheels.addView(minutePicker);
        wheels.addView(unit(activity, "分"));

        new AlertDialog.Builder(activity)
                .setView(wheels)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The time is stored only on confirm. Cancel keeps the previous time for
                        // the next show.
                        hour = hourPicker.getValue();
                        minute = minutePicker.getValue();
                        if (listener != null) {
                            listener.onTimeSelect(hour, minute);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static NumberPicker newWheel(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        // Keeps focus off the wheel's text field, so no soft keyboard opens and values change by
        // scrolling only.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // Keeps the opening value within 0..max.
        picker.setValue(Math.min(value, max));
        return picker;
    }

    private static TextView unit(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    public static class TimePickerBuilder {
        private final TimeSelectListener listener;
        /**
         * The defaults cover a full day, 0:00 to 23:59.
         */
        private int maxHour = 23;
        private int maxMinute = 59;

        public TimePickerBuilder(Context context, TimeSelectListener listener) {
            this.listener = listener;
        }

        /**
         * The largest hour and the largest minute that can be chosen.
         */
        public TimePickerBuilder setMaxTime(int maxHour, int maxMinute) {
            // The minute limit holds for every hour, not only the last. setMaxTime(2, 30) allows
            // 1:30 and 2:30 but not 1:45.
            this.maxHour = maxHour;
            this.maxMinute = maxMinute;
            return this;
        }

        public TimePickerDialog build() {
            return new TimePickerDialog(this);
        }
    }
}
