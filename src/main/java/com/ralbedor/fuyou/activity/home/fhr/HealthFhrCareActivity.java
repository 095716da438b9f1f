/*
 * Hosts the fetal heart monitor screen: a tab bar over a ViewPager whose three pages are the
 * measuring view, a trend view and a list view. All three pages are built once in onCreate, and
 * the screen is kept on while the activity is shown. refreshList lets other code reload the list
 * page. onActivityResult handles request code 1, the answer to a Bluetooth enable request, and
 * closes the screen when the user refuses.
 */
package com.ralbedor.fuyou.activity.home.fhr;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.ViewPagerTitleAdapter;
import com.ralbedor.fuyou.view.home.CareListView;
import com.ralbedor.fuyou.view.home.CareTrendView;
import com.prirenia.basictools.BaseToolBarActivity;

import java.util.ArrayList;

public class HealthFhrCareActivity extends BaseToolBarActivity{

 
    @BindView(R.id.health_check_care_tab)
    TabLayout mTabLayout;
    @BindView(R.id.health_check_care_viewpager)
    ViewPager mViewPager;

    private CareFhrMeasure  measureView ;
    private CareTrendView trendView ;
    private CareListView listView ;

    private BluetoothAdapter bluetoothAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_care);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar,R.id.toolbar_title,"胎心仪");

        //------------ set tabs
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("测量");
        tabTitles.add("趋势");
        tabTitles.add("列表");

        // Fixed mode gives the three tabs equal width instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(2)));

        ArrayList<View> viewData = new ArrayList<>();
        // The order in viewData sets the page order, so index 0 (measure) lines up with the first
        // tab title.
        measureView  = new CareFhrMeasure(this,4);
        trendView = new CareTrendView(this,4);
        listView  = new  CareListView(this,4);
        viewData.add(measureView);
        viewData.add(trendView);
        viewData.add(listView);

        ViewPagerTitleAdapter viewPagerAdapter = new ViewPagerTitleAdapter(viewData, tabTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With three pages, a limit of 3 means the pager never drops any of them, so the measuring
        // view keeps its state and its Bluetooth link while the other tabs are shown.
        mViewPager.setOffscreenPageLimit(3);

        //----------------------end
        getWindow().addFlags(WindowManager.LayoutParams.
                FLAG_KEEP_SCREEN_ON);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Delegates to the list page so other code can make it reload.
     */
    public void refreshList(){
        listView.loadDataDelayed();
    }

    @Override
    protected void onActivityResult( int requestCode,  int resultCode,
                                     Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled; a refusal ends the activity, since the screen cannot
        // measure without Bluetooth.
        if( requestCode == 1 )
        {
            if( resultCode == RESULT_OK )
            {
                Toast.makeText(this, "蓝牙已经开启", Toast.LENGTH_SHORT).show();
            }
            else if( resultCode == RESULT_CANCELED )
            {
                Toast.makeText(this, "不允许蓝牙开启", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
