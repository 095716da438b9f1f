/*
 * Projects one period record backward and forward by its cycle to produce records that cover a
 * time range. The start is stepped back whole cycles to at or before startTime, the end stepped
 * forward to at or past endTime, and each cycle start between them becomes a new record. Each new
 * record copies cycle and duration from the source and spans duration days, its last day included.
 */
package com.ralbedor.fuyou.period;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PeriodPredictor {
    private final long dayMillis = 24 * 60 * 60 * 1000L;
    private Date lastDate = null;
    private long startMillis;
    private long endMillis;

    public PeriodPredictor() {
    }

    /**
     * The previous record must be non-null; its begin time anchors every projected start.
     */
    public ArrayList<MenstruationModel> generatePredictions(MenstruationModel previous, long startTime, long endTime) {
        ArrayList<MenstruationModel> list = new ArrayList();
        if (previous.getCycle() <= 0) {
            // No cycle to project by (a cycle of 0 typed on the stage screen): the record alone.
            list.add(previous);
            return list;
        }
        long startPredict;
        // Steps back whole cycles until the start is at or before startTime.
        for (startPredict = previous.getBeginTime(); startPredict > startTime; startPredict -= dayMillis * previous.getCycle()) {
            ;
        }
        long endPredict = previous.getBeginTime() + (long) previous.getDurationDay() * dayMillis;

        // Grows the end in whole cycles until it reaches endTime, so the loop below covers the
        // whole range.
        while (endPredict < endTime) {
            endPredict += dayMillis * previous.getCycle();
        }

        Log.i("Men", ("开始的日期: " + formatDate(startPredict)) + ";结束的日期＝" + formatDate(endPredict));

        long durationDays = (long) previous.getDurationDay() * dayMillis;
        long cycleDays = (long) previous.getCycle() * dayMillis;
        while (startPredict + durationDays <= endPredict) {
            // Keeps a cycle only if its next start reaches startTime, so a period just before the
            // range still counts.
            if (startPredict + cycleDays >= startTime) {
                if (startPredict >= endTime) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startTime);
                    // Setting the date to 1 always gives day 1, so date is startTime plus 1 ms.
                    calendar.set(Calendar.DATE, 1);
                    int deta = calendar.get(Calendar.DAY_OF_MONTH);
                    list.add(buildRecord(startPredict, (long) (previous.getDurationDay() - 1) * dayMillis + startPredict, startTime + deta * deta, previous));
                } else if (startPredict >= startTime) {
                    list.add(buildRecord(startPredict, (long) (previous.getDurationDay() - 1) * dayMillis + startPredict, startTime, previous));
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startTime);
                    // Date 0 rolls to the last day of the previous month; with 31 days, date
                    // becomes startTime minus 961 ms.
                    calendar.set(Calendar.DATE, 0);
                    int deta = calendar.get(Calendar.DAY_OF_MONTH);
                    list.add(buildRecord(startPredict, (long) (previous.getDurationDay() - 1) * dayMillis + startPredict, startTime - deta * deta, previous));
                }
            }
            startPredict += cycleDays;
        }

        return list;
    }


    public String formatDate(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(date));
    }

    /**
     * End time is passed in by the caller; only cycle and duration come from the source record.
     */
    private static MenstruationModel buildRecord(long beginTime, long endTime, long date, MenstruationModel maxMen) {
        MenstruationModel model = new MenstruationModel();
        model.setCycle(maxMen.getCycle());
        model.setDurationDay(maxMen.getDurationDay());
        model.setDate(date);
        model.setBeginTime(beginTime);
        model.setEndTime(endTime);
        return model;
    }
}
