/*
 * Collects a woman's base profile (name, birthday, ID card, job, education, home and live
 * addresses, phone, marriage and husband data) and binds her to a chosen service agency. The
 * screen has two panels: an init form (city, agency, name, ID card) that asks the presenter to
 * look the person up, and a detail form that submits the full record. On create it hides both
 * panels, shows a wait dialog and asks the presenter to refresh. The presenter answers through the
 * view callbacks, which choose the panel to show or open another screen. Pickers, an area chooser
 * and city or agency lists return values through onActivityResult. The address objects and the
 * selected agency held in fields are what both submit paths read.
 */
package com.ralbedor.fuyou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.presenter.PersonInfoPresenter;
import com.ralbedor.fuyou.view.BottomPickerPopup;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.mvp.model.BaseInfoDetailModule;
import com.prirenia.basictools.mvp.model.QRCodeModule;
import com.prirenia.basictools.mvp.model.ServiceDetail;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.BaseInfoDetailView;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.mandlat.areapicker.AreaChooseActivity;
import com.mandlat.areapicker.mvp.module.AddressModule;
import com.mandlat.citypicker.CityPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 填写基础信息Activity
 */
public class BaseInfoActivity extends BaseToolBarActivity implements BaseInfoDetailView{

    /**
     * Detail-panel name display; the init panel's editable name is mNameEdittext, so the two
     * differ only in letter case.
     */
    @BindView(R.id.base_info_text_name_value)
    TextView mNameEditText;
    /**
     * Her birthday as "yyyy-MM-dd", filled from digits of the ID card rather than picked; submit
     * appends a time to it.
     */
    @BindView(R.id.base_info_text_yunfu_birthday_value)
    TextView mBabyBirthday;
    @BindView(R.id.base_info_text_husband_birthday_value)
    TextView mHusbandBirthday;
    @BindView(R.id.base_info_text_yunfu_idcard_value)
    TextView mIdCardText;
    @BindView(R.id.base_info_text_yunfu_duty_value)
    TextView mDutyValueText;
    @BindView(R.id.base_info_text_yunfu_education_value)
    TextView mEducationText;
    /**
     * Its tag holds a Boolean that is the marriage state for the whole screen: true means the
     * unmarried option is chosen.
     */
    @BindView(R.id.base_info_image_marriage_un)
    ImageView mUnMarriageImage;

    @BindView(R.id.base_info_image_marriage_has)
    ImageView mAlreadyMarriageImage;
    /**
     * Husband fields live inside mHusbandView and are only checked on submit while the tag above
     * is false.
     */
    @BindView(R.id.base_info_text_husband_name_value)
    EditText mHusbandEdit;

    @BindView(R.id.base_info_text_husband_tel_value)
    EditText mHusbandTelEditText;
    @BindView(R.id.base_info_text_home_value)
    TextView mHomeText;
    @BindView(R.id.base_info_text_live_value)
    TextView mLiveText;

    @BindView(R.id.base_info_text_tel_value)
    EditText mPhoneEditText;

    /*****************初始化**********************/
    @BindView(R.id.base_info_init_text_name_value)
    EditText mNameEdittext;
    @BindView(R.id.base_info_init_text_yunfu_idcard_value)
    EditText mIDCardedittext;
    @BindView(R.id.base_info_init_text_city)
    TextView mCityText;

    /**
     * Shown for married, hidden for unmarried by the two marriage click handlers.
     */
    @BindView(R.id.base_info_layout_husband_root)
    View mHusbandView;
    /**
     * Anchor view for the bottom picker popups.
     */
    @BindView(R.id.base_info_layout_root)
    View mRootView;
    @BindView(R.id.base_info_detail)
    View mDetailView;
    @BindView(R.id.base_info_init_text_service)
    TextView mServiceText;
    @BindView(R.id.base_info_init)
    View mInitView;

    /**
     * 初始化对象 户籍地址 居住地址
     */
    private AddressModule homeAddress, liveAddress;

    /**
     * Request codes for the two area-chooser launches; onActivityResult tells home from live by
     * these.
     */
    private final int requestCodeHome = 60;
    private final int requestCodeLive = 61;
    /**
     * Result code the area chooser and agency list are expected to return on success; the city
     * picker is checked against 32 instead.
     */
    private final int resultCodeOk = 70;

