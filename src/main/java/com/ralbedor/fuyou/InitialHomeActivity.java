/*
 * Offers four state choices. Each is a layout that opens its own settings activity and then
 * finishes this one, so going back from the settings page does not return here. The from_home
 * extra decides whether the toolbar's up button and the back key work. Three of the settings pages
 * receive that flag inverted, under two different extra names, and the fourth receives no extra.
 */
package com.ralbedor.fuyou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.activity.settings.StateForAfPregnantActivity;
import com.ralbedor.fuyou.activity.settings.StateForInPregnantActivity;
import com.ralbedor.fuyou.activity.settings.StateForPeopleActivity;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * 选择当前状态：备孕、怀孕、已生育或大众，进入对应的设置页。
 * 注册或选城市之后打开时带 from_home=true（设置完成后打开首页）；从首页打开时设置完成后回到首页。
 */
public class InitialHomeActivity extends BaseToolBarActivity {

    /**
     * True only when the intent carried from_home=true; false when the extra was absent.
     */
    private boolean fromHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_home);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.set_state));
        fromHome = getIntent().getBooleanExtra("from_home", false);
        // 注册后的选择页不能返回注册页
        getActionBarHelper().setHomeEnabled(!fromHome);

        findViewById(R.id.initial_layout_be_pregnant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InitialHomeActivity.this, HomeBePregnantActivity.class);
                // The flag is passed on inverted: when this screen was opened with from_home=true,
                // the settings page gets false.
                intent.putExtra("from_home", !fromHome);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.initial_layout_in_pregnant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InitialHomeActivity.this, StateForInPregnantActivity.class);
                // This page receives the same inverted value under the name fromMainActivity.
                intent.putExtra("fromMainActivity", !fromHome);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.initial_layout_af_pregnant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InitialHomeActivity.this, StateForAfPregnantActivity.class);
                intent.putExtra("from_home", !fromHome);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.initial_layout_people).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flag is passed to this settings page.
                startActivity(new Intent(InitialHomeActivity.this, StateForPeopleActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With from_home=true the back key does nothing, so the user must pick a state; otherwise
        // back works as usual.
        if (!fromHome) {
            super.onBackPressed();
        }
    }
}
