/*
 * Hosts a WebView that shows insurance pages. It shares the app's login by copying the cookies its
 * OkHttp client holds for the insUrl address into the WebView cookie store before loading. The
 * view is set up once in onViewCreated; after the fragment has stopped, every resume clears and
 * recopies the cookies. A broadcast receiver registered in onCreateView reloads the list page
 * after a login or registration broadcast, and onDestroy unregisters it and destroys the WebView.
 */
package com.ralbedor.fuyou.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.NativeBridge;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SecurityFragment extends BaseFragment {

  private final String insUrl = "http://center.insure-portal.example/ins/infos";
  @BindView(R.id.no_result_image)
  ImageView mNoResultImage;
  @BindView(R.id.no_result_text)
  TextView mNoResultText;
  @BindView(R.id.no_result_layout_main)
  View mNoResultView;
  @BindView(R.id.sercurity_webview)
  WebView mWebView;
  private boolean needReload = false;
  /**
   * On either of the two success actions, loads the shopping list page and reloads it, whatever
   * the login state.
   */
  private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      System.out.println("刷新保险页面");
      if ("leyun_login_success".equals(intent.getAction()) ||
          "leyun_register_success".equals(intent.getAction())) {
        if (!UserManager.getInstance(getContext()).isLoggedIn()) {
            mWebView.loadUrl("http://center.insure-portal.example/resources/shopping/index.html#/list");
            mWebView.reload();
        } else {
          mWebView.loadUrl("http://center.insure-portal.example/resources/shopping/index.html#/list");
          mWebView.reload();
        }
      }
    }
  };
  /**
   * Lazily created shared instance, returned by every later getInstance call.
   */
  private static SecurityFragment instance = null;
  public static SecurityFragment getInstance(){
    if (instance == null)
      instance = new SecurityFragment();
    return instance;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("leyun_login_success");
    intentFilter.addAction("leyun_register_success");
    // Registered on each view creation; onDestroy unregisters it through the activity.
    getContext().registerReceiver(loginReceiver, intentFilter);
    return inflater.inflate(R.layout.fragment_security, container, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // mWebView and the other annotated fields are filled by SecurityFragment_ViewBinding and must
    // be set before this runs.
    WebSettings webSettings = mWebView.getSettings();
    webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
    webSettings.setJavaScriptEnabled(true);
    // Pages can reach the NativeBridge object from JavaScript under the name native.
    mWebView.addJavascriptInterface(new NativeBridge(getActivity()), "native");
    webSettings.setAllowFileAccess(true);
    webSettings.setAppCacheEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    webSettings.setDomStorageEnabled(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setLoadWithOverviewMode(true);
    UserManager.getInstance(getContext()).refresh();

    mWebView.setWebViewClient(new WebViewClient() {
      // One specific address is redirected to the info page, and the load is consumed by returning
      // true. Any other address returns false, so the WebView loads it itself.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.i("App", "shouldOverrideUrlLoading: " + url);

          if("http://www.epicc.com.cn/choose/index.html".equals(url)){
              mWebView.loadUrl("http://center.insure-portal.example/ins/infos");
              return true;
          }else{
              loadUrlAsync(view,url);
          }

          return false;
      }

      // Replaces the page body with a reloading message, then hides the WebView and shows the
      // network-error panel.
      @Override public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        view.loadUrl(
            "javascript:document.body.innerHTML=\"" + "重新加载中..." + "\"");
        mWebView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
      }
    });

      mWebView.setWebChromeClient(new WebChromeClient(){

          @Override
          public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
              Log.d("", "onJsAlert:" + message);
              Log.d("", "url:" + url);
              if(message.length() <= 20 ){
                  result.confirm();

                  Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
              } else {
                  result.confirm();
              }

              return true;
          }
      });

    // Clearing first leaves only the cookies copied from the HTTP client when the first page
    // loads; clearCookies also creates the CookieSyncManager that syncCookies needs.
    clearCookies();
    syncCookies();
    mWebView.loadUrl(insUrl);
  }

  @Override public void onResume() {
    super.onResume();
    // needReload is never reset, so after the first stop every resume recopies the cookies; the
    // page itself is not reloaded here.
    if(needReload) {
      clearCookies();
      syncCookies();
    }
  }

  @Override public void onStop() {
    super.onStop();
    needReload = true;
  }

  public void syncCookies() {
    // Takes the cookies OkHttp's jar would send to insUrl and writes each, in its header string
    // form, into the WebView store for that address, then flushes with sync.
    List<Cookie> cookieList = App.httpClient.cookieJar().loadForRequest(HttpUrl.parse(insUrl));
    for (Cookie c : cookieList) {
      CookieManager.getInstance().setCookie(insUrl, c.toString());
    }
    CookieSyncManager.getInstance().sync();
  }

  public void clearCookies(){
    CookieSyncManager.createInstance(getContext());
    CookieManager.getInstance().removeAllCookie();
  }

  public void loadUrlAsync(final WebView webView, final String url){
      new Thread(new Runnable() {
          @Override
          public void run() {
              webView.loadUrl(url);
          }
      });
  }

  /**
   * Unregisters the receiver before tearing down the WebView.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    getActivity().unregisterReceiver(loginReceiver);
    mWebView.removeAllViews();
    mWebView.destroy();
  }
}
