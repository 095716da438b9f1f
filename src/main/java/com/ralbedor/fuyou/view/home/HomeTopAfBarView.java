/*
 * Top bar of the post-birth home screen: it inflates its layout into itself, binds the child
 * views, and turns taps into actions. The login state from UserManager decides which of two
 * sub-layouts is shown. The left and right arrows are passed on to a WebEventListener as
 * previous-day and next-day requests. The date label changes only when a caller uses setDateText,
 * while the news, profile and app-switch icons open their own screens or a dropdown popup.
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
import com.ralbedor.fuyou.listener.WebEventListener;
import com.ralbedor.fuyou.activity.person.MyInfoActivity;
import com.prirenia.basictools.shared.UserManager;

/**
 * 产后首页menu
 */
public class HomeTopAfBarView extends LinearLayout {

    /**
     * Set through setOnHomeTopToHeaderListener; while it is null, taps on the day arrows do
     * nothing.
     */
    private WebEventListener listener;
    @BindView(R.id.home_topview_after_bar_layout_unlogin)
    View mUnLoginView;
    @BindView(R.id.home_topview_after_bar_layout_login)
    View mLoginView;
    @BindView(R.id.home_topview_after_bar_text_date)
    TextView mDateText;
    @BindView(R.id.home_topview_after_bar_image_left)
    ImageView mLeftImage;
    @BindView(R.id.home_topview_after_bar_image_right)
    ImageView mRightImage;
    @BindView(R.id.iv_change_app)
    ImageView mChangeView;
    /**
     * Created on the first tap of the app-switch icon and reused for every later tap.
     */
    PopupWindow changeAppPopup;

    public HomeTopAfBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children directly, so the bind on
        // the next line can find them.
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview_after_bar, this);
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.home_topview_after_bar_image_news)
    NewIconView mNewIconView;

    public void setOnHomeTopToHeaderListener(WebEventListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.home_topview_after_bar_image_complete)
    public void showCompleteAction() {
        Intent intent = new Intent(getContext(), MyInfoActivity.class);
        getContext().startActivity(intent);
    }

    public void onLoginChanged(LocationView.OnLocationClickListener listener) {
        UserManager manager = UserManager.getInstance(getContext());
        // Exactly one of the two sub-layouts ends up visible: logged out shows the unlogin layout
        // and hides the login one, logged in does the reverse.
        if (!manager.isLoggedIn()) {
            mUnLoginView.setVisibility(VISIBLE);
            mLoginView.setVisibility(GONE);
        } else {
            mUnLoginView.setVisibility(GONE);
            mLoginView.setVisibility(VISIBLE);
        }
    }

    public void refreshLoginState() {
        UserManager manager = UserManager.getInstance(getContext());
        // Applies the same visibility rule as onLoginChanged.
        if (!manager.isLoggedIn()) {
            mUnLoginView.setVisibility(VISIBLE);
            mLoginView.setVisibility(GONE);
        } else {
            mUnLoginView.setVisibility(GONE);
            mLoginView.setVisibility(VISIBLE);
        }
    }


    public void refreshNewsIcon() {
        mNewIconView.showPoint();
    }

    public void setDateText(String text) {
        mDateText.setText(text);
    }

    @OnClick(R.id.home_topview_after_bar_image_left)
    public void leftDayAction() {
        if (listener != null) {
            listener.onPreviousDay();
        }
    }

    @OnClick(R.id.home_topview_after_bar_image_right)
    public void rightDatAction() {
        if (listener != null) {
            listener.onNextDay();
        }
    }

    @OnClick(R.id.home_topview_after_bar_image_news)
    public void openNewsAction() {
        // The icon handles its own tap first, then the news screen is started from this view's
        // context.
        mNewIconView.onClick();
        Intent intent = new Intent(getContext(), NewsActivity.class);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.iv_change_app)
    public void changeApp() {
        showChangeAppPopup(mChangeView);
    }

    private void showChangeAppPopup(View anchor) {
        if (changeAppPopup==null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_home_changeapp, null);
            // A focusable popup takes focus, so a tap outside it or the back key dismisses it.
            changeAppPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            changeAppPopup.setContentView(view);

            LinearLayout ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
            ll_all.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the popup row hands off to App.openDownloadOrLaunch.
                    App.openDownloadOrLaunch(getContext());
                }
            });
        }
        // Shown just below the anchor each time, whether it was just built or is being reused.
        changeAppPopup.showAsDropDown(anchor);
    }
}
