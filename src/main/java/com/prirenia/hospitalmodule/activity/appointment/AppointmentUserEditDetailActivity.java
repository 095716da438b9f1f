package com.prirenia.hospitalmodule.activity.appointment;

import android.os.Bundle;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.hospitalmodule.appointment.AppointmentActionPresenter;

/**
 * description:编辑就诊人. The add screen's form, opened from a patient row with the patient in
 * "data": it comes filled in, keeps the add screen's checks, and its commit saves the changes to
 * that patient instead of adding a new one.
 */
public class AppointmentUserEditDetailActivity extends AppointmentUserAddDetailActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((TextView) findViewById(R.id.toolbar_title)).setText("编辑就诊人");
    // The patient from "data" is read by the superclass. Only the contact field is filled here,
    // and only when a patient was passed.
    if (userData != null) {
      mContactCellItemView.setValue(userData.getCell());
    }
    // The commit checks of the add screen end in submitUserCard; here the same fields go to
    // submitUserCardDetail with the patient's id, so the patient is updated.
    presenter = new AppointmentActionPresenter(this) {
      @Override
      public void submitUserCard(String idCard, String name, String cell, String gender, String birthday,
          String type, String address, String relatives, String cardNo, String hospitalId) {
        // userData is read at commit time, so the id is that of the patient passed in.
        submitUserCardDetail(userData.getId(), idCard, name, cell, gender, birthday, type, address,
            relatives, cardNo, hospitalId);
      }
    };
  }
}
