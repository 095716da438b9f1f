/*
 * Edits four happy moments, each a date picked from a calendar plus a typed record, loading the
 * stored ones through HealthBookHappyTimePresenter and sending them back from the submit menu
 * item. The views sit in parallel arrays, and happyTimes keeps each loaded entry at the same
 * index, matched by recordType. One TimePickerView is shared by all four date items, and
 * pickIndex, set on each click, tells its callback which item to fill. Each presenter call opens
 * the wait dialog, and each callback dismisses it.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.HealthBookHappyTimePresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookHappyTimeData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookHappyTimeView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 幸福的时刻：每个时刻一个日期和一段记录，提交时逐条保存。
 * The moments are told apart by recordType, "1" to "4" in the order of the form.
 */
public class HealthBookHappyTimeActivity extends BaseToolBarActivity implements HealthBookHappyTimeView {

    @BindView(R.id.health_book_happy_time_item_date_1)      HealthBookDetailItemView mDate1Item;
    @BindView(R.id.health_book_happy_time_item_record_1)    HealthBookEditItemView mRecord1Item;
    @BindView(R.id.health_book_happy_time_item_date_2)      HealthBookDetailItemView mDate2Item;
    @BindView(R.id.health_book_happy_time_item_record_2)    HealthBookEditItemView mRecord2Item;
    @BindView(R.id.health_book_happy_time_item_date_3)      HealthBookDetailItemView mDate3Item;
    @BindView(R.id.health_book_happy_time_item_record_3)    HealthBookEditItemView mRecord3Item;
    @BindView(R.id.health_book_happy_time_item_date_4)      HealthBookDetailItemView mDate4Item;
    @BindView(R.id.health_book_happy_time_item_record_4)    HealthBookEditItemView mRecord4Item;

    /**
     * Index i holds the views of recordType i + 1.
     */
    private HealthBookDetailItemView[] dateItems;
    /**
     * Built in onCreate right after ButterKnife.bind; null before that.
     */
    private HealthBookEditItemView[] recordItems;

    /**
     * The stored entry of each moment, kept so that a save updates it (by its id) instead of
     * adding a second one. Null where nothing is stored yet.
     */
    private HealthBookHappyTimeData[] happyTimes;

    // 当前正在选择日期的时刻
    private int pickIndex;

    Calendar minDate = Calendar.getInstance();
    /**
     * Both the picker's start date and its upper bound: the moment the activity was created, so
     * later days cannot be picked while the screen stays open.
     */
    Calendar selectedDate = Calendar.getInstance();
    private TimePickerView datePicker;

    private HealthBookHappyTimePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_happy_time);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "幸福的时刻");

        dateItems = new HealthBookDetailItemView[]{mDate1Item, mDate2Item, mDate3Item, mDate4Item};
        recordItems = new HealthBookEditItemView[]{mRecord1Item, mRecord2Item, mRecord3Item, mRecord4Item};
        // One slot per moment, all null until showHappyTimes fills the stored ones or a submit
        // creates new ones.
        happyTimes = new HealthBookHappyTimeData[dateItems.length];

        // Dates from 2000-01-01 up to now; only year, month and day are shown.
        minDate.set(2000, 0, 1);
        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // dateAction sets pickIndex just before show(), so the chosen date lands in the
                // item that was tapped.
                dateItems[pickIndex].setValue(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(minDate, selectedDate)
                .build();

        setItemsEnabled(true);
        presenter = new HealthBookHappyTimePresenter(this);
        // Closed again by showHappyTimes or showHappyTimeError.
        waitDialog.show(getString(R.string.loading));
        // Called once the arrays exist, because showHappyTimes indexes into them.
        presenter.loadHappyTime(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            clearItemsInput();
            // Moments left empty that were never stored are not sent.
            List<HealthBookHappyTimeData> list = new ArrayList<>();
            for (int i = 0; i < dateItems.length; i++) {
                String date = dateItems[i].getValueStr();
                String record = recordItems[i].getValueStr();
                // A moment is skipped only when it has no stored entry and both fields are empty;
                // a stored one is sent even when cleared. Example: moment 2 loaded, moment 3
                // unstored but given a date, moments 1 and 4 blank: the list holds 2 and 3.
                if (happyTimes[i] == null && TextUtils.isEmpty(date) && TextUtils.isEmpty(record))
                    continue;
                // Created once and kept in happyTimes, so a second submit on this screen sends the
                // same object again rather than a new one.
                if (happyTimes[i] == null)
                    happyTimes[i] = new HealthBookHappyTimeData();
                happyTimes[i].setRecordDate(date);
                happyTimes[i].setRecord(record);
                // Set on every send, so each entry stays tied to its slot: index 0 goes as "1" and
                // index 3 as "4".
                happyTimes[i].setRecordType(String.valueOf(i + 1));
                list.add(happyTimes[i]);
            }
            // Closed by onFinish or onHappyTimeSaved once the presenter reports back.
            waitDialog.show(getString(R.string.submit));
            // An empty list is still sent when all four moments are blank and unstored.
            presenter.saveHappyTimes(this, list);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.health_book_happy_time_item_date_1, R.id.health_book_happy_time_item_date_2,
            R.id.health_book_happy_time_item_date_3, R.id.health_book_happy_time_item_date_4})
    public void dateAction(View view) {
        clearItemsInput();
        for (int i = 0; i < dateItems.length; i++) {
            if (dateItems[i] == view)
                pickIndex = i;
        }
        datePicker.show();
    }

    @Override
    public void showHappyTimes(List<HealthBookHappyTimeData> list) {
        waitDialog.dismiss();
        // A null list leaves the form blank and happyTimes all null, so every moment counts as new
        // on submit.
        if (list == null)
            return;
        for (HealthBookHappyTimeData data : list) {
            int index;
            try {
                // recordType "3" gives index 2; a null or non-numeric recordType throws here, and
                // that entry is skipped.
                index = Integer.parseInt(data.getRecordType()) - 1;
            } catch (NumberFormatException e) {
                continue;
            }
            // Numbers outside 1 to 4 are skipped too, so such an entry is neither shown nor sent
            // back on submit.
            if (index < 0 || index >= dateItems.length)
                continue;
            // A later entry with the same recordType replaces an earlier one.
            happyTimes[index] = data;
            dateItems[index].setValue(data.getRecordDate());
            recordItems[index].setValue(data.getRecord());
        }
    }

    @Override
    public void showHappyTimeError(String msg) {
        showToast(msg);
        waitDialog.dismiss();
    }

    @Override
    public void onHappyTimeSaved(String msg) {
        // Unlike onFinish, the screen stays open for further edits.
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onFinish() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    /**
     * 设置编辑或可见
     * @param isEnable 编辑或可见
     */
    private void setItemsEnabled(boolean isEnable) {
        for (int i = 0; i < dateItems.length; i++) {
            dateItems[i].refreshVisibility(isEnable);
            recordItems[i].refreshVisibility(isEnable);
        }
    }

    private void clearItemsInput() {
        // Only the record items are asked to hide the keyboard; the date items are filled through
        // the picker.
        for (HealthBookEditItemView recordItem : recordItems) {
            recordItem.hideKeyboard();
        }
    }
}
