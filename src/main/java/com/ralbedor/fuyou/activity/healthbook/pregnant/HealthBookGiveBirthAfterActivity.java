/*
 * Runs a postpartum self-record form: on creation it binds the rows, enables them, builds the
 * pickers and presenter, then asks the presenter to load any saved record, which returns through
 * showGiveAfter or showGiveAfterError. Tapping a selection row stores a mode number in
 * currentItemIndex and opens one of four shared pickers. Each picker reports back through a single
 * listener, and that listener uses currentItemIndex to choose the row that receives the value.
 * Submitting copies every row into one HealthBookGiveAfterData object, turning several rows into a
 * flag-plus-reason pair. After a length check on the other-conditions row it hands the object to
 * the presenter, which answers through onFinish or onGiveAfterSaved.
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
import com.ralbedor.fuyou.healthbook.HealthBookGiveAfterPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.ralbedor.fuyou.widget.datepickview.DatePickBuilder;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddCheckDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRadioDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveAfterData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookGiveAfterView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @描述: 产后自我记录
 */
public class HealthBookGiveBirthAfterActivity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookGiveAfterView {
    /**
     * Built in onCreate and used only by the first-feed-time row. Its listener writes the chosen
     * string straight into mFeedTimeItem without consulting currentItemIndex.
     */
    DatePickBuilder datePicker;
    @BindView(R.id.health_book_give_birth_after_item_feed)
    HealthBookDetailItemView mFeedItem;
    @BindView(R.id.health_book_give_birth_after_item_feed_first_time)
    HealthBookDetailItemView mFeedTimeItem;
    @BindView(R.id.health_book_give_birth_after_item_days)
    HealthBookDetailItemView mDaysItem;
    @BindView(R.id.health_book_give_birth_after_item_result)
    HealthBookDetailItemView mResultItem;
    @BindView(R.id.health_book_give_birth_after_item_result_check)
    HealthBookDetailItemView mResultCheckItem;
    @BindView(R.id.health_book_give_birth_after_item_weight)
    HealthBookDetailItemView mWeightItem;
    @BindView(R.id.health_book_give_birth_after_item_recover)
    HealthBookDetailItemView mRecoverItem;
    @BindView(R.id.health_book_give_birth_after_item_love)
    HealthBookDetailItemView mLoveItem;
    @BindView(R.id.health_book_give_birth_after_item_love_method)
    HealthBookDetailItemView mLoveMethodItem;

    @BindView(R.id.health_book_give_birth_after_item_other)
    HealthBookDetailItemView mOtherItem;
    @BindView(R.id.health_book_give_birth_after_item_abdominal_pain)
    HealthBookDetailItemView mAbdominalPainItem;
    @BindView(R.id.health_book_give_birth_after_item_high_temperature)
    HealthBookDetailItemView mHighTemperatureItem;
    @BindView(R.id.health_book_give_birth_after_item_secret)
    HealthBookDetailItemView mSecretItem;
    @BindView(R.id.health_book_give_birth_after_item_breast)
    HealthBookDetailItemView mBreastItem;
    @BindView(R.id.health_book_give_birth_after_item_wound)
    HealthBookDetailItemView mWoundItem;
    @BindView(R.id.health_book_give_birth_after_item_mood)
    HealthBookDetailItemView mMoodItem;

    @BindView(R.id.health_book_give_birth_after_item_question)
    HealthBookEditItemView mQuestionItem;
    @BindView(R.id.health_book_give_birth_after_item_proposal)
    HealthBookEditItemView mProposalItem;
    @BindView(R.id.health_book_give_birth_after_item_feel)
    HealthBookEditItemView mFeelItem;

