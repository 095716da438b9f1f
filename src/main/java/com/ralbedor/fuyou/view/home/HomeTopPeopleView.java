/*
 * Shows the user's BMI and a matching one-line message, reading UserManager's cached user info on
 * each call. showBmiInfo and refreshBmiInfo pick the message by the same bands: below 18.5, from
 * 18.5 to 24.9, and above that. They differ only when BMI is null, where refreshBmiInfo writes
 * "--" instead of concatenating the value.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.widget.home.HomeCircleAdapter;
import com.ralbedor.fuyou.period.DayInfo;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeTopPeopleView extends LinearLayout {
    private List<DayInfo> periodList = new ArrayList<>();
    private HomeCircleAdapter circleAdapter;
    private MessageListener headerToTopListener;

    @BindView(R.id.home_topview_people_bmi)
    TextView mBmiText;
    @BindView(R.id.home_topview_people_text)
    TextView mDescText;

    public HomeTopPeopleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.home_topview_people, this);
        ButterKnife.bind(this, view);
    }

    /**
     * 设置bmi
     */
    public void showBmiInfo() {
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        mBmiText.setText(userInfo.getBmi() + "");
        // The comparisons unbox getBmi, so they have to sit inside the null check.
        if (userInfo.getBmi() != null) {
            if (userInfo.getBmi() < 18.5) {
                mDescText.setText("骨感非所求，健康最重要");
            } else if (userInfo.getBmi() >= 18.5 & userInfo.getBmi() <= 24.9) {
                mDescText.setText("身材棒棒哒，继续保持");
            } else {
                mDescText.setText("坚持锻炼，潜力股会让他们大跌眼镜");
            }
        } else {
            mDescText.setText("身材棒棒哒，继续保持");
        }
    }

    /**
     * 刷新BMI信息
     */
    public void refreshBmiInfo() {
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        if (userInfo.getBmi() != null) {
            mBmiText.setText(userInfo.getBmi() + "");
            if (userInfo.getBmi() < 18.5) {
                mDescText.setText("骨感非所求，健康最重要");
            } else if (userInfo.getBmi() >= 18.5 & userInfo.getBmi() <= 24.9) {
                mDescText.setText("身材棒棒哒，继续保持");
            } else {
                mDescText.setText("坚持锻炼，潜力股会让他们大跌眼镜");
            }
        } else {
            // A missing BMI shows "--" together with the middle-band message.
            mBmiText.setText("--");
            mDescText.setText("身材棒棒哒，继续保持");
        }
    }

    /**
     * 设置回到顶部监听
     *
     * @param headerToTopListener
     */
    public void setOnHomeHeaderToTopListener(MessageListener headerToTopListener) {
        this.headerToTopListener = headerToTopListener;
    }
}
