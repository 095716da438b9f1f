package com.ralbedor.fuyou.widget.datepickview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker dialog of three wheels (year, month, day) made of the framework's NumberPicker.
 * The day wheel follows the length of the chosen month. Confirm hands the date to the listener;
 * the next showing starts at the date last confirmed, the first one at the default date.
 */
public class DatePicker {

    /**
     * Years the year wheel offers, the same span as the framework's own date picker.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    /**
     * Told the confirmed date. The month is one-based (1 is January); the date picker has no hour
     * wheel, so hour is always 0; text is the date as yyyy-MM-dd.
     */
    public interface OnDateSelectListener {
        void onDateSelect(int year, int month, int day, int hour, String text);
    }

    private final OnDateSelectListener listener;
    private final String confirmText;
    private final String cancelText;
    private final boolean cyclic;
    private final int visibleCount;
    private final int textSize;
    private final int itemHeight;
    /**
     * Null leaves the framework's colour in place.
     */
    private final Integer textColor;
    private final Integer selectedTextColor;

    private int year;
    private int month;
    private int day;

    private DatePicker(DatePickerBuilder builder) {
        this.listener = builder.listener;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.cyclic = builder.cyclic;
        this.visibleCount = builder.visibleCount;
        this.textSize = builder.textSize;
        this.itemHeight = builder.itemHeight;
        this.textColor = builder.textColor;
        this.selectedTextColor = builder.selectedTextColor;
        this.year = builder.year;
        // month here is one-based, 1 to 12, unlike Calendar's; daysOf takes it that way.
        this.month = builder.month;
        this.day = builder.day;
    }

    /**
     * Opens the dialog over the given screen.
     */
    public void show(Activity activity) {
        final NumberPicker yearPicker = newWheel(activity);
        final NumberPicker monthPicker = newWheel(activity);
        final NumberPicker dayPicker = newWheel(activity);

        // Ranges go before the values, since a value is taken within the range in place at the
        // time.
        setRange(yearPicker, MIN_YEAR, MAX_YEAR, "年");
        setRange(monthPicker, 1, 12, "月");
        // The day range follows the starting year and month, such as 1 to 29 for month 2 of a leap
        // year.
        setRange(dayPicker, 1, daysOf(year, month), "日");
        // setDefaultDate accepts any year, so it is brought into the wheel's span here: 1850 shows
        // as 1900.
        yearPicker.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, year)));
        monthPicker.setValue(month);
        dayPicker.setValue(day);

        // Only year and month change the month's length; the day wheel has no listener.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The day wheel keeps its value where the new month is long enough.
                int days = daysOf(yearPicker.getValue(), monthPicker.getValue());
                // Read before setRange, which can move the value while the range changes. Day 31
                // going to month 4 becomes 30.
                int chosenDay = Math.min(dayPicker.getValue(), days);
                setRange(dayPicker, 1, days, "日");
                dayPicker.setValue(chosenDay);
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // The defaults give 3 * 48 = 144 dp.
        int height = dp(activity, visibleCount * itemHeight);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            // Width 0 with weight 1 splits the row into three equal columns.
            wheels.addView(picker, new LinearLayout.LayoutParams(0, height, 1));
        }

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(wheels)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Stored so the next show starts here; cancel leaves them as they were.
                        year = yearPicker.getValue();
                        month = monthPicker.getValue();
                        day = dayPicker.getValue();
                        if (listener != null) {
                            // The month is one-based already, so the text needs no + 1: year 5,
                            // month 1, day 3 gives 0005-01-03.
                            listener.onDateSelect(year, month, day, 0,
                                    String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
                        }
                    }
                })
                .setNegativeButton(cancelText, null)
                .create();
        dialog.show();
        // Dialog buttons exist only after show, so colouring follows it. colorButton skips a null
        // button or colour.
        colorButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), selectedTextColor);
        colorButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), textColor);
    }

    private NumberPicker newWheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize and setTextColor came with API 29. setTextSize takes pixels, so
        // sp is converted first.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    context.getResources().getDisplayMetrics()));
            if (textColor != null) {
                picker.setTextColor(textColor);
            }
        }
        // The chosen value in the middle of the wheel is shown by the wheel's own text field.
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                if (selectedTextColor != null) {
                    ((EditText) child).setTextColor(selectedTextColor);
                }
            }
        }
        return picker;
    }

    /**
     * Sets the values of a wheel, shown with their unit (such as "2017年").
     */
    private void setRange(NumberPicker picker, int min, int max, String unit) {
        // One label per value: 1900 to 2100 gives 201 labels, the first being "1900年".
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = (min + i) + unit;
        }
        // The labels go away first: a wheel refuses a range that its old labels do not cover.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        // Applied after each range change, since the day wheel is rebuilt whenever the month or
        // year changes.
        picker.setWrapSelectorWheel(cyclic);
    }

    private static void colorButton(Button button, Integer color) {
        if (button != null && color != null) {
            button.setTextColor(color);
        }
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Takes a one-based month; Calendar wants it zero-based.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Collects the dialog's texts, wheel look and starting date.
     */
    public static class DatePickerBuilder {
        private final OnDateSelectListener listener;
        private String confirmText = "确定";
        private String cancelText = "取消";
        /**
         * Wheels wrap unless setCyclic(false) is called.
         */
        private boolean cyclic = true;
        private int visibleCount = 3;
        private int textSize = 16;
        private int itemHeight = 48;
        private Integer textColor;
        private Integer selectedTextColor;
        private int year;
        private int month;
        private int day;

        public DatePickerBuilder(Context context, OnDateSelectListener listener) {
            this.listener = listener;
            Calendar today = Calendar.getInstance();
            year = today.get(Calendar.YEAR);
            // Stored one-based, as the wheels show it.
            month = today.get(Calendar.MONTH) + 1;
            day = today.get(Calendar.DAY_OF_MONTH);
        }

        public DatePickerBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DatePickerBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Whether a wheel runs on from its last value to its first.
         */
        public DatePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /**
         * Rows the wheels are high, each {@link #setItemHeight(int)} dp.
         */
        public DatePickerBuilder setVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
            return this;
        }

        /**
         * Size of the wheel text, in sp.
         */
        public DatePickerBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * Height of one wheel row, in dp.
         */
        public DatePickerBuilder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        /**
         * Colour of the wheel values and of the cancel button.
         */
        public DatePickerBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Colour of the chosen value and of the confirm button.
         */
        public DatePickerBuilder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        /**
         * The date the first showing starts at, as year-month-day (such as "2017-1-1"). A text
         * that is not such a date leaves today.
         */
        public DatePickerBuilder setDefaultDate(String date) {
            // "2017-1-1" splits into three parts. A leading minus or an extra dash gives another
            // count and is refused.
            String[] parts = date == null ? new String[0] : date.trim().split("-");
            if (parts.length == 3) {
                try {
                    int y = Integer.parseInt(parts[0]);
                    int m = Integer.parseInt(parts[1]);
                    int d = Integer.parseInt(parts[2]);
                    // All three are replaced together or not at all; daysOf refuses "2017-2-30".
                    if (m >= 1 && m <= 12 && d >= 1 && d <= daysOf(y, m)) {
                        year = y;
                        month = m;
                        day = d;
                    }
                } catch (NumberFormatException e) {
                    // Not a date: today stays the start.
                }
            }
            return this;
        }

        public DatePicker build() {
            return new DatePicker(this);
        }
    }
}
