package com.ralbedor.fuyou.widget.datepickview;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker on the framework's DatePickerDialog that hands the chosen date over as text,
 * yyyy-MM-dd. It opens at the date last chosen, the first time at today.
 */
public class DatePickBuilder {

    /**
     * Told the chosen date as yyyy-MM-dd.
     */
    public interface OnDateSelectListener {
        void onDateSelect(String selectTime);
    }

    private final OnDateSelectListener listener;
    /**
     * The last chosen date, per builder; the next showPicker opens at it. It starts at today.
     */
    private final Calendar selected = Calendar.getInstance();

    private DatePickBuilder(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the picker over the given screen.
     */
    public void showPicker(Activity activity) {
        // A new dialog each call; only the chosen date carries over.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // Kept zero-based, as the dialog hands it, since it is read back into the dialog.
                selected.set(year, month, dayOfMonth);
                // Padded to yyyy-MM-dd: month 0 and day 3 become "01" and "03".
                if (listener != null) {
                    // The framework's month is zero-based.
                    listener.onDateSelect(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static class Builder {
        private final OnDateSelectListener listener;

        public Builder(Context context, OnDateSelectListener listener) {
            this.listener = listener;
        }

        public DatePickBuilder build() {
            return new DatePickBuilder(listener);
        }
    }
}
