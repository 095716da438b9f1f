/*
 * Hosts five header bars in one layout and shows exactly one of them, chosen by the pregnant stage
 * in the current user info. Stages 1, 2, 3 and 4 each map to their own bar, and any other value
 * falls back to the unbind bar. setListeners hands the web and location listeners to the bars and
 * then picks the visible bar. refresh later re-reads the stage, switches bars and asks the visible
 * bar to refresh its state. setDate and updateNewIcon act on whichever bars are present or visible
 * at the time of the call.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.WebEventListener;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;

public class HomeTopView extends RelativeLayout{

    @BindView(R.id.home_topview_bar_people) HomeTopPeBarView mHomeTopPeView;
    @BindView(R.id.home_topview_bar_before) HomeTopBeBarView mHomeTopBeView;
    @BindView(R.id.home_topview_bar_middle) HomeTopInBarView mHomeTopInView;
    @BindView(R.id.home_topview_bar_after) HomeTopAfBarView mHomeTopAfView;
    @BindView(R.id.home_topview_bar_unbind) HomeTopUnBarView mUnbindView;

    public HomeTopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's children directly to this view,
        // and that is the view that gets bound.
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview, this);
        // Binding fills the five bar fields; after an unbind they are null, a case updateNewIcon
        // checks for.
        ButterKnife.bind(this, view);
    }

    /**
     * 初始化布局
     */
    public void setListeners (WebEventListener webEventListener, LocationView.OnLocationClickListener locationClickListener){
        mHomeTopAfView.setOnHomeTopToHeaderListener(webEventListener);
        mHomeTopBeView.onLoginChanged(locationClickListener);
        mHomeTopPeView.setStatusListener(locationClickListener, webEventListener);
        mHomeTopInView.onLoginStateChanged(locationClickListener);
        mHomeTopAfView.onLoginChanged(locationClickListener);
        mUnbindView.setStatusListener(locationClickListener, webEventListener);
        // Every bar gets its listeners before one of them is made visible.
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        // For example, a stored stage of 0 or 5 reaches the else branch and shows the unbind bar.
        int stage = userInfo.getPregnantStage();
        if (stage == 1){
            showBeforeStage();
        } else if (stage == 2) {
            showMiddleStage();
        } else if (stage == 3) {
            showAfterStage();
        } else if (stage == 4) {
            showPeopleStage();
        } else {
            showUnbindStage();
        }
    }

    /**
     * 重置
     */
    public void updateNewIcon(){
        // Each bar is checked on its own; the people bar gets no new-icon refresh here.
        if (mHomeTopBeView != null)
            mHomeTopBeView.refreshNewsIcon();

        if (mHomeTopInView != null)
            mHomeTopInView.refreshNewIcon();

        if (mHomeTopAfView != null)
            mHomeTopAfView.refreshNewsIcon();

        if (mUnbindView != null)
            mUnbindView.refreshNews();
    }

    /**
     * 刷新状态
     */
    public void refresh(){
        // Unlike setListeners, this also refreshes the bar just shown. The before, middle and
        // after bars refresh their login state, and the people and unbind bars refresh their bind
        // reminder.
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        int stage = userInfo.getPregnantStage();
        if (stage == 1){
            showBeforeStage();
            mHomeTopBeView.refreshLoginState();
        } else if (stage == 2) {
            showMiddleStage();
            mHomeTopInView.refreshLoginState();
        } else if (stage == 3) {
            showAfterStage();
            mHomeTopAfView.refreshLoginState();
        } else if (stage == 4) {
            showPeopleStage();
            mHomeTopPeView.refreshBindRemind();
        } else {
            showUnbindStage();
            mUnbindView.refreshBindRemind();
        }
    }
    /**
     * 刷新状态Unbind
     *
     */
    public void onGuideComplete(){
        // Only the unbind bar is touched, whether or not it is currently visible.
        mUnbindView.showCompleteIcon();
    }

    /**
     * The status is ignored, so the call has no effect.
     */
    public void setUnreadMessage(String status){
        // 暂不处理
    }

    public void setDate(String dt){
        // Only the first visible bar among before, middle and after receives the date. While the
        // people or unbind bar is showing, the date is dropped.
        if (mHomeTopBeView.getVisibility() == VISIBLE){
            mHomeTopBeView.setDateText(dt);
        } else if (mHomeTopInView.getVisibility() == VISIBLE){
            mHomeTopInView.setDateText(dt);
        } else if (mHomeTopAfView.getVisibility() == VISIBLE){
            mHomeTopAfView.setDateText(dt);
        }
    }

    /**
     * Each show method sets one bar VISIBLE and the other four GONE, so exactly one bar takes
     * space in the layout.
     */
    private void showUnbindStage(){
        mUnbindView.setVisibility(VISIBLE);
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopPeView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(GONE);
    }

    private void showBeforeStage(){
        mHomeTopBeView.setVisibility(VISIBLE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(GONE);
        mUnbindView.setVisibility(GONE);
        mHomeTopPeView.setVisibility(GONE);
    }

    private void showMiddleStage(){
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(VISIBLE);
        mHomeTopAfView.setVisibility(GONE);
        mUnbindView.setVisibility(GONE);
        mHomeTopPeView.setVisibility(GONE);
    }

    private void showAfterStage(){
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(VISIBLE);
        mUnbindView.setVisibility(GONE);
        mHomeTopPeView.setVisibility(GONE);
    }

    private void showPeopleStage(){
        mHomeTopPeView.setVisibility(VISIBLE);
        mHomeTopBeView.setVisibility(GONE);
        mHomeTopInView.setVisibility(GONE);
        mHomeTopAfView.setVisibility(GONE);
        mUnbindView.setVisibility(GONE);
    }


}
