/*
 * Runs a self-record form for the first three months of pregnancy, with nine tap-to-choose rows,
 * three free-text rows and a submit menu item. On create it builds a date picker and a radio
 * dialog, then asks HealthBookPregnant3Presenter to load the saved record, which comes back
 * through showPregnant3 or showPregnant3Error. Each row's click handler stores its row in
 * selectedIndex and opens a date picker, option list, radio dialog or time list, and the shared
 * callbacks read selectedIndex to decide which row receives the choice. Submit copies every row
 * into a HealthBookPregnant3Data and passes it to savePregnant3, whose outcome arrives in onFinish
 * or onPregnant3Saved.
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
import com.ralbedor.fuyou.healthbook.HealthBookPregnant3Presenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRadioDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRecyclerTimeView;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookPregnant3View;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3Data;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements HealthBookPregnant3View so the presenter can report load and save results back to
 * this screen, and DialogCallbacks.Callback, whose onClose simply finishes the activity.
 */
public class HealthBookPregnant3Activity extends BaseToolBarActivity implements DialogCallbacks.Callback,HealthBookPregnant3View {

    /**
     * Every bound field is assigned by ButterKnife.bind in onCreate and set back to null by
     * unbind, so none of them may be used before bind or after unbind.
     */
    @BindView(R.id.health_book_pregnant3_item_last_period)
    HealthBookDetailItemView mLastPeriodItem;//末次月经

    @BindView(R.id.health_book_pregnant3_item_due_date)
    HealthBookDetailItemView mDueDateItem;//预产期

    @BindView(R.id.health_book_pregnant3_item_weight)
    HealthBookDetailItemView mWeightAddItem;//体重增长

    @BindView(R.id.health_book_pregnant3_item_scholl)
    HealthBookDetailItemView mSchollItem;//是否在孕妇学校听课

    @BindView(R.id.health_book_pregnant3_item_danger)
    HealthBookDetailItemView mDangerItem;//是否存在高危因素

    @BindView(R.id.health_book_pregnant3_item_bleed)
    HealthBookDetailItemView mBleedItem;//是否出现阴道流血

    @BindView(R.id.health_book_pregnant3_item_abdominal_pain)
    HealthBookDetailItemView mAbdominalPainItem;//是否出现腹痛

    @BindView(R.id.health_book_pregnant3_item_high_temperature)
    HealthBookDetailItemView mHighTemperatureItem;//是否出现发热

    @BindView(R.id.health_book_pregnant3_item_vomit)
    HealthBookDetailItemView mVomitItem;//是否出现剧烈呕吐

    @BindView(R.id.health_book_pregnant3_item_question)
    HealthBookEditItemView mQuestionItem;//提出问题

    @BindView(R.id.health_book_pregnant3_item_proposal)
    HealthBookEditItemView mProposalItem;//医生建议

    @BindView(R.id.health_book_pregnant3_item_notes)
    HealthBookEditItemView mNotesItem;//备注

    @BindView(R.id.health_book_pregnant3_recycler)
    HealthBookAddRecyclerView mAddRecyclerView;//新增数据弹框

    @BindView(R.id.health_book_pregnant3_recyclertime)
    HealthBookAddRecyclerTimeView mAddRecyclerTimeView;//新增时间数据弹框

    /**
     * Row identifiers kept in selectedIndex; the callbacks only compare them for equality, so each
     * value must stay distinct, but their order carries no meaning.
     */
    private final int lastPeriodIndex = 0;
    private final int dueDateIndex = 1;
    private final int weightIndex = 2;
    private final int schollIndex = 3;
    private final int dangerIndex = 4;
    private final int bleedIndex = 5;
    private final int abdominalPainIndex = 6;
    private final int highTemperatureIndex = 7;
    private final int vomitIndex = 8;

    /**
     * Names the row whose picker or dialog is open; each click handler sets it just before showing
     * the chooser, and the callbacks read it when a choice comes back. It starts at 0, the same
     * value as lastPeriodIndex, and any new row must set it too or its choice goes to the
     * previously selected row.
     */
    private int selectedIndex;
    private Menu optionsMenu;
    private TimePickerView timePicker;
    private HealthBookAddRadioDialog radioDialog;
    /**
     * Values written into the flag fields of the record: on submit an empty or negative row
     * becomes negativeFlag, and any other text becomes positiveFlag with that text kept as the
     * reason.
     */
    private final String positiveFlag = "有";
    private final String negativeFlag = "无";

    private HealthBookPregnant3Presenter presenter;

    /**
     * The record from the last load, or null when nothing was loaded; submit fills this same
     * object, so any values it holds that the form does not set stay as loaded, and it creates a
     * fresh record only when this is null.
     */
    private HealthBookPregnant3Data pregnantData;

