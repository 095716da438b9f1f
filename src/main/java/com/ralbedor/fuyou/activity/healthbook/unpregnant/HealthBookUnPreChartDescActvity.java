/*
 * Shows an explanation screen: onCreate sets its layout and puts 说明 in the toolbar title, and
 * nothing else runs here. The annotated fields name a web view, a progress bar and a no-result
 * image and text in that layout.
 */
package com.ralbedor.fuyou.activity.healthbook.unpregnant;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

public class HealthBookUnPreChartDescActvity extends BaseToolBarActivity {
    @BindView(R.id.weburl_webview)
    WebView mWebView;
    @BindView(R.id.weburl_progressbar)
    ProgressBar mProgressBar;

    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_unpre_chart_desc);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "说明");
    }


}
