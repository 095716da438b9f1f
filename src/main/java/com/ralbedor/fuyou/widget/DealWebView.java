/*
 * Extends WebView so that each loadUrl(String) first turns on JavaScript, file access and the app
 * cache, wipes every WebView cookie, and then copies in the cookies an OkHttp client holds for
 * that URL before loading it. The cookie source is chosen by URL prefix: the portal client's jar
 * for the portal host, and the main client's jar for any other URL.
 */
package com.ralbedor.fuyou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ralbedor.fuyou.App;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class DealWebView extends WebView{

	public DealWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void loadUrl(String url) {
		// Cookies must be in place before super.loadUrl starts the request, or the first page
		// would load without the session.
		synCookies(url);
		super.loadUrl(url);
	}

	private void synCookies(String url){
		WebSettings webSettings = this.getSettings();
		webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
		webSettings.setDefaultTextEncodingName("utf-8");
		webSettings.setAllowFileAccess(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		clearCookies();
		List<Cookie> cookies;
		if(url.startsWith("http://portal.example/")){
			cookies = App.portalHttpClient.cookieJar()
					.loadForRequest(HttpUrl.parse(url));
		}else {
			cookies = App.httpClient.cookieJar()
					.loadForRequest(HttpUrl.parse(url));
		}
		for(Cookie cookie: cookies){
			CookieManager.getInstance().setCookie(url, cookie.toString());
		}
		CookieSyncManager.getInstance().sync();
	}
	@SuppressWarnings("deprecation")
	public void clearCookies() {
		CookieSyncManager.createInstance(getContext());  //Create a singleton CookieSyncManager within a context
		CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
		cookieManager.removeAllCookie();// 移除
	}
}
