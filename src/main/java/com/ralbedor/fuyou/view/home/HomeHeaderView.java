/*
 * Header that holds four stage-specific top views and shows at most one of them, based on the
 * user's pregnant stage: 1 before pregnancy, 2 pregnancy, 3 after birth, 4 the non-pregnancy
 * group; any other value hides all four. setListener gives the same listener to all four views and
 * runs each stage's first load. refreshStage reads the stage again and runs the refresh version of
 * each load. For stage 1 it opens HomeBePregnantActivity when the last period or cycle is missing.
 * The animation methods forward to the after-birth view whatever its visibility.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.prirenia.basictools.shared.UserManager;

/**
 * 首页头部动画底层
 */

public class HomeHeaderView extends LinearLayout {

    @BindView(R.id.home_topview_people)
    HomeTopPeopleView mHomeTopPeopleView;
    @BindView(R.id.home_topview_before)
    HomeTopBeView mHomeTopBeView;
    @BindView(R.id.home_topview_middle)
    HomeTopInView mHomeTopInView;
    @BindView(R.id.home_topview_after)
    HomeTopAfView mHomeTopAfView;

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // bind(target, source): the fields are resolved from the layout inflated into this view.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.home_header, this));
    }

    /**
     * Also does the first display and data load, so call it once after construction, before
     * refreshStage.
     */
    public void setListener(MessageListener listener) {
        mHomeTopPeopleView.setOnHomeHeaderToTopListener(listener);
        mHomeTopBeView.setOnHomeHeaderToTopListener(listener);
        mHomeTopInView.setOnHomeHeaderToTopListener(listener);
        mHomeTopAfView.setOnHomeHeaderToTopListener(listener);
        // The stage is read from the stored UserInfo each time, not cached in this view.
        int state = UserManager.getInstance(getContext()).getUserInfo().getPregnantStage();
        if (state == 1) {
            showBePregnantStage();
            mHomeTopBeView.refreshPeriod();
        } else if (state == 2) {
            showInPregnantStage();
            mHomeTopInView.loadUserInfo();
        } else if (state == 3) {
            showAfterStage();
            mHomeTopAfView.loadBabyInfo();
        } else if (state == 4) {
            showPeopleStage();
            mHomeTopPeopleView.showBmiInfo();
        } else {
            hideAllStages();
        }
    }

    /**
     * Forwarded even when the after-birth view is hidden.
     */
    public void startAfterAnimation() {
        mHomeTopAfView.startAfterAnimation();
    }

    public void stopAfterAnimation() {
        mHomeTopAfView.stopAfterAnimation();
    }

    /**
     * 刷新阶段
     */
    public void refreshStage() {
        int state = UserManager.getInstance(getContext()).getUserInfo().getPregnantStage();
        // All three values come from separate getUserInfo calls made one after another.
        String time = UserManager.getInstance(getContext()).getUserInfo().getLastPeriod();
        String cycle = UserManager.getInstance(getContext()).getUserInfo().getCycle();
        if (state == 1) {
            showBePregnantStage();
            //检查是否有时间，没有时间则弹出窗口
            if (TextUtils.isEmpty(time)|TextUtils.isEmpty(cycle)) {
                Intent intent = new Intent(getContext(), HomeBePregnantActivity.class);
                getContext().startActivity(intent);
            } else {
                // refreshPeriod runs only when both the last period and the cycle are present.
                mHomeTopBeView.refreshPeriod();
            }
        } else if (state == 2) {
            showInPregnantStage();
            mHomeTopInView.reloadUserInfo();
        } else if (state == 3) {
            showAfterStage();
            mHomeTopAfView.checkBabyInfo();
        }else if(state==4){
            showPeopleStage();
            mHomeTopPeopleView.refreshBmiInfo();
        }else {
            hideAllStages();
        }
    }


    /**
     * 显示非孕人群
     */
    private void showPeopleStage() {
        mHomeTopPeopleView.setVisibility(VISIBLE);
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(GONE);
    }

    /**
     * 显示孕前期
     */
    private void showBePregnantStage() {
        mHomeTopBeView.setVisibility(VISIBLE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(GONE);
        mHomeTopPeopleView.setVisibility(GONE);
    }


    /**
     * 显示孕期
     */
    private void showInPregnantStage() {
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(VISIBLE);
        mHomeTopAfView.setVisibility(GONE);
        mHomeTopPeopleView.setVisibility(GONE);
    }

    /**
     * 显示产后期
     */
    private void showAfterStage() {
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(VISIBLE);
        mHomeTopPeopleView.setVisibility(GONE);
    }

    /**
     * 全部隐藏
     */
    private void hideAllStages() {
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(GONE);
        mHomeTopPeopleView.setVisibility(GONE);
    }
}
