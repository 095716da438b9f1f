/*
 * Shows an editable form of the mother's and father's details, loads the stored record through
 * HealthBookBaseInfoPresenter on create, and hands the form back to it from the submit menu item.
 * The presenter answers through the HealthBookBaseInfoView callbacks: showBaseInfo fills the form
 * and keeps the record, the error and saved callbacks only report, and onFinish leaves the screen.
 * The two occupation items open an option list in mAddRecyclerView instead of taking typed text,
 * and pickTarget records which of them asked so that the single occupationListener knows which
 * item to fill. Each presenter call opens the wait dialog, and each of these callbacks dismisses
 * it.
 */
package com.ralbedor.fuyou.activity.healthbook;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.healthbook.HealthBookBaseInfoPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookBaseInfoView;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 家庭基本信息（母亲、父亲）的加载、编辑与提交。
 * The class named in the "params" extra is opened once the save has succeeded, so callers can send
 * the user on to the section they picked.
 */
public class HealthBookBaseInfoActivity extends BaseToolBarActivity implements HealthBookBaseInfoView {

    /**
     * Nine items for the mother; the father's group below has seven, with no residence or home
     * address.
     */
    @BindView(R.id.health_book_baseinfo_item_m_name)        HealthBookDetailItemView mMotherNameItem;
    @BindView(R.id.health_book_baseinfo_item_m_age)         HealthBookDetailItemView mMotherAgeItem;
    @BindView(R.id.health_book_baseinfo_item_m_occupation)  HealthBookDetailItemView mMotherOccupationItem;
    @BindView(R.id.health_book_baseinfo_item_m_nation)      HealthBookDetailItemView mMotherNationItem;
    @BindView(R.id.health_book_baseinfo_item_m_idcard)      HealthBookDetailItemView mMotherIdCardItem;
    @BindView(R.id.health_book_baseinfo_item_m_res_addr)    HealthBookDetailItemView mMotherResAddrItem;
    @BindView(R.id.health_book_baseinfo_item_m_work_unit)   HealthBookDetailItemView mMotherWorkUnitItem;
    @BindView(R.id.health_book_baseinfo_item_m_home_addr)   HealthBookDetailItemView mMotherHomeAddrItem;
    @BindView(R.id.health_book_baseinfo_item_m_tel)         HealthBookDetailItemView mMotherTelItem;

    @BindView(R.id.health_book_baseinfo_item_f_name)        HealthBookDetailItemView mFatherNameItem;
    @BindView(R.id.health_book_baseinfo_item_f_age)         HealthBookDetailItemView mFatherAgeItem;
    @BindView(R.id.health_book_baseinfo_item_f_occupation)  HealthBookDetailItemView mFatherOccupationItem;
    @BindView(R.id.health_book_baseinfo_item_f_nation)      HealthBookDetailItemView mFatherNationItem;
    @BindView(R.id.health_book_baseinfo_item_f_idcard)      HealthBookDetailItemView mFatherIdCardItem;
    @BindView(R.id.health_book_baseinfo_item_f_work_unit)   HealthBookDetailItemView mFatherWorkUnitItem;
    @BindView(R.id.health_book_baseinfo_item_f_tel)         HealthBookDetailItemView mFatherTelItem;

    /**
     * Hidden again when an option is picked or when Back is pressed.
     */
    @BindView(R.id.health_book_baseinfo_recycler)           HealthBookAddRecyclerView mAddRecyclerView;

    // 当前正在选择的条目
    private int pickTarget;
    /**
     * Values of pickTarget, each naming the occupation item the option list will fill.
     */
    private final int MOTHER_OCCUPATION = 0;        // 母亲职业
    private final int FATHER_OCCUPATION = 1;        // 父亲职业

    /*
     * 服务器返回的数据；为空时提交会新建一条记录
     * */
    private HealthBookBaseInfoData baseInfoData = null;
    /**
     * Created in onCreate, before loadBaseInfo, which is the first call made on it.
     */
    private HealthBookBaseInfoPresenter presenter;

