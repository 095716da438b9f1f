/*
 * Hosts the shop portal in a WebView and reloads it with the device's latitude and longitude as
 * query parameters, once location permission has been checked or requested. Before each load,
 * cookies from the app's OkHttp client are copied into the WebView cookie store so the page shares
 * the native session. Link navigation is intercepted: app-scheme links go to native routing or
 * external apps, and plain web links reload in the same WebView. A JavaScript bridge named native
 * lets portal pages open native screens, but it acts only while the portalPage flag is set in
 * onPageStarted. Long-pressing an image offers a popup that saves it through an AsyncTask once
 * storage permission is granted.
 */
package com.ralbedor.fuyou.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.BaseInfoActivity;
import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.activity.shop.ShopWebActivity;
import com.ralbedor.fuyou.controller.AdvertisementRouter;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.ralbedor.fuyou.widget.SaveImagePopup;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.WaitDialog;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.HosBindindModule;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.PermissionsActivity;
import com.prirenia.basictools.utils.PermissionsChecker;
import com.prirenia.basictools.utils.location.GeoPoint;
import com.mandlat.citypicker.LocationHelper;
import com.mandlat.citypicker.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class NewShopFragment extends BaseFragment {
    @BindView(R.id.srl_shop)
    SwipeRefreshLayout srl_shop;
    @BindView(R.id.weburl_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.weburl_webview)
    WebView mWebView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;


    /**
     * Shared instance returned by getInstance; onDestroy resets it to null, so the next call
     * builds a new fragment.
     */
    private static NewShopFragment sInstance = null;

    /**
     * Set in onViewCreated to the portal index address with an empty lat value; it only selects
     * the cookie jar and serves as the cookie URL, while pages are loaded from URLs built in
     * loadShopPage.
     */
    private String shopUrl;


    private boolean hasLoaded = false;
    /**
     * Filled from the first page that finishes while it is still empty; later pages do not
     * overwrite it.
     */
    private String pageTitle;
    // Whether the page shown is the shop portal's own; the native bridge answers no other page.
    private volatile boolean portalPage;


    /**
     * Image address picked in the long-press popup, kept in a field so onActivityResult can resume
     * the save after the permission screen returns.
     */
    private String imageUrl = "";
    // 保存SD卡权限请求码
    private static final int REQUEST_CODE_STORAGE = 0;
    // 获取定位权限请求码
    private static final int REQUEST_CODE_LOCATION = 1;

    /**
     * Checked before saving an image; a missing grant routes through requestPermission with
     * REQUEST_CODE_STORAGE.
     */
    static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Both entries must be granted, or the permission screen is shown before the first load and on
     * each pull-to-refresh.
     */
    static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    private PermissionsChecker permissionsChecker;
    private WaitDialog waitDialog;

    private GestureDetector gestureDetector;
    /**
     * Last long-press point recorded by gestureDetector, used to place the save-image popup.
     */
    private int touchX;
    private int touchY;
    /**
     * Null until a LocationHelper callback in loadShopPage has run; jumpUrl, nearBy and
     * reloadAfterBinding read its coordinates, so they rely on one of those callbacks having
     * completed.
     */
    GeoPoint currentLocation;

    /**
     * Creates the instance on the first call and returns that same object until onDestroy clears
     * it; there is no locking.
     */
    public static NewShopFragment getInstance() {
        if (sInstance == null) {
            sInstance = new NewShopFragment();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to the fragment manager, which
        // attaches the returned view itself.
        View rootView = inflater.inflate(
                R.layout.fragment_shop_weburl, container, false);
        return rootView;
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    mWebView.loadUrl(data.getString("url"));
                    srl_shop.setRefreshing(false);
                    break;

                default:
                    break;
            }

        }

    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        shopUrl = "http://portal.example//shop/index?lat=";

        permissionsChecker = new PermissionsChecker(getActivity());
        waitDialog = new WaitDialog(getActivity());
        // Only the long-press position is recorded here; the popup itself is opened by the
        // WebView's long-click listener below.
        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                touchX = (int) e.getX();
                touchY = (int) e.getY();

            }
        });

        srl_shop.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(R.color.colorBlue),
                getActivity().getResources().getColor(R.color.fab_pressed));

        // 设置手动刷新
        srl_shop.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cookies are copied again before every refresh so the reloaded page carries the
                // client's current session.
                syncCookies();
                // Without location permission the refresh goes through the permission screen, and
                // onActivityResult then calls loadShopPage whether or not the permission was
                // granted.
                if (permissionsChecker.lacksPermissions(LOCATION_PERMISSIONS)) {
                    requestPermission(REQUEST_CODE_LOCATION);
                } else {
                    loadShopPage();
                }
            }
        });

        //设置滑动监听器
        setupScrollListener();

        WebSettings webSettings = mWebView.getSettings();
        // Needed both for the portal scripts and for the native bridge added below.
        webSettings.setJavaScriptEnabled(true);

        // From Lollipop on, the default blocks HTTP resources inside HTTPS pages, so mixed content
        // is allowed explicitly; older versions have no such setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode scales the page to the screen width, and
        // zoom is turned off below.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Exposes JsBridge to page scripts as window.native; every bridge method that acts first
        // returns early unless portalPage is true.
        mWebView.addJavascriptInterface(new JsBridge(getActivity()), "native");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar is hidden once a load reports 100 percent.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                Log.i("WebView", "全屏播放视频");
            }

        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // The hit test describes the element under the last touch; only image and
                // image-link hits open the popup, yet every long press is consumed by returning
                // true.
                final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                    // The 120 and 90 dp values are converted to pixels for the current screen
                    // density before the popup is built.
                    final SaveImagePopup popup = new SaveImagePopup(getActivity(), 5, ActivityUtils.dip2px(getActivity(), 120), ActivityUtils.dip2px(getActivity(), 90));
                    // Anchored at the recorded long-press point, 10 pixels lower.
                    popup.showAtLocation(v, Gravity.TOP | Gravity.LEFT, touchX, touchY + 10);
                    popup.getView(R.id.ll_save).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The address goes into the field before the permission check, because
                            // a save that waits on the permission screen resumes from
                            // onActivityResult and reads it from there.
                            imageUrl = hitTestResult.getExtra();
                            if (permissionsChecker.lacksPermissions(STORAGE_PERMISSIONS)) {
                                requestPermission(REQUEST_CODE_STORAGE);
                            } else {
                                new ImageSaveTask().execute(imageUrl);
                            }
                            popup.dismiss();
                        }
                    });

                }
                return true;
            }
        });

        // Same steps as syncCookies: every WebView cookie is dropped first, so only the HTTP
        // client's cookies for shopUrl remain afterwards.
        clearCookies();
        //第一步：同步cookie
        CookieManager cookieManager = CookieManager.getInstance();
        CookieJar cookieJar;
        // shopUrl is set above with the portal prefix, so this branch picks the portal client's
        // cookie jar.
        if (shopUrl.startsWith("http://portal.example/")) {
            cookieJar = App.portalHttpClient.cookieJar();

        } else {
            cookieJar = App.httpClient.cookieJar();
        }
        // parse returns null for a malformed URL; in that case no cookies are copied, but sync
        // still runs.
        HttpUrl httpUrl = HttpUrl.parse(shopUrl);
        if (httpUrl != null) {
            List<Cookie> cookies = cookieJar.loadForRequest(httpUrl);

            for (Cookie cookie : cookies) {
                // Each OkHttp cookie is written in its Set-Cookie header form under shopUrl.
                cookieManager.setCookie(shopUrl, cookie.toString());
            }
        }
        // CookieSyncManager.getInstance throws IllegalStateException unless createInstance has
        // already run, which clearCookies does just before this.
        CookieSyncManager.getInstance().sync();


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is handled here and true is returned, so the WebView never navigates
                // by itself; ordinary web links are loaded through loadUrl in the final branch.
                if (!TextUtils.isEmpty(url) && url.startsWith("leyunuser")) {
                    // CLEAR_TOP with SINGLE_TOP finishes the activities above a running
                    // MainActivity and reuses that instance instead of creating a new one. Other
                    // leyunuser links are passed whole to LinkRouter with empty params.
                    if (url.endsWith("ToHealthServe")) {
                        Intent intent = new Intent();
                        intent.setAction("goto_health_care_item");
                        Intent intent2 = new Intent(getActivity(), MainActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent2);
                    } else {
                        LinkRouter.routeWithParams(getActivity(), url, "");
                    }
                } else if (url.startsWith("tel:")) {
                    // ACTION_VIEW on a tel: URI opens the dialer with the number filled in and
                    // places no call; a missing handler is only logged.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (url.startsWith("alipays://")) {
                    try {
                        MobclickAgent.onEvent(getActivity(), "alipays");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "请确保已安装支付宝！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (url.startsWith("weixin://")) {
                    //跳转到微信；
                    try {

                        //第三方统计，同上支付宝；
                        MobclickAgent.onEvent(getActivity(), "weixin");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "请安装微信最新版本！", Toast.LENGTH_SHORT).show();
                    }
                } else if (url.startsWith("tbopen://")) {
                    try {
                        MobclickAgent.onEvent(getActivity(), "tbopen");

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "请确保已安装淘宝！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (url.startsWith("tmall://")) {
                    try {
                        MobclickAgent.onEvent(getActivity(), "tmall");

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "请确保已安装天猫！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Recomputed at every page start from the URL prefix, so a redirect or link away
                // from the portal closes the bridge. The field is volatile because bridge methods
                // run on a WebView thread, not the main thread.
                portalPage = url.startsWith("http://portal.example/");
            }

            @Override
            public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the first title is stored, because the check skips any page after the field
                // has been set.
                if (TextUtils.isEmpty(pageTitle)) {
                    pageTitle = view.getTitle();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Blanks the failing page, then swaps in the no-network view; tapping that view
                // calls refreshAction, whose loadShopPage shows the WebView again.
                view.loadUrl("javascript:document.body.innerHTML=\"" + "重新加载中..." + "\"");
                mWebView.setVisibility(View.GONE);
                mNoResultView.setVisibility(View.VISIBLE);

                mNoResultImage.setImageResource(R.drawable.feedback_result_a);
                mNoResultText.setText(getString(R.string.result_no_wifi));
            }

        });
        if (permissionsChecker.lacksPermissions(LOCATION_PERMISSIONS)) {
            requestPermission(REQUEST_CODE_LOCATION);

        } else {
            loadShopPage();
        }
    }

    /**
     * Pull-to-refresh is enabled only while the page is at its top, so a downward swipe inside a
     * scrolled page scrolls it instead of refreshing.
     */
    @TargetApi(23)
    private void setupScrollListener() {
        mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mWebView.getScrollY() == 0) {
                    srl_shop.setEnabled(true);
                } else {
                    srl_shop.setEnabled(false);
                }
            }
        });
    }


    /**
     * Shows the WebView, then asks LocationHelper for a fix; the page is loaded only from its
     * callbacks, and both paths stop the spinner. For example, latitude 31.2 and longitude 121.5
     * produce the query lat=31.2&lon=121.5 on the index path.
     */
    private void loadShopPage() {
        mWebView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        LocationHelper.locate(getActivity(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocationFound(Double latitude, Double longitude) {
                String loadUrl = "http://portal.example//shop/index?lat=" + latitude + "&lon=" + longitude;
                // longitude is passed before latitude in this constructor call, the same order as
                // the fallback below.
                currentLocation = new GeoPoint(longitude, latitude, "我的位置");
                mWebView.loadUrl(loadUrl);
                srl_shop.setRefreshing(false);
            }

            @Override
            public void onAddressResolved(String province, String city, String area) {

            }

            @Override
            public void onLocateFailed() {
                // A fallback point is still stored, so later bridge calls append 0.0 coordinates
                // rather than reading null, while this load sends empty lat and lon values.
                currentLocation = new GeoPoint(0.0, 0.0, "我的位置");
                mWebView.loadUrl("http://portal.example//shop/index?lat=&lon=");
                srl_shop.setRefreshing(false);
            }
        });
    }

    /**
     * Creates the sync manager that later getInstance calls require, then removes every WebView
     * cookie, including those of other sites.
     */
    public void clearCookies() {
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }


    /**
     * Page scripts call these methods on a WebView background thread, so any WebView work must be
     * posted to the main thread, as nearBy does.
     */
    public class JsBridge {

        /**
         * Host activity captured when onViewCreated builds the bridge; both editInfo methods
         * finish it.
         */
        private Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }


        @JavascriptInterface
        public void finishLoadUrl(boolean success, boolean is) {
        }

        /**
         * Opens BaseInfoActivity with the name and ID sent by the page, then finishes the host
         * activity so Back does not return to it.
         */
        @JavascriptInterface
        public void editInfo(String idName, String idNumber) {
            if (!portalPage) return;

            Intent intent = new Intent(activity, BaseInfoActivity.class);
            intent.putExtra("from_webview", true);
            intent.putExtra("id_card", idNumber);
            intent.putExtra("real_name", idName);
            activity.startActivity(intent);
            activity.finish();
        }

        /**
         * Same as the String version, with the numeric ID turned into decimal text before it goes
         * into the intent.
         */
        @JavascriptInterface
        public void editInfo(String idName, long idNumber) {
            if (!portalPage) return;

            Intent intent = new Intent(activity, BaseInfoActivity.class);
            intent.putExtra("from_webview", true);
            intent.putExtra("id_card", idNumber + "");
            intent.putExtra("real_name", idName);
            activity.startActivity(intent);
            activity.finish();
        }

        @JavascriptInterface
        public void jumpUrl(String url, String type) {
            if (!portalPage) return;
            if (!TextUtils.isEmpty(type) & "0".equals(type)) {
                Intent intent = new Intent(activity, ShopWebActivity.class);
                // url is a path under the portal root, and a query already present decides the
                // joiner: goods?id=7 becomes goods?id=7&lat=31.2&lon=121.5, while goods becomes
                // goods?lat=31.2&lon=121.5.
                String sb = "http://portal.example/" + url;
                if (sb.contains("?")) {
                    sb = sb + "&lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                } else {
                    sb = sb + "?lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                }
                intent.putExtra("weburl", sb);
                // The coordinates are also sent as separate extras in addition to the query
                // string.
                intent.putExtra("lon", currentLocation.getLongitude());
                intent.putExtra("lat", currentLocation.getLatitude());
                activity.startActivity(intent);
            } else if ("1".equals(type)) {
                Intent intent = new Intent(activity, WebUrlActivity.class);
                intent.putExtra("weburl", url);
                activity.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void nearBy(String url, boolean isLocal) {
            if (!portalPage) return;
            String sb = "http://portal.example/" + url;

            if (isLocal) {
                // A one-element array, because the anonymous Runnable can capture only final
                // locals but still has to rebuild the URL; the coordinates are read when it runs.
                final String[] urlHolder = {sb};
                // loadUrl must run on the WebView's main thread, while bridge calls arrive on
                // another thread, hence the post.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (urlHolder[0].contains("?")) {
                            urlHolder[0] = urlHolder[0] + "&lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                        } else {
                            urlHolder[0] = urlHolder[0] + "?lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                        }
                        mWebView.loadUrl(urlHolder[0]);
                    }
                });

            } else {
                if (sb.contains("?")) {
                    sb = sb + "&lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                } else {
                    sb = sb + "?lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                }
                Intent intent = new Intent(activity, ShopWebActivity.class);
                intent.putExtra("weburl", sb);
                intent.putExtra("lon", currentLocation.getLongitude());
                intent.putExtra("lat", currentLocation.getLatitude());
                activity.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void resetLogin() {
            if (!portalPage) return;
            clearCookies();
            ToastUtils.showToast(getActivity(), "正在重新加载");
            reloadAfterBinding(getActivity());

        }

        @JavascriptInterface
        public void jumpAdv(String advurl, String skipParame, String skipType) {
            if (!portalPage) return;
            AdvertisementModule.AdvertisementData advertisementData = new AdvertisementModule.AdvertisementData();
            advertisementData.setAdvUrl(advurl);
            advertisementData.setSkipParame(skipParame);
            advertisementData.setSkipType(Integer.parseInt(skipType));
            AdvertisementRouter.handleAdClick(activity, advertisementData);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_STORAGE) {
            if (resultCode == 1) {
                Toast.makeText(getActivity(), "缺少权限，无法保存", Toast.LENGTH_LONG).show();
            } else {
                new ImageSaveTask().execute(imageUrl);
            }
        } else if (requestCode == REQUEST_CODE_LOCATION) {
            if (resultCode == 1) {
                loadShopPage();
                Toast.makeText(getActivity(), "缺少权限，无法获取当前位置", Toast.LENGTH_LONG).show();
            } else {
                loadShopPage();
            }
        }
    }

    /**
     * Downloads on a background thread and reports on the main thread; the returned stream only
     * marks the outcome, with null meaning failure.
     */
    class ImageSaveTask extends AsyncTask<String, Integer, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            return downloadImage(strings);

        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            showSaveResult(inputStream);
        }

        /**
         * 根据URL下载图片
         *
         * @return InputStream
         */
        protected InputStream downloadImage(String... param) {
            // Saves into the Pictures folder of external storage, named by the current time in
            // milliseconds plus an extension taken from the Content-Type, and re-encodes the image
            // as JPEG at quality 50. Any exception along the way makes the result null.
            InputStream inputStream = null;
            try {
                URL url = new URL(param[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                inputStream = conn.getInputStream();
                Calendar now = Calendar.getInstance();
                String path = Environment.getExternalStorageDirectory() + "/Pictures/";
                File dirContainer = new File(path);
                // The folder is created along with any missing parents on the first save.
                if (!dirContainer.exists()) {
                    dirContainer.mkdirs();
                }
                // An unknown content type gives an empty extension, so the name ends in a dot; a
                // missing Content-Type makes the switch throw, and the catch turns that into a
                // failed save.
                File imageFile = new File(path + String.valueOf(now.getTimeInMillis()) + "." + getImageExtension(conn.getContentType()));
                FileOutputStream fos = new FileOutputStream(imageFile);

                Bitmap tempBitmap = BitmapFactory.decodeStream(conn.getInputStream());
                tempBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                tempBitmap.recycle();
                byte[] buf = new byte[1024];
                int readlen = 0;
                while ((readlen = inputStream.read(buf)) != -1) {
                    fos.write(buf, 0, readlen);
                    fos.flush();
                }
                fos.close();
                inputStream.close();


            } catch (Exception e) {
                e.printStackTrace();
                inputStream = null;
            }
            return inputStream;
        }

        protected void showSaveResult(InputStream result) {
            // Runs on the main thread, so the toast can be shown directly.
            if (result == null) {
                Toast.makeText(getActivity(), " 保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getActivity(), " 保存成功", Toast.LENGTH_SHORT).show();
        }

        public String getImageExtension(String mimeType) {
            // Only the exact strings image/jpeg, image/png and image/gif map to an extension;
            // anything else, including a type with parameters such as a charset, returns the empty
            // string.
            String prename = "";
            switch (mimeType) {
                case "image/jpeg":
                    prename = "jpg";
                    break;
                case "image/png":
                    prename = "png";
                    break;
                case "image/gif":
                    prename = "gif";
                    break;
            }
            return prename;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlibcTradeSDK.destory();
        sInstance = null;
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        loadShopPage();
    }

    @OnClick(R.id.health_image_cart)
    public void carAction() {
        AlibcMyCartsPage page = new AlibcMyCartsPage();
        Map<String, String> exParams = new HashMap<String, String>();
        exParams.put("isv_code", "appisvcode");
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);

        AlibcTrade.show(getActivity(), page, showParams, null, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });


    }

    @OnClick(R.id.health_image_search)
    public void searchShopAction() {

        Intent intent = new Intent(getActivity(), ShopWebActivity.class);

        intent.putExtra("weburl", "http://portal.example//shop/search");
        intent.putExtra("search", "search");
        startActivity(intent);

    }

    /**
     * Called before each pull-to-refresh and before the reload after binding; it repeats the
     * clear-copy-sync steps from onViewCreated.
     */
    private void syncCookies() {
        clearCookies();
        //第一步：同步cookie
        CookieManager cookieManager = CookieManager.getInstance();


        CookieJar cookieJar;
        if (shopUrl.startsWith("http://portal.example/")) {
            cookieJar = App.portalHttpClient.cookieJar();

        } else {
            cookieJar = App.httpClient.cookieJar();
        }

        HttpUrl httpUrl = HttpUrl.parse(shopUrl);
        if (httpUrl != null) {
            List<Cookie> cookies = cookieJar.loadForRequest(httpUrl);

            for (Cookie cookie : cookies) {
                cookieManager.setCookie(shopUrl, cookie.toString());
            }
        }
        CookieSyncManager.getInstance().sync();
    }


    /**
     * When the binding check succeeds, waits 1700 ms, then copies cookies again and reloads the
     * index with the last known coordinates; a failure leaves the page as it is.
     */
    public void reloadAfterBinding(final Context context) {
        App.apiService.isBinding().enqueue(new ApiCallback<HosBindindModule>() {
            @Override
            public void onSuccess(HosBindindModule bindModule) {
                // postDelayed on the WebView runs the reload on the main thread, where both the
                // cookie calls and loadUrl belong.
                mWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        syncCookies();
                        String loadUrl = "http://portal.example//shop/index?lat=" + currentLocation.getLatitude() + "&lon=" + currentLocation.getLongitude();
                        mWebView.loadUrl(loadUrl);
                    }
                }, 1700);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 请求权限
     */
    private void requestPermission(int requestCode) {
        // Starts PermissionsActivity only on Android M and later, where runtime permissions exist,
        // and the result comes back through onActivityResult under the same code; any code other
        // than REQUEST_CODE_LOCATION is treated as a storage request.
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionsActivity.startActivityForResult(getActivity(), REQUEST_CODE_LOCATION, LOCATION_PERMISSIONS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionsActivity.startActivityForResult(getActivity(), REQUEST_CODE_STORAGE, STORAGE_PERMISSIONS);
            }
        }

    }
}
