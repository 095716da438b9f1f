package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the bigkoo Android-PickerView date/time picker (com.bigkoo.pickerview.TimePickerView),
 * which no registry here serves. It keeps the library's builder API as the project calls it and
 * does the real work with Android's own DatePicker and TimePicker in a dialog: the columns chosen by
 * setType are shown, the picker opens on setDate and is limited to setRangDate, and the confirm
 * button hands the picked moment to the OnTimeSelectListener.
 */
public class TimePickerView {

    /**
     * Receives the picked moment; v is the picker's content view.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Year, month, day, hours, minutes, seconds; all shown unless setType says otherwise.
         */
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final AlertDialog dialog;

    private TimePickerView(final Builder builder) {
        // The picker opens on a copy, so the caller's calendar is never changed by a pick.
        final Calendar initial = Calendar.getInstance();
        if (builder.date != null) {
            initial.setTimeInMillis(builder.date.getTimeInMillis());
        }
        final LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = new DatePicker(builder.context);
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH), null);
        // A reversed range is ignored rather than passed on, since DatePicker can't hold it.
        if (builder.startDate != null && builder.endDate != null
                && !builder.startDate.after(builder.endDate)) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        if (shown(builder.type, 0) || shown(builder.type, 1) || shown(builder.type, 2)) {
            content.addView(datePicker);
        }

        final TimePicker timePicker = new TimePicker(builder.context);
        timePicker.setIs24HourView(true);
        // The Integer forms work from the app's minimum SDK on (setHour needs API 23).
        timePicker.setCurrentHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(initial.get(Calendar.MINUTE));
        if (shown(builder.type, 3) || shown(builder.type, 4)) {
            content.addView(timePicker);
        }

        dialog = new AlertDialog.Builder(builder.context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Columns that are not shown keep the value the picker opened on.
                        Calendar picked = (Calendar) initial.clone();
                        picked.set(Calendar.YEAR, datePicker.getYear());
                        picked.set(Calendar.MONTH, datePicker.getMonth());
                        picked.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                        if (shown(builder.type, 3)) {
                            picked.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        }
                        if (shown(builder.type, 4)) {
                            picked.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                        }
                        if (builder.listener != null) {
                            builder.listener.onTimeSelect(picked.getTime(), content);
                        }
                    }
                })
                .create();
    }

    private static boolean shown(boolean[] type, int column) {
        return type != null && type.length > column && type[column];
    }

    public void show() {
        dialog.show();
    }
}
