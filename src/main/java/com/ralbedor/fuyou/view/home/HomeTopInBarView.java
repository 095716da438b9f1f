/*
 * Home navigation bar that shows either a logged-out or a logged-in layout, chosen from
 * UserManager's login flag. Its buttons open the profile screen, open the news screen after
 * notifying the news icon, and show a popup whose single tap target calls
 * App.openDownloadOrLaunch. The popup is built on first use and reused afterwards. setDateText and
 * refreshNewIcon let the host update the week text and the news icon's point.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.NewsActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.person.MyInfoActivity;
import com.prirenia.basictools.shared.UserManager;

/**
 * 首页导航bar
 *
 */
public class HomeTopInBarView extends LinearLayout {

    @BindView(R.id.home_topview_middle_bar_layout_unlogin)
    View mUnLoginView;		//未登录状态view
    @BindView(R.id.home_topview_middle_bar_layout_login)
    View mLoginView;		//登录状态View
    @BindView(R.id.home_topview_middle_bar_text_week)
    TextView mWeekText;		//周
    @BindView(R.id.home_topview_middle_bar_image_news)
    NewIconView mNewIconView;	//头条
    @BindView(R.id.iv_change_app)
    ImageView mChangeView;
    /**
     * Null until the first tap on the switch icon, then kept and shown again on later taps.
     */
    PopupWindow changePopup;

    public HomeTopInBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_topview_middle_bar, this);
        ButterKnife.bind(this);
    }

    /**
     * 根据登录状态显示登录或未登录布局
     */
    public void onLoginStateChanged(LocationView.OnLocationClickListener clickListener) {
        if (!UserManager.getInstance(getContext()).isLoggedIn()) {
            mUnLoginView.setVisibility(View.VISIBLE);
            mLoginView.setVisibility(View.GONE);
        } else {
            mUnLoginView.setVisibility(View.GONE);
            mLoginView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.home_topview_middle_bar_image_complete)
    public void showCompleteAction() {
        Intent it = new Intent(getContext(), MyInfoActivity.class);
        getContext().startActivity(it);
    }

    public void refreshNewIcon() {
        mNewIconView.showPoint();
    }

    /**
     * Applies the same toggle as onLoginStateChanged, but takes no parameter.
     */
    public void refreshLoginState() {
        if (!UserManager.getInstance(getContext()).isLoggedIn()) {
            mUnLoginView.setVisibility(View.VISIBLE);
            mLoginView.setVisibility(View.GONE);
        } else {
            mUnLoginView.setVisibility(View.GONE);
            mLoginView.setVisibility(View.VISIBLE);
        }
    }

    public void setDateText(String dateText) {
        mWeekText.setText(dateText);
    }

    @OnClick(R.id.home_topview_middle_bar_image_news)
    public void openNewsAction() {
        // The icon is told of the click before the news screen starts.
        mNewIconView.onClick();

        Intent it = new Intent(getContext(), NewsActivity.class);
        getContext().startActivity(it);
    }

    @OnClick(R.id.iv_change_app)
    public void changeApp() {
        showChangeAppPopup(mChangeView);
    }


    private void showChangeAppPopup(View anchor) {
        if (changePopup == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_home_changeapp, null);
            // Sized to its content and focusable (the last argument), so the popup takes focus
            // while shown.
            changePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            changePopup.setContentView(view);
            LinearLayout llAll = (LinearLayout) view.findViewById(R.id.ll_all);
            llAll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    App.openDownloadOrLaunch(getContext());
                }
            });
        }
        // Shown under the anchor on every tap, whether the popup is new or reused.
        changePopup.showAsDropDown(anchor);
    }
}
