/*
 * Runs the 36-month record form. onCreate reads the baby id, starts the load through
 * Child36MonthPresenter and builds a date picker for the first row. Each of the nine other choice
 * rows sets actionType and opens the shared option list. Choices come back through selectListener
 * and the picked date through the picker's own callback, and each writes straight into a row view.
 * Submit copies all eleven rows into recordBean and passes it to the presenter, and a successful
 * save ends the screen.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.Child36MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild36MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild36MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for the 36-month child record. It loads the saved record for the baby id, lets the
 * user fill in each item, and submits it through the presenter, which answers through showData,
 * showMessage, showWarning or hideLoading. Built like HealthBookChild12MonthActivity.
 */
public class HealthBookChild36MonthActivity extends BaseToolBarActivity implements HealthBookChild36MonthView {

    /**
     * The date row is filled by the picker, not by the option list, and is saved as the record's
     * day time.
     */
    @BindView(R.id.health_book_child_36_month_item_year)
    HealthBookDetailItemView mFullYearItemView;
    @BindView(R.id.health_book_child_36_month_item_kindergarten)
    HealthBookDetailItemView mKindergartenItemView;
    @BindView(R.id.health_book_child_36_month_item_picky_food)
    HealthBookDetailItemView mPickyItemView;
    @BindView(R.id.health_book_child_36_month_item_brush_teeth)
    HealthBookDetailItemView mBrushItemView;
    @BindView(R.id.health_book_child_36_month_item_wash_hand)
    HealthBookDetailItemView mWashHandItemView;
    @BindView(R.id.health_book_child_36_month_item_near_see)
    HealthBookDetailItemView mNearSeeItemView;
    @BindView(R.id.health_book_child_36_month_item_say_name)
    HealthBookDetailItemView mSayNameItemView;
    @BindView(R.id.health_book_child_36_month_item_pretend_play)
    HealthBookDetailItemView mPretendItemView;
    @BindView(R.id.health_book_child_36_month_item_draw_circle)
    HealthBookDetailItemView mCircleItemView;
    @BindView(R.id.health_book_child_36_month_item_jump)
    HealthBookDetailItemView mJumpItemView;
    /**
     * Editable row rather than a detail row; its text is read as is on submit.
     */
    @BindView(R.id.health_book_child_36_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    /**
     * One option list shared by all nine choice rows and hidden again by selectListener.
     */
    @BindView(R.id.health_book_child_36_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Stays null when the intent has no extras, and is then passed to the presenter as null for
     * both load and save.
     */
    String babyId;

    // The picker cannot go past today: endDate is never changed
    Calendar selectedDate = Calendar.getInstance();

    /**
     * Lower bound of the picker, set to 1 January 2000 in onCreate.
     */
    Calendar startDate = Calendar.getInstance();

    /**
     * Captured when the activity is constructed, so the upper bound is that moment.
     */
    Calendar endDate = Calendar.getInstance();
    /**
     * Built once in onCreate and reused for every tap on the date row.
     */
    private TimePickerView timePicker;
    /**
     * Tags for actionType; they must stay distinct because selectListener compares actionType
     * against each of them in turn.
     */
    private final int fullYearType = 1;
    private final int kindergartenType = 2;
    private final int pickyType = 3;
    private final int brushType = 4;
    private final int washHandType = 5;
    private final int nearSeeType = 6;
    private final int sayNameType = 7;
    private final int pretendType = 8;
    private final int circleType = 9;
    private final int jumpType = 10;

    // Which item opened the picker or option list
    private int actionType;

    /**
     * Starts empty, so a submit after a null load sends a fresh bean; showData replaces it with
     * the loaded one.
     */
    HealthBookChild36MonthBean recordBean = new HealthBookChild36MonthBean();

    /**
     * Created with the activity as its view, so results arrive through the callbacks at the end of
     * this class.
     */
    Child36MonthPresenter presenter = new Child36MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_36_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "3岁育儿记录");
        // Every path out of loading or saving dismisses this dialog: showData, showMessage,
        // showWarning or hideLoading.
        waitDialog.show("数据加载中");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        // The load starts before the picker is built. This is fine because the callbacks touch
        // only row views, which ButterKnife.bind has already filled.
        presenter.loadRecord(this, babyId);

        // Calendar months count from 0, so 0 is January. The picker opens on 1 January 2017, and
        // set keeps the time of day that getInstance captured.
        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);
        // The six flags turn on the year, month and day columns and leave the hour, minute and
        // second columns off. On confirm the callback receives a Date, which formatDate turns into
        // the row's text.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date goes straight to the date item, without going through actionType
                // or selectListener.
                mFullYearItemView.setValue(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .build();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the submit item that onOptionsItemSelected checks for; returning true makes the
        // menu display.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    /**
     * Shows the picker built in onCreate; the chosen date arrives in onTimeSelect, not in
     * selectListener.
     */
    @OnClick({R.id.health_book_child_36_month_item_year})
    public void fullYearAction() {
        actionType = fullYearType;
        timePicker.show();
    }

    /**
     * Each choice action sets its tag, copies a string array into a mutable list and shows it with
     * the question as title. The yes/no-style rows use health_book_yes_no and the ability rows use
     * health_book_do_no.
     */
    @OnClick({R.id.health_book_child_36_month_item_kindergarten})
    public void kindergartenAction() {
        actionType = kindergartenType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "是否上幼儿园", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_picky_food})
    public void pickyAction() {
        actionType = pickyType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "是否偏食、挑食", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_brush_teeth})
    public void brushAction() {
        actionType = brushType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "每晚睡前刷牙吗", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_wash_hand})
    public void washHandAction() {
        actionType = washHandType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "饭前洗手吗", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_near_see})
    public void nearSeeAction() {
        actionType = nearSeeType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "看东西时是否贴得很近", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_say_name})
    public void sayNameAction() {
        actionType = sayNameType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会说自己的名字吗", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_pretend_play})
    public void pretendAction() {
        actionType = pretendType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会玩“过家家”等想象游戏吗", list);
    }

    @OnClick({R.id.health_book_child_36_month_item_draw_circle})
    public void circleAction() {
        actionType = circleType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会模仿画圆吗", list);
    }

    /**
     * Example: tapping the jump row sets actionType to 10, so when a choice returns, the last
     * branch of selectListener writes it into mJumpItemView.
     */
    @OnClick({R.id.health_book_child_36_month_item_jump})
    public void jumpAction() {
        actionType = jumpType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会双脚跳吗", list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // All eleven rows are read at this moment, so loaded values the user never touched are
        // sent back as shown.
        if (R.id.submit == id) {
            recordBean.setDayTime(mFullYearItemView.getValueStr());
            recordBean.setInKin(mKindergartenItemView.getValueStr());
            recordBean.setEatTopeck(mPickyItemView.getValueStr());
            recordBean.setEveBefBrTh(mBrushItemView.getValueStr());
            recordBean.setEatBefWahand(mWashHandItemView.getValueStr());
            recordBean.setNearSeeGds(mNearSeeItemView.getValueStr());
            recordBean.setSaySefNa(mSayNameItemView.getValueStr());
            recordBean.setMkImyPlGa(mPretendItemView.getValueStr());
            recordBean.setCyDrawCircle(mCircleItemView.getValueStr());
            recordBean.setBothFetJump(mJumpItemView.getValueStr());
            recordBean.setFeel(mFeelItemView.getValueStr());

            // This dialog is closed by whichever callback the presenter calls after saving.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, recordBean, babyId);
        }
        // The submit item is still passed to the superclass, and its result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }

    // Writes the chosen option into the item that opened the list
    private ItemClickListener selectListener = new ItemClickListener() {

        @Override
        public void onItemClick(final String value, int position) {
            // The list is hidden before the row is updated. An actionType with no branch here,
            // such as the initial 0, only closes the list.
            mAddRecyclerView.setVisibility(View.GONE);
            if (actionType == kindergartenType) {
                mKindergartenItemView.setValue(value);
            } else if (actionType == pickyType) {
                mPickyItemView.setValue(value);
            } else if (actionType == brushType) {
                mBrushItemView.setValue(value);
            } else if (actionType == washHandType) {
                mWashHandItemView.setValue(value);
            } else if (actionType == nearSeeType) {
                mNearSeeItemView.setValue(value);
            } else if (actionType == sayNameType) {
                mSayNameItemView.setValue(value);
            } else if (actionType == pretendType) {
                mPretendItemView.setValue(value);
            } else if (actionType == circleType) {
                mCircleItemView.setValue(value);
            } else if (actionType == jumpType) {
                mJumpItemView.setValue(value);
            }
        }
    };


    @Override
    public void showData(HealthBookChild36MonthBean bean) {
        // A null bean leaves the current record and rows untouched, but the dialog is still
        // dismissed below.
        if (bean != null) {
            // Keeping the loaded bean means submit fills it in, so any values it carries that no
            // row sets go back unchanged.
            recordBean = bean;
            mFullYearItemView.setValue(recordBean.getDayTime());
            mKindergartenItemView.setValue(recordBean.getInKin());
            mPickyItemView.setValue(recordBean.getEatTopeck());
            mBrushItemView.setValue(recordBean.getEveBefBrTh());
            mWashHandItemView.setValue(recordBean.getEatBefWahand());
            mNearSeeItemView.setValue(recordBean.getNearSeeGds());
            mSayNameItemView.setValue(recordBean.getSaySefNa());
            mPretendItemView.setValue(recordBean.getMkImyPlGa());
            mCircleItemView.setValue(recordBean.getCyDrawCircle());
            mJumpItemView.setValue(recordBean.getBothFetJump());
            mFeelItemView.setValue(recordBean.getFeel());
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Success path after saving: besides closing the dialog, it shows a confirmation toast and
     * finishes the activity.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    /**
     * Handled like showMessage, with a dismiss and a toast; unlike hideLoading, the screen stays
     * open.
     */
    @Override
    public void showWarning(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }


}
