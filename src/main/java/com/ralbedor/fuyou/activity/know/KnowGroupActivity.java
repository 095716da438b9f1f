package com.ralbedor.fuyou.activity.know;

import android.os.Bundle;

import com.prirenia.basictools.BaseToolBarActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.fragment.KnowValueFragment;

/**
 * The articles of one knowledge label, opened from a label row (extras "name" and "id"). The list
 * is the same page the knowledge tab shows per label.
 */
public class KnowGroupActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_group);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        // The fragment comes from the layout, so its views exist here and it can load at once.
        KnowValueFragment fragment = (KnowValueFragment) getSupportFragmentManager().findFragmentById(R.id.know_group_fragment);
        if (fragment != null) {
            fragment.loadArticles(getIntent().getIntExtra("id", 0));
        }
    }
}
