package com.ralbedor.fuyou.activity.know;

import android.os.Bundle;

import com.prirenia.basictools.BaseToolBarActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.fragment.CollectArticleFragment;

/**
 * The articles the user collected (the collect entry of the knowledge tab), in
 * CollectArticleFragment: a row opens the article, a swipe takes it out of the collection.
 */
public class CollectArticleActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_article);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.know_collect));
        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would discard the restored one and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.collect_article_container, CollectArticleFragment.getInstance()).commit();
        }
    }
}
