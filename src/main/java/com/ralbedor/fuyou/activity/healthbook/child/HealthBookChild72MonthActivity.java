/*
 * Lets the user fill in the 72-month record for one baby. A date item is set through a day picker,
 * eight yes/no-style items through a shared option list, and one text item by typing. onCreate
 * reads the baby id, requests the saved record and builds the picker, and showData fills the items
 * when the record arrives. Submit copies every item into recordBean and passes it with the same
 * baby id to the presenter's save. actionType carries which item opened the option list from its
 * tap handler to selectListener, so the handler must set it before showing the list.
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
import com.ralbedor.fuyou.healthbook.child.Child72MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild72MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild72MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for the 72-month child record. It loads the saved record for the baby id, lets the
 * user fill in each item, and submits it through the presenter, which answers through showData,
 * showMessage, showWarning or hideLoading. Built like HealthBookChild12MonthActivity.
 */
public class HealthBookChild72MonthActivity extends BaseToolBarActivity implements HealthBookChild72MonthView {

    /**
     * All these fields stay null until ButterKnife.bind runs in onCreate. Several items map to
     * bean fields with unlike names, for example the jump item to setRun and getRun. That pairing
     * lives in both onOptionsItemSelected and showData, and the two must stay in step.
     */
    @BindView(R.id.health_book_child_72_month_item_year)
    HealthBookDetailItemView mFullYearItemView;
    @BindView(R.id.health_book_child_72_month_item_addition)
    HealthBookDetailItemView mAdditionItemView;
    @BindView(R.id.health_book_child_72_month_item_share)
    HealthBookDetailItemView mShareItemView;
    @BindView(R.id.health_book_child_72_month_item_game_rule)
    HealthBookDetailItemView mRuleItemView;
    @BindView(R.id.health_book_child_72_month_item_write_name)
    HealthBookDetailItemView mWriteNameItemView;
    @BindView(R.id.health_book_child_72_month_item_draw_feel)
    HealthBookDetailItemView mShowFeelItemView;
    @BindView(R.id.health_book_child_72_month_item_teamwork)
    HealthBookDetailItemView mTeamItemView;
    @BindView(R.id.health_book_child_72_month_item_draw_square)
    HealthBookDetailItemView mSquareItemView;
    @BindView(R.id.health_book_child_72_month_item_jump)
    HealthBookDetailItemView mJumpItemView;
    @BindView(R.id.health_book_child_72_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    @BindView(R.id.health_book_child_72_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Null when the intent carries no extras or no "babyid" entry. That null is passed on
     * unchanged to loadRecord and saveRecord.
     */
    String babyId;

    // The picker cannot go past today: endDate is never changed
    Calendar selectedDate = Calendar.getInstance();

    /**
     * The earliest date the picker allows, set to 1 January 2000 in onCreate; month 0 is January
     * in Calendar.
     */
    Calendar startDate = Calendar.getInstance();

    Calendar endDate = Calendar.getInstance();
    private TimePickerView timePicker;
    /**
     * These codes only have to be distinct. Eight of them are matched in selectListener;
     * fullYearType has no branch because the picker callback fills the date item itself.
     */
    private final int fullYearType = 1;
    private final int additionType = 2;
    private final int shareType = 3;
    private final int ruleType = 4;
    private final int writeNameType = 5;
    private final int showFeelType = 6;
    private final int teamType = 7;
    private final int squareType = 8;
    private final int jumpType = 9;

    // Which item opened the picker or option list
    private int actionType;

    /**
     * Starts as an empty bean, so submit works even when no record was loaded. Once showData
     * replaces it, a submit writes onto the loaded bean and returns whatever else it holds.
     */
    HealthBookChild72MonthBean recordBean = new HealthBookChild72MonthBean();

    /**
     * Built with the activity object before onCreate runs and before the views exist; it replies
     * through the HealthBookChild72MonthView methods at the end of this class.
     */
    Child72MonthPresenter presenter = new Child72MonthPresenter(this);

    /**
     * The layout must be set before ButterKnife.bind looks up the views. The wait dialog goes up
     * before loadRecord so that even an immediate reply has a dialog to dismiss.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_72_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "6岁育儿记录");
        // Every path out of loading or saving dismisses this dialog: showData, showMessage,
        // showWarning or hideLoading.
        waitDialog.show("数据加载中");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        presenter.loadRecord(this, babyId);

        // The picker starts on 1 January 2017 and is limited to dates from 1 January 2000 up to
        // when endDate was created. The boolean array keeps the year, month and day columns and
        // hides the time columns.
        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);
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
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @OnClick({R.id.health_book_child_72_month_item_year})
    public void fullYearAction() {
        // Opens the picker; the callback writes the date item directly, whatever actionType holds.
        actionType = fullYearType;
        timePicker.show();
    }

    @OnClick({R.id.health_book_child_72_month_item_addition})
    public void additionAction() {
        actionType = additionType;
        // The fixed-size list from Arrays.asList is copied into a new ArrayList before being
        // handed to showOptions. Each option handler repeats this with its own array and question
        // title.
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会做简单的加法吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_share})
    public void shareAction() {
        actionType = shareType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "愿意与人分享好东西吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_game_rule})
    public void ruleAction() {
        actionType = ruleType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "愿意遵守游戏规则吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_write_name})
    public void writeNameAction() {
        actionType = writeNameType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会写自己的名字吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_draw_feel})
    public void showFeelAction() {
        actionType = showFeelType;
        // This item and the teamwork item use the can/cannot array. The addition, name and square
        // items use do/don't, and the others use yes/no. These arrays are shared with the 60-month
        // screen, so editing one changes both.
        String[] array = getResources().getStringArray(R.array.health_book_can_not);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "能用图画表现自己的感受吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_teamwork})
    public void teamAction() {
        actionType = teamType;
        String[] array = getResources().getStringArray(R.array.health_book_can_not);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "集体活动中能与人配合吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_draw_square})
    public void squareAction() {
        actionType = squareType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会画正方形吗", list);
    }

    @OnClick({R.id.health_book_child_72_month_item_jump})
    public void jumpAction() {
        actionType = jumpType;
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "跑跳动作协调吗", list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the submit id triggers a save; other menu ids go straight to the superclass.
        if (R.id.submit == id) {
            // Copies every item, touched or not, so the saved bean always mirrors the whole
            // screen.
            recordBean.setDayTime(mFullYearItemView.getValueStr());
            recordBean.setMkSimpHk(mAdditionItemView.getValueStr());
            recordBean.setShareGdFds(mShareItemView.getValueStr());
            recordBean.setRulePlGa(mRuleItemView.getValueStr());
            recordBean.setWritSelfNa(mWriteNameItemView.getValueStr());
            recordBean.setShowSelfFeel(mShowFeelItemView.getValueStr());
            recordBean.setTeamCospl(mTeamItemView.getValueStr());
            recordBean.setDrawSquare(mSquareItemView.getValueStr());
            recordBean.setRun(mJumpItemView.getValueStr());
            recordBean.setFeel(mFeelItemView.getValueStr());

            // The outcome arrives through hideLoading, which closes the screen, or through
            // showMessage or showWarning, which keep the entered values on screen.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, recordBean, babyId);
        }
        // The superclass decides the return value for every item, including submit.
        return super.onOptionsItemSelected(item);
    }

    // Writes the chosen option into the item that opened the list
    private ItemClickListener selectListener = new ItemClickListener() {

        @Override
        public void onItemClick(final String value, int position) {
            // The list is hidden first, so it closes even when actionType matches none of the
            // branches. fullYearType and the initial 0 write nothing. Being an instance field,
            // this listener is built with the activity and is ready before any handler uses it.
            mAddRecyclerView.setVisibility(View.GONE);
            if (actionType == additionType) {
                mAdditionItemView.setValue(value);
            } else if (actionType == shareType) {
                mShareItemView.setValue(value);
            } else if (actionType == ruleType) {
                mRuleItemView.setValue(value);
            } else if (actionType == writeNameType) {
                mWriteNameItemView.setValue(value);
            } else if (actionType == showFeelType) {
                mShowFeelItemView.setValue(value);
            } else if (actionType == teamType) {
                mTeamItemView.setValue(value);
            } else if (actionType == squareType) {
                mSquareItemView.setValue(value);
            } else if (actionType == jumpType) {
                mJumpItemView.setValue(value);
            }
        }
    };


    @Override
    public void showData(HealthBookChild72MonthBean bean) {
        // With a null bean the screen and the empty recordBean stay untouched, but the dialog is
        // still dismissed. Otherwise every item, the text item included, shows the loaded value,
        // and that bean becomes the one submit will fill.
        if (bean != null) {
            recordBean = bean;
            mFullYearItemView.setValue(recordBean.getDayTime());
            mAdditionItemView.setValue(recordBean.getMkSimpHk());
            mShareItemView.setValue(recordBean.getShareGdFds());
            mRuleItemView.setValue(recordBean.getRulePlGa());
            mWriteNameItemView.setValue(recordBean.getWritSelfNa());
            mShowFeelItemView.setValue(recordBean.getShowSelfFeel());
            mTeamItemView.setValue(recordBean.getTeamCospl());
            mSquareItemView.setValue(recordBean.getDrawSquare());
            mJumpItemView.setValue(recordBean.getRun());
            mFeelItemView.setValue(recordBean.getFeel());
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String msg) {
        // Closes the dialog and shows the presenter's message, leaving the screen and its values
        // in place.
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Reached after a successful save: the dialog closes, a success toast shows, and finish()
     * leaves this screen.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    /**
     * Behaves exactly like showMessage, so the screen reacts the same way to either call.
     */
    @Override
    public void showWarning(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }


}
