/*
 * Offers three actions whose taps all go through one onClick that switches on the view id. Change
 * password and about each open their screen; log out clears the user through UserManager and
 * restarts the task at the welcome screen.
 */
package com.ralbedor.fuyou.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;
import com.ralbedor.fuyou.AboutActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.welcome.PasswordEditActivity;
import com.ralbedor.fuyou.activity.welcome.WelcomeActivity;

/**
 * Settings, opened from the Me tab: change password, about (version check) and log out.
 * Logging out clears the saved user and returns to the welcome screen.
 */
public class SettingsActivity extends BaseToolBarActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.person_settings));
        findViewById(R.id.settings_password).setOnClickListener(this);
        findViewById(R.id.settings_about).setOnClickListener(this);
        findViewById(R.id.settings_logout).setOnClickListener(this);
        // Decided once at creation: with no logged-in user the log-out row is hidden.
        findViewById(R.id.settings_logout).setVisibility(
                UserManager.getInstance(this).isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settings_password:
                startActivity(new Intent(this, PasswordEditActivity.class));
                break;
            case R.id.settings_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.settings_logout:
                // Cleared before the welcome screen starts, so that screen already sees a
                // logged-out user.
                UserManager.getInstance(this).logout(this);
                Intent intent = new Intent(this, WelcomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity of the task, so Back from the
                // welcome screen cannot return into logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
