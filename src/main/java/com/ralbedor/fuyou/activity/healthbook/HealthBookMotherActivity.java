/*
 * Loads the expectant mother's basic information, lets the user edit it through an inline option
 * list, dialogs and pickers, and submits it. onCreate builds the presenter, dialogs and pickers,
 * then shows a wait dialog and asks the presenter to load; showMother copies the result into the
 * items. Each click handler sets pickTarget before opening a chooser, and each chooser callback
 * writes only into the item that matches pickTarget. The submit menu item copies every item's
 * value back into motherData, either the loaded object or a new one, and passes it to
 * presenter.saveMother. The view callbacks then dismiss the wait dialog and either show a message
 * or close the screen.
 */
package com.ralbedor.fuyou.activity.healthbook;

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
import com.ralbedor.fuyou.healthbook.HealthBookMotherPresenter;
import com.ralbedor.fuyou.view.healthbook.HealthBookEditItemView;
import com.ralbedor.fuyou.widget.DialogCallbacks;
import com.ralbedor.fuyou.widget.datepickview.TimePickerDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddCheckDialog;
import com.ralbedor.fuyou.widget.healthbook.HealthBookAddRadioDialog;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookMotherData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookMotherView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * 准妈妈基本情况的加载、编辑与提交
 */
public class HealthBookMotherActivity extends BaseToolBarActivity implements DialogCallbacks.Callback, HealthBookMotherView {

    // 当前正在选择的条目
    private int pickTarget;

    /**
     * Both dialogs are created once in onCreate and reused each time they open; the radio dialog
     * serves the work-change question and the check dialog serves the insurance-type question.
     */
    private HealthBookAddRadioDialog radioDialog;
    private HealthBookAddCheckDialog checkDialog;

    /**
     * These items are bound in onCreate by ButterKnife.bind. Their setValue and getValueStr calls
     * are the only path between the screen and motherData.
     */
    @BindView(R.id.health_book_base_info_mother_item_occupation)    HealthBookDetailItemView mOccupationItem;
    @BindView(R.id.health_book_base_info_mother_item_traffic)       HealthBookDetailItemView mTrafficItem;
    @BindView(R.id.health_book_base_info_mother_item_work_change)   HealthBookDetailItemView mWorkChangeItem;
    @BindView(R.id.health_book_base_info_mother_item_work_place)    HealthBookDetailItemView mWorkPlaceItem;
    @BindView(R.id.health_book_base_info_mother_item_work_time)     HealthBookDetailItemView mWorkTimeItem;
    @BindView(R.id.health_book_base_info_mother_item_home_place)    HealthBookDetailItemView mHomePlaceItem;
    @BindView(R.id.health_book_base_info_mother_item_think)         HealthBookEditItemView mThinkItem;

    @BindView(R.id.health_book_base_info_mother_item_doctor_tel)    HealthBookDetailItemView mDoctorTelItem;
    @BindView(R.id.health_book_base_info_mother_item_build)         HealthBookDetailItemView mBuildItem;
    @BindView(R.id.health_book_base_info_mother_item_give_birth)    HealthBookDetailItemView mGiveBirthItem;
    @BindView(R.id.health_book_base_info_mother_item_reset)         HealthBookDetailItemView mResetItem;
    @BindView(R.id.health_book_base_info_mother_item_reset_tel)     HealthBookDetailItemView mResetTelItem;
    @BindView(R.id.health_book_base_info_mother_item_type)          HealthBookDetailItemView mTypeItem;

    /**
     * Inline option list for the occupation, work-place and home-place choices. occupationListener
     * hides it after a pick, and onBackPressed hides it as well.
     */
    @BindView(R.id.health_book_base_info_mother_recycler)           HealthBookAddRecyclerView mAddRecyclerView;

    private Menu menu;

    private final String yesText = "有";
    private final String noText = "无";

    /**
     * These constants are the values pickTarget can hold. They only need to differ from one
     * another, because each callback compares pickTarget against its own constants before writing.
     */
    private final int OCCUPATION = 0;               // 职业选择
    private final int WORK_CHANGE = 1;              // 怀孕工作变更
    private final int WORK_PLACE = 2;               // 工作环境
    private final int HOME_PLACE = 3;               // 家庭居住环境
    private final int BUILD = 4;                    // 建册日期
    private final int TYPE = 5;                     // 医疗保险类型
    private final int WORK_TIME = 6;                // 上班时间