    @BindView(R.id.health_book_give_birth_after_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;
    @BindView(R.id.health_book_give_birth_after_recyclertime)
    HealthBookAddRecyclerTimeView mAddRecyclerTimeView;

    private Menu optionsMenu;

    /**
     * Mode numbers for currentItemIndex. A click handler stores one of them before opening a
     * picker, and the shared listeners compare against them to route the result. They only need to
     * be distinct from each other.
     */
    private final int feedStyleMode = 0;
    private final int resultMode = 1;
    private final int resultCheckMode = 2;
    private final int recoverMode = 3;
    private final int loveMode = 4;
    private final int loveMethodMode = 5;

    private final int otherMode = 6;
    private final int abdominalPainMode = 7;
    private final int highTemperatureMode = 8;
    private final int secretMode = 9;
    private final int breastMode = 10;
    private final int woundMode = 11;
    private final int moodMode = 12;

    /**
     * Exact strings that rows are compared against and that are written into the flag fields.
     * Submit splits a row into a flag and a reason using them, and showGiveAfter joins the pair
     * back together, so both sides depend on these literals.
     */
    private final String otherPresentValue = "有";
    private final String otherAbsentValue = "无";

    private final String normalValue = "正常";
    private final String abnormalValue = "异常";

    private final String notRecoveredValue = "未恢复";
    private final String recoveredValue = "恢复";

    /**
     * Created once in onCreate and reused by every row that opens them. The row being served is
     * identified only by currentItemIndex.
     */
    private HealthBookAddRadioDialog radioDialog;
    private HealthBookAddCheckDialog checkDialog;

    /**
     * Written by each picker-opening click handler and read by the listeners. Its initial value of
     * 0 equals feedStyleMode.
     */
    private int currentItemIndex;

    private HealthBookGiveAfterPresenter presenter;
    /**
     * Stays null until the load returns a record or submit creates one. When a record was loaded,
     * submit writes the form over that same instance and passes it to the presenter.
     */
    private HealthBookGiveAfterData giveAfterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_give_birth_after);
        // Must run before setItemsEnabled and before the date picker listener can touch
        // mFeedTimeItem, because the bound fields are null until then.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "产褥期情况自我记录");
        radioDialog = new HealthBookAddRadioDialog(this);
        checkDialog = new HealthBookAddCheckDialog(this);
        presenter = new HealthBookGiveAfterPresenter(this);
        setItemsEnabled(true);
        datePicker = new DatePickBuilder.Builder(HealthBookGiveBirthAfterActivity.this, new DatePickBuilder.OnDateSelectListener() {
            @Override
            public void onDateSelect(String selectTime) {
                mFeedTimeItem.setValue(selectTime);
            }
        }).build();
        // Shown before the load starts. showGiveAfter and showGiveAfterError are the calls that
        // dismiss it.
        waitDialog.show(getString(R.string.loading));
        presenter.loadGiveAfter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.optionsMenu = menu;
        // Inflates the submit menu. Returning true makes the menu display.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.submit == item.getItemId()) {
            // Covers the case where the load returned nothing or has not come back yet, so the
            // submit below always has an object to fill.
            if (giveAfterData == null) {
                giveAfterData = new HealthBookGiveAfterData();
            }
            giveAfterData.setFeedWay(mFeedItem.getValueStr());
            giveAfterData.setFirLacTime(mFeedTimeItem.getValueStr());
            giveAfterData.setPtmColpDay(mDaysItem.getValueStr());

            // Any non-empty text other than normalValue counts as abnormal, and the text is kept
            // as the reason. For example, a typed description gives F=abnormalValue and R=that
            // description. An empty row or normalValue gives F=normalValue and R=null, so an
            // untouched row is saved as normal.
            String resultStr = mResultItem.getValueStr();
            if (!TextUtils.isEmpty(resultStr) && !normalValue.equals(resultStr)) {
                giveAfterData.setPtmVisResF(abnormalValue);
                giveAfterData.setPtmVisResR(resultStr);
            } else {
                giveAfterData.setPtmVisResF(normalValue);
                giveAfterData.setPtmVisResR(null);
            }

