/*
 * Entry screen with two buttons: one opens LoginActivity and the other opens RegisterActivity. It
 * closes itself when a main_activity_show broadcast arrives, through a receiver registered in
 * onCreate and removed in onDestroy.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseActivity;

/**
 * 欢迎界面
 * 
 */
public class WelcomeActivity extends BaseActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("main_activity_show");
        registerReceiver(mainShowReceiver, filter);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mainShowReceiver);
    }
    
    @OnClick(R.id.welcome_button_login)
    public void loginAction() {
        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
        // No intent flags are set, so each tap adds a new LoginActivity above this screen.
        startActivity(intent);
    }
    
    @OnClick(R.id.welcome_button_register)
    public void registerAction() {
        Intent intent = new Intent(WelcomeActivity.this, RegisterActivity.class);
        startActivity(intent);
    }
    
    /**
     * Finishes on main_activity_show in the same way as RegisterActivity's receiver, so neither
     * screen stays behind the main screen.
     */
    private BroadcastReceiver mainShowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("main_activity_show".equals(intent.getAction())) {
                finish();
            }
        }
    };
}
