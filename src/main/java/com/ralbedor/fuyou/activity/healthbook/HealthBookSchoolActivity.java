/*
 * Edits one prenatal-school attendance record and submits it. onCreate reads a record passed as
 * the "object" extra, if there is one; initViews then fills the four items from it and builds a
 * date picker. The submit menu item copies the item values back into that record, or into a new
 * one, and passes it to presenter.saveSchool. The view callbacks dismiss the wait dialog and then
 * either show a message, or close the screen in onFinish and onClose.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.SchoolPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookSchollData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookSchoolView;
import com.prirenia.basictools.view.HealthBookDetailItemView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 孕妇学校听课记录的编辑与提交
 */
public class HealthBookSchoolActivity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookSchoolView {

    /**
     * Date and course use the detail item type, while content and remarks use the edit item type;
     * all four are read on submit.
     */
    @BindView(R.id.health_book_scholl_item_date)        HealthBookDetailItemView mDateItem;
    @BindView(R.id.health_book_scholl_item_course)      HealthBookDetailItemView mCourseItem;
    @BindView(R.id.health_book_scholl_item_content)     HealthBookEditItemView mContentItem;
    @BindView(R.id.health_book_scholl_item_remarks)     HealthBookEditItemView mRemarksItem;

    /**
     * maxDate is the date the picker first shows. The range runs from minDate to selectedDate,
     * which holds the time the activity was created.
     */
    Calendar maxDate = Calendar.getInstance();
    Calendar minDate = Calendar.getInstance();
    Calendar selectedDate = Calendar.getInstance();

    private TimePickerView datePicker;

    private Menu menu;

    private HealthBookSchollData schoolData; // 传递过来用于显示的数据
    private SchoolPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_scholl);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕妇学校听课记录");

        if(getIntent().getExtras() != null){
            // The extra must be a HealthBookSchollData, or the cast throws ClassCastException. If
            // the key is missing, schoolData stays null and the screen starts empty.
            schoolData = (HealthBookSchollData) getIntent().getExtras().getSerializable("object");
        }

        // initViews does not use the presenter; the presenter is only needed once submit is
        // pressed.
        initViews();
        presenter = new SchoolPresenter(this);
    }

    private void initViews() {
        if(schoolData != null){
            mDateItem.setValue(schoolData.getLiDate()); // 上课日期
            mCourseItem.setValue(schoolData.getCourse()); // 课程
            mContentItem.setValue(schoolData.getContent()); // 听课内容和体会
            mRemarksItem.setValue(schoolData.getRemark()); // 备注
        }

        // Only year, month and day are set, so the time of day stays at the creation time. Month 0
        // is January, so the picker opens on 1 January 2017 and allows dates back to 1 January
        // 2000.
        maxDate.set(2017, 0, 1);
        minDate.set(2000, 0, 1);
        // This picker serves only the date item, so every pick is written into mDateItem without
        // any target check.
        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDateItem.setValue(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(maxDate)
                .setRangDate(minDate, selectedDate)
                .build();

        setItemsEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Editing the passed record in place keeps any of its fields that this screen does not
        // set.
        if(R.id.submit == item.getItemId()){
            if(schoolData == null) // 为传递来数据，此时新建数据
                schoolData = new HealthBookSchollData();

            schoolData.setLiDate(mDateItem.getValueStr()); // 上课日期
            schoolData.setCourse(mCourseItem.getValueStr()); // 课程
            schoolData.setContent(mContentItem.getValueStr()); // 听课内容和体会
            schoolData.setRemark(mRemarksItem.getValueStr()); // 备注
            waitDialog.show(getString(R.string.submit));
            presenter.saveSchool(this, schoolData);
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.health_book_scholl_item_date)
    public void dateAction() {
        // Hides the keyboards of the course, content and remarks items before the picker appears.
        clearItemsInput();
        datePicker.show();
    }

    @Override
    public void showSchoolList(List<HealthBookSchollData> chancedSchoolList) {
        // The list is not used; this callback only closes the wait dialog.
        waitDialog.dismiss();
    }

    @Override
    public void showSchoolError(String msg) {
        showToast(msg);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void onSchoolSaved(String msg) {
        // Unlike onFinish, this keeps the screen open after the message.
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * 设置编辑或可见
     * @param isEnable 编辑或可见
     */
    private void setItemsEnabled(boolean isEnable) {
        // Passes the same flag to each of the four items.
        mDateItem.refreshVisibility(isEnable);
        mCourseItem.refreshVisibility(isEnable);
        mContentItem.refreshVisibility(isEnable);
        mRemarksItem.refreshVisibility(isEnable);
    }

    private void clearItemsInput() {
        mCourseItem.hideKeyboard();
        mContentItem.hideKeyboard();
        mRemarksItem.hideKeyboard();
    }

}
