/*
 * Adds or edits a patient for the hospital in the "appointment_hospitial" extra, prefilled from an
 * AppointmentUserData passed as "data" when present. Typing an ID card number fills sex and
 * birthday when the number is valid, and clears them when the field is emptied. Two actions share
 * one validation chain. The get-ID link calls bindCardNoDetail, and its reply lands in
 * showBindCard or onBindError; a successful reply then locks name, sex and birthday. Commit calls
 * submitUserCard, answered by showBindResult or onUnbindError. When the hospital's isSign flag is
 * "1", the card-number row is shown and commit also requires a patient ID.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserBindCardNoModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentBindCardView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.ErrorDialog;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;
import com.prirenia.hospitalmodule.appointment.AppointmentActionPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * description:添加就诊人
 */
public class AppointmentUserAddDetailActivity extends BaseToolBarActivity implements
    View.OnClickListener, AppointmentBindCardView{

  /**
   * Visible only when the hospital's isSign flag is "1", the same condition that makes a patient
   * ID mandatory on commit.
   */
  @BindView(R.id.ll_cardno)
  LinearLayout llcardno;

  /**
   * Holds the get-ID link. It is hidden once a card number exists, whether prefilled from userData
   * or returned in showBindCard.
   */
  @BindView(R.id.ll_getid)
  LinearLayout ll_getid;

  /**
   * initViews hides this row every time.
   */
  @BindView(R.id.ll_cardno_code)
  LinearLayout ll_cardno_code;

  //身份证
  @BindView(R.id.appointment_user_idcard)
  HealthBookDetailItemView mIdCardItemView;
  @BindView(R.id.tv_getid)
  TextView tvgetIDView;
  //家庭地址
  @BindView(R.id.appointment_user_address)
  HealthBookDetailItemView mAddressItemView;
  //联系人姓名
  @BindView(R.id.appointment_user_contact_name)
  HealthBookDetailItemView mContactNameItemView;
  //联系人手机号
  @BindView(R.id.appointment_user_contact_cell)
  HealthBookDetailItemView mContactCellItemView;
  //患者ID
  @BindView(R.id.appointment_user_card)
  TextView mCardItemView;

  /**
   * Looked up by findViewById in initViews rather than by annotation, so these views stay null
   * until a hospital extra has been handled.
   */
  HealthBookDetailItemView nameItemView;
  HealthBookDetailItemView sexItemView;
  HealthBookDetailItemView birthdayItemView;

  Button commitButton;

  HealthBookAddRecyclerView childRecyclerView;
  private TimePickerView timePicker;
  Calendar selectedDate = Calendar.getInstance();
  Calendar startDate = Calendar.getInstance();
  Calendar endDate = Calendar.getInstance();

  AppointmentActionPresenter presenter;
  AppointmentUserData userData;
  private AppointmentHospitalData hospital;
  ErrorDialog dialog;
  /**
   * Read once when the activity object is constructed, before onCreate, and reused by the get-ID
   * request.
   */
  String userId = UserManager.getInstance(this).getAppointmentService();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_appointment_user_add_detail);
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, "添加就诊人");
    presenter = new AppointmentActionPresenter(this);
    selectedDate.set(2017, 0, 1);
    // The picker opens on 2017-01-01 and allows births only from 1990-01-01 up to today.
    startDate.set(1990, 0, 1);
    timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View view) {
        birthdayItemView.setValue(formatDate(date));
      }

    }).setType(new boolean[]{true, true, true, false, false, false})
        .setDate(selectedDate).setRangDate(startDate, endDate).build();
    // userData is present when AppointmentUserAddActivity forwards a matched patient. It is null
    // when a new patient is being added.
    userData = (AppointmentUserData) getIntent().getSerializableExtra("data");
    hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
    if (null != hospital) {
      initViews();
    }
  }

  /**
   * Holds the current ID card text. It is set from userData and refreshed on every edit by the
   * watcher, and both actions check this value.
   */
  private String idCard;

  private void initViews() {
    // isSign is compared with the string "1", so a null flag or any other value hides the row.
    if ("1".equals(hospital.getIsSign())) {
      llcardno.setVisibility(View.VISIBLE);
    } else {
      llcardno.setVisibility(View.GONE);
    }
    ll_cardno_code.setVisibility(View.GONE);
    nameItemView = findViewById(R.id.appointment_user_name);
    sexItemView = findViewById(R.id.appointment_user_sex);
    birthdayItemView = findViewById(R.id.appointment_user_age);
    childRecyclerView = findViewById(R.id.health_book_child_1_month_recycler);
    commitButton = findViewById(R.id.btn_commit);
    // idCard is copied here by hand because the text watcher is attached only after these values
    // are set, so the watcher never sees this prefill. The get-ID row is also hidden for an
    // existing patient.
    if (userData != null) {
      nameItemView.setValue(userData.getName());
      sexItemView.setValue(userData.getGender());
      birthdayItemView.setValue(userData.getBirthday());
      mIdCardItemView.setValue(userData.getIdCard());
      mCardItemView.setText(userData.getCardNo());
      mAddressItemView.setValue(userData.getAddress());
      idCard = userData.getIdCard();
      ll_getid.setVisibility(View.GONE);
    }

    sexItemView.setOnClickListener(this);
    birthdayItemView.setOnClickListener(this);
    commitButton.setOnClickListener(this);
    tvgetIDView.setOnClickListener(this);
    // A valid number sets sex to 女 when isFemaleIdCard accepts it and to 男 otherwise, and sets the
    // birthday that getBirthdayFromIdCard extracts. An invalid non-empty number leaves both fields
    // unchanged, and an empty one clears them.
    mIdCardItemView.addTextWatcher(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(mIdCardItemView.getValueStr())) {
          sexItemView.setValue("");
          birthdayItemView.setValue("");
        } else {
          if (ActivityUtils.isValidIdCard(mIdCardItemView.getValueStr())) {
            if (ActivityUtils.isFemaleIdCard(mIdCardItemView.getValueStr())) {
              sexItemView.setValue("女");
            } else {
              sexItemView.setValue("男");
            }
            birthdayItemView.setValue(ActivityUtils.getBirthdayFromIdCard(mIdCardItemView.getValueStr()));
          }
        }
        // Updated even for invalid input, so the action checks see exactly what was typed and can
        // reject it.
        idCard = mIdCardItemView.getValueStr();
      }
    });
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.appointment_user_sex) {
      String[] sexArray = getResources().getStringArray(R.array.health_sex);
      ArrayList<String> sexData = new ArrayList<>(Arrays.asList(sexArray));
      childRecyclerView.showOptions(sexPickListener, "性别", sexData);
    } else if (v.getId() == R.id.appointment_user_age) {
      timePicker.show();
    } else if (v.getId() == R.id.tv_getid) {
      // Checks run in this order: name, then an ID card that is present and valid, then non-empty
      // sex, birthday, address, contact name and phone, and finally the phone format. An empty ID
      // card skips the inner chain and reaches the final else.
      if (TextUtils.isEmpty(nameItemView.getValueStr())) {
        showToast("姓名不能为空");
      } else if (!TextUtils.isEmpty(idCard)) {
        if (!ActivityUtils.isValidIdCard(idCard)) {
          showToast("请输入有效身份证号！");
        } else if (TextUtils.isEmpty(sexItemView.getValueStr())) {
          showToast("性别不能为空");
        } else if (TextUtils.isEmpty(birthdayItemView.getValueStr())) {
          showToast("出生日期不能为空");
        } else if (TextUtils.isEmpty(mAddressItemView.getValueStr())) {
          showToast("家庭地址不能为空");
        } else if (TextUtils.isEmpty(mContactNameItemView.getValueStr())) {
          showToast("联系人姓名不能为空");
        } else if (TextUtils.isEmpty(mContactCellItemView.getValueStr())) {
          showToast("手机号不能为空");
        } else if (!ActivityUtils.isPhoneNumber(mContactCellItemView.getValueStr())) {
          showToast("请输入有效手机号！");
        } else {
          // The result arrives in showBindCard or onBindError, and both hide the
          // loading dialog.
          waitDialog.show("获取中...");
          // Requests a patient card number for this hospital's aptId, sending the form values as
          // they stand.
          presenter.bindCardNoDetail(userId,
              hospital.getAptId(),
              nameItemView.getValueStr(),
              sexItemView.getValueStr(),
              birthdayItemView.getValueStr(),
              mIdCardItemView.getValueStr(),
              mAddressItemView.getValueStr(),
              mContactNameItemView.getValueStr(),
              mContactCellItemView.getValueStr());
        }
      } else {
        showToast("身份证不能为空");
      }
    } else if (v.getId() == R.id.btn_commit) {
      // Uses the same chain as the get-ID branch, plus a required patient ID when isSign is "1".
      if (TextUtils.isEmpty(nameItemView.getValueStr())) {
        showToast("姓名不能为空");
      } else if (!TextUtils.isEmpty(idCard)) {
        if (!ActivityUtils.isValidIdCard(idCard)) {
          showToast("请输入有效身份证号！");
        } else if (TextUtils.isEmpty(sexItemView.getValueStr())) {
          showToast("性别不能为空");
        } else if (TextUtils.isEmpty(birthdayItemView.getValueStr())) {
          showToast("出生日期不能为空");
        } else if (TextUtils.isEmpty(mAddressItemView.getValueStr())) {
          showToast("家庭地址不能为空");
        } else if (TextUtils.isEmpty(mContactNameItemView.getValueStr())) {
          showToast("联系人姓名不能为空");
        } else if (TextUtils.isEmpty(mContactCellItemView.getValueStr())) {
          showToast("手机号不能为空");
        } else if (!ActivityUtils.isPhoneNumber(mContactCellItemView.getValueStr())) {
          showToast("请输入有效手机号！");
        } else if ("1".equals(hospital.getIsSign()) && TextUtils.isEmpty(mCardItemView.getText())) {
          showToast("患者ID不能为空");
        } else {
          // The result arrives in showBindResult or onUnbindError, and both hide the loading
          // dialog.
          waitDialog.show("提交中...");
          // The patient ID may be sent empty when isSign is not "1", because it is required only
          // in that case.
          presenter.submitUserCard(
              mIdCardItemView.getValueStr(),
              nameItemView.getValueStr(),
              mContactCellItemView.getValueStr(),
              sexItemView.getValueStr(),
              birthdayItemView.getValueStr(),
              "1",
              mAddressItemView.getValueStr(),
              mContactNameItemView.getValueStr(),
              mCardItemView.getText().toString(),
              hospital.getAptId());
        }
      } else {
        showToast("身份证不能为空");
      }
    }
  }

  private HealthBookAddAdapter.ItemClickListener sexPickListener = new
      HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String value, int position) {
          childRecyclerView.setVisibility(View.GONE);
          sexItemView.setValue(value);
        }
      };


  /**
   * This screen never calls bindCardNo, so this callback does nothing. showError below only shows
   * a toast.
   */
  @Override
  public void showData(AppointmentUserBindCardNoModule response) {
  }

  @Override
  public void showError(String error) {
    showToast(error);
  }

  @Override
  public void showBindCard(AppointmentUserBindCardNoModule response) {
    // A null entity means no card was issued, so the server message is shown and the form stays
    // editable.
    if (response.getEntity() == null) {
      showToast(response.getMessage());
    } else {
      // Once a card number comes back, name, sex and birthday are locked. Editing is disabled and
      // their click handlers are removed so the pickers cannot reopen, and the get-ID row is
      // hidden.
      mCardItemView.setText(response.getEntity().getCardNo());
      nameItemView.setEditEnabled(false);
      sexItemView.setEditEnabled(false);
      birthdayItemView.setEditEnabled(false);
      sexItemView.setOnClickListener(null);
      birthdayItemView.setOnClickListener(null);
      sexItemView.setClickable(false);
      birthdayItemView.setClickable(false);
      ll_getid.setVisibility(View.GONE);
    }
    waitDialog.dismiss();
  }

  @Override
  public void onBindError(String msg) {
    showToast(msg);
    waitDialog.dismiss();
  }

  @Override
  public void showBindResult(BaseModule response) {
    // On success the loading dialog closes, a toast confirms, and the screen finishes.
    waitDialog.dismiss();
    showToast("成功");
    finish();
  }

  @Override
  public void onUnbindError(String message) {
    // The screen stays open, so the user can correct the form and commit again.
    waitDialog.dismiss();
    showToast(message);
  }
}
