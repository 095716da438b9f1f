/*
 * Shows and edits a six-month child health record for the baby id passed in the launching intent.
 * On creation it shows a loading dialog and asks the presenter for the record, and showData fills
 * nine item views from it. Tapping an item stores a type code in clickType and opens either the
 * date picker (food, turn over) or an option list in the recycler (play, laugh, touch, hand, sit).
 * The matching listener later reads clickType to decide which view gets the picked value. The
 * submit menu item copies every view back into record and hands it to the presenter, whose
 * callbacks dismiss the dialog.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.child.Child6MonthPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.datepickview.DatePicker;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter.ItemClickListener;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild6MonthView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild6MonthBean;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class HealthBookChild6MonthActivity extends BaseToolBarActivity implements HealthBookChild6MonthView {

    @BindView(R.id.health_book_child_6_month_item_auxiliary_food)
    HealthBookDetailItemView mFoodView;
    @BindView(R.id.health_book_child_6_month_item_turn_over)
    HealthBookDetailItemView mOverTurnView;
    @BindView(R.id.health_book_child_6_month_item_toy_ready)
    HealthBookDetailItemView mToysView;
    @BindView(R.id.health_book_child_6_month_item_play)
    HealthBookDetailItemView mPlayView;
    @BindView(R.id.health_book_child_6_month_item_laugh)
    HealthBookDetailItemView mSoundLaughView;
    @BindView(R.id.health_book_child_6_month_item_touch)
    HealthBookDetailItemView mTouchView;
    @BindView(R.id.health_book_child_6_month_item_closely_hand)
    HealthBookDetailItemView mHandView;
    @BindView(R.id.health_book_child_6_month_item_sit_down)
    HealthBookDetailItemView mSitView;
    @BindView(R.id.health_book_child_6_month_item_feel)
    HealthBookEditItemView mFeelView;

    @BindView(R.id.health_book_child_6_month_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;

    private DatePicker datePicker;

    /**
     * Codes stored in clickType: 1 and 2 are answered by the date picker, 3 to 7 by the option
     * list. Only their equality within this class matters, not their values.
     */
    private final int foodType = 1;
    private final int overturnType = 2;
    private final int playType = 3;
    private final int laughType = 4;
    private final int touchType = 5;
    private final int handType = 6;
    private final int sitType = 7;

    /**
     * Starts empty and is replaced by the loaded bean in showData, so a submit after a load writes
     * into the loaded object and keeps any bean fields this screen never sets.
     */
    HealthBookChild6MonthBean record = new HealthBookChild6MonthBean();

    /**
     * Set by each click handler before its picker opens and read when the picker reports back; a
     * later tap overwrites it, so only the most recently opened item receives the value.
     */
    private int clickType;
    /**
     * Stays null when the intent carries no extras, and is passed to the presenter as is for both
     * load and save.
     */
    String babyId;

    /**
     * Created during construction with this activity as its view, so it already exists when
     * onCreate calls loadRecord.
     */
    Child6MonthPresenter presenter = new Child6MonthPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_child_6_month);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "6个月育儿记录");
        if (getIntent().getExtras() != null) {
            babyId = getIntent().getExtras().getString("babyid");
        }
        // The dialog is dismissed by showData or showMessage, whichever the presenter calls back.
        waitDialog.show("数据加载中");
        presenter.loadRecord(this, babyId);
        // Built once and reused by both date items; its listener routes each selection through
        // clickType.
        datePicker = new DatePicker.DatePickerBuilder(HealthBookChild6MonthActivity.this, dateListener)
                .setConfirmText("CONFIRM")
                .setCancelText("CANCEL")
                .setCyclic(false)
                .setVisibleCount(5)
                .setTextSize(16)
                .setItemHeight(25)
                .setTextColor(Color.parseColor("#999999"))
                .setSelectedTextColor(Color.parseColor("#009900"))
                .setDefaultDate("2017-1-1").build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.submit, menu);
        // Returning true is what makes the submit menu appear.
        return true;
    }

    /**
     * The two date items share one picker, so clickType is the only thing telling dateListener
     * which view to fill.
     */
    @OnClick({R.id.health_book_child_6_month_item_auxiliary_food})
    public void foodAction(){
        clickType = foodType;
        datePicker.show(this);
    }
    @OnClick({R.id.health_book_child_6_month_item_turn_over})
    public void overturnAction(){
        clickType = overturnType;
        datePicker.show(this);
    }
    @OnClick({R.id.health_book_child_6_month_item_play})
    public void playAction(){
        clickType = playType;
        // The option texts come from a string array resource; the tapped text itself, not its
        // position, ends up in the view and later in the record.
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"是否经常与宝宝玩耍",mData);
    }
    @OnClick({R.id.health_book_child_6_month_item_laugh})
    public void laughAction(){
        clickType = laughType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会发音和笑出声吗",mData);
    }
    @OnClick({R.id.health_book_child_6_month_item_touch})
    public void touchAction(){
        clickType = touchType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_do_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"会伸手抓物品吗",mData);
    }
    @OnClick({R.id.health_book_child_6_month_item_closely_hand})
    public void handAction(){
        clickType = handType;
        String[] stringArray = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"还紧握拳吗",mData);
    }
    @OnClick({R.id.health_book_child_6_month_item_sit_down})
    public void sitAction(){
        clickType = sitType;
        // Sitting uses its own answer set, while the other option items reuse one of two shared
        // arrays.
        String[] stringArray = getResources().getStringArray(R.array.health_book_can_not);
        ArrayList<String> mData = new ArrayList<>(Arrays.asList(stringArray));
        mAddRecyclerView.showOptions(selectListener,"能扶坐吗",mData);
    }

    /**
     * 日期选择后，写入当前点击的条目
     */
    private DatePicker.OnDateSelectListener dateListener = new DatePicker.OnDateSelectListener() {
        @Override
        public void onDateSelect(int year, int month, int day, int hour, String text) {
            // Formatting is left to ActivityUtils, and the resulting text is stored unchanged.
            String dateText = ActivityUtils.formatYearMonthDay(year, month, day);
            // Any other clickType is ignored, so a date arriving while an option item is active
            // changes nothing.
            if (clickType == foodType) {
                mFoodView.setValue(dateText);
            } else if (clickType == overturnType) {
                mOverTurnView.setValue(dateText);
            }
        }
    };

    private ItemClickListener selectListener = new ItemClickListener() {
        @Override
        public void onItemClick(String status, int position) {
            // The option list is hidden before any value is written, whichever item was active.
            mAddRecyclerView.setVisibility(View.GONE);
            // position is unused; a food or turn-over clickType matches no branch here, so the
            // choice is dropped.
            if (clickType == playType) {
                mPlayView.setValue(status);
            } else if (clickType == laughType) {
                mSoundLaughView.setValue(status);
            } else if (clickType == handType) {
                mHandView.setValue(status);
            } else if (clickType == touchType) {
                mTouchView.setValue(status);
            } else if (clickType == sitType) {
                mSitView.setValue(status);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();

        /** 提交信息 */
        if (R.id.submit == i) {
            // Nine fields are refreshed from the views; mToysView has no click handler, so its
            // value is only what showData loaded or what the view started with.
            record.setAddSolidfood(mFoodView.getValueStr());
            record.setTurnOveTim(mOverTurnView.getValueStr());
            record.setReadyToysCt(mToysView.getValueStr());
            record.setOftenPlay(mPlayView.getValueStr());
            record.setSendSouSmi(mSoundLaughView.getValueStr());
            record.setGrabGoods(mTouchView.getValueStr());
            record.setGripRing(mHandView.getValueStr());
            record.setHelpSit(mSitView.getValueStr());
            record.setFeel(mFeelView.getValueStr());
            // This dialog is dismissed by hideLoading, showWarning, showMessage or showData,
            // whichever the presenter calls.
            waitDialog.show(getString(R.string.submit));
            presenter.saveRecord(HealthBookChild6MonthActivity.this, record, babyId);
        }
        // Every item, submit included, also goes on to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(HealthBookChild6MonthBean bean) {
        // A null bean leaves both record and the form unchanged, but the dialog is dismissed
        // either way.
        if (bean != null) {
            record = bean;
            mFoodView.setValue(record.getAddSolidfood());
            mOverTurnView.setValue(record.getTurnOveTim());
            mToysView.setValue(record.getReadyToysCt());
            mPlayView.setValue(record.getOftenPlay());
            mSoundLaughView.setValue(record.getSendSouSmi());
            mTouchView.setValue(record.getGrabGoods());
            mHandView.setValue(record.getGripRing());
            mSitView.setValue(record.getHelpSit());
            mFeelView.setValue(record.getFeel());
        }
        waitDialog.dismiss();
    }

    @Override
    public void showMessage(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Besides dismissing the dialog, this shows a success toast and closes the screen, so the form
     * is gone once it runs.
     */
    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    /**
     * Behaves the same as showMessage: dismiss, then toast the given text.
     */
    @Override
    public void showWarning(String hint) {
        waitDialog.dismiss();
        showToast(hint);
    }
}