            // Same flag-and-reason split as the visit result above, applied to the 42-day check
            // row.
            String resultCheckStr = mResultCheckItem.getValueStr();
            if (!TextUtils.isEmpty(resultCheckStr) && !normalValue.equals(resultCheckStr)) {
                giveAfterData.setPtm42ResF(abnormalValue);
                giveAfterData.setPtm42ResR(resultCheckStr);
            } else {
                giveAfterData.setPtm42ResF(normalValue);
                giveAfterData.setPtm42ResR(null);
            }

            giveAfterData.setPtm42Weight(mWeightItem.getValueStr());

            // This mapping runs the other way from the one above. Any non-empty text that is not
            // notRecoveredValue is saved as recovered, with the text (the value picked in the time
            // view) as the reason. An empty row is saved as notRecoveredValue with a null reason.
            String recoverStr = mRecoverItem.getValueStr();
            if (!TextUtils.isEmpty(recoverStr) && !notRecoveredValue.equals(recoverStr)) {
                giveAfterData.setIsMenBkF(recoveredValue);
                giveAfterData.setIsMenBkR(recoverStr);
            } else {
                giveAfterData.setIsMenBkF(notRecoveredValue);
                giveAfterData.setIsMenBkR(null);
            }

            giveAfterData.setPtmContF(mLoveItem.getValueStr());
            giveAfterData.setContR(mLoveMethodItem.getValueStr());

            // Non-empty text other than otherAbsentValue is saved as present, with the text as the
            // reason. Empty text or otherAbsentValue is saved as absent with a null reason.
            String otherStr = mOtherItem.getValueStr();
            if (!TextUtils.isEmpty(otherStr) && !otherAbsentValue.equals(otherStr)) {
                giveAfterData.setPtmOtherF(otherPresentValue);
                giveAfterData.setPtmOtherR(otherStr);
            } else {
                giveAfterData.setPtmOtherF(otherAbsentValue);
                giveAfterData.setPtmOtherR(null);
            }

            // These rows are copied as raw text with no mapping, so the stored value is exactly
            // the option string the user picked, or empty.
            giveAfterData.setBellF(mAbdominalPainItem.getValueStr());
            giveAfterData.setFeverF(mHighTemperatureItem.getValueStr());
            giveAfterData.setVagFdSkF(mSecretItem.getValueStr());
            giveAfterData.setBtRnTaF(mBreastItem.getValueStr());
            giveAfterData.setWdBdPnInF(mWoundItem.getValueStr());
            giveAfterData.setHipCryF(mMoodItem.getValueStr());

            giveAfterData.setAskDtIssue(mQuestionItem.getValueStr());
            giveAfterData.setDtAdvise(mProposalItem.getValueStr());
            giveAfterData.setNFatMonEssay(mFeelItem.getValueStr());

