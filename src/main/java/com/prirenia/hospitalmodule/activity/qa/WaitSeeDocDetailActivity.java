/*
 * Shows the live queue status for one appointment. The appointment comes in as the serializable
 * intent extra "appointment_doctor"; its doctor, department, hospital, date and member fill the
 * labels, and AppointmentPresenter fetches the number of people ahead. That number comes back
 * through the WaitSeeDocView callbacks showData or showError. Both callbacks end the loading
 * state: they stop the FiftyShadesOf placeholder over mAllView and the SwipeRefreshLayout spinner.
 * Pull-to-refresh is rate-limited by a 60-second CountDownTimer: refreshAllowed stays false until
 * the timer finishes, and refreshCountdown holds the remaining seconds for the warning message.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.hospitalmodule.R;
import com.github.florent37.fiftyshadesof.FiftyShadesOf;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.appointment.WaitSeeDocView;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.model.appointment.WaitSeeDocNoData;
import com.prirenia.basictools.mvp.model.appointment.WaitSeeDocNoModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.image.PicassoFactory;
import com.prirenia.hospitalmodule.AppointmentPresenter;
import com.squareup.picasso.Callback;

/**
 * 描述:排队等待 挂号详情 排队情况 当前在就诊人数
 */

public class WaitSeeDocDetailActivity extends BaseToolBarActivity implements SwipeRefreshLayout.OnRefreshListener, WaitSeeDocView {
  @BindView(R.id.wait_doctor_item_image_header)
  ImageView mDoctorHeader;

  @BindView(R.id.wait_doctor_item_text_hos)
  TextView mDoctorHos;

  @BindView(R.id.wait_doctor_item_text_name)
  TextView mDoctorName;

  @BindView(R.id.wait_doctor_item_text_level)
  TextView mDoctorLevel;

  @BindView(R.id.wait_see_time)
  TextView mSeeTime;

  @BindView(R.id.wait_see_user)
  TextView mSeeUser;

  @BindView(R.id.wait_see_numbers)
  TextView mSeeNumbers;

  @BindView(R.id.appointment_doctor_swipeLayout)
  SwipeRefreshLayout mRefreshLayout;

  @BindView(R.id.ll_all)
  LinearLayout mAllView;

  /**
   * Placeholder effect over mAllView; it is created only when the extra is present, and showData,
   * showError and onRefresh all use it.
   */
  FiftyShadesOf loadingShades;

  AppointmentPresenter queuePresenter;

  AppointmentSelfModule.AppointmentSelfData appointmentData;

  /**
   * Gates refreshes. It is started once in onCreate and restarted after each accepted refresh, and
   * only its onFinish sets refreshAllowed back to true.
   */
  CountDownTimer refreshTimer;

  //开始不可以刷新
  private boolean refreshAllowed = false;
  //刷新限定时间
  private int refreshCountdown = 60;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wait_see_doc_detail);
    ButterKnife.bind(this);
    setToolbarText(R.id.toolbar, R.id.toolbar_title, "排队就诊");
    // If the extra is missing, the whole block below is skipped: no refresh listener, presenter,
    // placeholder or timer is created, and the labels keep their layout text.
    appointmentData = (AppointmentSelfModule.AppointmentSelfData) getIntent().getSerializableExtra("appointment_doctor");
    if (appointmentData != null) {
      //初始化下拉刷新控件
      mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4473"),
          Color.parseColor("#66CCFF"),
          Color.parseColor("#FFF370"));
      mRefreshLayout.setOnRefreshListener(this);
      loadingShades = FiftyShadesOf.with(this).on(mAllView).start();
      //绑定数据
      queuePresenter = new AppointmentPresenter(this);
      // The first load is sent right away, which is why refreshAllowed starts false: the next pull
      // is only accepted once the timer has run out.
      queuePresenter.loadWaitSeeDocNo(appointmentData.getUrl(), appointmentData.getAppointNo());
      mRefreshLayout.setRefreshing(true);
      mDoctorName.setText(appointmentData.getDoctorName());
      mDoctorLevel.setText(appointmentData.getDeptName());
      mDoctorHos.setText(appointmentData.getHospitalName());
      mSeeTime.setText(appointmentData.getSeeDate());
      mSeeUser.setText(appointmentData.getMemberName());
      // The doctor picture is loaded only for a non-empty URL and cropped to a circle; the
      // callback only logs the outcome.
      if (!TextUtils.isEmpty(appointmentData.getDoctPic())) {
        PicassoFactory.getPicasso(this).load(appointmentData.getDoctPic())
            .transform(new CircleTransform())
            .into(mDoctorHeader, new Callback() {
              @Override
              public void onSuccess() {
                Log.i("App", "onSuccess: ");
              }

              @Override
              public void onError() {
                Log.i("App", "onError: ");
              }
            });
      }
      // Runs for 60 000 ms with a tick every 1000 ms, and each tick lowers refreshCountdown by
      // one. For example, after 15 ticks a refused pull reports 45 seconds. onFinish allows
      // refreshing again and resets the counter to 60 for the next round.
      refreshTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          refreshCountdown--;
        }

        @Override
        public void onFinish() {
          refreshAllowed = true;
          refreshCountdown = 60;
        }
      };
      refreshTimer.start();
    }
  }

  @Override
  public void showData(WaitSeeDocNoModule module) {
    assert module != null;
    // Only the first list entry is read; its getPrect value is shown with the suffix "人". An empty
    // or null list shows the server's message instead and leaves the old count on screen.
    if (module.getList() != null && module.getList().size() > 0) {
      mSeeNumbers.setText(((WaitSeeDocNoData) module.getList().get(0)).getPrect() + "人");
    } else {
      showMessage(module.getMessage());
    }
    // Both result paths stop the placeholder and the spinner; showError below does the same.
    loadingShades.stop();
    mRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showError(String message) {
    showMessage(message);
    loadingShades.stop();
    mRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onRefresh() {
    // An accepted refresh reloads, restarts the 60-second timer and shows the placeholder again.
    // Clearing the flag blocks further pulls until onFinish.
    if (refreshAllowed) {
      queuePresenter.loadWaitSeeDocNo(appointmentData.getUrl(), appointmentData.getAppointNo());
      refreshTimer.start();
      loadingShades.start();
      refreshAllowed = false;
    } else {
      // When refused, the message shows the seconds left, and the spinner that the pull gesture
      // started is stopped here because no request will end it.
      showMessage("刷新频繁，请" + refreshCountdown + "秒后刷新");
      mRefreshLayout.setRefreshing(false);
    }
  }
}
