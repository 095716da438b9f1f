/*
 * Top bar of the home screen that mirrors HomeTopAfBarView without the day arrows or their
 * listener. It inflates its layout into itself, binds views, and switches between logged-in and
 * logged-out sub-layouts based on UserManager's state. Callers set the date label, light the news
 * icon's point and refresh the login state, and the news, profile and app-switch icons open their
 * screens or a dropdown popup.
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

public class HomeTopBeBarView extends LinearLayout {

    @BindView(R.id.home_topview_before_bar_layout_unlogin)
    View mUnLoginView;
    @BindView(R.id.home_topview_before_bar_layout_login)
    View mLoginView;
    @BindView(R.id.home_topview_before_bar_text_date)
    TextView mDateText;
    @BindView(R.id.iv_change_app)
    ImageView mChangeView;
    /**
     * Built on the first app-switch tap and kept for reuse.
     */
    PopupWindow changeAppPopup;

    public HomeTopBeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view attaches the children directly, which the bind on the next line
        // needs in order to find them.
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview_before_bar, this);
        ButterKnife.bind(this, view);
    }

    public void onLoginChanged(LocationView.OnLocationClickListener listener) {
        UserManager manager = UserManager.getInstance(getContext());
        // Exactly one sub-layout ends up visible: unlogin when logged out, login otherwise.
        if (!manager.isLoggedIn()) {
            mUnLoginView.setVisibility(VISIBLE);
            mLoginView.setVisibility(GONE);
        } else {
            mUnLoginView.setVisibility(GONE);
            mLoginView.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.home_topview_before_bar_image_complete)
    public void showCompleteAction() {
        Intent intent = new Intent(getContext(), MyInfoActivity.class);
        getContext().startActivity(intent);
    }

    @BindView(R.id.home_topview_before_bar_image_news)
    NewIconView mNewIconView;

    public void refreshNewsIcon() {
        mNewIconView.showPoint();
    }

    public void setDateText(String text) {
        mDateText.setText(text);
    }

    public void refreshLoginState() {
        UserManager manager = UserManager.getInstance(getContext());
        // Same visibility rule as onLoginChanged.
        if (!manager.isLoggedIn()) {
            mUnLoginView.setVisibility(VISIBLE);
            mLoginView.setVisibility(GONE);
        } else {
            mUnLoginView.setVisibility(GONE);
            mLoginView.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.home_topview_before_bar_image_news)
    public void openNewsAction() {
        // The news icon handles its own tap before the news screen is started.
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
            // Focusable, so an outside tap or the back key dismisses the popup.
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
        // Each tap shows the same popup just below the anchor.
        changeAppPopup.showAsDropDown(anchor);
    }
}
