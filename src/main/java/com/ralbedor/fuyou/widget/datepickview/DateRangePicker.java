package com.ralbedor.fuyou.widget.datepickview;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date range on the framework's DatePickerDialog: first the start date, then the end
 * date, which cannot lie before the start. Both lie within the years set on the builder. The
 * listener gets both dates as yyyy-MM-dd once the end date is set; cancelling either step picks
 * nothing.
 */
public class DateRangePicker {

    public interface Listener {
        void onDateRangeSelected(String start, String end);
    }

    private final Listener listener;
    private final int startYear;
    private final int endYear;

    private DateRangePicker(Builder builder) {
        this.listener = builder.listener;
        this.startYear = builder.startYear;
        this.endYear = builder.endYear;
    }

    /**
     * Opens the start date picker over the given screen.
     */
    public void show(final Activity activity) {
        Calendar today = Calendar.getInstance();
        // Month 0 is January and 11 is December, so the range runs from 1 January of startYear to
        // 31 December of endYear, both at midnight.
        final long min = dayOf(startYear, 0, 1).getTimeInMillis();
        final long max = dayOf(endYear, 11, 31).getTimeInMillis();
        // A today outside the range opens at the nearer end. With both years set before this year,
        // both dialogs open on 31 December of endYear.
        final Calendar from = clamp(today, min, max);
        DatePickerDialog startDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                final String start = format(year, month, dayOfMonth);
                // Midnight of the chosen start day becomes the end dialog's lower bound.
                Calendar chosenStart = dayOf(year, month, dayOfMonth);
                DatePickerDialog endDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                        // With no listener the pick ends silently.
                        if (listener != null) {
                            listener.onDateRangeSelected(start, format(year, month, dayOfMonth));
                        }
                    }
                }, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
                endDialog.setTitle("结束日期");
                // An end before the start cannot be picked. The same day can, which gives a
                // one-day range.
                endDialog.getDatePicker().setMinDate(chosenStart.getTimeInMillis());
                endDialog.getDatePicker().setMaxDate(max);
                endDialog.show();
            }
        }, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        startDialog.setTitle("开始日期");
        startDialog.getDatePicker().setMinDate(min);
        startDialog.getDatePicker().setMaxDate(max);
        startDialog.show();
    }

    /**
     * clear() drops the current time of day, so the result is midnight in the default time zone.
     * Without it, min and max would carry the moment the picker was opened.
     */
    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * Returns a new Calendar and leaves the one passed in unchanged.
     */
    private static Calendar clamp(Calendar day, long min, long max) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(min, Math.min(max, day.getTimeInMillis())));
        return calendar;
    }

    /**
     * The framework's month is zero-based; the text shows it one-based.
     */
    private static String format(int year, int month, int day) {
        // Locale.US keeps ASCII digits whatever the device language. For example, (2024, 0, 5)
        // gives "2024-01-05".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
    }

    public static class Builder {
        private final Listener listener;
        private int startYear;
        private int endYear;

        public Builder(Context context, Listener listener) {
            this.listener = listener;
            // Both years default to the current one, so without the setters only this year's dates
            // can be picked.
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            startYear = thisYear;
            endYear = thisYear;
        }

        /**
         * The first year that can be chosen.
         */
        public Builder setStartYear(int startYear) {
            this.startYear = startYear;
            return this;
        }

        /**
         * The last year that can be chosen.
         */
        public Builder setEndYear(int endYear) {
            this.endYear = endYear;
            return this;
        }

        public DateRangePicker build() {
            return new DateRangePicker(this);
        }
    }
}
