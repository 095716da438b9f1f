/*
 * Submits a single timestamped entry of a given type to the health book. The timestamp is built
 * from the device clock set back one hour and formatted as separate date and time strings. An
 * empty msbUrl for the user means no request is sent, and the view gets an error with an empty
 * message.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookView;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间录入
 */
public class HealthBookTimeRecordPresenter {
    /**
     * Receives the outcome; it is set once and must be non-null.
     */
    private HealthBookView view;

    public HealthBookTimeRecordPresenter(HealthBookView view) {
        this.view = view;
    }

    /**
     * type is forwarded to the server unchanged. The view gets onFinish on success or
     * showHealthBookError with the failure message.
     */
    public void submitRecord(Context context, String type) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            view.showHealthBookError("");
        } else {
            int tempValue;
            Date date = new Date();
            // Uses the default time zone and locale. Calendar.add rolls the larger fields back
            // when needed, so at 00:30 the entry becomes 23:30 on the previous day.
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // 记录时间取当前时间前一小时
            c.add(Calendar.HOUR_OF_DAY, -1);
            String reportDate = "";
            reportDate += c.get(Calendar.YEAR) + "-";
            // Calendar.MONTH counts from 0, so 1 is added. Months and days below 10 get a leading
            // zero, so month index 2 becomes "03" and the date reads year-MM-dd. The year is not
            // padded.
            tempValue = c.get(Calendar.MONTH) + 1;
            reportDate += tempValue < 10 ? "0" + tempValue + "-" : tempValue + "-";
            tempValue = c.get(Calendar.DAY_OF_MONTH);
            reportDate += tempValue < 10 ? "0" + tempValue : tempValue;

            String reportTime = "";
            // HOUR_OF_DAY gives a 24-hour value. Hours and minutes below 10 are zero-padded, so
            // 9:05 becomes "09:05".
            tempValue = c.get(Calendar.HOUR_OF_DAY);
            reportTime += tempValue < 10 ? "0" + tempValue + ":" : tempValue + ":";
            tempValue = c.get(Calendar.MINUTE);
            reportTime += tempValue < 10 ? "0" + tempValue : tempValue;

            // The client takes the time before the date, which is the reverse of the order in
            // which they are built above.
            App.retrofitClient.addHealthBookTimeRecord(msbURL, reportTime, reportDate, type)
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule result) {
                            view.onFinish();
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showHealthBookError(message);
                        }
                    });
        }
    }
}
