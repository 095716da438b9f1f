/*
 * Screen for viewing and editing a child's three-month care record. It loads the record for the
 * intent's baby id through the presenter, fills the item views, lets the user change each answer,
 * and submits the edited bean back through the presenter. Eight tappable items share one option
 * list (mAddRecyclerView) and the selectedType field: each click handler sets selectedType and
 * opens the list, and selectListener reads selectedType to decide which item gets the picked
 * value. The outside-activity item uses a time picker instead, and every presenter callback
 * dismisses the wait dialog.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.Child3MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.datepickview.TimePickerDialog;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild3MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild3MonthBean;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class HealthBookChild3MonthActivity extends BaseToolBarActivity implements HealthBookChild3MonthView {
    /**
     * Keys for selectedType, one per option-list item; selectListener compares against them, so
     * these eight must stay distinct from each other.
     */
    private final int TYPE_FEED_STYLE = 1;
    private final int TYPE_EAT_CIRCUMSTANCES = 2;
    private final int TYPE_VTM = 3;
    private final int TYPE_CHAT_TO_BABY = 4;
    private final int TYPE_SOUND = 5;
    private final int TYPE_LAUGH = 6;
    private final int TYPE_LOOK = 7;
    private final int TYPE_RAISE_HEAD = 8;
    /**
     * Set by outtimeAction; the time picker writes its result straight into the item, not through
     * selectListener.
     */
    private final int TYPE_OUTTIME = 1;
    /**
     * Which item the open option list belongs to; it is 0 until the first tap, and 0 matches no
     * branch in selectListener.
     */
    private int selectedType;
    @BindView(R.id.health_book_child_3_month_item_feedstyle)
    HealthBookDetailItemView mFeedstyleItemView;
    @BindView(R.id.health_book_child_3_month_item_eat_circumstances)
    HealthBookDetailItemView mEatCircumstancesItemView;
    @BindView(R.id.health_book_child_3_month_item_vtm)
    HealthBookDetailItemView mVtmItemView;
    @BindView(R.id.health_book_child_3_month_item_chat_tobaby)
    HealthBookDetailItemView mTobabyItemView;
    @BindView(R.id.health_book_child_3_month_item_outside_activity)
    HealthBookDetailItemView mOutsideActivityItemView;
    @BindView(R.id.health_book_child_3_month_item_sound)
    HealthBookDetailItemView mSoundItemView;
    @BindView(R.id.health_book_child_3_month_item_laugh)
    HealthBookDetailItemView mLaughItemView;
    @BindView(R.id.health_book_child_3_month_item_look)
    HealthBookDetailItemView mLookItemView;
    @BindView(R.id.health_book_child_3_month_item_raise_head)
    HealthBookDetailItemView mRaiseHeadItemView;//3个月竖头
    @BindView(R.id.health_book_child_3_month_item_feel)
    HealthBookEditItemView mFeelItemView;

    @BindView(R.id.health_book_child_3_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Built once in onCreate and reused for every tap on the outside-activity item.
     */
    TimePickerDialog timePicker;
    /**
     * Built at field init with this activity as the view, so presenter callbacks land in showData,
     * showMessage, hideLoading and showWarning below.
     */
    Child3MonthPresenter presenter = new Child3MonthPresenter(this);
    /**
     * Starts empty and is replaced in showData when a bean is loaded; submit writes the form into
     * whichever object it holds, so fields of a loaded bean that the form does not set are kept.
     */
    HealthBookChild3MonthBean babyBean = new HealthBookChild3MonthBean();
    /**
     * Taken from the "babyid" intent extra; stays null when there are no extras and is passed as
     * is to both loadRecord and saveRecord.
     */
    String babyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_3_month);
        // Must run after setContentView and before any item view is touched, since the bound
        // fields are null until then.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "3个月育儿记录");

        if (getIntent().getExtras() != null) {
            this.babyId = getIntent().getExtras().getString("babyid");
        }
        // Shown before loading starts. It is dismissed by showData or showMessage.
        waitDialog.show("数据加载中");
        presenter.loadRecord(this, this.babyId);
        // The picked time becomes the item's text, e.g. hour 2 and minute 30 give "2小时30分"; the
        // builder is given setMaxTime(12, 59) as the upper limit.
        timePicker = new TimePickerDialog.TimePickerBuilder(this, new TimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelect(int hour, int minute) {
                mOutsideActivityItemView.setValue(hour + "小时" + minute + "分");
            }
        }).setMaxTime(12, 59).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu appear; its submit item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @OnClick(R.id.health_book_child_3_month_item_feedstyle)
    public void feedStyleAction() {
        // Each handler hides the keyboard, then records which item is being edited before the
        // shared list opens, because selectListener reads selectedType only when a value is
        // picked.
        resetOutsideActivityItem();
        selectedType = TYPE_FEED_STYLE;
        // The string array is wrapped in a new ArrayList and handed to showOptions with
        // selectListener and a title.
        String[] str = getResources().getStringArray(R.array.health_book_feed_style);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "喂养方式", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_outside_activity)
    public void outtimeAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_OUTTIME;
        // No option list opens here; the result arrives through the picker's onTimeSelect.
        timePicker.show(this);
    }

    @OnClick(R.id.health_book_child_3_month_item_eat_circumstances)
    public void eatCircumstancesAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_EAT_CIRCUMSTANCES;
        String[] str = getResources().getStringArray(R.array.health_good);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "吃奶情况", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_vtm)
    public void vtmAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_VTM;
        String[] str = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "吃奶情况怎么样", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_chat_tobaby)
    public void chatToBabyAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_CHAT_TO_BABY;
        String[] str = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "是否经常和宝宝说话", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_sound)
    public void soundAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_SOUND;
        String[] str = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "对很大声音有反应吗", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_laugh)
    public void laughAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_LAUGH;
        String[] str = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "逗引时发音或微笑吗", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_look)
    public void lookAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_LOOK;
        String[] str = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "会注视人脸或追视移动的人吗", data);
    }

    @OnClick(R.id.health_book_child_3_month_item_raise_head)
    public void raiseAction() {
        resetOutsideActivityItem();
        selectedType = TYPE_RAISE_HEAD;
        String[] str = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(str));
        mAddRecyclerView.showOptions(selectListener, "俯卧位会抬头吗", data);
    }

    /**
     * Only hides the keyboard through the outside-activity item; that item's value is left
     * unchanged.
     */
    private void resetOutsideActivityItem() {
        mOutsideActivityItemView.hideKeyboard();
    }

    /**
     * Shared by all eight option lists: it hides the list, then writes the value into the item
     * matching selectedType; for example after vtmAction selectedType is 3, so the value goes to
     * mVtmItemView.
     */
    private ItemClickListener selectListener = new ItemClickListener() {
        @Override
        public void onItemClick(String value, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            if (selectedType == TYPE_FEED_STYLE) {
                mFeedstyleItemView.setValue(value);
            } else if (selectedType == TYPE_EAT_CIRCUMSTANCES) {
                mEatCircumstancesItemView.setValue(value);
            } else if (selectedType == TYPE_VTM) {
                mVtmItemView.setValue(value);
            } else if (selectedType == TYPE_CHAT_TO_BABY) {
                mTobabyItemView.setValue(value);
            } else if (selectedType == TYPE_SOUND) {
                mSoundItemView.setValue(value);
            } else if (selectedType == TYPE_LAUGH) {
                mLaughItemView.setValue(value);
            } else if (selectedType == TYPE_LOOK) {
                mLookItemView.setValue(value);
            } else if (selectedType == TYPE_RAISE_HEAD) {
                mRaiseHeadItemView.setValue(value);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (R.id.submit == id) {
            // All ten form values are copied into babyBean before saving, so the saved record
            // matches the screen even for items never touched.
            babyBean.setFeed(mFeedstyleItemView.getValueStr());
            babyBean.setBreastFl(mEatCircumstancesItemView.getValueStr());
            babyBean.setVitaminDorAdFl(mVtmItemView.getValueStr());
            babyBean.setOfBabySayFl(mTobabyItemView.getValueStr());
            babyBean.setEvOutStFl(mOutsideActivityItemView.getValueStr());
            babyBean.setBigSouFbkFl(mSoundItemView.getValueStr());
            babyBean.setTouchSmFl(mLaughItemView.getValueStr());
            babyBean.setCareFaceFl(mLookItemView.getValueStr());
            babyBean.setProPosFl(mRaiseHeadItemView.getValueStr());
            babyBean.setFeel(mFeelItemView.getValueStr());
            // The dialog stays up until hideLoading, showMessage or showWarning dismisses it.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(this, this.babyBean, babyId);
        }
        // Every item, submit included, is also passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookChild3MonthBean bean) {
        // A null bean leaves the form and babyBean unchanged, but the wait dialog is still
        // dismissed.
        if (bean != null) {
            babyBean = bean;
            mFeedstyleItemView.setValue(babyBean.getFeed());
            mEatCircumstancesItemView.setValue(babyBean.getBreastFl());
            mVtmItemView.setValue(babyBean.getVitaminDorAdFl());
            mTobabyItemView.setValue(babyBean.getOfBabySayFl());
            mOutsideActivityItemView.setValue(babyBean.getEvOutStFl());
            mSoundItemView.setValue(babyBean.getBigSouFbkFl());
            mLaughItemView.setValue(babyBean.getTouchSmFl());
            mLookItemView.setValue(babyBean.getCareFaceFl());
            mRaiseHeadItemView.setValue(babyBean.getProPosFl());
            mFeelItemView.setValue(babyBean.getFeel());
        }
        waitDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void hideLoading() {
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
