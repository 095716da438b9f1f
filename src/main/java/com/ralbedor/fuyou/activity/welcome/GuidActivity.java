/*
 * Onboarding pager that shows five guide images with a dot indicator and shows the continue button
 * only on the last page. The button opens the welcome screen and finishes this activity, so
 * pressing back there does not return to the guide.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.BannerPagerAdapter;
import com.ralbedor.fuyou.widget.CircleIndicator;
import com.prirenia.basictools.BaseToolBarActivity;

import java.util.ArrayList;

public class GuidActivity extends BaseToolBarActivity {
    @BindView(R.id.guide_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.guide_indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.guide_button_goto)
    Button mGotoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        // guide page images
        final ArrayList<Integer> images = new ArrayList<>();
        // Drawable ids in display order; their count also sets the last-page index and the
        // offscreen page limit.
        images.add(R.drawable.guide_first);
        images.add(R.drawable.guide_second);
        images.add(R.drawable.guide_third);
        images.add(R.drawable.guide_forth);
        images.add(R.drawable.guide_fifth);

        // Hidden at start because the first page shown is not the last one.
        mGotoButton.setVisibility(View.GONE);
        BannerPagerAdapter mPagerAdapter = new BannerPagerAdapter(images);
        mViewPager.setAdapter(mPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With five images the button appears on position 4 and hides again if the user
                // swipes back.
                if (position == images.size()-1){
                    mGotoButton.setVisibility(View.VISIBLE);
                }else{
                    mGotoButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mCircleIndicator.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Keeps all five pages alive, so swiping back and forth does not recreate them.
        mViewPager.setOffscreenPageLimit(images.size());
    }

    @OnClick(R.id.guide_button_goto)
    public void gotoNext(){
        // Finishing after starting the welcome screen removes the guide from the back stack.
        final Intent intent = new Intent(this, FWelcomeActivity.class);
        startActivity(intent);
        finish();
    }
}
