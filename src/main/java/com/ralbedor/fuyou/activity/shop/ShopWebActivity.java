/*
 * Shows a mall web page in a WebView with JavaScript and DOM storage turned on, plus a bridge
 * exposed to scripts as "native". The WebViewClient keeps http and https links in this view and
 * hands other schemes to other apps. On each page start it records whether the page lies under the
 * portal prefix. On a load error it swaps in a no-network view, and a tap on that view reloads the
 * page. The bridge methods act only while the portal flag is set: jumpUrl opens another copy of
 * this screen with the position appended, and openMap posts to the UI thread to show a map option
 * panel that sends a geo: intent. Back walks the web history before it closes the screen.
 */
package com.ralbedor.fuyou.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.HealthBookAddAdapter;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;
import com.ralbedor.fuyou.R;

import java.util.Arrays;

/**
 * Health mall inner page (opened by the mall tab for goods, search and nearby pages): a web view
 * that loads the "weburl" extra; "lat"/"lon" are the user's position. Shop links that stay in the
 * mall open another such page; a place on the page can be opened in a map app, chosen from the
 * bottom option panel.
 */
public class ShopWebActivity extends BaseToolBarActivity {

    @BindView(R.id.weburl_webview)
    WebView mWebView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    @BindView(R.id.weburl_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.root_view)
    RelativeLayout mRootView;
    @BindView(R.id.map_recycleview)
    HealthBookAddRecyclerView mAddRecyclerView;

    /**
     * Read from the extras, with 0 when an extra is absent; jumpUrl appends both to every page it
     * opens and passes them on.
     */
    private double lat;
    private double lon;
    // Whether the page shown is the shop portal's own; the native bridge answers no other page.
    private volatile boolean portalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_web);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "");
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Page scripts reach the bridge as window.native, for example native.jumpUrl("goods?id=7",
        // "1").
        mWebView.addJavascriptInterface(new JsBridge(), "native");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The "http" prefix also matches https links, which load in this same view.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                } else {
                    // tel:, alipays://, weixin:// ... go to the app that handles them
                    try {
                        // The catch covers the case where no installed app handles the scheme; the
                        // link is then ignored.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // no app for this link
                    }
                }
                // True for every URL, since the http branch already loaded it itself and the other
                // schemes must not load in the WebView.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Set again at every page start, including back navigation and redirects, so the
                // flag always follows the page being loaded.
                portalPage = url.startsWith("http://portal.example/");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The web view stays hidden until refreshAction, from a tap on the no-result view,
                // shows it again.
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
                // The bar is hidden once progress reaches 100, and shown again when a later load
                // starts.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                ((TextView) findViewById(R.id.toolbar_title)).setText(title);
            }
        });

        String url = getIntent().getStringExtra("weburl");
        // With no URL the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        mNoResultView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        // Reloads the page that failed, since the WebView keeps its current URL.
        mWebView.reload();
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so that it releases its resources while
        // the activity is still being torn down.
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Bridge "native" of the mall pages.
     */
    public class JsBridge {

        /**
         * Opens a mall page (path relative to the mall) in a new page, with the user's position.
         */
        @JavascriptInterface
        public void jumpUrl(String url, String type) {
            // The call is ignored when the current page is not under the portal prefix.
            if (!portalPage) return;
            String sb = "http://portal.example/" + url;
            sb = sb + (sb.contains("?") ? "&" : "?") + "lat=" + lat + "&lon=" + lon;
            Intent intent = new Intent(ShopWebActivity.this, ShopWebActivity.class);
            intent.putExtra("weburl", sb);
            intent.putExtra("lon", lon);
            intent.putExtra("lat", lat);
            startActivity(intent);
        }

        /**
         * Offers to open a place in a map app.
         */
        @JavascriptInterface
        public void openMap(final String latitude, final String longitude, final String name) {
            if (!portalPage) return;
            // Posted to a view so that the panel is built on the UI thread, because bridge calls
            // arrive on another thread.
            mRootView.post(new Runnable() {
                @Override
                public void run() {
                    mAddRecyclerView.showOptions(new HealthBookAddAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(String item, int position) {
                            mAddRecyclerView.setVisibility(View.GONE);
                            // Whichever option is tapped, the same geo: URI is sent, for example
                            // "geo:31.5,120.3?q=31.5,120.3(Shop)", and the system picks an app
                            // that handles it.
                            Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + name + ")");
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (Exception e) {
                                // Covers the case where no app handles geo: links.
                                showToast(getString(R.string.shop_no_map));
                            }
                        }
                    }, getString(R.string.shop_open_map), Arrays.asList(getString(R.string.shop_map_app)));
                }
            });
        }
    }
}