    /*
    * 服务器返回的数据
    * */
    private HealthBookMotherData motherData = null;
    private HealthBookMotherPresenter presenter;
    TimePickerDialog timePicker;
    /**
     * setDate uses maxDate as the date the picker first shows, while the selectable range runs
     * from minDate to selectedDate. All three start at the moment the activity is created, and
     * onCreate then moves maxDate and minDate.
     */
    Calendar maxDate = Calendar.getInstance();
    Calendar minDate = Calendar.getInstance();
    Calendar selectedDate = Calendar.getInstance();
    private TimePickerView datePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must run before anything below touches a bound item,
        // such as setItemsEnabled.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_mother);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "准妈妈的基本情况");

        presenter = new HealthBookMotherPresenter(this);

        radioDialog = new HealthBookAddRadioDialog(this);
        checkDialog = new HealthBookAddCheckDialog(this);

        // Calendar months start at 0, so month 0 is January. The picker opens on 1 January 2017 at
        // 00:00, and the earliest date it allows is 1 January 2000.
        maxDate.set(2017, 0, 1, 0, 0);
        minDate.set(2000, 0, 1, 0, 0);
        // The callback writes only while pickTarget is BUILD, which buildItemAction sets before it
        // shows the picker. Only the first three type flags are on, so the picker offers year,
        // month and day. The upper end of the range is selectedDate, which holds the creation
        // time.
        datePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pickTarget == BUILD)
                    mBuildItem.setValue(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(maxDate)
                .setRangDate(minDate, selectedDate)
                .build();
        // This callback also writes only while pickTarget is WORK_TIME, which timetogoAction sets
        // before showing the dialog.
        timePicker = new TimePickerDialog.TimePickerBuilder(this, new TimePickerDialog.TimeSelectListener() {
            @Override
            public void onTimeSelect(int hour, int minute) {
                if (pickTarget == WORK_TIME){
                    // The time is stored as text; for example, hour 1 and minute 30 become
                    // "1小时30分".
                    mWorkTimeItem.setValue(hour + "小时" + minute + "分");
                }
            }
        }).setMaxTime(12, 59).build();

        // Passes true to refreshVisibility on all thirteen items before any data has loaded.
        setItemsEnabled(true);
        // The wait dialog stays up until showMother or showMotherError dismisses it.
        waitDialog.show(getString(R.string.loading));
        presenter.loadMother(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The submit item inflated here is handled in onOptionsItemSelected.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Values are written into the loaded motherData instead of a fresh object, so any fields
        // not set below keep the values they were loaded with. A new object is created only when
        // nothing was loaded, for example when showMother received null.
        if(R.id.submit == item.getItemId()){
            if(motherData == null)
                motherData = new HealthBookMotherData();

            motherData.setOccupation(mOccupationItem.getValueStr());        // 职业

            motherData.setWkCon(mWorkPlaceItem.getValueStr());              // 工作环境

            motherData.setTraTool(mTrafficItem.getValueStr());              // 交通距离
            motherData.setOnwkOyTime(mWorkTimeItem.getValueStr());          // 上班所用时间

            /*
            * 怀孕后有无工作变更
            * */
            String workChange = mWorkChangeItem.getValueStr();
            // The text "无", or no answer, counts as no change. Any other text is stored as "有"
            // and the text itself becomes the reason, so PreAfWkF and PreAfWkR stay consistent
            // with each other.
            if ("无".equals(workChange) || TextUtils.isEmpty(workChange)) {
                motherData.setPreAfWkF("无");
                motherData.setPreAfWkR(null);
            } else {
                motherData.setPreAfWkF("有");
                motherData.setPreAfWkR(workChange);
            }

            motherData.setHLiCon(mHomePlaceItem.getValueStr());             // 家庭居住环境
            motherData.setCrBkUtTel(mDoctorTelItem.getValueStr());          // 所属医疗卫生机构联系电话
            motherData.setCtBkDate(mBuildItem.getValueStr());               // 建册日期

            motherData.setPlConHosp(mGiveBirthItem.getValueStr());          // 计划或实际分娩医院 GiveBirthItem
            motherData.setAfPlCultAddress(mResetItem.getValueStr());        // 产后计划休养地点 ResetItem
            motherData.setAfVisUtTel(mResetTelItem.getValueStr());          // 产后访视单位的联系电话 ResetTelItem
            motherData.setPreFeel(mThinkItem.getValueStr());                // 对怀孕的思想
            motherData.setPreMedEnType(mTypeItem.getValueStr());            // 医疗保险类型

            // This wait dialog is dismissed by onFinish, onMotherSaved or showMotherError.
            waitDialog.show(getString(R.string.submit));
            presenter.saveMother(this, motherData);
        }
        // The submit item is not consumed here; for every item, the method returns what the base
        // class's handling returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the option list is visible, Back only hides it and the activity stays open; the
        // next Back goes through normal handling.
        if(mAddRecyclerView.getVisibility() == View.VISIBLE)
            mAddRecyclerView.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    @OnClick(R.id.health_book_base_info_mother_item_occupation)
    public void occupationAction(){
        // Each action sets pickTarget before opening its chooser, because the shared listeners
        // route the chosen value by that field alone.
        pickTarget = OCCUPATION;
        String[] occupation = getResources().getStringArray(R.array.health_book_occupation);
        ArrayList<String> occupationData = new ArrayList<>(Arrays.asList(occupation));
        // The work-place and home-place lists reuse occupationListener.
        mAddRecyclerView.showOptions(occupationListener, "职业", occupationData);
    }

    @OnClick(R.id.health_book_base_info_mother_item_work_change)
    public void workChangeAction(){
        clearItemsInput();
        pickTarget = WORK_CHANGE;
        String[] workChange = getResources().getStringArray(R.array.health_book_exist);
        ArrayList<String> workChangeData = new ArrayList<>(Arrays.asList(workChange));
        // The chosen answer reaches mWorkChangeItem through radioListener. On submit it is split
        // into PreAfWkF and PreAfWkR.
        radioDialog.show(workChangeData, "怀孕后工作情况变更", radioListener, 1, 50, "");
    }

    @OnClick(R.id.health_book_base_info_mother_item_work_place)
    public void workPlaceAction(){
        pickTarget = WORK_PLACE;
        String[] workPlace = getResources().getStringArray(R.array.health_book_work_environment);
        ArrayList<String> workPlaceData = new ArrayList<>(Arrays.asList(workPlace));
        // This uses the same list and listener as occupation; only the title and the option array
        // differ.
        mAddRecyclerView.showOptions(occupationListener, "工作环境", workPlaceData);
    }

    @OnClick(R.id.health_book_base_info_mother_item_work_time)
    public void timetogoAction() {
        // Here pickTarget is set before clearItemsInput, the reverse of some other handlers.
        // Either order works, because the result can only arrive after the picker is shown.
        pickTarget = WORK_TIME;
        clearItemsInput();
        timePicker.show(this);
    }

    @OnClick(R.id.health_book_base_info_mother_item_home_place)
    public void homePlaceAction(){
        clearItemsInput();
        pickTarget = HOME_PLACE;
        // Home place offers the same option array as work place, health_book_work_environment.
        String[] occupation = getResources().getStringArray(R.array.health_book_work_environment);
        ArrayList<String> occupationData = new ArrayList<>(Arrays.asList(occupation));
        mAddRecyclerView.showOptions(occupationListener, "家庭居住环境", occupationData);
    }

    @OnClick(R.id.health_book_base_info_mother_item_build)
    public void buildItemAction() {
        pickTarget = BUILD;
        clearItemsInput();
        // Calling show() opens the date picker built in onCreate.
        datePicker.show();
    }

    @OnClick(R.id.health_book_base_info_mother_item_type)
    public void typeAction(){
        pickTarget = TYPE;
        String[] type = getResources().getStringArray(R.array.health_book_medical_security);
        ArrayList<String> typeData = new ArrayList<>(Arrays.asList(type));
        // The check dialog returns its selection as one string, which is stored unchanged in
        // mTypeItem and submitted as PreMedEnType.
        checkDialog.show(typeData, "医疗保障类型", typeListener);
    }

    /**
     * 怀孕后变更工作选项完成
     */
    private HealthBookAddRadioDialog.RadioResultListener radioListener = new HealthBookAddRadioDialog.RadioResultListener() {
        @Override
        public void onResult(String result) {
            // Like the other listeners, this one checks pickTarget, so only a dialog opened by
            // workChangeAction fills mWorkChangeItem.
            if(pickTarget == WORK_CHANGE){
                mWorkChangeItem.setValue(result);
            }
        }
    };

    /**
     * 职业、工作环境、家庭居住环境选择完成
     */
    private HealthBookAddAdapter.ItemClickListener occupationListener = new HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String content, int position) {
            // The list is hidden before the value is routed, so it closes even when pickTarget
            // matches none of the three cases.
            mAddRecyclerView.setVisibility(View.GONE);
            if(pickTarget == OCCUPATION) {
                mOccupationItem.setValue(content);
            } else if(pickTarget == WORK_PLACE){
                mWorkPlaceItem.setValue(content);
            } else if(pickTarget == HOME_PLACE){
                mHomePlaceItem.setValue(content);
            }
        }
    };

    private HealthBookAddCheckDialog.CheckSelectListener typeListener = new HealthBookAddCheckDialog.CheckSelectListener() {
        @Override
        public void onSelected(String values) {
            if(pickTarget == TYPE){
                mTypeItem.setValue(values);
            }
        }
    };

    @Override
    public void showMother(HealthBookMotherData mother) {
        // The dialog is dismissed before the null check, so it closes even when mother is null. In
        // that case the items keep their contents and motherData stays null until submit creates
        // one.
        waitDialog.dismiss();
        if(mother != null){
            motherData = mother;
            mOccupationItem.setValue(mother.getOccupation()); // 职业
            mTrafficItem.setValue(mother.getTraTool()); // 交通距离
            // 怀孕后有无工作变更
            if("无".equals(mother.getPreAfWkF())){
                mWorkChangeItem.setValue(mother.getPreAfWkF());
            } else {
                mWorkChangeItem.setValue(mother.getPreAfWkR());
            }
            mWorkPlaceItem.setValue(mother.getWkCon()); // 工作环境
            mWorkTimeItem.setValue(mother.getOnwkOyTime()); // 上班所用时间
            mHomePlaceItem.setValue(mother.getHLiCon()); // 家庭居住环境
            mThinkItem.setValue(mother.getPreFeel()); // 对怀孕的思想
            mDoctorTelItem.setValue(mother.getCrBkUtTel()); // 所属医疗卫生机构联系电话
            mBuildItem.setValue(mother.getCtBkDate());            // 建册日期
            mGiveBirthItem.setValue(mother.getPlConHosp()); // 计划或实际分娩医院 GiveBirthItem
            mResetItem.setValue(mother.getAfPlCultAddress()); // 产后计划休养地点 ResetItem
            mResetTelItem.setValue(mother.getAfVisUtTel()); // 产后访视单位的联系电话 ResetTelItem
            mTypeItem.setValue(mother.getPreMedEnType()); //医疗保险类型
        }
    }

    @Override
    public void showMotherError(String msg) {
        // Only the message is shown; the activity stays open.
        showToast(msg);
        waitDialog.dismiss();
    }

    @Override
    public void onFinish() {
        // The screen closes after a successful submit.
        waitDialog.dismiss();
        showToast("提交成功");
        finish();
    }

    @Override
    public void onMotherSaved(String msg) {
        // Unlike onFinish, this keeps the activity open after the message.
        showToast(msg);
        waitDialog.dismiss();
    }

    @Override
    public void onClose() {
        // The activity finishes without dismissing the wait dialog or showing a message.
        finish();
    }

    /**
     * 设置编辑或可见
     * @param isEnable 编辑或可见
     */
    private void setItemsEnabled(boolean isEnable) {
        // This covers every bound item except the option list.
        mOccupationItem.refreshVisibility(isEnable);
        mTrafficItem.refreshVisibility(isEnable);
        mWorkChangeItem.refreshVisibility(isEnable);
        mWorkPlaceItem.refreshVisibility(isEnable);
        mWorkTimeItem.refreshVisibility(isEnable);
        mHomePlaceItem.refreshVisibility(isEnable);
        mDoctorTelItem.refreshVisibility(isEnable);
        mBuildItem.refreshVisibility(isEnable);
        mGiveBirthItem.refreshVisibility(isEnable);
        mResetItem.refreshVisibility(isEnable);
        mResetTelItem.refreshVisibility(isEnable);
        mTypeItem.refreshVisibility(isEnable);
        mThinkItem.refreshVisibility(isEnable);
    }

    private void clearItemsInput() {
        // Only these seven items are asked to hide their keyboard. This runs before a chooser
        // opens in the work-change, work-time, home-place and build actions.
        mTrafficItem.hideKeyboard();
        mWorkTimeItem.hideKeyboard();
        mDoctorTelItem.hideKeyboard();
        mGiveBirthItem.hideKeyboard();
        mResetItem.hideKeyboard();
        mResetTelItem.hideKeyboard();
        mThinkItem.hideKeyboard();
    }
}
