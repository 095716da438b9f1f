/*
 * Shows and edits one pregnancy health-book record. It loads the record through Pregnant7Presenter
 * into the bound item views, and the user changes each item through a date picker, an option list,
 * a radio dialog or a date-plus-option picker. Submit collects the values back and sends them
 * through the presenter. Each click handler stores which item it serves in currentItemIndex before
 * opening a shared picker, and the picker callbacks write only to the item that index names.
 * Yes/no symptom items show one value: the stored reason when the flag equals POSITIVE_FLAG,
 * otherwise the flag itself; submit splits that value back into a flag and a reason.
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

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.Pregnant7Presenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRadioDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookPregnant7View;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7Data;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts both as the view that Pregnant7Presenter reports to and as the DialogCallbacks callback.
 * Screen state lives in the bound views, the shared pickers, currentItemIndex and pregnantData.
 */
public class HealthBookPregnant7Activity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookPregnant7View {

    /**
     * ButterKnife binds these views in onCreate and they are null until then, so nothing may touch
     * them earlier. The twelve detail items each display one value, and the three edit items below
     * hold free text.
     */
    @BindView(R.id.health_book_pregnant7_item_fetal_movement)
    HealthBookDetailItemView mFetalMovemnetItem;
    @BindView(R.id.health_book_pregnant7_item_b_diahnosis)
    HealthBookDetailItemView mBDiahnosisItem;
    @BindView(R.id.health_book_pregnant7_item_weight)
    HealthBookDetailItemView mWeightAddItem;
    @BindView(R.id.health_book_pregnant7_item_danger)
    HealthBookDetailItemView mDangerItem;
    @BindView(R.id.health_book_pregnant7_item_bleed)
    HealthBookDetailItemView mBleedItem;
    @BindView(R.id.health_book_pregnant7_item_abdominal_pain)
    HealthBookDetailItemView mAbdominalPainItem;
    @BindView(R.id.health_book_pregnant7_item_high_temperature)
    HealthBookDetailItemView mHighTemperatureItem;
    @BindView(R.id.health_book_pregnant7_item_vomit)
    HealthBookDetailItemView mVomitItem;
    @BindView(R.id.health_book_pregnant7_item_head)
    HealthBookDetailItemView mHeadItem;
    @BindView(R.id.health_book_pregnant7_item_heart)
    HealthBookDetailItemView mHeartItem;
    @BindView(R.id.health_book_pregnant7_item_blood)
    HealthBookDetailItemView mBloodItem;
    @BindView(R.id.health_book_pregnant7_item_weight_over)
    HealthBookDetailItemView mWeightOverItem;
    @BindView(R.id.health_book_pregnant7_item_question)
    HealthBookEditItemView mQuestionItem;
    @BindView(R.id.health_book_pregnant7_item_proposal)
    HealthBookEditItemView mProposalItem;
    @BindView(R.id.health_book_pregnant7_item_notes)
    HealthBookEditItemView mNotesItem;
    /**
     * Option list used only by the weight item; onBackPressed hides it first when it is visible.
     */
    @BindView(R.id.health_book_pregnant7_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    /**
     * Date-plus-option picker shared by the eight symptom items; timeCallback routes its answer
     * using currentItemIndex.
     */
    @BindView(R.id.health_book_pregnant7_recyclertime)
    HealthBookAddRecyclerTimeView mAddRecyclerTimeView;

    private Menu optionsMenu;
    private Pregnant7Presenter presenter;
    /**
     * Set by showPregnant7 when a record arrives, or created empty at submit if none did; reusing
     * the loaded object keeps whatever else it holds besides the fields set at submit.
     */
    private HealthBookPregnant7Data pregnantData;
    /**
     * One date picker shared by the fetal-movement and B-diagnosis items.
     */
    private TimePickerView timePickerView;

    private HealthBookAddRadioDialog radioDialog;

    /**
     * Distinct item identifiers stored in currentItemIndex; the picker callbacks compare against
     * them to decide which view receives a result.
     */
    private final int FETAL_MOVEMENT_INDEX = 0;
    private final int B_DIAGNOSIS_INDEX = 1;
    private final int WEIGHT_ADD_INDEX = 2;
    private final int DANGER_INDEX = 3;
    private final int BLEED_INDEX = 4;
    private final int ABDOMINAL_PAIN_INDEX = 5;
    private final int HIGH_TEMPERATURE_INDEX = 6;
    private final int VOMIT_INDEX = 7;
    private final int HEAD_INDEX = 8;
    private final int HEART_INDEX = 9;
    private final int BLOOD_INDEX = 10;
    private final int WEIGHT_OVER_INDEX = 11;
    /**
     * Set by each click handler before its picker opens; as an int field it starts at 0, which
     * equals FETAL_MOVEMENT_INDEX.
     */
    private int currentItemIndex;
    /**
     * Matched by exact string equality against displayed values, and written as the flag fields of
     * pregnantData at submit.
     */
    private final String POSITIVE_FLAG = "有";
    private final String NEGATIVE_FLAG = "无";

    /**
     * Initial, lower and upper bounds for timePickerView; endDate keeps the moment the activity
     * was created, so later dates cannot be picked.
     */
    Calendar selectedDate = Calendar.getInstance();
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_pregnant7);
        // Must run before any view field is used, including setItemsEditable below and every
        // presenter callback.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕4-7月自我记录");

