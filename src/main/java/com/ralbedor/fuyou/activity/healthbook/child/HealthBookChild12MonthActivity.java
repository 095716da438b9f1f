/*
 * Builds the one-year record form, fills it from the bean the presenter loads, and on submit
 * copies every item's text back into that same bean before saving. Seven type constants tag which
 * item was tapped. The year item opens a date picker whose own listener writes into it, while the
 * six choice items load a string array and open a shared option list; that list has one listener,
 * which reads actionType to find the target item. The eat-count, tooth-count and feel items have
 * no handler here, so their values come only from the views themselves. babyId is read once in
 * onCreate and passed unchanged to both load and save.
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
import com.ralbedor.fuyou.healthbook.child.Child12MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild12MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild12MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for the one-year child record. It loads the saved record for the baby id, lets the user
 * fill in each item, and submits it through the presenter, which answers through showData,
 * showMessage, showWarning or hideLoading.
 */
public class HealthBookChild12MonthActivity extends BaseToolBarActivity implements HealthBookChild12MonthView {


    @BindView(R.id.health_book_child_12_month_item_year)
    HealthBookDetailItemView mFullYearItemView;
    @BindView(R.id.health_book_child_12_month_item_breast_milk)
    HealthBookDetailItemView mBreastItemView;
    @BindView(R.id.health_book_child_12_month_item_eat_circumstances)
    HealthBookDetailItemView mEatItemView;
    @BindView(R.id.health_book_child_12_month_item_eat_count)
    HealthBookDetailItemView mEatCountItemView;
    @BindView(R.id.health_book_child_12_month_item_tooth_count)
    HealthBookDetailItemView mToothItemView;
    @BindView(R.id.health_book_child_12_month_item_name_response)
    HealthBookDetailItemView mNameResponseItemView;
    @BindView(R.id.health_book_child_12_month_item_copy)
    HealthBookDetailItemView mCopyItemView;
    @BindView(R.id.health_book_child_12_month_item_touch)
    HealthBookDetailItemView mPinchItemView;
    @BindView(R.id.health_book_child_12_month_item_stand)
    HealthBookDetailItemView mStandItemView;
    @BindView(R.id.health_book_child_12_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    @BindView(R.id.health_book_child_12_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Read from the "babyid" extra; stays null when the intent has no extras, and is then passed
     * as null to both loadRecord and saveRecord.
     */
    String babyId;

    /**
     * Date the picker first shows, set in onCreate to 1 January 2017 (Calendar months start at 0).
     */
    Calendar selectedDate = Calendar.getInstance();

    /**
     * Lower bound of the picker's range, set in onCreate to 1 January 2000.
     */
    Calendar startDate = Calendar.getInstance();

    /**
     * Never changed after creation, so the picker's upper bound is the moment this activity object
     * was built.
     */
    Calendar endDate = Calendar.getInstance();
    private TimePickerView timePicker;
    /**
     * Distinct tags stored in actionType; only 2 to 7 have a branch in selectListener, since a
     * year pick is written by the time picker's own listener.
     */
    private final int fullYearType = 1;
    private final int breastType = 2;
    private final int eatType = 3;
    private final int responseType = 4;
    private final int copyType = 5;
    private final int pinchType = 6;
    private final int standType = 7;

    // Which item opened the picker or option list
    private int actionType;

    /**
     * Replaced by the loaded bean in showData, so a submit after a load writes into that object;
     * if nothing was loaded, the submit fills this empty one.
     */
    HealthBookChild12MonthBean recordBean = new HealthBookChild12MonthBean();

    /**
     * Built during field initialisation with this activity as its view, so it exists before
     * onCreate runs.
     */
    Child12MonthPresenter presenter = new Child12MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_12_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "1岁育儿记录");
        // Every path out of loading or saving dismisses this dialog: showData, showMessage,
        // showWarning or hideLoading.
        waitDialog.show("数据加载中");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        // The load starts before the picker is built; showData touches only the item views, which
        // ButterKnife.bind has already set.
        presenter.loadRecord(this, babyId);

        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);
        // The picker shows only year, month and day (the first three of six flags), opens on
        // selectedDate and limits the choice to startDate through endDate; the chosen date goes
        // through formatDate into the year item.
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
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

    @OnClick({R.id.health_book_child_12_month_item_year})
    public void fullyearAction() {
        actionType = fullYearType;
        timePicker.show();
    }

