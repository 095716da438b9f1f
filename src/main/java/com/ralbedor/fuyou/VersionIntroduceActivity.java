/*
 * Shows a fixed introduction page: the layout is static, and only the toolbar title is set, from a
 * string resource.
 */
package com.ralbedor.fuyou;

import android.os.Bundle;

import com.prirenia.basictools.BaseToolBarActivity;

/**
 * 版本介绍：关于页里“版本介绍”打开的说明页。
 */
public class VersionIntroduceActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_introduce);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.about_version_introduce));
    }
}
