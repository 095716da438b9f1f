/*
 * Shows and edits a single self-recorded delivery record. onCreate fixes the picker range, builds
 * one time picker shared by the two time rows and asks the presenter for the saved record.
 * showGiveBirth or showGiveBirthError answers and closes the wait dialog. Tapping a time row
 * stores which row is active before the picker opens, and the picker callback writes the chosen
 * time back to that row. The submit menu item copies all seven rows into giveBirthData and hands
 * it to the presenter. The presenter answers through onFinish, which closes the screen, or
 * onGiveBirthSaved, which keeps it open.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.HealthBookGiveBirthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveBirthData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookGiveBirthView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @描述: 分娩情况自我记录
 */
public class HealthBookGiveBirthActivity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookGiveBirthView {

    @BindView(R.id.health_book_give_birth_record_item_throes_time)
    HealthBookDetailItemView mThroesTimeItem;//阵痛开始时间
    @BindView(R.id.health_book_give_birth_record_item_address)
    HealthBookDetailItemView mAddressItem;//分娩地点
    @BindView(R.id.health_book_give_birth_record_item_escort)
    HealthBookDetailItemView mEscortItem;//陪伴人
    @BindView(R.id.health_book_give_birth_record_item_born_time)
    HealthBookDetailItemView mBornTimeItem;//宝宝出生时间
    @BindView(R.id.health_book_give_birth_record_item_mot_feel)
    HealthBookEditItemView mMotFeelItem;//妈妈的感受
    @BindView(R.id.health_book_give_birth_record_item_fat_feel)
    HealthBookEditItemView mFatFeelItem;//爸爸的感受
    @BindView(R.id.health_book_give_birth_record_item_feel)
    HealthBookEditItemView mFeelItem;//医生、家人的感受

    private Menu optionsMenu;

    /**
     * Row identifiers stored in currentItemIndex, so the shared picker knows which row to fill.
     */
    private final int throesTimeMode = 0;
    private final int bornTimeMode = 1;
    /**
     * Starts at 0, the throes row, and each time-row click rewrites it before the picker opens.
     * The picker callback reads it only when a time is chosen.
     */
    private int currentItemIndex;

    /**
     * Both times are picked to the minute, from 2000-01-01 up to the moment the screen opened.
     */
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();
    private TimePickerView timePicker;

    private HealthBookGiveBirthPresenter presenter;
    private HealthBookGiveBirthData giveBirthData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_give_birth);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "分娩情况自我记录");

        // Calendar months start at 0, so this is January. The hour and minute fields keep their
        // values from getInstance, so the lower bound is at the time of day the screen opened, not
        // at midnight.
        minDate.set(2000, 0, 1);
        // The type flags show year, month, day, hour and minute and hide seconds. The picker first
        // opens on maxDate.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Locale.CHINA fixes the digits whatever the device locale. The pattern has no
                // seconds, in step with the hidden seconds column.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
                // Any other index writes nothing, and the chosen time is dropped.
                if (currentItemIndex == throesTimeMode) {
                    mThroesTimeItem.setValue(time);
                } else if (currentItemIndex == bornTimeMode) {
                    mBornTimeItem.setValue(time);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setDate(maxDate)
                .setRangDate(minDate, maxDate)
                .build();

        presenter = new HealthBookGiveBirthPresenter(this);
        // This is the only call, so every row is always put in its enabled state.
        setItemsEnabled(true);
        // Dismissed by showGiveBirth or showGiveBirthError.
        waitDialog.show(getString(R.string.loading));
        presenter.loadGiveBirth(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.optionsMenu = menu;
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, submit included, still returns the base handler's result.
        if (R.id.submit == item.getItemId()) {
            // Closes any open keyboard before the values are read and the wait dialog shows.
            clearEditItems();
            // The loaded record is reused, so a save updates it by its id; without one a new
            // record is added.
            if (giveBirthData == null) {
                giveBirthData = new HealthBookGiveBirthData();
            }
            // Every row is copied as its current string, whether it is filled or not.
            giveBirthData.setThroesTime(mThroesTimeItem.getValueStr());
            giveBirthData.setAddress(mAddressItem.getValueStr());
            giveBirthData.setEscortPeople(mEscortItem.getValueStr());
            giveBirthData.setBornTime(mBornTimeItem.getValueStr());
            giveBirthData.setMotFeel(mMotFeelItem.getValueStr());
            giveBirthData.setFatFeel(mFatFeelItem.getValueStr());
            giveBirthData.setFeel(mFeelItem.getValueStr());
            // Dismissed by onFinish or onGiveBirthSaved.
            waitDialog.show(getString(R.string.submit));
            // The presenter gets this same object, so after a failed save giveBirthData still
            // holds the new values for the next try.
            presenter.saveGiveBirth(this, giveBirthData);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.health_book_give_birth_record_item_throes_time)
    public void throesTimeAction() {
        clearEditItems();
        // Set before show, so the picker's later callback fills this row.
        currentItemIndex = throesTimeMode;
        timePicker.show();
    }

    @OnClick(R.id.health_book_give_birth_record_item_born_time)
    public void bornTimeAction() {
        clearEditItems();
        currentItemIndex = bornTimeMode;
        timePicker.show();
    }

    /**
     * A null result leaves the form blank and giveBirthData null, so the first submit adds a new
     * record.
     */
    @Override
    public void showGiveBirth(HealthBookGiveBirthData giveBirthData) {
        waitDialog.dismiss();
        if (giveBirthData != null) {
            this.giveBirthData = giveBirthData;
            mThroesTimeItem.setValue(giveBirthData.getThroesTime());
            mAddressItem.setValue(giveBirthData.getAddress());
            mEscortItem.setValue(giveBirthData.getEscortPeople());
            mBornTimeItem.setValue(giveBirthData.getBornTime());
            mMotFeelItem.setValue(giveBirthData.getMotFeel());
            mFatFeelItem.setValue(giveBirthData.getFatFeel());
            mFeelItem.setValue(giveBirthData.getFeel());
        }
    }

    @Override
    public void showGiveBirthError(String errorStr) {
        // giveBirthData stays null, so a submit after a failed load adds a new record.
        showToast(errorStr);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        waitDialog.dismiss();
        showToast("提交成功");
        // Only a successful save closes the screen.
        finish();
    }

    /**
     * The save failed; the screen stays open so the user can retry.
     */
    @Override
    public void onGiveBirthSaved(String errorStr) {
        waitDialog.dismiss();
        showToast(errorStr);
    }

    /**
     * Passes the same flag to each of the seven rows.
     */
    private void setItemsEnabled(boolean enabled) {
        mThroesTimeItem.refreshVisibility(enabled);
        mAddressItem.refreshVisibility(enabled);
        mEscortItem.refreshVisibility(enabled);
        mBornTimeItem.refreshVisibility(enabled);
        mMotFeelItem.refreshVisibility(enabled);
        mFatFeelItem.refreshVisibility(enabled);
        mFeelItem.refreshVisibility(enabled);
    }

    /**
     * The two time rows are left out; they are filled only through the picker.
     */
    private void clearEditItems() {
        mAddressItem.hideKeyboard();
        mEscortItem.hideKeyboard();

        mMotFeelItem.hideKeyboard();
        mFatFeelItem.hideKeyboard();
        mFeelItem.hideKeyboard();
    }

    /**
     * The dialog callback closes the screen.
     */
    @Override
    public void onClose() {
        finish();
    }
}
