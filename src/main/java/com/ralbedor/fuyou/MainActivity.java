package com.ralbedor.fuyou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.SerializableMap;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.ralbedor.fuyou.fragment.TabFragmentFactory;

/**
 * Main screen: hosts the four tabs of TabFragmentFactory (home, knowledge, health mall, me).
 * It is re-entered with CLEAR_TOP | SINGLE_TOP, so a new intent goes through onNewIntent.
 * Being shown closes the welcome and login screens (broadcast "main_activity_show").
 */
public class MainActivity extends BaseToolBarActivity {

    private static final int TAB_COUNT = 4;
    private static final int TAB_SHOP = 2;

    private TabLayout tabLayout;
    private View guideView;
    /**
     * Starts at -1 so the first showFragment(0) is not skipped as a reselection.
     */
    private int currentTab = -1;

    /**
     * "goto_health_care_item" (home shortcut, ads, links) switches to the health mall tab.
     */
    private BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("goto_health_care_item".equals(intent.getAction())) {
                selectTab(TAB_SHOP);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabLayout = (TabLayout) findViewById(R.id.main_tab_layout);
        String[] titles = getResources().getStringArray(R.array.main_tab_titles);
        for (int i = 0; i < TAB_COUNT; i++) {
            // Tabs are added unselected and before the listener exists, so nothing is shown until
            // selectTab(0). The title array needs at least TAB_COUNT entries.
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Runs after the listener is attached, so selecting the home tab also shows its fragment.
        selectTab(0);

        IntentFilter filter = new IntentFilter();
        filter.addAction("goto_health_care_item");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(tabReceiver, filter);

        // First run: the guide covers the screen until it is tapped; the home tab waits for
        // "guide_show_over" before it attaches its top view listeners.
        guideView = findViewById(R.id.main_guide);
        // The flag is saved only when the guide is tapped; leaving without a tap shows it again on
        // the next start.
        if (!SpUtils.getBoolean(this, "guide_showed", false)) {
            guideView.setVisibility(View.VISIBLE);
            guideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideView.setVisibility(View.GONE);
                    SpUtils.put(MainActivity.this, "guide_showed", true);
                    sendBroadcast(new Intent("guide_show_over"));
                }
            });
        }

        // Sent on every entry, including onNewIntent, so welcome and login close whichever way
        // this screen is reached.
        sendBroadcast(new Intent("main_activity_show"));
        handlePushMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent instead of the first one.
        setIntent(intent);
        sendBroadcast(new Intent("main_activity_show"));
        handlePushMessage(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(tabReceiver);
    }

    /**
     * The tabs ask for permissions through the permission screen, started from this screen: its
     * answer goes on to the shown tab (a tab's own requests reach it through super).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment shown = getSupportFragmentManager().findFragmentByTag("tab" + currentTab);
        // The support library packs a fragment's own request index into the upper 16 bits and
        // super delivers those. Only codes with zero upper bits are forwarded: 5 >> 16 = 0 goes to
        // the tab, while (1 << 16) | 5 = 65541 gives 1 and is left to super.
        if ((requestCode >> 16) == 0 && shown != null) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void selectTab(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // select() on an already selected tab fires only onTabReselected, which does nothing, so
        // the fragment is shown directly. position must be 0 to 3, or getTabAt returns null.
        if (tab.isSelected()) {
            showFragment(position);
        } else {
            tab.select();
        }
    }

    /**
     * Tab fragments are process singletons: each is added once under its position tag and then
     * shown or hidden.
     */
    private void showFragment(int position) {
        // Reselecting the current tab changes nothing.
        if (position == currentTab) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            Fragment added = fm.findFragmentByTag("tab" + i);
            if (added != null && i != position) {
                ft.hide(added);
            }
        }
        Fragment fragment = fm.findFragmentByTag("tab" + position);
        if (fragment == null) {
            fragment = TabFragmentFactory.getInstance(this).createFragment(position);
            // The factory's instance can already be added even when no fragment has this tag;
            // adding it again would throw, so it is only shown.
            if (fragment.isAdded()) {
                ft.show(fragment);
            } else {
                ft.add(R.id.main_container, fragment, "tab" + position);
            }
        } else {
            ft.show(fragment);
        }
        // selectTab can run from the broadcast after state is saved, where commit would throw;
        // losing this tab change is accepted.
        ft.commitAllowingStateLoss();
        currentTab = position;
    }

    /**
     * The push payload ("msg", put by the launch screen) carries the link to open.
     */
    private void handlePushMessage(Intent intent) {
        SerializableMap pushMessage = (SerializableMap) intent.getSerializableExtra("msg");
        // No payload or no map means there is nothing to route.
        if (pushMessage == null || pushMessage.getMap() == null) return;
        String url = pushMessage.getMap().get("url");
        if (!TextUtils.isEmpty(url)) {
            // The link is routed with empty params.
            LinkRouter.routeWithParams(this, url, "");
        }
    }
}
