/*
 * Shows the home screen's hospital-binding card: one of two panels, an appointment countdown or
 * status, a referral text and a score. The constructor inflates the layout, binds the views and
 * creates a ScoreTotalRequest presenter with this view as its MessageView. bindHospitalData
 * combines the stored UserInfo with the passed HosuserInfoData to fill the card, posts the circle
 * animation and asks the presenter for a score. The presenter answers through showMessage, which
 * replaces the shared score field that gotoScoreDetailAction later reads. The click handlers check
 * the user's binding flag and pregnant stage before they open the hospital screen or the score
 * details, or pass control to the ActionListener.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.service.ScoreDetailActivity;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.listener.ActionListener;
import com.ralbedor.fuyou.presenter.ScoreTotalRequest;
import com.ralbedor.fuyou.widget.home.HomeCircleView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.view.MessageView;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.basictools.utils.DateUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * APP home内的已绑定界面
 */

public class HomeBindView extends RelativeLayout implements MessageView {

    /**
     * Panel shown only when the user has an organisation and pregnant stage 2; its click runs
     * goHospital.
     */
    @BindView(R.id.home_service_bind_layout_bind)
    View mBindView;
    @BindView(R.id.ll_home_bind_hos_people)
    View mPeopleBindView; //未绑定
    @BindView(R.id.home_service_bind_text_bind_hos)
    TextView mHospitalText; //绑定医院
    @BindView(R.id.iv_home_bind_org)
    ImageView mOrgIv;//绑定医院logo
    @BindView(R.id.home_service_bind_pe_bind_hos)
    TextView mPeopleHospitalText;//未绑定医院
    @BindView(R.id.home_bind_hos_address)
    TextView mHospitalAdd;//医院地址
    @BindView(R.id.home_service_bind_text_zhuanzhen)
    TextView mZhuangzhenText;
    @BindView(R.id.home_service_bind_text_score)
    TextView mScoreText;
    @BindView(R.id.home_service_bind_home_circle)
    HomeCircleView mHomeCircleView;
    @BindView(R.id.home_service_bind_text_status)
    TextView mStatusText;
    @BindView(R.id.home_service_bind_text_check)
    TextView mDayText;
    @BindView(R.id.home_service_bind_layout_uncheck)
    View mCheckLayout;

    @BindView(R.id.home_service_bind_layout_today)
    View mTodayLayout;
    @BindView(R.id.home_service_bind_text_today)
    TextView mTodayText;
    @BindView(R.id.home_service_bind_text_time)
    TextView mNextCheckText;

    /**
     * Created once in the constructor; it reports its result back through showMessage.
     */
    private ScoreTotalRequest presenter;//得分详情

    /**
     * Called by gotoBindAction when the user's binding flag is not 1; it may be null, in which
     * case that tap does nothing.
     */
    private ActionListener listener;

    /**
     * Filled from the data's score text or from showMessage; while it is null or empty, tapping
     * the score area does nothing.
     */
    private String score = null;//孕妇评分

    public void setOnBindListener(ActionListener listener) {
        this.listener = listener;
    }