    /**
     * 学历Picker
     */
    private BottomPickerPopup educationPicker;

    /**
     * 职业Picker
     */
    private BottomPickerPopup dutyPicker;

    /**
     * All three start at the current time; onCreate moves default to 1990-01-01 and min to
     * 1960-01-01, leaving max at the moment the activity was created.
     */
    Calendar defaultBirthday = Calendar.getInstance();
    Calendar minBirthday = Calendar.getInstance();
    Calendar maxBirthday = Calendar.getInstance();

    private PersonInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_info);
        // Must run right after setContentView and before any bound view is touched below, or those
        // fields are still null.
        ButterKnife.bind(this);//绑定butterknife
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.base_info_title));
        presenter = new PersonInfoPresenter(this);
        // Sets the tag before anything can read it, so bindServerAction's Boolean cast has a
        // value; false means the married path is the default and husband fields are required.
        mUnMarriageImage.setTag(false);

        // 设置生日选择的默认值和最小值
        defaultBirthday.set(1990, 0, 1);
        // Calendar months are zero-based, so 0 is January.
        minBirthday.set(1960, 0, 1);

        //学历picker
        ArrayList<String> educationSchemes = new ArrayList<>();
        educationSchemes.add(getString(R.string.base_info_education_middle_school));
        educationSchemes.add(getString(R.string.base_info_education_min_school));
        educationSchemes.add(getString(R.string.base_info_education_high_school));
        educationSchemes.add(getString(R.string.base_info_education_university));
        educationSchemes.add(getString(R.string.base_info_education_graduate));
        educationSchemes.add(getString(R.string.base_info_education_doctor));
        educationSchemes.add(getString(R.string.base_info_education_semi_literate));
        educationSchemes.add(getString(R.string.base_info_education_literate));
        // educationCallback is a field initializer, so it already exists when onCreate runs and
        // the popup receives a non-null listener; the same holds for dutyCallback.
        educationPicker = new BottomPickerPopup(this, educationSchemes, getString(R.string.base_info_education), educationCallback);

        //职业Picker
        ArrayList<String> dutySchemes = new ArrayList<>();
        dutySchemes.add(getString(R.string.base_info_duty_free));
        dutySchemes.add(getString(R.string.base_info_duty_civil));
        dutySchemes.add(getString(R.string.base_info_duty_wenjiao));
        dutySchemes.add(getString(R.string.base_info_duty_manager));
        dutySchemes.add(getString(R.string.base_info_duty_office));
        dutySchemes.add(getString(R.string.base_info_duty_worker));
        dutySchemes.add(getString(R.string.base_info_duty_farmer));
        dutySchemes.add(getString(R.string.base_info_duty_solider));
        dutySchemes.add(getString(R.string.base_info_duty_other));
        dutyPicker = new BottomPickerPopup(this, dutySchemes, getString(R.string.base_info_duty), dutyCallback);

        // Opened from a web page with name and ID extras: the init panel is shown at once and
        // refresh is skipped because of the early return.
        boolean isFromWebView = getIntent().getBooleanExtra("from_webview", false);
        if (isFromWebView) {
            prefillFromWebView();
            return;
        }

        // For a logged-in user the detail panel is prefilled from the cached profile before the
        // server answers.
        if (UserManager.getInstance(this).isLoggedIn()) {
            UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
            mNameEditText.setText(userInfo.getRealName());
            String birthday = userInfo.getBirthday();
           if(!TextUtils.isEmpty(birthday)){
               DateUtils.trimToDate(birthday);
           }
            String idcard = userInfo.getIdcard();
            mIdCardText.setText(idcard);
            if (idcard != null && idcard.length() > 15) {

                // Characters 6 to 13 of a long ID number are the birth date; for an ID whose chars
                // 6..13 are 19900115 this yields 1990-01-15.
                String year = idcard.substring(6, 10);
                String month = idcard.substring(10, 12);
                String day = idcard.substring(12, 14);

                mBabyBirthday.setText(year + "-" + month + "-" + day);
            }
        }
        // Both panels stay hidden behind the wait dialog until a presenter callback picks one.
        waitDialog.show(getString(R.string.loading));
        mInitView.setVisibility(View.GONE);
        mDetailView.setVisibility(View.GONE);
        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        if (!ActivityUtils.isEmpty(userInfo.getCityName())) {
            mCityText.setText(userInfo.getCityName());
        }
        // Its result comes back through hideLoading, showDetail, showLoading, showService or
        // showError.
        presenter.refresh();
    }

    /**
     * Fills the init panel from the intent extras "id_card" and "real_name" and shows it in place
     * of the detail panel.
     */
    public void prefillFromWebView() {
        String idCard = getIntent().getStringExtra("id_card");
        String realName = getIntent().getStringExtra("real_name");
        mNameEdittext.setText(realName);
        mIDCardedittext.setText(idCard);
        mInitView.setVisibility(View.VISIBLE);
        mDetailView.setVisibility(View.GONE);
    }


    @OnClick({R.id.base_info_init_text_city})
    public void selectCity() {
        // Request 34; the reply is read only when the result code is 32, and then the city text is
        // replaced.
        startActivityForResult(new Intent(this, CityPickerActivity.class), 34);
    }

    @OnClick({R.id.base_info_init_text_service})
    public void selectService() {

        String cityName = mCityText.getText().toString();
        if (TextUtils.isEmpty(cityName) || cityName.equals(getString(R.string.base_info_city_name))) {
            showToast(R.string.base_info_city_name_remind);
            return;
        }
        Intent intent = new Intent(this, AgencyListActivity.class);
        intent.putExtra("cityName", cityName);
        startActivityForResult(intent, 35);
    }

    @OnClick({R.id.base_info_text_yunfu_duty_value})
    public void setDuty() {
        dutyPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.base_info_text_yunfu_education_value})
    public void setEducationAction() {
        // Closed first so the bottom popup is not covered by the soft keyboard.
        hideKeyboard();
        educationPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.base_info_text_home_value})
    public void setHomeAction() {
        hideKeyboard();
        // Request code 60 marks the reply as the home address in onActivityResult.
        Intent intent = new Intent(this, AreaChooseActivity.class);
        startActivityForResult(intent, requestCodeHome);
    }

    @OnClick({R.id.base_info_text_husband_birthday_value})
    public void setHusbandTelAction() {
        hideKeyboard();
        String birthdayStr = mHusbandBirthday.getText().toString();
        if (TextUtils.isEmpty(birthdayStr)) {
            DateUtils.currentCompactTimestamp();
        }
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the husband birthday text changes; the selected date is not kept elsewhere.
                mHusbandBirthday.setText(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(defaultBirthday).setRangDate(minBirthday, maxBirthday).build();

        pvTime.show();
    }

    @OnClick({R.id.base_info_text_live_value})
    public void setLiveAction() {
        hideKeyboard();
        Intent intent = new Intent(this, AreaChooseActivity.class);
        startActivityForResult(intent, requestCodeLive);
    }

    @OnClick({R.id.base_info_image_marriage_has})
    public void setAlreadyMarriage() {
        hideKeyboard();
        mUnMarriageImage.setTag(false);
        mAlreadyMarriageImage.setImageResource(R.drawable.ic_radio_button_check);
        mUnMarriageImage.setImageResource(R.drawable.ic_radio_button_uncheck);
        mHusbandView.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.base_info_image_marriage_un})
    public void setUnMarriage() {
        hideKeyboard();
        mUnMarriageImage.setTag(true);
        mUnMarriageImage.setImageResource(R.drawable.ic_radio_button_check);
        mAlreadyMarriageImage.setImageResource(R.drawable.ic_radio_button_uncheck);
        mHusbandView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies with result 70 are handled here; requests 60 and 61 return early, and an
        // agency reply falls through to the city check below.
        if (resultCodeOk == resultCode) {
            if (requestCode == requestCodeHome) {
                // Kept in a field because bindServerAction requires it and puts it into the
                // submitted record.
                homeAddress = (AddressModule) data.getSerializableExtra("addressDetail");
                mHomeText.setText(homeAddress.getFullAddress());
                // If the cached user has no city yet, the city text from the init panel is saved
                // to prefs, the in-memory profile and the presenter's update call.
                if (TextUtils.isEmpty(UserManager.getInstance(this).getUserInfo().getCityName())) {
                    SpUtils.put(this, "user_cityname", mCityText.getText().toString().trim());
                    UserManager.getInstance(this).getUserInfo().setCityName(mCityText.getText().toString().trim());
                    presenter.updateMsbUrl(this, mCityText.getText().toString().trim());
                }
                return;
            } else if (requestCode == requestCodeLive) {
                liveAddress = (AddressModule) data.getSerializableExtra("addressDetail");
                mLiveText.setText(liveAddress.getFullAddress());
                return;
            } else if (requestCode == 35) {
                // An agency without server data cannot give a URL, so it is rejected and any
                // earlier choice is kept.
                AgencyModuel.Orgn pickedOrg = (AgencyModuel.Orgn) data.getSerializableExtra("city_name_back");
                if (pickedOrg == null || pickedOrg.getServer() == null) {
                    showToast(getString(R.string.no_service));
                    return;
                } else {
                    // Later read by getServerUrl and both submit actions.
                    selectedOrg = pickedOrg;
                    mServiceText.setText("" + selectedOrg.getOrgName());
                }
            }
        }
        // The city picker reply uses result 32 with request 34; every other reply, including a
        // handled agency one, goes to the superclass.
        if (resultCode == 32 && requestCode == 34) {
            String cityName = data.getStringExtra("cityName");
            if (!ActivityUtils.isEmpty(cityName)) {
                mCityText.setText(cityName);
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * 学历列表回调
     */
    private BottomPickerPopup.OnPickListener educationCallback = new BottomPickerPopup.OnPickListener() {
        @Override
        public void onItemPicked(int index, String schemeValue) {
            mEducationText.setText(schemeValue);
        }
    };

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Asks the input method to hide for the window of each listed view.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mNameEditText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(mIdCardText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(mDutyValueText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(mPhoneEditText.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(mHusbandEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(mHusbandTelEditText.getWindowToken(), 0);
    }

    //保存单位信息对象
    private AgencyModuel.Orgn selectedOrg;

    /**
     * Builds "domain:port/context" from the selected agency's server, e.g. domain host, port 8080
     * and context app give "host:8080/app"; null while no agency is chosen.
     */
    private String getServerUrl() {
        return selectedOrg != null ?
                selectedOrg.getServer().getDomain() + ":"
                        + selectedOrg.getServer().getPort() + "/" + selectedOrg.getServer().getContext() : null;
    }

    @OnClick({R.id.base_info_init_certificate})
    public void bindInitServerAction() {
        String serviceName = mServiceText.getText().toString();
        if (TextUtils.isEmpty(serviceName) || serviceName.equals(getString(R.string.base_info_service_name))) {
            showToast(R.string.base_info_service_name_remind);
            return;
        }
        String name = mNameEdittext.getText().toString().trim();
        String idCard = mIDCardedittext.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(R.string.base_info_remind_name));
            return;
        }
        if(TextUtils.isEmpty(idCard)){
            showToast(getString(R.string.base_info_remind_idcard));
            return;
        }
        if(!ActivityUtils.isValidIdCard(idCard)){
            showToast(getString(R.string.base_info_remind_idcard_format));
            return;
        }
        waitDialog.show(getString(R.string.base_info_create_bind));

        // Copies the typed values into the detail-panel views so they are ready if the lookup
        // leads to that panel.
        mNameEditText.setText(name);
        mIdCardText.setText(idCard);

        if (idCard != null && idCard.length() > 15) {

            String year = idCard.substring(6, 10);
            String month = idCard.substring(10, 12);
            String day = idCard.substring(12, 14);
            mBabyBirthday.setText(year + "-" + month + "-" + day);
        }

        // The ID is sent uppercased, so any letter in it goes out as a capital; the presenter
        // answers through the view callbacks.
        presenter.loadPersonInfo(getServerUrl(), "" + selectedOrg.getId(), name, idCard.toUpperCase());
        // Stores the same "domain:port/context" string that getServerUrl builds, for later
        // requests.
        UserManager.getInstance(this).setServiceUrl(selectedOrg.getServer().getDomain() + ":"
                + selectedOrg.getServer().getPort() + "/" + selectedOrg.getServer().getContext());
    }

    @OnClick({R.id.base_info_detail_bind})
    public void bindServerAction() {
        // 孕妇姓名
        if (TextUtils.isEmpty(mNameEditText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_name));
            return;
        }
        // 孕妇出生日期
        if (TextUtils.isEmpty(mBabyBirthday.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_birthday));
            return;
        }
        // 孕妇身份证号
        if (TextUtils.isEmpty(mIdCardText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_idcard));
            return;
        }
        // 孕妇职业
        if (TextUtils.isEmpty(mDutyValueText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_duty));
            return;
        }
        // 孕妇文化程度
        if (TextUtils.isEmpty(mEducationText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_education));
            return;
        }
        // 孕妇户籍地址
        if (homeAddress == null || TextUtils.isEmpty(mHomeText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_home));
            return;
        }
        // 孕妇现居住地
        if (liveAddress == null || TextUtils.isEmpty(mLiveText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_live));
            return;
        }
        // 联系电话
        if (TextUtils.isEmpty(mPhoneEditText.getText().toString().trim())) {
            showToast(getString(R.string.base_info_remind_tel));
            return;
        } else {
            if (!ActivityUtils.isPhoneNumber(mPhoneEditText.getText().toString().trim())) {
                showToast(getString(R.string.init_phone_legal));
                return;
            }
        }
        if(!ActivityUtils.isValidIdCard(mIdCardText.getText().toString().trim())){
            showToast(getString(R.string.init_valid_idcard));
            return;
        }
        // Safe cast only because onCreate set this tag; it holds a Boolean from then on.
        boolean unMarriage = (Boolean) mUnMarriageImage.getTag();
        if (!unMarriage) {
            // 丈夫姓名
            if (TextUtils.isEmpty(mHusbandEdit.getText().toString().trim())) {
                showToast(getString(R.string.base_info_remind_husband_name));
                return;
            } else if (TextUtils.isEmpty(mHusbandBirthday.getText().toString().trim())) {
                // 丈夫生日
                showToast(getString(R.string.base_info_remind_husband_birthday));
                return;
            } else if (TextUtils.isEmpty(mHusbandTelEditText.getText().toString().trim())) {
                // 丈夫电话
                showToast(getString(R.string.base_info_remind_husband_tel));
                return;
            }else {
                if (!ActivityUtils.isPhoneNumber(mHusbandTelEditText.getText().toString().trim())) {
                    showToast(getString(R.string.init_phone_legal));
                    return;
                }
            }
        }
        // When no user is logged in, nothing is sent and no message is shown.
        if (App.getInstance().isLoggedIn(this)) {
            hideKeyboard();
            QRCodeModule qrCodeModule = new QRCodeModule();

            qrCodeModule.setmName(mNameEditText.getText().toString().trim());
            // Dates go out with a midnight time added, e.g. 1990-01-15 becomes "1990-01-15
            // 00:00:00".
            qrCodeModule.setmBirthdayStr(mBabyBirthday.getText().toString().trim() + " 00:00:00");
            qrCodeModule.setmIdcard(mIdCardText.getText().toString().trim());
            qrCodeModule.setmDutyStr(mDutyValueText.getText().toString().trim());
            qrCodeModule.setmCollegeStr(mEducationText.getText().toString().trim());
            qrCodeModule.setmHuAddress(homeAddress);
            qrCodeModule.setmLiveAddress(liveAddress);
            qrCodeModule.setmLinkStr(mPhoneEditText.getText().toString().trim());
            // Marriage status is the inverse of the tag, so true here means married.
            qrCodeModule.setmMarriageStatus(!(Boolean) mUnMarriageImage.getTag());
            qrCodeModule.setmHusbandStr(mHusbandEdit.getText().toString().trim());
            qrCodeModule.setmHusBirthday(mHusbandBirthday.getText().toString().trim() + " 00:00:00");
            qrCodeModule.setmHusLinkStr(mHusbandTelEditText.getText().toString().trim());
            // The dialog stays up until a presenter callback dismisses it.
            waitDialog.show(getString(R.string.base_info_create_bind));
            presenter.submitPersonInfo(qrCodeModule, getServerUrl(), selectedOrg);
        }
    }

    /**
     * 职业Picker回调
     */
    private BottomPickerPopup.OnPickListener dutyCallback = new BottomPickerPopup.OnPickListener() {
        @Override
        public void onItemPicked(int index, String schemeValue) {
            mDutyValueText.setText(schemeValue);
        }
    };

    @Override
    public void showLoading() {
        goToScanCode();
    }

    @Override
    public void hideLoading() {
        waitDialog.dismiss();
        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getRealName())) {
            mNameEditText.setText(userInfo.getRealName());
        }
        String idCard = userInfo.getIdcard();
        if(!TextUtils.isEmpty(idCard)){
            mIdCardText.setText(idCard);
        }
        // Same birth date slicing as in onCreate, using the cached profile's ID.
        if (idCard != null && idCard.length() > 15) {

            String year = idCard.substring(6, 10);
            String month = idCard.substring(10, 12);
            String day = idCard.substring(12, 14);
            Log.i("Base", "166:year=" + year + ";monthStr=" + month + ";dayStr=" + day);
            mBabyBirthday.setText(year + "-" + month + "-" + day);
        }
        mInitView.setVisibility(View.VISIBLE);
        mDetailView.setVisibility(View.GONE);
    }

    @Override
    public void showDetail(BaseInfoDetailModule.BaseInfoDetail baseInfoDetail) {
        showToast(getString(R.string.base_info_complute_message));
        waitDialog.dismiss();
        mInitView.setVisibility(View.GONE);
        mDetailView.setVisibility(View.VISIBLE);
        if (baseInfoDetail != null && !TextUtils.isEmpty(baseInfoDetail.getpAddress())) {
            mDutyValueText.setText(baseInfoDetail.getpOccupation());
            mEducationText.setText(baseInfoDetail.getpEducation());
            mPhoneEditText.setText(baseInfoDetail.getpHomeTel());
            // New address objects are built so a later submit passes the homeAddress and
            // liveAddress null checks without opening the area chooser.
            homeAddress = new AddressModule();
            homeAddress.setPrevoice(baseInfoDetail.getHkp());
            homeAddress.setCity(baseInfoDetail.getHkc());
            homeAddress.setArea(baseInfoDetail.getbSanjak());
            homeAddress.setDetailAddress(baseInfoDetail.getoSanjak());
            mHomeText.setText(homeAddress.getFullAddress());

            liveAddress = new AddressModule();
            liveAddress.setPrevoice(baseInfoDetail.getCzp());
            liveAddress.setCity(baseInfoDetail.getCzc());
            liveAddress.setArea(baseInfoDetail.getpSanjak());
            liveAddress.setDetailAddress(baseInfoDetail.getpAddress());
            mLiveText.setText(liveAddress.getFullAddress());

            // A true flag from the server selects the unmarried option here; otherwise the husband
            // section is shown and filled.
            if (baseInfoDetail.getMarriage()) {
                setUnMarriage();
            } else {
                setAlreadyMarriage();
                mHusbandEdit.setText(baseInfoDetail.getHusbName());
                // Stored husband dates are trimmed to the date part before display.
                mHusbandBirthday.setText(DateUtils.trimToDate(baseInfoDetail.getHusbBirthDate()));

                mHusbandTelEditText.setText(baseInfoDetail.getHusbTel());
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        waitDialog.dismiss();
        showToast(errorMsg);
    }

    @Override
    public void showSubmitError(String msg) {
        showToast(msg);
        waitDialog.dismiss();
    }

    /**
     * Hides both panels, closes the dialog and sets the cached binding flag to "0". It then opens
     * the web page screen with the "weburl" extra and finishes, so Back does not return here.
     */
    private void goToScanCode() {
        mInitView.setVisibility(View.GONE);
        mDetailView.setVisibility(View.GONE);
        waitDialog.dismiss();
        UserManager.getInstance(this).getUserInfo().setBinding("0");
        Intent intent = new Intent(this, WebUrlActivity.class);
        intent.putExtra("weburl", "http://scan.example/mdc/scanCode");
        startActivity(intent);
        finish();
    }

    @Override
    public void showService(ServiceDetail serviceDetail) {
        Intent intent = new Intent(this, AgencyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceOrg", serviceDetail);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
