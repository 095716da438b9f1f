package com.ralbedor.fuyou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.utils.NativeBridge;

/**
 * Web page screen: a toolbar over a web view that loads the "weburl" extra. The toolbar shows the
 * "showTitle" extra, else the "title" extra, else the page's own title. A page that fails to load
 * is replaced by the no-result panel; tapping it loads the page again.
 */
public class WebUrlActivity extends BaseToolBarActivity {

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

    /**
     * True when the caller gave no title, so the page's title is shown instead.
     */
    private boolean usePageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("showTitle");
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
        }
        // This is decided once here, and onReceivedTitle reads it for every later page, including
        // links followed inside the view.
        usePageTitle = TextUtils.isEmpty(title);
        // The toolbar title stays empty until the page reports its own title.
        setToolbarText(R.id.toolbar, R.id.toolbar_title, usePageTitle ? "" : title);

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are on for the pages and for the "native" object below, which
        // page scripts reach as window.native.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // A wide view port with overview mode lays the page out at its declared width and zooms
        // out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.addJavascriptInterface(new NativeBridge(this), "native");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this screen, not in an outside browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error hides the web view until the no-result panel is tapped.
                mWebView.setVisibility(View.GONE);
                mNoResultView.setVisibility(View.VISIBLE);
                mNoResultImage.setImageResource(R.drawable.feedback_result_a);
                mNoResultText.setText(getString(R.string.result_no_wifi));
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again while any later load is below it.
                mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Empty page titles are skipped, so the toolbar keeps the last title it showed.
                if (usePageTitle && !TextUtils.isEmpty(pageTitle)) {
                    ((TextView) findViewById(R.id.toolbar_title)).setText(pageTitle);
                }
            }
        });

        String url = getIntent().getStringExtra("weburl");
        // Without a "weburl" extra the web view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Loads the page again after a failed load.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        mNoResultView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        // This reloads the web view's current page, which is not necessarily the "weburl" extra
        // after links were followed.
        mWebView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages opened inside the web view before leaving the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // After this the web view must not be used.
        mWebView.destroy();
        super.onDestroy();
    }
}