            // The check runs after every field has been written into giveAfterData. On rejection
            // the object holds the new values but nothing is sent. isEmpty guards against null
            // before length() is called. Text of 51 characters shows the toast; text of 50 is
            // submitted.
            if (!TextUtils.isEmpty(mOtherItem.getValueStr()) && mOtherItem.getValueStr().length() > 50) {
                showToast("产后其他情况字数不能超过50");
            } else {
                // Dismissed again in onFinish or onGiveAfterSaved, depending on how the save ends.
                waitDialog.show(getString(R.string.submit));
                presenter.saveGiveAfter(this, giveAfterData);
            }
        }
        // Reached for every menu item, the submit item included, after the submit work has been
        // started.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the option list if it is open. Only mAddRecyclerView is checked here,
        // not mAddRecyclerTimeView.
        if (mAddRecyclerView.getVisibility() == View.VISIBLE) {
            mAddRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.health_book_give_birth_after_item_feed_first_time)
    public void feedfirsttimeAction() {
        // Every row handler starts by dismissing the soft keyboard of the typed rows before a
        // picker appears.
        clearEditItems();
        // Does not set currentItemIndex, because the date listener targets mFeedTimeItem directly.
        datePicker.showPicker(this);
    }

    @OnClick(R.id.health_book_give_birth_after_item_feed)
    public void feedStyleAction() {
        clearEditItems();
        currentItemIndex = feedStyleMode;
        String[] style = getResources().getStringArray(R.array.health_book_feed_style);
        // Copies the fixed-size list from Arrays.asList into an ArrayList for showOptions. The
        // tapped option returns through recyclerListener.
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(style));
        mAddRecyclerView.showOptions(recyclerListener, "喂养方式", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_result)
    public void resultAction() {
        clearEditItems();
        currentItemIndex = resultMode;
        String[] normal = getResources().getStringArray(R.array.health_book_normal);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(normal));
        // The result comes back as one string through radioDialogListener. With resultMode set, it
        // lands in mResultItem.
        radioDialog.show(selectList, "产后访视结果", radioDialogListener, 1, 50, "具体描述");
    }

    @OnClick(R.id.health_book_give_birth_after_item_result_check)
    public void resultCheckAction() {
        clearEditItems();
        currentItemIndex = resultCheckMode;
        String[] normal = getResources().getStringArray(R.array.health_book_normal);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(normal));
        // Uses the same options and listener as the visit result. resultCheckMode routes the value
        // to mResultCheckItem instead.
        radioDialog.show(selectList, "产后42天检查结果", radioDialogListener, 1, 50, "具体描述");
    }

    @OnClick(R.id.health_book_give_birth_after_item_recover)
    public void recoverction() {
        clearEditItems();
        currentItemIndex = recoverMode;
        String[] recover = getResources().getStringArray(R.array.health_book_discover);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(recover));
        // The answer comes back through recyclerTimeListener as a value and a reason, which that
        // listener turns into the row text.
        mAddRecyclerTimeView.show(recyclerTimeListener, "月经是否恢复", selectList, "2017-1-1");
    }

    @OnClick(R.id.health_book_give_birth_after_item_love)
    public void loveAction() {
        clearEditItems();
        currentItemIndex = loveMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        // Uses the same exist options as the symptom rows. loveMode makes recyclerListener fill
        // mLoveItem.
        mAddRecyclerView.showOptions(recyclerListener, "产后有无避孕", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_love_method)
    public void loveMethodAction() {
        clearEditItems();
        currentItemIndex = loveMethodMode;
        String[] preventPas = getResources().getStringArray(R.array.health_book_prevent_pregnancy);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(preventPas));
        // The check dialog returns the selection as one string. That string goes into
        // mLoveMethodItem and is saved unchanged as ContR.
        checkDialog.show(selectList, "避孕方法", checkDialogListener);
    }

    @OnClick(R.id.health_book_give_birth_after_item_other)
    public void otherAction() {
        clearEditItems();
        currentItemIndex = otherMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        // Shares radioDialogListener with the two result rows. otherMode sends the returned text
        // to mOtherItem, and submit limits that text to 50 characters.
        radioDialog.show(selectList, "产后其他情况", radioDialogListener, 1, 50, "");
    }

    @OnClick(R.id.health_book_give_birth_after_item_abdominal_pain)
    public void abdominalPainAction() {
        clearEditItems();
        currentItemIndex = abdominalPainMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        mAddRecyclerView.showOptions(recyclerListener, "腹痛", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_high_temperature)
    public void highTemperatureAction() {
        clearEditItems();
        currentItemIndex = highTemperatureMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        mAddRecyclerView.showOptions(recyclerListener, "发热", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_secret)
    public void secretAction() {
        clearEditItems();
        currentItemIndex = secretMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        mAddRecyclerView.showOptions(recyclerListener, "阴道分泌物臭味", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_breast)
    public void breastAction() {
        clearEditItems();
        currentItemIndex = breastMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        mAddRecyclerView.showOptions(recyclerListener, "乳房红肿热痛", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_wound)
    public void woundAction() {
        clearEditItems();
        currentItemIndex = woundMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        mAddRecyclerView.showOptions(recyclerListener, "伤口愈合不良、疼痛、感染", selectList);
    }

    @OnClick(R.id.health_book_give_birth_after_item_mood)
    public void moodAction() {
        clearEditItems();
        currentItemIndex = moodMode;
        String[] exist = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> selectList = new ArrayList<>(Arrays.asList(exist));
        mAddRecyclerView.showOptions(recyclerListener, "情绪低落、易哭泣", selectList);
    }

    /**
     * Shared by three rows. An index that matches none of them leaves every row unchanged.
     */
    private HealthBookAddRadioDialog.RadioResultListener radioDialogListener = new HealthBookAddRadioDialog.RadioResultListener() {
        @Override
        public void onResult(String value) {
            if (currentItemIndex == resultMode) {
                mResultItem.setValue(value);
            } else if (currentItemIndex == resultCheckMode) {
                mResultCheckItem.setValue(value);
            } else if (currentItemIndex == otherMode) {
                mOtherItem.setValue(value);
            }
        }
    };

    private HealthBookAddCheckDialog.CheckSelectListener checkDialogListener = new HealthBookAddCheckDialog.CheckSelectListener() {
        @Override
        public void onSelected(String value) {
            // Only the contraception-method row uses the check dialog, so every other index is
            // ignored.
            if (currentItemIndex == loveMethodMode) {
                mLoveMethodItem.setValue(value);
            }
        }
    };

    private HealthBookAddAdapter.ItemClickListener recyclerListener = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String value, int position) {
            // The list is hidden before the value is routed, so it closes even if the index
            // matches no row.
            mAddRecyclerView.setVisibility(View.GONE);
            if (currentItemIndex == feedStyleMode) {
                mFeedItem.setValue(value);
            } else if (currentItemIndex == loveMode) {
                mLoveItem.setValue(value);
            } else if (currentItemIndex == abdominalPainMode) {
                mAbdominalPainItem.setValue(value);
            } else if (currentItemIndex == highTemperatureMode) {
                mHighTemperatureItem.setValue(value);
            } else if (currentItemIndex == secretMode) {
                mSecretItem.setValue(value);
            } else if (currentItemIndex == breastMode) {
                mBreastItem.setValue(value);
            } else if (currentItemIndex == woundMode) {
                mWoundItem.setValue(value);
            } else if (currentItemIndex == moodMode) {
                mMoodItem.setValue(value);
            }
        }
    };

    private HealthBookAddRecyclerTimeView.TimePickListener recyclerTimeListener = new HealthBookAddRecyclerTimeView.TimePickListener() {
        @Override
        public void onPicked(String value, String reason) {
            mAddRecyclerTimeView.setVisibility(View.GONE);
            if (currentItemIndex == recoverMode) {
                if (recoveredValue.equals(reason)) {
                    mRecoverItem.setValue(value);
                } else {
                    mRecoverItem.setValue(reason);
                }
            }
        }
    };

    @Override
    public void showGiveAfter(HealthBookGiveAfterData giveAfterData) {
        // Dismissed first, so the loading dialog closes even when no record came back.
        waitDialog.dismiss();
        // With a null record the form stays empty and any existing giveAfterData is kept.
        if (giveAfterData != null) {
            this.giveAfterData = giveAfterData;
            mFeedItem.setValue(this.giveAfterData.getFeedWay());
            mFeedTimeItem.setValue(this.giveAfterData.getFirLacTime());
            mDaysItem.setValue(this.giveAfterData.getPtmColpDay());
            // Reverses the submit split. If F is abnormalValue the row shows the stored
            // description; otherwise it shows F itself, for example normalValue.
            mResultItem.setValue(abnormalValue.equals(this.giveAfterData.getPtmVisResF()) ? this.giveAfterData.getPtmVisResR() : this.giveAfterData.getPtmVisResF());
            mResultCheckItem.setValue(abnormalValue.equals(this.giveAfterData.getPtm42ResF()) ? this.giveAfterData.getPtm42ResR() : this.giveAfterData.getPtm42ResF());
            mWeightItem.setValue(this.giveAfterData.getPtm42Weight());
            // The opposite check to the result rows. If F is notRecoveredValue, F is shown;
            // otherwise R is shown, which holds the text saved at submit.
            mRecoverItem.setValue(notRecoveredValue.equals(this.giveAfterData.getIsMenBkF()) ? this.giveAfterData.getIsMenBkF() : this.giveAfterData.getIsMenBkR());
            mLoveItem.setValue(this.giveAfterData.getPtmContF());
            mLoveMethodItem.setValue(this.giveAfterData.getContR());
            // When the flag is absent, the row shows the literal "无", which equals
            // otherAbsentValue, so submitting unchanged saves absent again. Otherwise it shows the
            // stored reason.
            mOtherItem.setValue(otherAbsentValue.equals(this.giveAfterData.getPtmOtherF()) ? "无" : this.giveAfterData.getPtmOtherR());
            mAbdominalPainItem.setValue(this.giveAfterData.getBellF());
            mHighTemperatureItem.setValue(this.giveAfterData.getFeverF());
            mSecretItem.setValue(this.giveAfterData.getVagFdSkF());
            mBreastItem.setValue(this.giveAfterData.getBtRnTaF());
            mWoundItem.setValue(this.giveAfterData.getWdBdPnInF());
            mMoodItem.setValue(this.giveAfterData.getHipCryF());

            mQuestionItem.setValue(this.giveAfterData.getAskDtIssue());
            mProposalItem.setValue(this.giveAfterData.getDtAdvise());
            mFeelItem.setValue(this.giveAfterData.getNFatMonEssay());
        }
    }

    @Override
    public void showGiveAfterError(String errorStr) {
        // The form is left empty and editable, so a record can still be entered and submitted.
        showToast(errorStr);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        // Called once the save succeeds. It closes the screen after the toast.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void onGiveAfterSaved(String errorStr) {
        // The save ended without onFinish. The message is shown and the activity stays open with
        // the entered values.
        waitDialog.dismiss();
        showToast(errorStr);
    }

    /**
     * Every row gets the same enabled state through refreshVisibility, selection rows and
     * free-text rows alike.
     */
    private void setItemsEnabled(boolean enabled) {
        // Called only from onCreate, with true.
        mFeedItem.refreshVisibility(enabled);
        mFeedTimeItem.refreshVisibility(enabled);
        mDaysItem.refreshVisibility(enabled);
        mResultItem.refreshVisibility(enabled);
        mResultCheckItem.refreshVisibility(enabled);
        mWeightItem.refreshVisibility(enabled);
        mRecoverItem.refreshVisibility(enabled);
        mLoveItem.refreshVisibility(enabled);
        mLoveMethodItem.refreshVisibility(enabled);
        mOtherItem.refreshVisibility(enabled);
        mAbdominalPainItem.refreshVisibility(enabled);
        mHighTemperatureItem.refreshVisibility(enabled);
        mSecretItem.refreshVisibility(enabled);
        mBreastItem.refreshVisibility(enabled);
        mWoundItem.refreshVisibility(enabled);
        mMoodItem.refreshVisibility(enabled);

        mQuestionItem.refreshVisibility(enabled);
        mProposalItem.refreshVisibility(enabled);
        mFeelItem.refreshVisibility(enabled);
    }

    /**
     * Selection rows and edit rows both call hideKeyboard. Together these cover every row that
     * can hold focus.
     */
    private void clearEditItems() {
        // Six rows are covered here: first feed time, days, weight, and the three free-text rows.
        // No other row is touched.
        mFeedTimeItem.hideKeyboard();
        mDaysItem.hideKeyboard();
        mWeightItem.hideKeyboard();

        mQuestionItem.hideKeyboard();
        mProposalItem.hideKeyboard();
        mFeelItem.hideKeyboard();
    }

    @Override
    public void onClose() {
        // Closes the activity without submitting, so values entered since the last save are not
        // sent.
        finish();
    }
}
