/*
 * Pages twelve DatePeriodView calendars, one for each month of the current year, and gives each
 * one a menstruation model. instantiateItem moves a shared Calendar from today to the page's month
 * and builds the view. It then sets either the model stored in menstruationModel or one built from
 * the saved user info with defaults. Each view is added to the container and returned as its own
 * page key, which isViewFromObject and destroyItem rely on.
 */
package com.ralbedor.fuyou.adapter;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.fuyou.period.DatePeriodView;
import com.ralbedor.fuyou.period.MenstruationModel;
import com.ralbedor.fuyou.period.PeriodDateUtils;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;

import java.util.Calendar;
import java.util.Date;

public class PeriodPagerAdapter extends PagerAdapter {

    /**
     * Shared by every instantiateItem call, each of which resets it to today before use.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final int baseMonth;
    private final Date today = new Date();
    private MenstruationModel menstruationModel;

    public PeriodPagerAdapter() {
        calendar.setTime(today);
        baseMonth = calendar.get(Calendar.MONTH);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        calendar.setTime(today);
        // Position is the month index within the year: if today is in March, baseMonth is 2 and
        // position 0 moves back two months to January.
        calendar.add(Calendar.MONTH, position - baseMonth);
        final Date date = calendar.getTime();

        DatePeriodView datePeriodView = new DatePeriodView(container.getContext());
        datePeriodView.setStartDate(date);

        if (menstruationModel != null) {
            //设置模型
            datePeriodView.setModel(menstruationModel);
            container.addView(datePeriodView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {

            UserInfo userInfo = UserManager.getInstance(container.getContext()).getUserInfo();

            // A 30-day cycle and a 7-day period are used unless the user has a saved last period
            // date.
            String lastPeriod = "2018-01-01";
            int cycle = 30;
            int period = 7;
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getLastPeriod())) {
                period = Integer.valueOf(userInfo.getPeriod());
                if (!TextUtils.isEmpty(userInfo.getCycle())) {
                    cycle = Integer.valueOf(userInfo.getCycle());
                }
                lastPeriod = userInfo.getLastPeriod();

            }

            MenstruationModel model = new MenstruationModel();
            model.setBeginTime(PeriodDateUtils.parseDateMillis(lastPeriod, "yyyy-MM-dd"));
            // The end falls period - 1 whole days after the start; for the default of 7 days that
            // adds 6 × 86,400,000 = 518,400,000 ms.
            model.setEndTime(PeriodDateUtils.parseDateMillis(lastPeriod, "yyyy-MM-dd") + (1000L * 60 * 60 * 24) * (period - 1));
            model.setCycle(cycle);
            model.setDurationDay(period);
            model.setDate(PeriodDateUtils.parseDateMillis(lastPeriod, "yyyy-MM-dd"));


            datePeriodView.setModel(model);
            container.addView(datePeriodView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        return datePeriodView;
    }
}
