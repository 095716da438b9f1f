/*
 * Binds an existing visit card to a patient for the hospital passed in the "appointment_hospitial"
 * extra. The user enters a name, picks a sex from a list and a birth date from a date picker, then
 * types a card number. Commit checks that all four fields are filled and sends them through
 * AppointmentActionPresenter.bindCardNo. The reply arrives in showData or showError. A match opens
 * AppointmentUserAddDetailActivity in edit mode with the returned record. A mismatch shows an
 * error dialog whose confirm action, like the add button, opens the same screen for a new patient,
 * and this screen finishes whenever it moves on.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserBindCardNoModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentBindCardView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.basictools.view.HealthBookDetailItemView;
import com.prirenia.basictools.weight.ErrorDialog;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;
import com.prirenia.hospitalmodule.appointment.AppointmentActionPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * description:绑定就诊人
 */
public class AppointmentUserAddActivity extends BaseToolBarActivity implements
    View.OnClickListener, AppointmentBindCardView {
  /**
   * These views are assigned by findViewById in initViews. They stay null when no hospital extra
   * arrived, because initViews is then skipped.
   */
  HealthBookDetailItemView nameItemView;
  HealthBookDetailItemView sexItemView;
  HealthBookDetailItemView ageItemView;
  HealthBookDetailItemView cardItemView;

  Button commitButton;

  Button addButton;


  HealthBookAddRecyclerView childRecyclerView;
  private TimePickerView timePicker;
  /**
   * selectedDate is the picker's starting date, and startDate and endDate bound its range. All
   * three begin at the current time, and onCreate moves the first two back, giving a range from
   * 1900-01-01 to today that opens on 2017-01-01.
   */
  Calendar selectedDate = Calendar.getInstance();
  Calendar startDate = Calendar.getInstance();
  Calendar endDate = Calendar.getInstance();

  AppointmentActionPresenter presenter;
  private AppointmentHospitalData hospital;
  ErrorDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_appointment_user_add);
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, "绑定就诊人");
    presenter = new AppointmentActionPresenter(this);
    selectedDate.set(2017, 0, 1);
    startDate.set(1900, 0, 1);
    // The six flags stand for year, month, day, hour, minute and second, so only the date columns
    // are shown. The chosen date is written into the birth-date item as text by formatDate.
    timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View view) {
        ageItemView.setValue(formatDate(date));
      }

    }).setType(new boolean[]{true, true, true, false, false, false})
        .setDate(selectedDate).setRangDate(startDate, endDate).build();
    // When this extra is missing, the dialog and every click listener are skipped, so tapping the
    // form does nothing.
    hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
    if (null != hospital) {
      dialog = new ErrorDialog(this, "系统消息", "您输入的就诊卡号与院内患者信息不匹配，请重新输入或获取就诊卡", "重新输入", "获取就诊卡");
      dialog.setConfirmListener(new ErrorDialog.ErrorDialogConfirmListener() {
        @Override
        public void onConfirm() {
          // The hospital is passed on so the detail screen can set up its form, and finishing
          // removes this screen from the back stack.
          if (!ClickUtils.isFastClick()) {
            Intent intent = new Intent(AppointmentUserAddActivity.this, AppointmentUserAddDetailActivity.class);
            intent.putExtra("appointment_hospitial", hospital);
            startActivity(intent);
            finish();
          }
        }
      });
      initViews();
    }
  }

  private void initViews() {
    nameItemView = findViewById(R.id.appointment_user_name);
    sexItemView = findViewById(R.id.appointment_user_sex);
    ageItemView = findViewById(R.id.appointment_user_age);
    cardItemView = findViewById(R.id.appointment_user_card);
    childRecyclerView = findViewById(R.id.health_book_child_1_month_recycler);
    commitButton = findViewById(R.id.btn_commit);
    addButton = findViewById(R.id.btn_add);
    sexItemView.setOnClickListener(this);
    ageItemView.setOnClickListener(this);
    commitButton.setOnClickListener(this);
    addButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The sex options come from the health_sex string array and appear in the embedded list. The
    // choice is handled by sexPickListener.
    if (v.getId() == R.id.appointment_user_sex) {
      String[] sexArray = getResources().getStringArray(R.array.health_sex);
      ArrayList<String> sexData = new ArrayList<>(Arrays.asList(sexArray));
      childRecyclerView.showOptions(sexPickListener, "性别", sexData);
    } else if (v.getId() == R.id.appointment_user_age) {
      timePicker.show();
    } else if (v.getId() == R.id.btn_add) {
      if (!ClickUtils.isFastClick()) {
        Intent intent = new Intent(this, AppointmentUserAddDetailActivity.class);
        intent.putExtra("appointment_hospitial", hospital);
        startActivity(intent);
        finish();
      }
    } else if (v.getId() == R.id.btn_commit) {
      // The checks run in form order and stop at the first empty field, so each tap shows at most
      // one toast.
      if (TextUtils.isEmpty(nameItemView.getValueStr())) {
        showToast("姓名不能为空");
      } else if (TextUtils.isEmpty(sexItemView.getValueStr())) {
        showToast("性别不能为空");
      } else if (TextUtils.isEmpty(ageItemView.getValueStr())) {
        showToast("出生日期不能为空");
      } else if (TextUtils.isEmpty(cardItemView.getValueStr())) {
        showToast("卡号不能为空");
      } else {
        // The stored appointment service value is sent as the user id. hospital cannot be null
        // here, because listeners exist only when it was supplied.
        String userId = UserManager.getInstance(this).getAppointmentService();
        presenter.bindCardNo(userId, hospital.getAptId(), nameItemView.getValueStr(),
            sexItemView.getValueStr(), ageItemView.getValueStr(), cardItemView.getValueStr());
        // Hidden again in showData or showError.
        waitDialog.show("提交中");
      }
    }
  }

  /**
   * Hides the option list after a choice and copies the chosen text, not its position, into the
   * sex item.
   */
  private HealthBookAddAdapter.ItemClickListener sexPickListener = new
      HealthBookAddAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String value, int position) {
          childRecyclerView.setVisibility(View.GONE);
          sexItemView.setValue(value);
        }
      };


  @Override
  public void showData(AppointmentUserBindCardNoModule response) {
    // A null entity means the card number matched no patient, so the dialog lets the user retry or
    // create a new one. Otherwise the matched record is forwarded with act set to "edit".
    if (response.getEntity() == null) {
      dialog.showDialog();
    } else {
      Intent intent = new Intent(this, AppointmentUserAddDetailActivity.class);
      intent.putExtra("data", response.getEntity());
      intent.putExtra("appointment_hospitial", hospital);
      intent.putExtra("act", "edit");
      startActivity(intent);
      finish();
    }
    // Runs after both branches, so the dialog shown on commit is hidden whether or not the screen
    // moves on.
    waitDialog.dismiss();
  }

  /**
   * This screen calls only bindCardNo, so this callback and the other bind and unbind callbacks of
   * the shared view interface do nothing.
   */
  @Override
  public void showBindCard(AppointmentUserBindCardNoModule appointmentRes) {
  }

  @Override
  public void onBindError(String msg) {
  }


  @Override
  public void showError(String error) {
    showToast(error);
    waitDialog.dismiss();
  }

  @Override
  public void showBindResult(BaseModule res) {
  }

  @Override
  public void onUnbindError(String message) {
  }
}