    /**
     * Date-picker bounds. Each starts as the current moment, and onCreate later moves only
     * startDate and minDate, so maxDate stays at the time the screen was created and later dates
     * cannot be picked.
     */
    Calendar startDate = Calendar.getInstance();
    Calendar minDate = Calendar.getInstance();
    Calendar maxDate = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_pregnant3);
        // bind must follow setContentView, because it looks every row up by id in the inflated
        // layout.
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, "孕1-3个月自我记录");
        // Calendar months are zero-based, so 0 is January: the picker opens on 1 January 2017 and
        // allows nothing before 1 January 2000.
        startDate.set(2017, 0, 1);
        minDate.set(2000, 0, 1);
        // One picker serves both date rows; its listener sends the date to the row named by
        // selectedIndex and drops it for any other index.
        timePicker = new TimePickerView.Builder(HealthBookPregnant3Activity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(selectedIndex == lastPeriodIndex){
                    mLastPeriodItem.setValue(formatDate(date));
                }else if(selectedIndex == dueDateIndex){
                    mDueDateItem.setValue(formatDate(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(startDate)
                .setRangDate(minDate, maxDate).build();

        //dialog
        radioDialog = new HealthBookAddRadioDialog(this);

        setItemsEnabled(true);
        presenter = new HealthBookPregnant3Presenter(this);
        // This wait dialog is dismissed by showPregnant3 or showPregnant3Error once the presenter
        // answers the load.
        waitDialog.show(getString(R.string.loading));
        presenter.loadPregnant3(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Submit gathers the whole form on every tap; other menu items skip this block, and both
        // paths end in the default handling below.
        if(R.id.submit == item.getItemId()){
            if(null == pregnantData){
                pregnantData = new HealthBookPregnant3Data();
            }
            pregnantData.setLastMenDate(mLastPeriodItem.getValueStr());
            pregnantData.setWeightF(mWeightAddItem.getValueStr());
            pregnantData.setPreDate(mDueDateItem.getValueStr());
            pregnantData.setPreShLisF(mSchollItem.getValueStr());
            //腹痛
            String bellF = mAbdominalPainItem.getValueStr();
            if (TextUtils.isEmpty(bellF)
                    || negativeFlag.equals(bellF)) {
                pregnantData.setBellF(negativeFlag);
                pregnantData.setBellR(null);
            } else {
                pregnantData.setBellF(positiveFlag);
                pregnantData.setBellR(bellF);
            }
            //发热
            String feverF = mHighTemperatureItem.getValueStr();
            if (TextUtils.isEmpty(feverF)
                    || negativeFlag.equals(feverF)) {
                pregnantData.setFeverF(negativeFlag);
                pregnantData.setFeverR(null);
            } else {
                pregnantData.setFeverF(positiveFlag);
                pregnantData.setFeverR(feverF);
            }
            //剧烈呕吐
            String vigVomF = mVomitItem.getValueStr();
            if (TextUtils.isEmpty(vigVomF)
                    || negativeFlag.equals(vigVomF)) {
                pregnantData.setVigVomF(negativeFlag);
                pregnantData.setVigVomR(null);
            } else {
                pregnantData.setVigVomF(positiveFlag);
                pregnantData.setVigVomR(vigVomF);
            }
            //阴道流血
            String bleedF = mBleedItem.getValueStr();
            if (TextUtils.isEmpty(bleedF)
                    || negativeFlag.equals(bleedF)) {
                pregnantData.setColpF(negativeFlag);
                pregnantData.setColpR(null);
            } else {
                pregnantData.setColpF(positiveFlag);
                pregnantData.setColpR(bleedF);
            }
            //高危因素
            String dangerText = mDangerItem.getValueStr();
            if (TextUtils.isEmpty(dangerText)
                    || negativeFlag.equals(dangerText)) {
                pregnantData.setHRkF(negativeFlag);
                pregnantData.sethRkR(null);
            } else {
                pregnantData.setHRkF(positiveFlag);
                pregnantData.sethRkR(dangerText);
            }

            pregnantData.setAskDtIssue(mQuestionItem.getValueStr());
            pregnantData.setDtAdvise(mProposalItem.getValueStr());
            pregnantData.setExpMonEssay(mNotesItem.getValueStr());
            // Dismissed by onFinish or onPregnant3Saved when the presenter reports how the save
            // went.
            waitDialog.show(getString(R.string.submit));
            presenter.savePregnant3(this, pregnantData);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the option list is open, back only hides it and keeps the user on the form;
        // otherwise the activity closes as usual.
        if(mAddRecyclerView.getVisibility() == View.VISIBLE){
            mAddRecyclerView.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }
    }

    @OnClick(R.id.health_book_pregnant3_item_last_period)
    public void lastPeriodAction(){
        // Each handler hides the keyboard of the text rows, sets selectedIndex, then opens its
        // chooser, so the index is in place before any callback can arrive.
        clearEditors();
        selectedIndex = lastPeriodIndex;
        timePicker.show();
    }

    @OnClick(R.id.health_book_pregnant3_item_due_date)
    public void dueDateAction(){
        clearEditors();
        selectedIndex = dueDateIndex;
        timePicker.show();
    }

    @OnClick(R.id.health_book_pregnant3_item_weight)
    public void weightAddAction(){
        clearEditors();
        selectedIndex = weightIndex;
        // The options are read from the string-array resource on every tap and copied into a
        // resizable ArrayList.
        String[] weightIncreases = getResources().getStringArray(R.array.health_book_weight);
        ArrayList<String> weightList = new ArrayList<>(Arrays.asList(weightIncreases));
        mAddRecyclerView.showOptions(recyclerCallback, "您的体重增长范围", weightList);
    }

    @OnClick(R.id.health_book_pregnant3_item_scholl)
    public void schollAction(){
        clearEditors();
        selectedIndex = schollIndex;
        String[] listenSwitcher = getResources().getStringArray(R.array.health_book_listener_switcher);
        ArrayList<String> schollList = new ArrayList<>(Arrays.asList(listenSwitcher));
        mAddRecyclerView.showOptions(recyclerCallback, "在孕妇学校听课", schollList);
    }

    @OnClick(R.id.health_book_pregnant3_item_danger)
    public void dangerAction(){
        clearEditors();
        selectedIndex = dangerIndex;
        // Uses the same resource as the four time rows, but the answer comes back through
        // radioCallback instead of timeCallback.
        String[] exists = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existList = new ArrayList<>(Arrays.asList(exists));
        // The meaning of the 1, 50 and null arguments depends on show, which is not shown in this
        // file.
        radioDialog.show(existList, "这一时期您有高危因素吗？",
                radioCallback, 1, 50, null);
    }

    @OnClick(R.id.health_book_pregnant3_item_bleed)
    public void bleedAction(){
        clearEditors();
        selectedIndex = bleedIndex;
        String[] exists = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existList = new ArrayList<>(Arrays.asList(exists));
        // The four symptom rows share this view and timeCallback, differing only in the title
        // passed and the selectedIndex set before the call.
        mAddRecyclerTimeView.show(timeCallback, "", existList, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant3_item_abdominal_pain)
    public void abdominalPainAction(){
        clearEditors();
        selectedIndex = abdominalPainIndex;
        String[] exists = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existList = new ArrayList<>(Arrays.asList(exists));
        mAddRecyclerTimeView.show(timeCallback, "腹痛", existList, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant3_item_high_temperature)
    public void highTemperatureAction(){
        clearEditors();
        selectedIndex = highTemperatureIndex;
        String[] exists = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existList = new ArrayList<>(Arrays.asList(exists));
        mAddRecyclerTimeView.show(timeCallback, "发热", existList, "2017-1-1");
    }

    @OnClick(R.id.health_book_pregnant3_item_vomit)
    public void vomitAction(){
        clearEditors();
        selectedIndex = vomitIndex;
        String[] exists = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> existList = new ArrayList<>(Arrays.asList(exists));
        mAddRecyclerTimeView.show(timeCallback, "剧烈呕吐，不能进食", existList, "2017-1-1");
    }


    /**
     * Handles a choice from the option list: hides the list, then writes the value to the weight
     * or school row according to selectedIndex; the position argument is not used.
     */
    private HealthBookAddAdapter.ItemClickListener recyclerCallback = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String itemValue, int index) {
            mAddRecyclerView.setVisibility(View.GONE);
            if(selectedIndex == weightIndex){
                mWeightAddItem.setValue(itemValue);
            }else if(selectedIndex == schollIndex){
                mSchollItem.setValue(itemValue);
            }
        }
    };

    /**
     * Only the high-risk row opens the radio dialog, so a result is kept only while selectedIndex
     * still names that row.
     */
    private HealthBookAddRadioDialog.RadioResultListener radioCallback = new HealthBookAddRadioDialog.RadioResultListener() {
        @Override
        public void onResult(String radioValue) {
            if(selectedIndex == dangerIndex){
                mDangerItem.setValue(radioValue);
            }
        }
    };

    /**
     * Handles a choice from the time list for the four symptom rows, hiding the list before
     * updating the row.
     */
    private HealthBookAddRecyclerTimeView.TimePickListener timeCallback = new HealthBookAddRecyclerTimeView.TimePickListener() {
        @Override
        public void onPicked(String value, String time) {
            mAddRecyclerTimeView.setVisibility(View.GONE);
            // The row shows value only when time equals positiveFlag; otherwise time itself is
            // shown. Example: onPicked with time equal to negativeFlag shows negativeFlag, which
            // submit later saves as negativeFlag with a null reason.
            if(!positiveFlag.equals(time)){
                value = time;
            }
            if(selectedIndex == bleedIndex){
                mBleedItem.setValue(value);
            }else if(selectedIndex == abdominalPainIndex){
                mAbdominalPainItem.setValue(value);
            }else if(selectedIndex == highTemperatureIndex){
                mHighTemperatureItem.setValue(value);
            }else if(selectedIndex == vomitIndex){
                mVomitItem.setValue(value);
            }
        }
    };

    @Override
    public void showPregnant3(HealthBookPregnant3Data pregnant3) {
        // The wait dialog is cleared first, so a null record still ends loading and simply leaves
        // the rows unchanged.
        waitDialog.dismiss();
        if(null != pregnant3){
            pregnantData = pregnant3;
            mLastPeriodItem.setValue(pregnant3.getLastMenDate());
            mDueDateItem.setValue(pregnant3.getPreDate());
            mWeightAddItem.setValue(pregnant3.getWeightF());
            mSchollItem.setValue(pregnant3.getPreShLisF());

            // Reverse of the submit rule: when the flag equals positiveFlag the row shows the
            // reason text, otherwise it shows the flag itself, so a saved record reloads into the
            // same display. Example: HRkF equal to positiveFlag with hRkR of R shows R; HRkF equal
            // to negativeFlag shows negativeFlag.
            String dangerText = positiveFlag.equals(pregnant3.getHRkF())?
                    pregnant3.gethRkR():pregnant3.getHRkF();
            mDangerItem.setValue(dangerText);

            if(positiveFlag.equals(pregnant3.getColpF())){
                mBleedItem.setValue(pregnant3.getColpR());
            }else{
                mBleedItem.setValue(pregnant3.getColpF());
            }

            if(positiveFlag.equals(pregnant3.getBellF())){
                mAbdominalPainItem.setValue(pregnant3.getBellR());
            }else{
                mAbdominalPainItem.setValue(pregnant3.getBellF());
            }

            String highTemText = positiveFlag.equals(pregnant3.getFeverF())?
                    pregnant3.getFeverR():pregnant3.getFeverF();
            mHighTemperatureItem.setValue(highTemText);

            String vomitText = positiveFlag.equals(pregnant3.getVigVomF())?
                    pregnant3.getVigVomR():pregnant3.getVigVomF();
            mVomitItem.setValue(vomitText);

            mQuestionItem.setValue(pregnant3.getAskDtIssue());
            mProposalItem.setValue(pregnant3.getDtAdvise());
            mNotesItem.setValue(pregnant3.getExpMonEssay());
        }
    }

    @Override
    public void showPregnant3Error(String error) {
        // Load failed: the message is shown, the wait dialog closes and the form stays open for
        // input.
        showToast(error);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        // Save succeeded: the wait dialog closes, a confirmation toast is shown and the screen
        // ends.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void onPregnant3Saved(String error) {
        // The save did not finish: the message passed in is shown and the screen stays open, so
        // the user can submit again.
        waitDialog.dismiss();
        showToast(error);
    }

    /**
     * Passes the same flag to all twelve rows; onCreate calls it once with true before loading
     * starts.
     */
    private void setItemsEnabled(boolean enabled){
        mLastPeriodItem.refreshVisibility(enabled);
        mDueDateItem.refreshVisibility(enabled);
        mWeightAddItem.refreshVisibility(enabled);
        mSchollItem.refreshVisibility(enabled);
        mDangerItem.refreshVisibility(enabled);
        mBleedItem.refreshVisibility(enabled);
        mAbdominalPainItem.refreshVisibility(enabled);
        mHighTemperatureItem.refreshVisibility(enabled);
        mVomitItem.refreshVisibility(enabled);
        mQuestionItem.refreshVisibility(enabled);
        mProposalItem.refreshVisibility(enabled);
        mNotesItem.refreshVisibility(enabled);
    }

    /**
     * Hides the keyboard of all three text rows so it does not stay open over a picker, list or
     * dialog.
     */
    private void clearEditors(){
        mQuestionItem.hideKeyboard();
        mProposalItem.hideKeyboard();
        mNotesItem.hideKeyboard();
    }

    @Override
    public void onClose() {
        // Closing the dialog through DialogCallbacks.Callback ends the whole activity.
        finish();
    }
}
