/*
 * Welcome screen offering login and registration, each opening its own activity while this one
 * stays underneath. It finishes itself when a "main_activity_show" broadcast arrives. The receiver
 * is registered in onCreate and released in onDestroy, so its lifetime matches the activity.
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

public class FWelcomeActivity extends BaseActivity {
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check ensures that only this broadcast finishes the screen.
            if ("main_activity_show".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fwelcome);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("main_activity_show");
        registerReceiver(mFinishReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver holds this activity, so it has to
        // be unregistered here.
        unregisterReceiver(mFinishReceiver);
    }

    @OnClick(R.id.welcome_button_login)
    public void loginAction() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.welcome_button_register)
    public void registerAction() {
        // Does not finish this screen, so returning from registration comes back here.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}
