/*
 * Service page header that shows one of three panels by user state: not logged in, logged in
 * without a medical link, or linked with hospital details from UserManager. refreshView reads
 * UserManager on every run, so callers use refresh after login or binding changes to redraw it.
 * The constructor binds the views before the first refreshView, which depends on them.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HosuserInfoData;
import com.prirenia.basictools.mvp.model.UserInfo;

public class ServerHeadView extends LinearLayout {

    @BindView(R.id.server_unlogin)
    View mUnLoginView;

    @BindView(R.id.server_bind)
    View mUnBindView;

    @BindView(R.id.server_hospital)
    View mHospitalView;

    @BindView(R.id.server_hospital_message_text_org)
    TextView mServerOrgText;

    @BindView(R.id.server_hospital_message_text_checktime)
    TextView mCheckTimeText;

    @BindView(R.id.server_hospital_message_text_status)
    TextView mStatusText;

    @BindView(R.id.server_hospital_message_text_score)
    TextView mHighScoreText;

    public ServerHeadView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.server_header, this);
        // Binding has to happen before refreshView below, or every panel field would be null.
        ButterKnife.bind(this);

        refreshView();
    }

    public void refreshView(){
        // Fetched before the login check but dereferenced only in the logged-in branches.
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();

        // Each branch shows exactly one panel and hides the other two.
        if(!UserManager.getInstance(getContext()).isLoggedIn()){
            mUnLoginView.setVisibility(VISIBLE);
            mUnBindView.setVisibility(GONE);
            mHospitalView.setVisibility(GONE);
        } else if(TextUtils.isEmpty(userInfo.getMedicalUrl())){
            mUnLoginView.setVisibility(GONE);
            mUnBindView.setVisibility(VISIBLE);
            mHospitalView.setVisibility(GONE);
        }else{
            mUnLoginView.setVisibility(GONE);
            mUnBindView.setVisibility(GONE);
            mHospitalView.setVisibility(VISIBLE);

            // The hospital info is assumed to be present whenever the medical URL is set; a null
            // here would throw on the next line.
            HosuserInfoData hosuserInfoData = UserManager.getInstance(getContext()).getHosUserInfo();

            // A null field value leaves the matching TextView empty.
            mServerOrgText.setText(hosuserInfoData.getPcCQJCjcdw());
            mCheckTimeText.setText(hosuserInfoData.getPcCQJCyysj());
            mStatusText.setText(hosuserInfoData.getReferral());
            mHighScoreText.setText(hosuserInfoData.getPcCQJCgwpf());
        }
    }

    /**
     * Alias for refreshView, re-reading the user state and re-choosing the visible panel.
     */
    public void refresh() {
        refreshView();
    }

}