    public HomeBindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root returns this view, so view and this are the same
        // object.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_service_bind, this);
        // Binding must finish before the presenter or any method touches the bound fields.
        ButterKnife.bind(view, this);
        presenter = new ScoreTotalRequest(this);
    }

    /**
     * 非孕状态绑定互之间的切换
     */
    public void showPeopleBindStage() {
        // Makes the same panel switch as the non-pregnancy branches of bindHospitalData, but
        // leaves the hospital name and address unchanged.
        mBindView.setVisibility(GONE);
        mPeopleBindView.setVisibility(VISIBLE);
    }

    /**
     * 更新电子健康页面分数
     */
    public void bindHospitalData(HosuserInfoData data) {
        UserInfo info = UserManager.getInstance(getContext()).getUserInfo();

        // With a negative organisation id only the panels are switched, and nothing else happens:
        // no countdown, no score, no animation and no score request.
        if (info.getOrgnId() < 0) {// 未筛查、未绑定
            mBindView.setVisibility(GONE);
            mPeopleBindView.setVisibility(VISIBLE);
        } else {
            // Pregnant stage 2 fills the bound panel with the prenatal hospital name; every other
            // stage fills the other panel with the hospital name and address.
            if (info.getPregnantStage() == 2) {// 孕期
                mBindView.setVisibility(VISIBLE);
                mPeopleBindView.setVisibility(GONE);
                mHospitalText.setText(info.getPrehospiatalName());
            } else {
                mBindView.setVisibility(GONE);
                mPeopleBindView.setVisibility(VISIBLE);
                mPeopleHospitalText.setText(info.getHospiatalName());
                mHospitalAdd.setText(info.getOrgAddress());
            }
            // A date is used only if the data is non-null and its date string has at least 8
            // characters; the string is re-joined with "-" before the days from today are counted.
            if (data != null && !TextUtils.isEmpty(data.getPcCQJCyysj()) && data.getPcCQJCyysj().length() >= 8) {//判断data返回值是有可用性
                int days = DateUtils.getDaysFromToday(DateUtils.formatDateWithSeparator(data.getPcCQJCyysj(), "-"));
                // A positive count shows the countdown, so for example days = 3 puts "3" in
                // mDayText.
                if (days > 0) {//高于当天的
                    mCheckLayout.setVisibility(VISIBLE);
                    mStatusText.setVisibility(GONE);
                    mTodayLayout.setVisibility(GONE);
                    mNextCheckText.setVisibility(VISIBLE);
                    mDayText.setText("" + days);
                } else if (days == 0) {//当天的
                    mCheckLayout.setVisibility(GONE);
                    mTodayLayout.setVisibility(VISIBLE);
                    mStatusText.setVisibility(GONE);
                    mNextCheckText.setVisibility(GONE);
                    String temp = data.getPcCQJCyysj();
                    // Longer values are cut to their first 10 characters before they are shown.
                    if (temp.length() > 10) {
                        temp = temp.substring(0, 10);
                    }
                    mTodayText.setText(temp);
                } else {//低于当天的
                    // A past date hides both the countdown and the today panel, greys the circle
                    // and shows the time-over text.
                    mCheckLayout.setVisibility(GONE);
                    mTodayLayout.setVisibility(GONE);
                    mNextCheckText.setVisibility(VISIBLE);
                    mStatusText.setVisibility(VISIBLE);
                    mHomeCircleView.setProgressColor(getResources().getColor(R.color.colorLightGray));
                    mStatusText.setText(getResources().getString(R.string.home_service_bind_time_over));
                }
            } else {//data无可用日期
                // When there is no usable date, the status shows the default text and the circle
                // is greyed out.
                mStatusText.setVisibility(VISIBLE);
                mNextCheckText.setVisibility(VISIBLE);
                mCheckLayout.setVisibility(GONE);
                mTodayLayout.setVisibility(GONE);
                mStatusText.setText(getContext().getString(R.string.common_default));
                mHomeCircleView.setProgressColor(getResources().getColor(R.color.colorLightGray));
            }
            // 孕妇转诊
            if (data != null && !TextUtils.isEmpty(data.getReferral())) {
                mZhuangzhenText.setText(data.getReferral());
            } else {
                mZhuangzhenText.setText(getContext().getString(R.string.common_default));
            }
            //得分
            if (data != null && !TextUtils.isEmpty(data.getPcCQJCgwpf())) {
                // Set only when the data has a non-empty score, so a score from an earlier call
                // stays if the new data has none.
                score = data.getPcCQJCgwpf();
                mScoreText.setText(data.getPcCQJCgwpf());
            } else {
                mScoreText.setText(getContext().getString(R.string.common_default));
            }

            // The Handler uses the calling thread's looper and fills the circle to 100 one second
            // later; each call to this method posts another run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHomeCircleView.setAnimationProgress(100);
                }
            }, 1000);

            //检验完数据后请求得分
            presenter.requestScore(getContext());
        }
    }

    @OnClick(R.id.home_service_bind_layout_unbind)
    public void gotoBindAction() {
        // When the binding flag is 1, goHospital is called next and logs the same event again.
        MobclickAgent.onEvent(getContext(),"ACTION_HOSPITAL");
        // Binding flag 1 goes straight to the hospital screen; any other value goes to the
        // listener, if one is set.
        if (1 == UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            goHospital();
        } else if (listener != null) {
            listener.onAction();
        }
    }

    @OnClick(R.id.ll_home_bind_hos_people)
    public void go2Hospital() {
        MobclickAgent.onEvent(getContext(),"ACTION_HOSPITAL");
        // Same checks and navigation as goHospital, but attached to the non-pregnancy panel.
        if (1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            Toast.makeText(getContext(), "请先绑定", Toast.LENGTH_SHORT).show();
        } else {
            // Stage 4 users with a binding get no navigation and no message.
            if (UserManager.getInstance(getContext()).getUserInfo().getPregnantStage() != 4) {
                Intent intent = HealthBookNavigator.myHospitalIntent(getContext());
                getContext().startActivity(intent);
            }
        }
    }

    @OnClick(R.id.home_service_bind_layout_bind)
    public void goHospital() {
        MobclickAgent.onEvent(getContext(),"ACTION_HOSPITAL");
        if (1 != UserManager.getInstance(getContext()).getUserInfo().getBinding()) {
            Toast.makeText(getContext(), "请先绑定", Toast.LENGTH_SHORT).show();
        } else {
            if (UserManager.getInstance(getContext()).getUserInfo().getPregnantStage() != 4) {
                Intent intent = HealthBookNavigator.myHospitalIntent(getContext());
                getContext().startActivity(intent);
            }
        }
    }

    @OnClick(R.id.home_service_bind_layout_score)
    public void gotoScoreDetailAction() {
        // 跳转到详情界面
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(score)) {
            return;
        }
        //屏蔽无锡医院的评分
        UserInfo info = UserManager.getInstance(getContext()).getUserInfo();
        // The name is matched with contains, so any hospital name with that text hides the score
        // details.
        if (!TextUtils.isEmpty(info.getHospiatalName()) && info.getHospiatalName().contains("无锡")) {
            return;
        }
        Intent intent = new Intent(getContext(), ScoreDetailActivity.class);
        // Sends the score string as the "score" extra; it is non-empty at this point because of
        // the check above.
        intent.putExtra("score", score);
        getContext().startActivity(intent);
    }


    /**
     * The presenter's message is taken as the score itself and overwrites any value from
     * bindHospitalData.
     */
    @Override
    public void showMessage(String msg) {
        score = msg;
    }
}