        // Calendar months are zero-based, so month 0 is January: the picker opens on 1 January
        // 2017 and accepts dates from 1 January 2000 up to endDate.
        selectedDate.set(2017, 0, 1);
        startDate.set(2000, 0, 1);
        // The listener checks currentItemIndex to choose which of the two date items gets the
        // formatted date; any other index drops the selection. setType turns on the year, month
        // and day columns and turns off the three time columns.
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (currentItemIndex == FETAL_MOVEMENT_INDEX) {
                    mFetalMovemnetItem.setValue(formatDate(date));
                } else if (currentItemIndex == B_DIAGNOSIS_INDEX) {
                    mBDiahnosisItem.setValue(formatDate(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(selectedDate).setRangDate(startDate, endDate).build();
        // Created only after the views are bound, because the presenter reports back through this
        // activity's view methods.
        presenter = new Pregnant7Presenter(this);

        radioDialog = new HealthBookAddRadioDialog(this);
        setItemsEditable(true);

        // The wait dialog stays up until showPregnant7 or showPregnant7Error dismisses it.
        waitDialog.show(getString(R.string.loading));
        presenter.loadPregnant7(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submit copies every item's displayed value into pregnantData and hands it to the
        // presenter; other menu items skip straight to the superclass.
        if (R.id.submit == item.getItemId()) {
            // Null when loading returned no record or has not finished yet; an empty record is
            // then filled and submitted.
            if (pregnantData == null) {
                pregnantData = new HealthBookPregnant7Data();
            }

            pregnantData.setFirFetDate(mFetalMovemnetItem.getValueStr());
            pregnantData.setCeBulDate(mBDiahnosisItem.getValueStr());
            pregnantData.setWeightF(mWeightAddItem.getValueStr());
            // Each yes/no item follows one rule: an empty value or NEGATIVE_FLAG stores the
            // negative flag with a null reason, and anything else stores the positive flag with
            // the value as the reason. For example a bleed value of 2017-3-5 gives ColpF =
            // POSITIVE_FLAG and ColpR = 2017-3-5, while NEGATIVE_FLAG gives ColpF = NEGATIVE_FLAG
            // and ColpR = null.
            String bleedStr = mBleedItem.getValueStr();
            if (!TextUtils.isEmpty(bleedStr) && !NEGATIVE_FLAG.equals(bleedStr)) {
                pregnantData.setColpF(POSITIVE_FLAG);
                pregnantData.setColpR(bleedStr);
            } else {
                pregnantData.setColpF(NEGATIVE_FLAG);
                pregnantData.setColpR(null);
            }
            String abdominalPainStr = mAbdominalPainItem.getValueStr();
            if (!TextUtils.isEmpty(abdominalPainStr) && !NEGATIVE_FLAG.equals(abdominalPainStr)) {
                pregnantData.setBellF(POSITIVE_FLAG);
                pregnantData.setBellR(abdominalPainStr);
            } else {
                pregnantData.setBellF(NEGATIVE_FLAG);
                pregnantData.setBellR(null);
            }
            String highStr = mHighTemperatureItem.getValueStr();
            if (!TextUtils.isEmpty(highStr) && !NEGATIVE_FLAG.equals(highStr)) {
                pregnantData.setFeverF(POSITIVE_FLAG);
                pregnantData.setFeverR(highStr);
            } else {
                pregnantData.setFeverF(NEGATIVE_FLAG);
                pregnantData.setFeverR(null);
            }

            String vomitStr = mVomitItem.getValueStr();
            if (!TextUtils.isEmpty(vomitStr) && !NEGATIVE_FLAG.equals(vomitStr)) {
                pregnantData.setVigVomF(POSITIVE_FLAG);
                pregnantData.setVigVomR(vomitStr);
            } else {
                pregnantData.setVigVomF(NEGATIVE_FLAG);
                pregnantData.setVigVomR(null);
            }

            String headStr = mHeadItem.getValueStr();
            if (!TextUtils.isEmpty(headStr) && !NEGATIVE_FLAG.equals(headStr)) {
                pregnantData.setDizHeadUncF(POSITIVE_FLAG);
                pregnantData.setDizHeadUncR(headStr);
            } else {
                pregnantData.setDizHeadUncF(NEGATIVE_FLAG);
                pregnantData.setDizHeadUncR(null);
            }

            String heartStr = mHeartItem.getValueStr();
            if (!TextUtils.isEmpty(heartStr) && !NEGATIVE_FLAG.equals(heartStr)) {
                pregnantData.setNerSufF(POSITIVE_FLAG);
                pregnantData.setNerSufR(heartStr);
            } else {
                pregnantData.setNerSufF(NEGATIVE_FLAG);
                pregnantData.setNerSufR(null);
            }

            String loodStr = mBloodItem.getValueStr();
            if (!TextUtils.isEmpty(loodStr) && !NEGATIVE_FLAG.equals(loodStr)) {
                pregnantData.setBloPresHiF(POSITIVE_FLAG);
                pregnantData.setBloPresHiR(loodStr);
            } else {
                pregnantData.setBloPresHiF(NEGATIVE_FLAG);
                pregnantData.setBloPresHiR(null);
            }

            String weightOverStr = mWeightOverItem.getValueStr();
            if (!TextUtils.isEmpty(weightOverStr) && !NEGATIVE_FLAG.equals(weightOverStr)) {
                pregnantData.setSeWtAhF(POSITIVE_FLAG);
                pregnantData.setSeWtAhR(weightOverStr);
            } else {
                pregnantData.setSeWtAhF(NEGATIVE_FLAG);
                pregnantData.setSeWtAhR(null);
            }

            String dangerStr = mDangerItem.getValueStr();
            // Like the other yes/no items above, danger treats an empty value as negative. Any
            // other non-negative value is stored as positive with the raw value as its reason.
            if (TextUtils.isEmpty(dangerStr) || NEGATIVE_FLAG.equals(dangerStr)) {
                pregnantData.setHRkF(NEGATIVE_FLAG);
                pregnantData.sethRkR(null);
            } else {
                pregnantData.setHRkF(POSITIVE_FLAG);
                pregnantData.sethRkR(dangerStr);
            }

            // Free-text items are copied as they stand, empty or not.
            pregnantData.setAskDtIssue(mQuestionItem.getValueStr());
            pregnantData.setDtAdvise(mProposalItem.getValueStr());
            pregnantData.setExpMonEssay(mNotesItem.getValueStr());

            // Shown before the presenter call; onFinish, onPregnant7Saved and showPregnant7Error
            // each dismiss it.
            waitDialog.show(getString(R.string.submit));
            presenter.savePregnant7(this, pregnantData);
        }
        // Returned for every item, submit included, so the superclass still sees the selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the weight option list if it is showing; only when it is hidden does
        // the activity handle back normally.
        if (mAddRecyclerView.getVisibility() == View.VISIBLE) {
            mAddRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.health_book_pregnant7_item_fetal_movement)
    public void fetalMovementAction() {
        // Hides the text items' keyboards, then records which item the shared date picker serves
        // before showing it.
        clearItemsContent();
        currentItemIndex = FETAL_MOVEMENT_INDEX;
        timePickerView.show();
    }

    @OnClick(R.id.health_book_pregnant7_item_b_diahnosis)
    public void bDiahnosisAction() {
        clearItemsContent();
        currentItemIndex = B_DIAGNOSIS_INDEX;
        timePickerView.show();
    }

    @OnClick(R.id.health_book_pregnant7_item_weight)
    public void weightAddAction() {
        clearItemsContent();
        currentItemIndex = WEIGHT_ADD_INDEX;
        // Options come from a string array resource and are copied into a mutable list for the
        // option view.
        String[] weightArray = getResources().getStringArray(R.array.health_book_weight);
        ArrayList<String> weightData = new ArrayList<>(Arrays.asList(weightArray));
        mAddRecyclerView.showOptions(weightCallback, "您的体重增长范围", weightData);
    }

    @OnClick(R.id.health_book_pregnant7_item_danger)
    public void dangerAction() {
        clearItemsContent();
        currentItemIndex = DANGER_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        // The radio dialog's result goes to dangerCallback, which applies it only while
        // currentItemIndex is still DANGER_INDEX.
        radioDialog.show(existData, "这一时期您有高危因素吗？", dangerCallback, 1, 50, null);
    }


    @OnClick(R.id.health_book_pregnant7_item_bleed)
    public void bleedAction() {
        clearItemsContent();
        currentItemIndex = BLEED_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        // The eight symptom handlers differ only in title and index; all pass timeCallback and the
        // same initial date string, so the index set just above is what routes the answer back to
        // this item.
        mAddRecyclerTimeView.show(timeCallback, "阴道流血", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_abdominal_pain)
    public void abdominalPainAction() {
        clearItemsContent();
        currentItemIndex = ABDOMINAL_PAIN_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "腹痛", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_high_temperature)
    public void highTempertureAction() {
        clearItemsContent();
        currentItemIndex = HIGH_TEMPERATURE_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "发热", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_vomit)
    public void vomitAction() {
        clearItemsContent();
        currentItemIndex = VOMIT_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "恶心、呕吐", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_head)
    public void headAction() {
        clearItemsContent();
        currentItemIndex = HEAD_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "头晕、头痛、视物不清", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_heart)
    public void heartAction() {
        clearItemsContent();
        currentItemIndex = HEART_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "心慌、憋气", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_blood)
    public void bloodAction() {
        clearItemsContent();
        currentItemIndex = BLOOD_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "血压≥140/90mmHg", existData, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant7_item_weight_over)
    public void weightOverAction() {
        clearItemsContent();
        currentItemIndex = WEIGHT_OVER_INDEX;
        String[] existArray = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existData = new ArrayList<>(Arrays.asList(existArray));
        mAddRecyclerTimeView.show(timeCallback, "短时间体重增加过多", existData, "2017-1-1");
    }

    private HealthBookAddAdapter.ItemClickListener weightCallback = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String data, int position) {
            // The list is hidden on every pick, but the value is written only if the weight item
            // is still the current one.
            mAddRecyclerView.setVisibility(View.GONE);
            if (currentItemIndex == WEIGHT_ADD_INDEX) {
                mWeightAddItem.setValue(data);
            }
        }
    };

    private HealthBookAddRadioDialog.RadioResultListener dangerCallback = new HealthBookAddRadioDialog.RadioResultListener() {
        @Override
        public void onResult(String data) {
            // A result that arrives after another item has taken over currentItemIndex is ignored.
            if (currentItemIndex == DANGER_INDEX) {
                mDangerItem.setValue(data);
            }

        }
    };

    private HealthBookAddRecyclerTimeView.TimePickListener timeCallback = new HealthBookAddRecyclerTimeView.TimePickListener() {
        @Override
        public void onPicked(String time, String option) {
            mAddRecyclerTimeView.setVisibility(View.GONE);
            // Only a positive answer carries the picked time; otherwise the option itself is shown
            String value = option;
            if (POSITIVE_FLAG.equals(option)) {
                value = time;
            }
            // Example: picking POSITIVE_FLAG with time 2017-3-5 while currentItemIndex is
            // VOMIT_INDEX sets mVomitItem to 2017-3-5, while picking NEGATIVE_FLAG sets it to
            // NEGATIVE_FLAG. Indices outside the eight symptom items change nothing.
            if (currentItemIndex == BLEED_INDEX) {
                mBleedItem.setValue(value);
            } else if (currentItemIndex == ABDOMINAL_PAIN_INDEX) {
                mAbdominalPainItem.setValue(value);
            } else if (currentItemIndex == HIGH_TEMPERATURE_INDEX) {
                mHighTemperatureItem.setValue(value);
            } else if (currentItemIndex == VOMIT_INDEX) {
                mVomitItem.setValue(value);
            } else if (currentItemIndex == HEAD_INDEX) {
                mHeadItem.setValue(value);
            } else if (currentItemIndex == HEART_INDEX) {
                mHeartItem.setValue(value);
            } else if (currentItemIndex == BLOOD_INDEX) {
                mBloodItem.setValue(value);
            } else if (currentItemIndex == WEIGHT_OVER_INDEX) {
                mWeightOverItem.setValue(value);
            }
        }
    };

    @Override
    public void showPregnant7(HealthBookPregnant7Data data) {
        // Dismissed first so the dialog closes even when data is null; a null record leaves the
        // items and pregnantData as they were.
        waitDialog.dismiss();
        if (data != null) {
            pregnantData = data;
            mFetalMovemnetItem.setValue(data.getFirFetDate());
            mBDiahnosisItem.setValue(data.getCeBulDate());
            mWeightAddItem.setValue(data.getWeightF());
            // Reverse of the submit rule: a positive flag shows the stored reason, and any other
            // flag value is shown as it is. So HRkF = NEGATIVE_FLAG shows NEGATIVE_FLAG, and HRkF
            // = POSITIVE_FLAG with hRkR = 2017-3-5 shows 2017-3-5.
            mDangerItem.setValue(POSITIVE_FLAG.equals(data.getHRkF()) ? data.gethRkR() : data.getHRkF());
            mBleedItem.setValue(POSITIVE_FLAG.equals(data.getColpF()) ? data.getColpR() : data.getColpF());
            mAbdominalPainItem.setValue(POSITIVE_FLAG.equals(data.getBellF()) ? data.getBellR() : data.getBellF());
            mHighTemperatureItem.setValue(POSITIVE_FLAG.equals(data.getFeverF()) ? data.getFeverR() : data.getFeverF());
            mVomitItem.setValue(POSITIVE_FLAG.equals(data.getVigVomF()) ? data.getVigVomR() : data.getVigVomF());
            mHeadItem.setValue(POSITIVE_FLAG.equals(data.getDizHeadUncF()) ? data.getDizHeadUncR() : data.getDizHeadUncF());
            mHeartItem.setValue(POSITIVE_FLAG.equals(data.getNerSufF()) ? data.getNerSufR() : data.getNerSufF());
            mBloodItem.setValue(POSITIVE_FLAG.equals(data.getBloPresHiF()) ? data.getBloPresHiR() : data.getBloPresHiF());
            mWeightOverItem.setValue(POSITIVE_FLAG.equals(data.getSeWtAhF()) ? data.getSeWtAhR() : data.getSeWtAhF());
            mQuestionItem.setValue(data.getAskDtIssue());
            mProposalItem.setValue(data.getDtAdvise());
            mNotesItem.setValue(data.getExpMonEssay());
        }
    }

    @Override
    public void showPregnant7Error(String err) {
        // Shows the message and closes the wait dialog; the screen stays open and the items keep
        // their values.
        showToast(err);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        showToast("提交成功");
        waitDialog.dismiss();
        finish();
    }

    @Override
    public void onPregnant7Saved(String result) {
        showToast(result);
        waitDialog.dismiss();
    }

    /**
     * Passes the same flag to all fifteen item views; onCreate calls it once with true, after
     * binding.
     */
    private void setItemsEditable(boolean editable) {
        mFetalMovemnetItem.refreshVisibility(editable);
        mBDiahnosisItem.refreshVisibility(editable);
        mWeightAddItem.refreshVisibility(editable);
        mDangerItem.refreshVisibility(editable);
        mBleedItem.refreshVisibility(editable);
        mAbdominalPainItem.refreshVisibility(editable);
        mHighTemperatureItem.refreshVisibility(editable);
        mVomitItem.refreshVisibility(editable);
        mHeadItem.refreshVisibility(editable);
        mHeartItem.refreshVisibility(editable);
        mBloodItem.refreshVisibility(editable);
        mWeightOverItem.refreshVisibility(editable);
        mQuestionItem.refreshVisibility(editable);
        mProposalItem.refreshVisibility(editable);
        mNotesItem.refreshVisibility(editable);
    }

    /**
     * Hides the soft keyboard of the three text-entry items and leaves every item's value
     * untouched; every click handler calls it before opening its picker or dialog.
     */
    private void clearItemsContent() {
        mQuestionItem.hideKeyboard();
        mProposalItem.hideKeyboard();
        mNotesItem.hideKeyboard();
    }
}
