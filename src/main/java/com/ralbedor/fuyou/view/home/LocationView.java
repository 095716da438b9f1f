/*
 * Shows the user's city name in a small clickable bar and keeps it current through broadcasts with
 * the action update_user_location. The receiver is registered with the constructing context as
 * soon as the view is created. The owner therefore has to call unregisterLocationReceiver exactly
 * once, because Android throws if a receiver is unregistered twice or was never registered.
 * Tapping the bar starts OrgOpenActivity with the boolean extra from_main set to true.
 */
package com.ralbedor.fuyou.view.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.welcome.OrgOpenActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.utils.ActivityUtils;

public class LocationView extends LinearLayout implements View.OnClickListener{

    @BindView(R.id.location_text) TextView mCityText;
    private OnLocationClickListener listener;

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_location, this);
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);

        // An empty city name leaves whatever text the layout provides.
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        if (!ActivityUtils.isEmpty(userInfo.getCityName()))
            mCityText.setText(userInfo.getCityName());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_user_location");
        // The receiver is already non-null here, because field initializers run right after the
        // super call and before the rest of this constructor.
        context.registerReceiver(receiver, intentFilter);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrgOpenActivity.class);
                intent.putExtra("from_main", true);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Uses the same empty-name guard as the constructor, so a blank stored name never clears the
     * text on screen.
     */
    public void refreshCityName(){
        UserInfo userInfo = UserManager.getInstance(getContext()).getUserInfo();
        if (!ActivityUtils.isEmpty(userInfo.getCityName()))
            mCityText.setText(userInfo.getCityName());
    }
    @Override
    public void onClick(View view) {
        // With no listener set, the click does nothing.
        if (listener != null)
            listener.onLocationClick();
    }

    /**
     * 取消广播
     */
    public void unregisterLocationReceiver(){
        // Uses getContext, which must be the same context the constructor registered with.
        getContext().unregisterReceiver(receiver);
    }

    /**
     * 接收广播，刷新定位
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike refreshCityName, this sets the name even when it is empty, so a blank stored
            // name clears the text.
            if (intent.getAction().equals("update_user_location")){
                String cityName = UserManager.getInstance(getContext()).getUserInfo().getCityName();
                mCityText.setText(cityName);
            }
        }
    };

    /**
     * 设置定位点击监听
     */
    public void setOnLoactionListener (OnLocationClickListener listener){
        this.listener = listener;
    }

    public interface OnLocationClickListener {
        /**
         * 点击定位
         */
        void onLocationClick();
    }
}
