/*
 * Shows the user's name, avatar and pregnancy or cycle status, and routes taps on the profile
 * screen to other activities. Every value is read from UserManager at refresh time. Refreshes run
 * when the view is created, on resume, and from a broadcast receiver registered in onCreateView
 * and unregistered in onDestroy. Opening the bind details and appointments requires a binding
 * value of 1. getInstance hands out one shared static instance.
 */
package com.ralbedor.fuyou.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentSelfActivity;
import com.ralbedor.fuyou.activity.person.MyInfoActivity;
import com.ralbedor.fuyou.activity.person.SettingsActivity;
import com.ralbedor.fuyou.activity.settings.BindActivity;
import com.ralbedor.fuyou.controller.ShopRouter;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.activity.consult.ConsultConsumeActivity;
import com.prirenia.hospitalmodule.activity.consult.ConsultDoctorActivity;
import com.squareup.picasso.Picasso;

public class PersonFragment extends BaseFragment {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PersonFragment instance = null;

    @BindView(R.id.fragment_persion_text_user)
    TextView mNameText;

    @BindView(R.id.fragment_persion_text_week)
    TextView mGestationalWeek;

    @BindView(R.id.fragment_persion_circle_image_user)
    ImageView mHeaderImage;

    /**
     * 头像更新、登录及绑定状态变化广播
     */
    private BroadcastReceiver userInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An avatar update reloads only the avatar, a login refreshes the whole header, and a
            // binding change recomputes only the status line.
            if ("update_header_success".equals(intent.getAction())) {
                UserInfo info = UserManager.getInstance(getContext()).getUserInfo();
                if (!TextUtils.isEmpty(info.getHeadPicUrl())) {
                    // Picasso loads the URL asynchronously and crops it to a circle before placing
                    // it in the header view.
                    Picasso.with(getContext()).load(info.getHeadPicUrl()).transform(new CircleTransform()).into(mHeaderImage);
                } else {
                    mHeaderImage.setImageResource(R.drawable.common_default_header_80);
                }
            } else if ("leyun_login_success".equals(intent.getAction())) {
                refreshUserInfo();
            } else if ("bind_state_change".equals(intent.getAction())) {
                refreshGestationalStage();
            }
        }
    };

    public static PersonFragment getInstance() {
        if (instance == null) {
            instance = new PersonFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_person, container, false);
        // Must run before any bound field is used; it fills mNameText, mGestationalWeek and
        // mHeaderImage and wires the @OnClick methods through PersonFragment_ViewBinding.
        ButterKnife.bind(this, mView);
        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("update_header_success");
        filter.addAction("leyun_login_success");
        filter.addAction("bind_state_change");
        // Registered against the fragment's context; the matching unregister is in onDestroy.
        getContext().registerReceiver(userInfoReceiver, filter);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the bound views exist, so refreshUserInfo can write into them.
        refreshUserInfo();
    }

    /**
     * 设置页面
     */
    @OnClick(R.id.person_image_settings)
    public void settingsAction() {
        Intent intent = new Intent(getContext(), SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * 个人信息页面
     */
    @OnClick(R.id.fragment_persion_layout_info)
    public void gotoInfoAction(View view) {
        // When not logged in, the tap does nothing.
        if (App.getInstance().isLoggedIn(getContext())) {
            Intent intent = new Intent(getContext(), MyInfoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 查看绑定
     */
    @OnClick(R.id.person_layout_bind)
    public void userBindAction() {
        int state = UserManager.getInstance(getContext()).getUserInfo().getBinding();
        // A binding value of 1 opens BindActivity; any other value sends an "idcard_bind"
        // broadcast for a receiver elsewhere to handle.
        if (state == 1) {
            Intent intent = new Intent(getContext(), BindActivity.class);
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction("idcard_bind");
            getContext().sendBroadcast(intent);
        }
    }

    /**
     * 专家咨询
     */
    @OnClick(R.id.person_layout_doctor)
    public void doctorAction() {
        Intent intent = new Intent(getContext(), ConsultDoctorActivity.class);
        intent.putExtra("from_main", true);
        startActivity(intent);
    }

    /**
     * 直播
     */
    @OnClick(R.id.person_layout_live)
    public void liveAction() {
    }

    /**
     * 查看预约
     */
    @OnClick(R.id.person_layout_appointment)
    public void appointmentAction() {
        // Appointments need a binding value of 1; otherwise a "请先绑定" (please bind first) toast is
        // shown and nothing opens.
        if( 1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            Toast.makeText(getContext(),"请先绑定",Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getContext(), AppointmentSelfActivity.class);
            getContext().startActivity(intent);
        }
    }

    /**
     * 商品订单
     */
    @OnClick(R.id.person_order)
    public void orderAction() {
        ShopRouter.openMyOrders(getActivity());
    }

    /**
     * 服务消费
     */
    @OnClick(R.id.person_consume)
    public void consumeAction() {
        Intent intent = new Intent(getContext(), ConsultConsumeActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 设置用户信息
     */
    private void refreshUserInfo() {
        UserInfo info = UserManager.getInstance(getContext()).getUserInfo();
        // When logged in, the real name is preferred and the username is the fallback when the
        // real name is empty.
        if (UserManager.getInstance(getContext()).isLoggedIn()) {
            if (!TextUtils.isEmpty(info.getRealName())) {
                mNameText.setText(info.getRealName());
            } else if (UserManager.getInstance(getContext()).isLoggedIn()) {
                mNameText.setText(info.getUsername());
            }
            // This text is replaced when refreshGestationalStage runs at the end of this method.
            mGestationalWeek.setText(info.getGestation());

            if (!TextUtils.isEmpty(info.getHeadPicUrl())) {
                Picasso.with(getContext())
                        .load(info.getHeadPicUrl())
                        .transform(new CircleTransform())
                        .into(mHeaderImage);
            } else {
                mHeaderImage.setImageResource(R.drawable.common_default_header_80);
            }
        } else {
            // Logged-out users get the default avatar and the placeholder string for both name and
            // status.
            mHeaderImage.setImageResource(R.drawable.common_default_header_80);
            mNameText.setText(getString(R.string.common_default));
            mGestationalWeek.setText(getString(R.string.common_default));
        }

        // Runs on both branches, so the status line always ends up computed from the pregnancy
        // stage and user status.
        refreshGestationalStage();
    }

    /**
     * 设置孕期状态
     */
    private void refreshGestationalStage() {
        UserInfo info = UserManager.getInstance(getContext()).getUserInfo();
        HosuserInfoData data = UserManager.getInstance(getContext()).getHosUserInfo();
        // Pregnancy stage 2 prefers the hospital record's gestation and falls back to the user
        // info's gestation when that is empty. Other stages map userStatus 1, 2 and 3 to the title
        // plus 月经期, 安全期 or 排卵期; for example, status 3 gives the title string followed by 排卵期. Any
        // other status shows the placeholder.
        if (info != null) {
            if (info.getPregnantStage() == 2) {//状态为怀孕
                if (TextUtils.isEmpty(data.getGestation())) {
                    mGestationalWeek.setText(info.getGestation());
                } else {
                    mGestationalWeek.setText(data.getGestation());
                }
            } else {
                if (info.getUserStatus() == 1) {
                    mGestationalWeek.setText(getString(R.string.home_yunzhou_title) + "月经期");
                } else if (info.getUserStatus() == 2) {
                    mGestationalWeek.setText(getString(R.string.home_yunzhou_title) + "安全期");
                } else if (info.getUserStatus() == 3) {
                    mGestationalWeek.setText(getString(R.string.home_yunzhou_title) + "排卵期");
                } else {
                    mGestationalWeek.setText(getString(R.string.common_default));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshUserInfo already ends with refreshGestationalStage, so the status line is
        // computed twice on each resume.
        refreshUserInfo();
        refreshGestationalStage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreateView.
        getContext().unregisterReceiver(userInfoReceiver);
    }
}