    @OnClick({R.id.health_book_child_12_month_item_breast_milk})
    public void breastAction() {
        actionType = breastType;
        // Each choice handler copies the resource array into a new ArrayList because showOptions
        // takes a list.
        String[] array = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "是否继续母乳喂养", list);
    }

    @OnClick({R.id.health_book_child_12_month_item_eat_circumstances})
    public void eatAction() {
        actionType = eatType;
        String[] array = getResources().getStringArray(R.array.health_good);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "宝宝吃饭情况怎么样", list);
    }

    @OnClick({R.id.health_book_child_12_month_item_name_response})
    public void responseAction() {
        actionType = responseType;
        String[] array = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "呼唤名字有反应吗", list);
    }

    @OnClick({R.id.health_book_child_12_month_item_copy})
    public void copyAction() {
        actionType = copyType;
        // The copy, pinch and stand items share the health_book_do_no array, so their lists offer
        // the same choices under different titles.
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会模仿“再见”或“欢迎”吗", list);
    }

    @OnClick({R.id.health_book_child_12_month_item_touch})
    public void pinchAction() {
        actionType = pinchType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会用拇食指对捏小物品吗", list);

    }

    @OnClick({R.id.health_book_child_12_month_item_stand})
    public void standAction() {
        actionType = standType;
        String[] array = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(array));
        mAddRecyclerView.showOptions(selectListener, "会扶物站立吗", list);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the submit item starts a save; every menu item, submit included, is still passed on
        // to the superclass.
        if (R.id.submit == id) {
            // Copies all ten item values from the views and overwrites what the bean held, so what
            // is on screen is what gets saved.
            recordBean.setDayTime(mFullYearItemView.getValueStr());
            recordBean.setBreastFeed(mBreastItemView.getValueStr());
            recordBean.setEatFl(mEatItemView.getValueStr());
            recordBean.setEveEatCt(mEatCountItemView.getValueStr());
            recordBean.setToothCt(mToothItemView.getValueStr());
            recordBean.setCallNaRn(mNameResponseItemView.getValueStr());
            recordBean.setCopyByeWel(mCopyItemView.getValueStr());
            recordBean.setThumbPinchGoods(mPinchItemView.getValueStr());
            recordBean.setHelpStand(mStandItemView.getValueStr());
            recordBean.setFeel(mFeelItemView.getValueStr());

            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, recordBean, babyId);
        }
        return super.onOptionsItemSelected(item);
    }

    // Writes the chosen option into the item that opened the list
    private ItemClickListener selectListener = new ItemClickListener() {

        @Override
        public void onItemClick(final String value, int position) {
            // The list is hidden before the value is written. Position is ignored; only the chosen
            // row's text is used. An actionType with no branch, such as fullYearType, only hides
            // the list.
            mAddRecyclerView.setVisibility(View.GONE);
            if (actionType == breastType) {
                mBreastItemView.setValue(value);
            } else if (actionType == eatType) {
                mEatItemView.setValue(value);
            } else if (actionType == responseType) {
                mNameResponseItemView.setValue(value);
            } else if (actionType == copyType) {
                mCopyItemView.setValue(value);
            } else if (actionType == pinchType) {
                mPinchItemView.setValue(value);
            } else if (actionType == standType) {
                mStandItemView.setValue(value);
            }
        }
    };


    @Override
    public void showData(HealthBookChild12MonthBean bean) {
        // A null bean leaves the empty default bean and blank items in place, but the dialog is
        // still dismissed below.
        if (bean != null) {
            recordBean = bean;
            mFullYearItemView.setValue(recordBean.getDayTime());
            mBreastItemView.setValue(recordBean.getBreastFeed());
            mEatItemView.setValue(recordBean.getEatFl());
            mEatCountItemView.setValue(recordBean.getEveEatCt());
            mToothItemView.setValue(recordBean.getToothCt());
            mNameResponseItemView.setValue(recordBean.getCallNaRn());
            mCopyItemView.setValue(recordBean.getCopyByeWel());
            mPinchItemView.setValue(recordBean.getThumbPinchGoods());
            mStandItemView.setValue(recordBean.getHelpStand());
            mFeelItemView.setValue(recordBean.getFeel());
        }
        waitDialog.dismiss();

    }

    @Override
    public void showMessage(String msg) {
        // On failure the screen stays open with the entered values intact, so the user can submit
        // again.
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void hideLoading() {
        // Success path of saveRecord: after the toast, finish closes the form.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void showWarning(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }


}
