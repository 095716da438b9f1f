/*
 * Shows a self-record form for months 8 to 10 of pregnancy, fills it from a record loaded through
 * the presenter, and saves it back from the toolbar submit action. Each clickable item sets
 * currentItem and then opens one of three pickers: a list panel, a radio dialog, or a panel that
 * offers a choice plus a time. The listener shared by that picker reads currentItem to decide
 * which item receives the chosen value, so currentItem must be set before the picker opens. On
 * load, each flag/detail pair in the record is collapsed into one display string per item. On
 * submit, each string is split back into a "有"/"无" flag and a detail, reusing the loaded record
 * object when there is one.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.HealthBookPregnant10Presenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRadioDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant10Data;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookPregnant10View;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 健康档案 孕8-10月自我记录页面
 */

public class HealthBookPregnant10Activity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookPregnant10View {

    /**
     * Tag of the item whose picker is open, compared by all three listeners. It starts at 0, which
     * equals typeGiveBirth.
     */
    private int currentItem;
    /**
     * List panel used by the fetal-movement and weight items. It is hidden when an option is
     * picked and also by the back key.
     */
    @BindView(R.id.health_book_pregnant10_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Panel used by the nine symptom items that return either a time or the chosen option. It
     * hides itself in timePickListener after a pick.
     */
    @BindView(R.id.health_book_pregnant10_recyclertime)
    HealthBookAddRecyclerTimeView mAddRecyclerTimeView;
    /**
     * Created in onCreate and shared by the give-birth and danger items. Results come back through
     * radioResultListener.
     */
    private HealthBookAddRadioDialog radioDialog;

    /**
     * The detail items only display values. On submit, each item's getValueStr() is read into the
     * record.
     */
    @BindView(R.id.health_book_pregnant10_item_give_birth)
    HealthBookDetailItemView mGiveBirthItem;
    @BindView(R.id.health_book_pregnant10_item_fatal)
    HealthBookDetailItemView mFatalItem;
    @BindView(R.id.health_book_pregnant10_item_weight)
    HealthBookDetailItemView mWeightItem;
    @BindView(R.id.health_book_pregnant10_item_danger)
    HealthBookDetailItemView mDangerItem;
    @BindView(R.id.health_book_pregnant10_item_bleed)
    HealthBookDetailItemView mBleedItem;
    @BindView(R.id.health_book_pregnant10_item_abdominal_pain)
    HealthBookDetailItemView mAbdominalPainItem;
    @BindView(R.id.health_book_pregnant10_item_high_water)
    HealthBookDetailItemView mWaterItem;
    @BindView(R.id.health_book_pregnant10_item_oedema)
    HealthBookDetailItemView mOedemaItem;
    @BindView(R.id.health_book_pregnant10_item_head)
    HealthBookDetailItemView mHeadItem;
    @BindView(R.id.health_book_pregnant10_item_heart)
    HealthBookDetailItemView mHeartItem;
    @BindView(R.id.health_book_pregnant10_item_blood)
    HealthBookDetailItemView mBloodItem;
    @BindView(R.id.health_book_pregnant10_item_fetal_unusual)
    HealthBookDetailItemView mFetalUnusualItem;
    @BindView(R.id.health_book_pregnant10_item_week)
    HealthBookDetailItemView mWeekItem;
    /**
     * Free-text items. Their keyboards are hidden before any picker opens, and their text is
     * copied to the record unchanged on submit.
     */
    @BindView(R.id.health_book_pregnant10_item_question)
    HealthBookEditItemView mQuestionItem;
    @BindView(R.id.health_book_pregnant10_item_proposal)
    HealthBookEditItemView mProposalItem;
    @BindView(R.id.health_book_pregnant10_item_notes)
    HealthBookEditItemView mNotesItem;

    /**
     * Tags that are compared only against currentItem within this class, so they only need to be
     * distinct from one another.
     */
    private final int typeGiveBirth = 0;
    private final int typeFetalMovement = 1;
    private final int typeWeight = 2;
    private final int typeDanger = 3;
    private final int typeBleed = 4;
    private final int typeAbdominalPain = 5;
    private final int typeWater = 6;
    private final int typeOedema = 7;
    private final int typeHead = 8;
    private final int typeHeart = 9;
    private final int typeBlood = 10;
    private final int typeFetalUnusual = 11;
    private final int typeWeek = 12;
    /**
     * Used to test picker results and stored flags, and written as the saved flag values. The
     * equality checks depend on the pickers and the record returning exactly these strings.
     */
    private final String yesText = "有";
    private final String noText = "无";

    /**
     * Handles picks from the list panel. It hides the panel first, then routes the value by
     * currentItem. A pick made while any other tag is current changes no item.
     */
    private HealthBookAddAdapter.ItemClickListener itemClickListener = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String item, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            if (currentItem == typeFetalMovement) {
                mFatalItem.setValue(item);
            } else if (currentItem == typeWeight) {
                mWeightItem.setValue(item);
            }
        }
    };

    /**
     * Routes a radio dialog result to the danger or give-birth item. The value is stored exactly
     * as the dialog returns it.
     */
    private HealthBookAddRadioDialog.RadioResultListener radioResultListener = new HealthBookAddRadioDialog.RadioResultListener() {
        @Override
        public void onResult(String value) {
            if (currentItem == typeDanger) {
                mDangerItem.setValue(value);
            } else if (currentItem == typeGiveBirth) {
                mGiveBirthItem.setValue(value);
            }
        }
    };

    /**
     * Example for the bleed item: choosing "有" with time T sets the item to T, and choosing "无"
     * sets it to "无". On submit, T becomes flag "有" with detail T, and "无" becomes flag "无" with
     * detail null.
     */
    private HealthBookAddRecyclerTimeView.TimePickListener timePickListener = new HealthBookAddRecyclerTimeView.TimePickListener() {
        @Override
        public void onPicked(String time, String yesOrNo) {
            mAddRecyclerTimeView.setVisibility(View.GONE);
            // 选择“有”时记录时间，否则记录所选项
            String itemValue = yesOrNo;
            if (yesText.equals(yesOrNo)) {
                itemValue = time;
            }
            if (currentItem == typeBleed) {
                mBleedItem.setValue(itemValue);
            } else if (currentItem == typeAbdominalPain) {
                mAbdominalPainItem.setValue(itemValue);
            } else if (currentItem == typeWater) {
                mWaterItem.setValue(itemValue);
            } else if (currentItem == typeOedema) {
                mOedemaItem.setValue(itemValue);
            } else if (currentItem == typeHead) {
                mHeadItem.setValue(itemValue);
            } else if (currentItem == typeHeart) {
                mHeartItem.setValue(itemValue);
            } else if (currentItem == typeBlood) {
                mBloodItem.setValue(itemValue);
            } else if (currentItem == typeFetalUnusual) {
                mFetalUnusualItem.setValue(itemValue);
            } else if (currentItem == typeWeek) {
                mWeekItem.setValue(itemValue);
            }
        }
    };
    /**
     * Null until showPregnant10 receives a non-null record. On submit it is created if still null,
     * so a failed or empty load still saves a new record.
     */
    private HealthBookPregnant10Data data;
    private HealthBookPregnant10Presenter presenter;
    /**
     * The menu passed to onCreateOptionsMenu.
     */
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_pregnant10);
        // Binding must happen before setEditable and before any listener touches the bound views.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕8-10月自我记录");
        radioDialog = new HealthBookAddRadioDialog(this);
        presenter = new HealthBookPregnant10Presenter(this);
        // Switches every item into its editable state before any loaded value arrives.
        setEditable(true);
        // The wait dialog shown here is dismissed by showPregnant10 or showPregnant10Error once
        // the load answers.
        waitDialog.show(getString(R.string.loading));
        presenter.loadPregnant10(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Adds the submit action; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            // The loaded record is reused when present, so fields this form never writes keep
            // their loaded values in the object passed to savePregnant10.
            if (data == null) {
                data = new HealthBookPregnant10Data();
            }
            data.setConAddress(mGiveBirthItem.getValueStr());
            data.setIsFigFetEveF(mFatalItem.getValueStr());
            data.setWeightF(mWeightItem.getValueStr());
            // The same split is applied to each symptom item: an empty value or "无" gives flag "无"
            // with a null detail, and anything else gives flag "有" with the shown text as detail.
            // For example, "" becomes ("无", null), and a picked time T becomes ("有", T).
            String fStr = mBleedItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setColpF(noText);
                data.setColpR(null);
            } else {
                data.setColpF(yesText);
                data.setColpR(fStr);
            }
            fStr = mAbdominalPainItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setBellF(noText);
                data.setBellR(null);
            } else {
                data.setBellF(yesText);
                data.setBellR(fStr);
            }
            fStr = mWaterItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setVagFlF(noText);
                data.setVagFlR(null);
            } else {
                data.setVagFlF(yesText);
                data.setVagFlR(fStr);
            }
            fStr = mOedemaItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setEdemaF(noText);
                data.setEdemaR(null);
            } else {
                data.setEdemaF(yesText);
                data.setEdemaR(fStr);
            }
            fStr = mHeadItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setDizHeadUncF(noText);
                data.setDizHeadUncR(null);
            } else {
                data.setDizHeadUncF(yesText);
                data.setDizHeadUncR(fStr);
            }
            fStr = mHeartItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setNerSufF(noText);
                data.setNerSufR(null);
            } else {
                data.setNerSufF(yesText);
                data.setNerSufR(fStr);
            }
            fStr = mBloodItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setBloPresHiF(noText);
                data.setBloPresHiR(null);
            } else {
                data.setBloPresHiF(yesText);
                data.setBloPresHiR(fStr);
            }
            fStr = mFetalUnusualItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setFetExceF(noText);
                data.setFetExceR(null);
            } else {
                data.setFetExceF(yesText);
                data.setFetExceR(fStr);
            }
            fStr = mWeekItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setPreWekHiF(noText);
                data.setPreWekHiR(null);
            } else {
                data.setPreWekHiF(yesText);
                data.setPreWekHiR(fStr);
            }
            // Like the symptom items, an empty or "无" danger item is saved as flag "无" with a null
            // detail.
            fStr = mDangerItem.getValueStr();
            if (TextUtils.isEmpty(fStr) || noText.equals(fStr)) {
                data.setHRkF(noText);
                data.sethRkR(null);
            } else {
                data.setHRkF(yesText);
                data.sethRkR(fStr);
            }
            // The three text items are copied without checks, so empty text is saved as whatever
            // getValueStr returns.
            data.setAskDtIssue(mQuestionItem.getValueStr());
            data.setDtAdvise(mProposalItem.getValueStr());
            data.setExpMonEssay(mNotesItem.getValueStr());

            // This dialog is dismissed by onFinish, onPregnant10Saved or showPregnant10Error,
            // depending on which callback the save produces.
            waitDialog.show(getString(R.string.submit));
            presenter.savePregnant10(this, data);
        }
        // Falls through to the superclass for every item, including submit.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the list panel is open, back only closes the panel instead of leaving the screen.
        if (mAddRecyclerView.getVisibility() == View.VISIBLE) {
            mAddRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 分娩医院
     */
    @OnClick(R.id.health_book_pregnant10_item_give_birth)
    public void giveBirthHosptalAction() {
        // Set before the dialog opens so radioResultListener writes into the give-birth item.
        currentItem = typeGiveBirth;
        hideEditorKeyboards();
        // This local array named data hides the record field inside this method; the record itself
        // is untouched.
        String[] data = getResources().getStringArray(R.array.health_book_give_birth);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // The numeric arguments are passed to show as given; this screen uses 1, 10 here and 1,
        // 50 for the danger dialog.
        radioDialog.show(lists, "选择分娩医院", radioResultListener, 1, 10, null);
    }

    /**
     * 每天数胎动
     */
    @OnClick(R.id.health_book_pregnant10_item_fatal)
    public void fetalAction() {
        // Closes any keyboard left open by the three text items before the panel appears.
        hideEditorKeyboards();
        currentItem = typeFetalMovement;
        String[] data = getResources().getStringArray(R.array.health_book_yes_no);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // The chosen option returns through itemClickListener, which matches typeFetalMovement and
        // sets the fetal item.
        mAddRecyclerView.showOptions(itemClickListener, "每天数胎动吗", lists);
    }

    /**
     * 体重增长范围
     */
    @OnClick(R.id.health_book_pregnant10_item_weight)
    public void weightAction() {
        hideEditorKeyboards();
        currentItem = typeWeight;
        String[] data = getResources().getStringArray(R.array.health_book_weight);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same flow as fetalAction, but with the weight options and the typeWeight tag.
        mAddRecyclerView.showOptions(itemClickListener, "您的体重增长范围", lists);
    }

    /**
     * 这一时期您有高危因素吗
     */
    @OnClick(R.id.health_book_pregnant10_item_danger)
    public void dangerAction() {
        hideEditorKeyboards();
        currentItem = typeDanger;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Unlike the other yes/no items, this one uses the radio dialog, so its raw result is
        // stored. On submit, any result other than empty or "无" becomes flag "有" with that result
        // as the detail.
        radioDialog.show(lists, "这一时期您有高危因素吗？", radioResultListener, 1, 50, null);
    }

    /**
     * 阴道流血
     */
    @OnClick(R.id.health_book_pregnant10_item_bleed)
    public void bleedAction() {
        hideEditorKeyboards();
        currentItem = typeBleed;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // The last argument is passed as the panel's initial time text. The pick returns through
        // timePickListener under typeBleed.
        mAddRecyclerTimeView.show(timePickListener, "阴道流血", lists, "2017-1-1");
    }

    /**
     * 腹痛
     */
    @OnClick(R.id.health_book_pregnant10_item_abdominal_pain)
    public void abdominalPainAction() {
        hideEditorKeyboards();
        currentItem = typeAbdominalPain;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same flow as bleedAction; only the tag and title differ.
        mAddRecyclerTimeView.show(timePickListener, "腹痛", lists, "2017-1-1");
    }

    /**
     * 阴道流水
     */
    @OnClick(R.id.health_book_pregnant10_item_high_water)
    public void waterAction() {
        hideEditorKeyboards();
        currentItem = typeWater;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeWater to the water item.
        mAddRecyclerTimeView.show(timePickListener, "阴道流水", lists, "2017-1-1");
    }

    /**
     * 浮肿
     */
    @OnClick(R.id.health_book_pregnant10_item_oedema)
    public void oedemaAction() {
        hideEditorKeyboards();
        currentItem = typeOedema;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeOedema.
        mAddRecyclerTimeView.show(timePickListener, "浮肿", lists, "2017-1-1");
    }

    /**
     * 头晕、头痛、视物不清
     */
    @OnClick(R.id.health_book_pregnant10_item_head)
    public void headAction() {
        hideEditorKeyboards();
        currentItem = typeHead;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeHead.
        mAddRecyclerTimeView.show(timePickListener, "头晕、头痛、视物不清", lists, "2017-1-1");
    }

    /**
     * 心慌、憋气
     */
    @OnClick(R.id.health_book_pregnant10_item_heart)
    public void heartAction() {
        hideEditorKeyboards();
        currentItem = typeHeart;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeHeart.
        mAddRecyclerTimeView.show(timePickListener, "心慌、憋气", lists, "2017-1-1");
    }

    /**
     * 血压≥140/90mmHg
     */
    @OnClick(R.id.health_book_pregnant10_item_blood)
    public void bloodAction() {
        hideEditorKeyboards();
        currentItem = typeBlood;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeBlood.
        mAddRecyclerTimeView.show(timePickListener, "血压≥140/90mmHg", lists, "2017-1-1");
    }

    /**
     * 胎动异常
     */
    @OnClick(R.id.health_book_pregnant10_item_fetal_unusual)
    public void fetalUnusualAction() {
        hideEditorKeyboards();
        currentItem = typeFetalUnusual;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeFetalUnusual.
        mAddRecyclerTimeView.show(timePickListener, "胎动异常", lists, "2017-1-1");
    }

    /**
     * 孕周≥41周
     */
    @OnClick(R.id.health_book_pregnant10_item_week)
    public void weekAction() {
        hideEditorKeyboards();
        currentItem = typeWeek;
        String[] data = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> lists = new ArrayList<>(Arrays.asList(data));
        // Same time-panel flow, routed under typeWeek, the last branch in timePickListener.
        mAddRecyclerTimeView.show(timePickListener, "孕周≥41周", lists, "2017-1-1");
    }

    @Override
    public void showPregnant10(HealthBookPregnant10Data healthBookPregnant10Data) {
        // Dismissed before the null check, so a load with no record still clears the dialog.
        waitDialog.dismiss();
        // A null record leaves the form blank and data null; submit then builds a new record.
        if (healthBookPregnant10Data != null) {
            this.data = healthBookPregnant10Data;
            mGiveBirthItem.setValue(healthBookPregnant10Data.getConAddress());
            mFatalItem.setValue(healthBookPregnant10Data.getIsFigFetEveF());
            mWeightItem.setValue(healthBookPregnant10Data.getWeightF());

            // Reverses the submit split: flag "有" shows the detail, and any other flag is shown as
            // is. For example, ("有", X) shows X and ("无", null) shows "无".
            mDangerItem.setValue(yesText.equals(healthBookPregnant10Data.getHRkF()) ? healthBookPregnant10Data.gethRkR() : healthBookPregnant10Data.getHRkF());
            mBleedItem.setValue(yesText.equals(healthBookPregnant10Data.getColpF()) ? healthBookPregnant10Data.getColpR() : healthBookPregnant10Data.getColpF());
            mAbdominalPainItem.setValue(yesText.equals(healthBookPregnant10Data.getBellF()) ? healthBookPregnant10Data.getBellR() : healthBookPregnant10Data.getBellF());
            mWaterItem.setValue(yesText.equals(healthBookPregnant10Data.getVagFlF()) ? healthBookPregnant10Data.getVagFlR() : healthBookPregnant10Data.getVagFlF());
            mOedemaItem.setValue(yesText.equals(healthBookPregnant10Data.getEdemaF()) ? healthBookPregnant10Data.getEdemaR() : healthBookPregnant10Data.getEdemaF());
            mHeadItem.setValue(yesText.equals(healthBookPregnant10Data.getDizHeadUncF()) ? healthBookPregnant10Data.getDizHeadUncR() : healthBookPregnant10Data.getDizHeadUncF());
            mHeartItem.setValue(yesText.equals(healthBookPregnant10Data.getNerSufF()) ? healthBookPregnant10Data.getNerSufR() : healthBookPregnant10Data.getNerSufF());
            mBloodItem.setValue(yesText.equals(healthBookPregnant10Data.getBloPresHiF()) ? healthBookPregnant10Data.getBloPresHiR() : healthBookPregnant10Data.getBloPresHiF());
            mFetalUnusualItem.setValue(yesText.equals(healthBookPregnant10Data.getFetExceF()) ? healthBookPregnant10Data.getFetExceR() : healthBookPregnant10Data.getFetExceF());
            mWeekItem.setValue(yesText.equals(healthBookPregnant10Data.getPreWekHiF()) ? healthBookPregnant10Data.getPreWekHiR() : healthBookPregnant10Data.getPreWekHiF());
            // The text items are filled directly, with no flag handling.
            mQuestionItem.setValue(healthBookPregnant10Data.getAskDtIssue());
            mProposalItem.setValue(healthBookPregnant10Data.getDtAdvise());
            mNotesItem.setValue(healthBookPregnant10Data.getExpMonEssay());
        }
    }

    @Override
    public void showPregnant10Error(String message) {
        // Reports a load or save failure and clears the wait dialog, leaving the screen open with
        // its current values.
        showMessage(message);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        // Clears the dialog, reports success and closes the screen.
        waitDialog.dismiss();
        showMessage("提交成功");
        finish();
    }

    @Override
    public void onPregnant10Saved(String message) {
        // Shows the save message but keeps the screen open, unlike onFinish.
        waitDialog.dismiss();
        showMessage(message);
    }

    /**
     * Called once from onCreate with true. It passes the same flag to every item's
     * refreshVisibility so all sixteen items switch together.
     */
    private void setEditable(boolean enable) {
        mGiveBirthItem.refreshVisibility(enable);
        mFatalItem.refreshVisibility(enable);
        mWeightItem.refreshVisibility(enable);

        mDangerItem.refreshVisibility(enable);
        mBleedItem.refreshVisibility(enable);
        mAbdominalPainItem.refreshVisibility(enable);
        mWaterItem.refreshVisibility(enable);
        mOedemaItem.refreshVisibility(enable);
        mHeadItem.refreshVisibility(enable);
        mHeartItem.refreshVisibility(enable);
        mBloodItem.refreshVisibility(enable);
        mFetalUnusualItem.refreshVisibility(enable);
        mWeekItem.refreshVisibility(enable);
        mQuestionItem.refreshVisibility(enable);
        mProposalItem.refreshVisibility(enable);
        mNotesItem.refreshVisibility(enable);
    }

    /**
     * Called at the start of every picker action so no text item keeps the keyboard open while a
     * picker is shown.
     */
    private void hideEditorKeyboards() {
        mQuestionItem.hideKeyboard();
        mProposalItem.hideKeyboard();
        mNotesItem.hideKeyboard();
    }

    /**
     * Closes the screen without submitting; values entered since the last save are not sent.
     */
    @Override
    public void onClose() {
        finish();
    }
}
