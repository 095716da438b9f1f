package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.ViewPagerTitleAdapter;
import com.ralbedor.fuyou.view.home.CareListView;
import com.ralbedor.fuyou.view.home.CareMeasure;
import com.ralbedor.fuyou.view.home.CareTrendView;
import com.prirenia.basictools.BaseToolBarActivity;

import java.util.ArrayList;

/**
 * Desc:健康监测。Measure, trend and list pages of one device, chosen by the extra "type":
 * 1 blood pressure meter, 2 weight scale, 3 wristband (the fetal heart monitor, 4, has its own
 * screen, HealthFhrCareActivity).
 */
public class HealthCheckCareActivity extends BaseToolBarActivity {

    @BindView(R.id.health_check_care_tab)
    TabLayout mTabLayout;
    @BindView(R.id.health_check_care_viewpager)
    ViewPager mViewPager;

    private CareMeasure measureView;
    private CareTrendView trendView;
    private CareListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_care);
        ButterKnife.bind(this);

        // A missing extra means 1. Values other than 2 and 3 get the blood pressure title but
        // reach the pages unchanged.
        int type = getIntent().getIntExtra("type", 1);
        String title;
        if (type == 2) {
            title = "体重";
        } else if (type == 3) {
            title = "手环";
        } else {
            title = "血压";
        }
        setToolbarText(R.id.toolbar, R.id.toolbar_title, title);

        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("测量");
        tabTitles.add("趋势");
        tabTitles.add("列表");

        // Fixed mode shows all three tabs at once instead of in a scrolling strip.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String tabTitle : tabTitles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle));
        }

        // The page order must match the tab titles above.
        ArrayList<View> viewData = new ArrayList<>();
        // All three pages receive the same type.
        measureView = new CareMeasure(this, type);
        trendView = new CareTrendView(this, type);
        listView = new CareListView(this, type);
        viewData.add(measureView);
        viewData.add(trendView);
        viewData.add(listView);

        ViewPagerTitleAdapter viewPagerAdapter = new ViewPagerTitleAdapter(viewData, tabTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps all pages alive, so the measuring page and its Bluetooth link survive tab changes.
        mViewPager.setOffscreenPageLimit(3);

        // Keeps the display on while this activity is in front, on every tab.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Asks the list page to reload. loadDataDelayed is the only effect here.
     */
    public void refreshList() {
        listView.loadDataDelayed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the Bluetooth-enable request; the screen can't measure without it.
        if (requestCode == 1) {
            // Any other result code leaves the screen open with no message.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "蓝牙已经开启", Toast.LENGTH_SHORT).show();
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, "不允许蓝牙开启", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
