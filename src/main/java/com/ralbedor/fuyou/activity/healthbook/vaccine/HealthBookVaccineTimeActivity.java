/*
 * Shows the vaccination schedule of the health book passed as the Parcelable "object" extra,
 * grouped into age buckets, and lets the user date a vaccine as done or clear that date.
 * VaccineListPresenter reloads the data on every resume, and each load builds a fresh adapter. The
 * scroll position saved in onPause is reapplied after each reload. selectedBean links the
 * status-click handler to the date picker callback, so it is set before the picker is shown. The
 * menu item opens the self-paid vaccine list for the same book id.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.vaccine.VaccineTimeAdapter;
import com.ralbedor.fuyou.healthbook2.VaccineListPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineTimeDetailView;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 接种时间日程表
public class HealthBookVaccineTimeActivity extends BaseToolBarActivity implements HealthBookVaccineTimeDetailView {

    /**
     * Read in onCreate. onResume, the picker callback, the menu and both click handlers call getId
     * on it directly, so the screen needs this extra.
     */
    private HealthBookData healthBook = null;
    private VaccineListPresenter presenter;
    @BindView(R.id.health_book_vaccine_time_recycler)
    RecyclerView mRecyclerView;

    /**
     * firstPosition and firstOffset are written by saveScrollPosition on pause and read by
     * restoreScrollPosition after each load; both at 0 means start at the top.
     */
    private int firstPosition = 0;
    private int firstOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_vaccine_time);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "疫苗时间表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Builds the picker once; it is shown only from onStatusClick.
        initTimePicker();

        waitDialog.show(getString(R.string.loading));
        presenter = new VaccineListPresenter(this);
        healthBook = getIntent().getParcelableExtra("object");
        if (healthBook == null) {
        }
    }

    /**
     * All three start at the current time. initTimePicker then moves the start and minimum dates
     * (month index 0 is January), while maxDate keeps its creation time and caps the selectable
     * range.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();

    private void initTimePicker() {
        startDate.set(2017, 0, 1);
        minDate.set(2000, 0, 1);

        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                String dateString = formatDate(date);
                // Edits the bean inside the adapter's list in place, so the refresh shows the date
                // before the server answers.
                selectedBean.setFinish(dateString);

                VaccineTimeAdapter adapter = (VaccineTimeAdapter) mRecyclerView.getAdapter();
                adapter.notifyDataSetChanged();
                presenter.submitVaccineRecord(HealthBookVaccineTimeActivity.this, healthBook.getId(), selectedBean, dateString);

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(startDate)
                .setRangDate(minDate, maxDate)
                .build();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the detail or self-paid screens show up on
        // return.
        presenter.loadVaccineTimes(this, healthBook.getId());
        //选择接种时间后返回，然后就可以重新加载数据
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Captures the scroll position before leaving, so the reload on the next resume can return
        // to it.
        saveScrollPosition();
    }

    private TimePickerView timePicker;
    /**
     * Set in onStatusClick just before timePicker.show, so onTimeSelect knows which row the date
     * belongs to.
     */
    private HealthBookVaccineTimeBean selectedBean;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vaccine_pay_self, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only this item starts the self-paid screen; every item, this one included, is still
        // passed on to super.
        if (item.getItemId() == R.id.vaccine_pay_self) {
            Intent intent = new Intent(this, HealthBookVaccinePayActivity.class);
            intent.putExtra("id", healthBook.getId());
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookVaccineTimeData data) {
        waitDialog.dismiss();
        if (data != null) {
            // A new list on each load, unlike the self-paid screen, which refills one shared list.
            ArrayList<HealthBookVaccineTimeBean> vaccineList = new ArrayList<>();
            addGroup(vaccineList, data.getBorn(), "出生当天");
            addGroup(vaccineList, data.getOneMonth(), "1月龄");
            addGroup(vaccineList, data.getTwoMonth(), "2月龄");
            addGroup(vaccineList, data.getThreeMonth(), "3月龄");
            addGroup(vaccineList, data.getFourMonth(), "4月龄");
            addGroup(vaccineList, data.getFiveMonth(), "5月龄");
            addGroup(vaccineList, data.getSixMonth(), "6月龄");
            addGroup(vaccineList, data.getEightMonth(), "8月龄");
            addGroup(vaccineList, data.getTwelveMonth(), "12月龄");
            addGroup(vaccineList, data.getEighteenMonth(), "18月龄");
            addGroup(vaccineList, data.getTwoYears(), "2岁");
            addGroup(vaccineList, data.getThreeYears(), "3岁");
            addGroup(vaccineList, data.getFourYears(), "4岁");
            addGroup(vaccineList, data.getFiveYears(), "5岁");
            addGroup(vaccineList, data.getSixYears(), "6岁");

            // A new adapter is attached per load, and the scroll restore runs after it so the
            // saved position applies to the new rows.
            VaccineTimeAdapter adapter = new VaccineTimeAdapter(this, vaccineList, itemListener);
            mRecyclerView.setAdapter(adapter);

            restoreScrollPosition();
        }
    }

    //组装数据
    private ArrayList<HealthBookVaccineTimeBean> addGroup(ArrayList<HealthBookVaccineTimeBean> targetList,
                                                          List<HealthBookVaccineTimeBean> itemList, String month) {

        // Same grouping as on the self-paid screen: empty or null buckets add no header, and each
        // item gets the month as its group name.
        if (itemList != null && itemList.size() != 0) {
            HealthBookVaccineTimeBean group = new HealthBookVaccineTimeBean();
            group.setGroupName(month);
            targetList.add(group);
            for (HealthBookVaccineTimeBean bean : itemList) {
                // 在这里把 month 保存到每个 bean 里
                bean.setGroupName(month);
                targetList.add(bean);
            }
        }
        return targetList;
    }

    @Override
    public void showLoadError(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    @Override
    public void showWarning(String message) {
        showToast(message);
    }

    private VaccineTimeAdapter.TimeActionListener itemListener = new VaccineTimeAdapter.TimeActionListener() {
        @Override
        public void onItemClick(HealthBookVaccineTimeBean bean) {
            Intent intent = new Intent(HealthBookVaccineTimeActivity.this, HealthBookVaccineDetailActivity.class);
            intent.putExtra("object", bean);
            intent.putExtra("id", healthBook.getId());
            startActivity(intent);
        }

        @Override
        public void onStatusClick(HealthBookVaccineTimeBean bean) {
            // isFinished is true when the bean has no finish date; that case opens the picker,
            // while a dated row has its date cleared.
            boolean isFinished = TextUtils.isEmpty(bean.getFinish());
            if (isFinished) {
                //选择日期，更新数据
                selectedBean = bean;
                timePicker.show();
            } else {
                selectedBean = bean;
                selectedBean.setFinish(null);
                VaccineTimeAdapter adapter = (VaccineTimeAdapter) mRecyclerView.getAdapter();
                adapter.notifyDataSetChanged();
                // The bean's date is set to null, but the literal string "null" is what gets
                // submitted.
                presenter.submitVaccineRecord(HealthBookVaccineTimeActivity.this, healthBook.getId(), selectedBean, "null");
            }
        }
    };

    //将 recycler 滚动到之前的滚动位置
    private void restoreScrollPosition() {
        // 0/0 is the value saved when there were no rows, so nothing is scrolled.
        if (firstPosition != 0 || firstOffset != 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            // scrollToPositionWithOffset measures from the top edge, so the negated offset pulls
            // the item up by the part that was hidden above.
            layoutManager.scrollToPositionWithOffset(firstPosition, -firstOffset);
        }
    }

    //保存 recycler 之前的滚动位置
    private void saveScrollPosition() {
        // The position is derived as if every row had the height of the first visible child.
        // Example: first visible index 3, height 100 and decorated bottom 40 give spaceHeight 4
        // and scrolled 400 - 40 = 360, so firstPosition is 3 and firstOffset is 60.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        View childView = mRecyclerView.getChildAt(0);
        // With no laid-out child, as for an empty list, the position resets to the top.
        if (childView == null) {
            firstPosition = 0;
            firstOffset = 0;
        } else {
            int itemHeight = childView.getHeight();
            int spaceHeight = layoutManager.findFirstVisibleItemPosition() + 1;
            int scrolled = spaceHeight * itemHeight - layoutManager.getDecoratedBottom(childView);
            firstPosition = scrolled / itemHeight;
            firstOffset = scrolled % itemHeight;
        }
    }
}
