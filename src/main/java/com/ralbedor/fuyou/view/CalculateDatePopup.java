/*
 * Shows three wheels fed from one Calendar and writes the chosen date back as a padded string. The
 * constructor parses the given date, positions the year, month and day wheels, then wires the
 * buttons. Changing the year or month rebuilds the day wheel through updateDays. That method reads
 * the year and month wheels and the firstYear field. The day wheel must be filled once before its
 * day is selected.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom popup to confirm the last period date (yyyy-MM-dd) from which the due date is
 * calculated: year, month and day wheels start at the given date; confirm hands the chosen date
 * to the listener, cancel tells the listener so. Both close the popup.
 */
public class CalculateDatePopup extends PopupWindow {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * Year at index 0 of the year wheel, so index i stands for firstYear + i. Both the initial
     * selection and updateDays rely on this.
     */
    private final int firstYear;

    public CalculateDatePopup(Context context, String lastDueDate, final CalculateListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_calculate_date, null);
        yearWheel = (WheelView) view.findViewById(R.id.calculate_date_wheelview_year);
        monthWheel = (WheelView) view.findViewById(R.id.calculate_date_wheelview_month);
        dayWheel = (WheelView) view.findViewById(R.id.calculate_date_wheelview_day);

        // Starts at the current moment and is overwritten only if parsing succeeds.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(lastDueDate));
        } catch (ParseException | NullPointerException e) {
            // An unreadable date starts the wheels at today.
        }
        // The year wheel offers the year before and the year of today, where a last period lies.
        firstYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        ArrayList<String> years = new ArrayList<>();
        for (int year = firstYear; year <= firstYear + 1; year++) {
            years.add(String.valueOf(year));
        }
        ArrayList<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(pad(month));
        }
        yearWheel.setItems(years);
        // A parsed year outside the two offered years gives an index that setSeletion ignores, so
        // the year wheel keeps its value.
        yearWheel.setSeletion(calendar.get(Calendar.YEAR) - firstYear);
        monthWheel.setItems(months);
        // Calendar.MONTH is zero-based, which matches the index of "01".."12"; for example, MONTH
        // 2 selects "03".
        monthWheel.setSeletion(calendar.get(Calendar.MONTH));
        // Must run before the day selection, since the day wheel has no items yet and setSeletion
        // ignores an index outside its items.
        updateDays();
        dayWheel.setSeletion(calendar.get(Calendar.DAY_OF_MONTH) - 1);

        // Only the year and month change a month's length, so the day wheel gets no listener.
        android.widget.NumberPicker.OnValueChangeListener changeListener = new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearWheel.setOnValueChangedListener(changeListener);
        monthWheel.setOnValueChangedListener(changeListener);

        view.findViewById(R.id.calculate_date_btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Padded month and day give the yyyy-MM-dd form that the constructor parses.
                    listener.onSure(yearWheel.getSeletedItem() + "-" + monthWheel.getSeletedItem() + "-" + dayWheel.getSeletedItem());
                }
                dismiss();
            }
        });
        view.findViewById(R.id.calculate_date_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.photo_ani);
        setContentView(view);
    }

    /**
     * Fits the day wheel to the length of the chosen month, keeping the chosen day where it exists.
     */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        // Clearing drops today's fields and day 1 is set, so no leftover day can roll the date
        // into the next month.
        month.clear();
        month.set(firstYear + yearWheel.getSeletedIndex(), monthWheel.getSeletedIndex(), 1);
        int length = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Read before setItems replaces the list, so the choice can be carried over.
        int chosen = dayWheel.getSeletedIndex();
        ArrayList<String> days = new ArrayList<>();
        for (int day = 1; day <= length; day++) {
            days.add(pad(day));
        }
        dayWheel.setItems(days);
        // If day 31 was chosen and the month turns to one of 30 days, the index becomes min(30,
        // 29) = 29, which is day 30.
        dayWheel.setSeletion(Math.min(chosen, length - 1));
    }

    private static String pad(int value) {
        // For example, 7 gives "07" and 12 gives "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface CalculateListener {
        void onSure(String lastDueDate);

        void onCancel();
    }
}
