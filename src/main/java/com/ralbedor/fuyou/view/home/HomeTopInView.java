/*
 * Pregnancy-stage header that implements the basictools view interface for HomeTopInPresenter.
 * loadUserInfo caches the stored user's id and confinement date and asks the presenter to load.
 * The presenter answers through showData, which stores the data, writes a week-and-day status,
 * loads the icon and fills the weight, days-to-birth and length texts; or through showError, which
 * toasts the message. Two buttons open the fetus and mother change screens with the loaded day
 * count, and do nothing before data arrive.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.activity.tools.FetusChangeActivity;
import com.ralbedor.fuyou.activity.tools.MotherChangeActivity;
import com.ralbedor.fuyou.presenter.HomeTopInPresenter;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HomeTopInModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.utils.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * 首页顶部指数头部布局
 *
 */
public class HomeTopInView extends LinearLayout implements com.prirenia.basictools.mvp.view.HomeTopInView {

    /**
     * Receives the status string on each showData call; also decides whether tv_home_status is
     * updated.
     */
    private MessageListener headerListener;
    @BindView(R.id.home_topview_middle_image_bg)
    ImageView getmIconBgImage;
    @BindView(R.id.home_topview_middle_image)
    ImageView mIconImage;
    @BindView(R.id.home_topview_middle_text_length)
    TextView mHeightText;		//身长
    @BindView(R.id.home_topview_middle_text_to_birth)
    TextView mToBirthText;		//距离产期
    @BindView(R.id.home_topview_middle_text_to_weight)
    TextView mWeightText;		//体重
    @BindView(R.id.tv_home_status)
    TextView tv_home_status;

    /**
     * -1 means loadUserInfo has not run yet.
     */
    private int userId = -1;
    private String confinementDate = null;
    /**
     * Null until the first showData call; both click handlers check it.
     */
    private HomeTopInModule.HomeTopInData homeData = null;

    private HomeTopInPresenter presenter;
    public HomeTopInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_topview_middle, this);
        ButterKnife.bind(this);
        // The presenter gets this view so it can call showData and showError back.
        presenter = new HomeTopInPresenter(this);
    }

    public void setOnHomeHeaderToTopListener(MessageListener messageListener) {
        this.headerListener = messageListener;
    }

    public void loadUserInfo() {
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        userId = userInfo.getId();
        confinementDate = userInfo.getConfinementDate();
        presenter.loadHomeTopIn(getContext());
    }

    public void reloadUserInfo() {
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        if(userId != -1 && !TextUtils.isEmpty(confinementDate) && userId == userInfo.getId() && !confinementDate.equals(userInfo.getConfinementDate())) {

        }
        // Whatever the comparison above yields, the data are always reloaded.
        loadUserInfo();
    }

    @OnClick(R.id.home_topview_middle_button_baby)
    public void clickMotherAction() {
        if (homeData != null) {
            Intent it = new Intent(getContext(), FetusChangeActivity.class);
            it.putExtra("id", homeData.getDays());
            it.putExtra("index", homeData.getDays());
            getContext().startActivity(it);
        }

    }

    @OnClick(R.id.home_topview_middle_button_mother)
    public void clickBabyAction() {
        if (homeData != null) {
            Intent it = new Intent(getContext(), MotherChangeActivity.class);
            it.putExtra("id", homeData.getDays());
            it.putExtra("index", homeData.getDays());
            getContext().startActivity(it);
        }

    }


    @Override
    public void showData(HomeTopInModule.HomeTopInData data) {

        homeData = data;

        int days = data.getDays();
        // Splits the days into whole weeks and leftover days; for example, 45 gives 孕6周+3天.
        String status = "孕" + days/7 + "周" + "+" + days%7 + "天";

        if (headerListener != null) {
            headerListener.onMessage(status);
            // The status text view is updated only while a listener is registered.
            tv_home_status.setText(status);
        }

        // With an empty icon URL, both image views keep their previous content.
        if(!TextUtils.isEmpty(data.getIcon())) {
            Picasso.with(getContext()).load(data.getIcon()).transform(new CircleTransform()).into(mIconImage);
            Picasso.with(getContext()).load(data.getIcon()).transform(new CircleTransform()).into(getmIconBgImage);
        }
        // Appending "" produces a text string, so a numeric value is shown as text rather than
        // taken as a string resource id.
        mWeightText.setText(data.getWeight() + "");
        mToBirthText.setText(data.getBirthRemain() + "");
        mHeightText.setText(data.getCrl() + "");
    }

    @Override
    public void showError(String s) {
        // Empty or null messages produce no toast.
        if(!TextUtils.isEmpty(s)) {
            Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        }
    }
}