    /**
     * Class name of the screen to open after saving; null when the caller named none.
     */
    private String params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_base_info);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "基本信息");

        // Null when the intent carries no such extra; onFinish then only closes this screen.
        params = getIntent().getStringExtra("params");
        presenter = new HealthBookBaseInfoPresenter(this);

        setItemsEnabled(true);
        // Closed again by showBaseInfo or showBaseInfoError.
        waitDialog.show(getString(R.string.loading));
        // Called last, after the presenter and every bound item are ready, so an answer that comes
        // back quickly finds the form complete.
        presenter.loadBaseInfo(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The submit menu holds the item whose id onOptionsItemSelected checks.
        getMenuInflater().inflate(R.menu.submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item falls through to the super call below untouched.
        if (R.id.submit == item.getItemId()) {
            clearItemsInput();
            // Built only once: a second submit on this screen reuses the same object, with each
            // field overwritten from the form below.
            if (baseInfoData == null)
                baseInfoData = new HealthBookBaseInfoData();

            // Each item's current value is copied without any check, overwriting what the loaded
            // record held for that field.
            baseInfoData.setMName(mMotherNameItem.getValueStr());               // 母亲姓名
            baseInfoData.setMAge(mMotherAgeItem.getValueStr());                 // 母亲年龄
            baseInfoData.setMOccupation(mMotherOccupationItem.getValueStr());   // 母亲职业
            baseInfoData.setMNation(mMotherNationItem.getValueStr());           // 母亲民族
            baseInfoData.setMIdCard(mMotherIdCardItem.getValueStr());           // 母亲身份证号
            baseInfoData.setMResAddr(mMotherResAddrItem.getValueStr());         // 母亲户籍住址
            baseInfoData.setMWkUt(mMotherWorkUnitItem.getValueStr());           // 母亲工作单位
            baseInfoData.setMHeAddr(mMotherHomeAddrItem.getValueStr());         // 母亲居住地址
            baseInfoData.setMTel(mMotherTelItem.getValueStr());                 // 母亲联系电话

            baseInfoData.setFName(mFatherNameItem.getValueStr());               // 父亲姓名
            baseInfoData.setFAge(mFatherAgeItem.getValueStr());                 // 父亲年龄
            baseInfoData.setFOccupation(mFatherOccupationItem.getValueStr());   // 父亲职业
            baseInfoData.setFNation(mFatherNationItem.getValueStr());           // 父亲民族
            baseInfoData.setFIdCard(mFatherIdCardItem.getValueStr());           // 父亲身份证号
            baseInfoData.setFWkUt(mFatherWorkUnitItem.getValueStr());           // 父亲工作单位
            baseInfoData.setFTel(mFatherTelItem.getValueStr());                 // 父亲联系电话

            // Closed by onFinish or onBaseInfoSaved once the presenter reports back.
            waitDialog.show(getString(R.string.submit));
            // If the record came from showBaseInfo, the object sent here is that same instance,
            // edited in place rather than copied.
            presenter.saveBaseInfo(this, baseInfoData);
        }
        // Returned for every item, submit included, so the base class still sees the selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open option list, which sits inside this layout.
        if (mAddRecyclerView.getVisibility() == View.VISIBLE)
            mAddRecyclerView.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    /**
     * Occupation is picked from a fixed list, not typed: the click records which item asked and
     * then opens the list.
     */
    @OnClick(R.id.health_book_baseinfo_item_m_occupation)
    public void motherOccupationAction() {
        clearItemsInput();
        // Must be set before the list opens, because occupationListener reads it only when an
        // option is picked.
        pickTarget = MOTHER_OCCUPATION;
        showOccupations();
    }

    @OnClick(R.id.health_book_baseinfo_item_f_occupation)
    public void fatherOccupationAction() {
        clearItemsInput();
        pickTarget = FATHER_OCCUPATION;
        showOccupations();
    }

    /**
     * Reads the string array afresh on each opening and hands a mutable copy to showOptions, with
     * occupationListener as the pick handler.
     */
    private void showOccupations() {
        String[] occupation = getResources().getStringArray(R.array.health_book_occupation);
        ArrayList<String> occupationData = new ArrayList<>(Arrays.asList(occupation));
        mAddRecyclerView.showOptions(occupationListener, "职业", occupationData);
    }

    /**
     * 职业选择完成
     */
    private HealthBookAddAdapter.ItemClickListener occupationListener = new HealthBookAddAdapter.ItemClickListener() {
        // Hides the list, then writes the picked text into whichever item pickTarget names; for
        // example, after fatherOccupationAction set 1, a pick fills mFatherOccupationItem.
        @Override
        public void onItemClick(String content, int position) {
            mAddRecyclerView.setVisibility(View.GONE);
            if (pickTarget == MOTHER_OCCUPATION) {
                mMotherOccupationItem.setValue(content);
            } else if (pickTarget == FATHER_OCCUPATION) {
                mFatherOccupationItem.setValue(content);
            }
        }
    };

    @Override
    public void showBaseInfo(HealthBookBaseInfoData data) {
        // Dismissed before the null check, so the dialog closes whether or not anything was
        // stored.
        waitDialog.dismiss();
        // Nothing stored yet leaves the form empty; the next submit then adds a new record.
        if (data != null) {
            // From here on, submit edits and resends this very object.
            baseInfoData = data;
            mMotherNameItem.setValue(data.getMName());
            mMotherAgeItem.setValue(data.getMAge());
            mMotherOccupationItem.setValue(data.getMOccupation());
            mMotherNationItem.setValue(data.getMNation());
            mMotherIdCardItem.setValue(data.getMIdCard());
            mMotherResAddrItem.setValue(data.getMResAddr());
            mMotherWorkUnitItem.setValue(data.getMWkUt());
            mMotherHomeAddrItem.setValue(data.getMHeAddr());
            mMotherTelItem.setValue(data.getMTel());

            mFatherNameItem.setValue(data.getFName());
            mFatherAgeItem.setValue(data.getFAge());
            mFatherOccupationItem.setValue(data.getFOccupation());
            mFatherNationItem.setValue(data.getFNation());
            mFatherIdCardItem.setValue(data.getFIdCard());
            mFatherWorkUnitItem.setValue(data.getFWkUt());
            mFatherTelItem.setValue(data.getFTel());
        }
    }

    @Override
    public void showBaseInfoError(String msg) {
        // baseInfoData stays as it was, so a submit after a failed load builds a new record.
        showToast(msg);
        waitDialog.dismiss();
    }

    @Override
    public void onBaseInfoSaved(String msg) {
        // Unlike onFinish, this keeps the screen open, so the form can be edited and submitted
        // again.
        showToast(msg);
        waitDialog.dismiss();
    }

    /**
     * Saved: opens the screen named in "params" (if any) and closes this one.
     */
    @Override
    public void onFinish() {
        waitDialog.dismiss();
        showToast("提交成功");
        // TextUtils.isEmpty covers both a missing extra and an empty one.
        if (!TextUtils.isEmpty(params)) {
            try {
                // params must be a fully qualified name of an activity declared for this app, such
                // as "com.ralbedor.fuyou.activity.healthbook.HealthBookHappyTimeActivity".
                startActivity(new Intent(this, Class.forName(params)));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not another screen was opened, so this form does not stay in the back
        // stack after onFinish.
        finish();
    }

    /**
     * 设置编辑或可见
     * @param isEnable 编辑或可见
     */
    private void setItemsEnabled(boolean isEnable) {
        // Applies the same flag to each of the sixteen items; the option list is not included.
        mMotherNameItem.refreshVisibility(isEnable);
        mMotherAgeItem.refreshVisibility(isEnable);
        mMotherOccupationItem.refreshVisibility(isEnable);
        mMotherNationItem.refreshVisibility(isEnable);
        mMotherIdCardItem.refreshVisibility(isEnable);
        mMotherResAddrItem.refreshVisibility(isEnable);
        mMotherWorkUnitItem.refreshVisibility(isEnable);
        mMotherHomeAddrItem.refreshVisibility(isEnable);
        mMotherTelItem.refreshVisibility(isEnable);
        mFatherNameItem.refreshVisibility(isEnable);
        mFatherAgeItem.refreshVisibility(isEnable);
        mFatherOccupationItem.refreshVisibility(isEnable);
        mFatherNationItem.refreshVisibility(isEnable);
        mFatherIdCardItem.refreshVisibility(isEnable);
        mFatherWorkUnitItem.refreshVisibility(isEnable);
        mFatherTelItem.refreshVisibility(isEnable);
    }

    /**
     * The option list is about to open, so any soft keyboard left by the text items is closed
     * first.
     */
    private void clearItemsInput() {
        // Fourteen items: the two occupation items, which are filled from the option list, are not
        // asked.
        mMotherNameItem.hideKeyboard();
        mMotherAgeItem.hideKeyboard();
        mMotherNationItem.hideKeyboard();
        mMotherIdCardItem.hideKeyboard();
        mMotherResAddrItem.hideKeyboard();
        mMotherWorkUnitItem.hideKeyboard();
        mMotherHomeAddrItem.hideKeyboard();
        mMotherTelItem.hideKeyboard();
        mFatherNameItem.hideKeyboard();
        mFatherAgeItem.hideKeyboard();
        mFatherNationItem.hideKeyboard();
        mFatherIdCardItem.hideKeyboard();
        mFatherWorkUnitItem.hideKeyboard();
        mFatherTelItem.hideKeyboard();
    }
}
