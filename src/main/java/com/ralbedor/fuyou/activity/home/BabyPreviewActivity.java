/*
 * Shows a record's photos in a swipeable GFViewPager opened at the "index" extra, with the
 * record's mood text. If the index is out of range, the screen stays empty.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.widget.GFViewPager;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.BabyPreviewAdapter;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.mvp.model.BabyGrowModule;

public class BabyPreviewActivity extends BaseActivity {
    @BindView(R.id.baby_prepiew_gfviewpager)
    GFViewPager mGFViewPager;

    @BindView(R.id.baby_prepiew_text)
    TextView mShowText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_preview);
        ButterKnife.bind(this);
        BabyGrowModule.BabyGrowData babyGrowData = (BabyGrowModule.BabyGrowData) getIntent().getSerializableExtra("baby_grow_data");
        // Defaults to -1 when the extra is missing, so the range check below rejects it.
        int index = getIntent().getIntExtra("index", -1);
        // Valid indexes run from 0 to size minus 1. With three files, an index of 3 returns early
        // and nothing is bound.
        if(index< 0 || index >= babyGrowData.getFiles().size()) {
            return;
        }
        mShowText.setText(babyGrowData.getMood());
        BabyPreviewAdapter adapter = new BabyPreviewAdapter(this, babyGrowData.getFiles());
        mGFViewPager.setAdapter(adapter);
        mGFViewPager.setCurrentItem(index);
    }
}
