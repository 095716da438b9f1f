package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.NewsPagerAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.shared.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice list (home bar message icon, LinkRouter NoticeList): one NewsFragment page, which
 * loads the notices of the user's pregnancy stage.
 */
public class NewsActivity extends BaseToolBarActivity {

    @BindView(R.id.news_viewpager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "消息");

        // NewsPagerAdapter hands each page's entry to NewsFragment as the stage to load.
        List<String> stages = new ArrayList<>();
        // The user info must already be set, since it is read without a check. There is a single
        // page: the user's current stage.
        stages.add(String.valueOf(UserManager.getInstance(this).getUserInfo().getPregnantStage()));
        NewsPagerAdapter adapter = new NewsPagerAdapter(getSupportFragmentManager(), stages);
        mViewPager.setAdapter(adapter);
        // Index 0 is the only page.
        adapter.setSelectedIndex(0);
    }
}
