/*
 * Shows one health-measurement trend card, chosen by trendType, with up to three latest values, a
 * timestamp and an embedded WebView chart. The constructor inflates the layout, binds the views
 * through ButterKnife, starts a presenter load with this view as its HealthCheckOverviewView, then
 * sets the card title and loads the chart page for that type. loadWebPage copies the app's OkHttp
 * cookies for the page URL into the WebView cookie store and adds an Authorization header, so the
 * page request carries the app's login state. An "updatelist" broadcast starts another presenter
 * load, and the receiver is registered or unregistered as the view attaches to or detaches from a
 * window. Tapping the expand icon opens HealthCheckTrendActivity with the same title and page as
 * the current type.
 */
package com.ralbedor.fuyou.view.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.HealthCheckTrendActivity;
import com.ralbedor.fuyou.presenter.HealthCheckViewPresenter;
import com.prirenia.basictools.mvp.model.HealthCheckViewModule;
import com.prirenia.basictools.mvp.view.HealthCheckOverviewView;
import com.prirenia.basictools.utils.DateUtils;
import com.prirenia.basictools.utils.SpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CareTrendView extends RelativeLayout implements HealthCheckOverviewView {
    @BindView(R.id.health_check_care_trend_image_expand)
    ImageView health_check_care_trend_image_expand;
    @BindView(R.id.health_check_care_trend_text_trend)
    TextView health_check_care_trend_text_trend;

    @BindView(R.id.health_check_machine_item_1_text_value)
    TextView health_check_machine_item_1_text_value;
    @BindView(R.id.health_check_machine_item_text_value_1)
    TextView health_check_machine_item_text_value_1;
    @BindView(R.id.health_check_machine_item_text_value_1_unit)
    TextView health_check_machine_item_text_value_1_unit;

    @BindView(R.id.health_check_machine_item_2_text_value)
    TextView health_check_machine_item_2_text_value;
    @BindView(R.id.health_check_machine_item_text_value_2)
    TextView health_check_machine_item_text_value_2;
    @BindView(R.id.health_check_machine_item_text_value_2_unit)
    TextView health_check_machine_item_text_value_2_unit;

    @BindView(R.id.health_check_machine_item_3_text_value)
    TextView health_check_machine_item_3_text_value;
    @BindView(R.id.health_check_machine_item_text_value_3)
    TextView health_check_machine_item_text_value_3;
    @BindView(R.id.health_check_machine_item_text_value_3_unit)
    TextView health_check_machine_item_text_value_3_unit;
    @BindView(R.id.health_check_machine_item_text_time)
    TextView health_check_machine_item_text_time;


    @BindView(R.id.listwebview)
    WebView listwebview;




    private HealthCheckViewPresenter presenter;

    // 1 血压, 2 体重, 3 手环, 4 胎心率
    int trendType;
    /**
     * Kept from the constructor so loadWebPage can read the stored bearer value through SpUtils.
     */
    Context context;
    /**
     * Tracks whether updateReceiver is currently registered, so the attach and detach callbacks
     * never register it twice or unregister it when it is not registered.
     */
    private boolean receiverRegistered;
    /**
     * Passes a "name" title and a "weburl" page to HealthCheckTrendActivity; each branch uses the
     * same title and page as the matching constructor branch, and a trendType outside 1 to 4 makes
     * the tap do nothing.
     */
    @OnClick(R.id.health_check_care_trend_image_expand)
    public void LANDSCAPE() {
        if (trendType == 1){
            Intent intent = new Intent(getContext(), HealthCheckTrendActivity.class);
            intent.putExtra("name","血压值日期分布");
            intent.putExtra("weburl","http://health.example/mc/love/pressure?startTime=&endTime=");
            getContext().startActivity(intent);
        }
        if (trendType == 2){
            Intent intent = new Intent(getContext(), HealthCheckTrendActivity.class);
            intent.putExtra("name","体重值日期分布");
            intent.putExtra("weburl","http://health.example/mc/love/weight?startTime=&endTime=");
            getContext().startActivity(intent);
        }
        if (trendType == 3){
            Intent intent = new Intent(getContext(), HealthCheckTrendActivity.class);
            intent.putExtra("name","手环值日期分布");
            intent.putExtra("weburl","http://health.example/mc/love/step?startTime=&endTime=");
            getContext().startActivity(intent);
        }
        if (trendType == 4){
            Intent intent = new Intent(getContext(), HealthCheckTrendActivity.class);
            intent.putExtra("name","胎心率日期分布");
            intent.putExtra("weburl","http://health.example/mc/love/fetalHeart?startTime=&endTime=");
            getContext().startActivity(intent);
        }
    }

    /**
     * trendType is fixed for the life of the view and selects the title, the chart page, the click
     * target and which data section showOverview displays.
     */
    public CareTrendView(Context context, int trendType) {
        super(context);
        this.trendType = trendType;
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.health_check_care_trend, this);
        // Must follow the inflate call, because binding looks up the ids among the children that
        // were just added; before this, every bound field is null.
        ButterKnife.bind(this);


        // The presenter is created before updateReceiver is registered, so a broadcast can never
        // reach onReceive while presenter is still null.
        presenter = new HealthCheckViewPresenter(this);
        presenter.loadHealthCheckView();

        // Each branch pairs the title text with its chart page, and the query's startTime and
        // endTime values are left empty.
        if(trendType == 1){
            health_check_care_trend_text_trend.setText("血压值日期分布");
            loadWebPage("http://health.example/mc/love/pressure?startTime=&endTime=","","");
        }
        if(trendType == 2){
            health_check_care_trend_text_trend.setText("体重值日期分布");
            loadWebPage("http://health.example/mc/love/weight?startTime=&endTime=","","");
        }
        if(trendType == 3){
            health_check_care_trend_text_trend.setText("手环值日期分布");
            loadWebPage("http://health.example/mc/love/step?startTime=&endTime=","","");
        }
        if(trendType == 4){
            health_check_care_trend_text_trend.setText("胎心率日期分布");
            loadWebPage("http://health.example/mc/love/fetalHeart?startTime=&endTime=","","");
        }

        /**
         * 注册广播
         */
        IntentFilter filter = new IntentFilter();
        filter.addAction("updatelist");
        // updateReceiver is already non-null here even though it is declared further down, because
        // Java runs field initializers before the constructor body.
        getContext().registerReceiver(updateReceiver, filter);
        // Setting the flag here means the onAttachedToWindow call that follows, once the view is
        // added to a window, does not register the receiver a second time.
        receiverRegistered = true;



    }
    /**
     * 刷新页面接收广播
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the "updatelist" action asks the presenter to load again; any other action
            // reaching this receiver is ignored.
            if ("updatelist".equals(intent.getAction())) {
                System.out.println("刷新页面数据");
                presenter.loadHealthCheckView();
            }
        }
    };
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again only after an earlier onDetachedFromWindow cleared the flag, for example
        // when the view is removed from a layout and then added back.
        if (!receiverRegistered) {
            getContext().registerReceiver(updateReceiver, new IntentFilter("updatelist"));
            receiverRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass detach; the anonymous receiver holds this view and its
        // presenter, so leaving it registered would keep both referenced from the context.
        if (receiverRegistered) {
            getContext().unregisterReceiver(updateReceiver);
            receiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are skipped, so the presenter cannot produce a blank toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 清除webview的cookie
     */
    public void clearCookies() {
        // createInstance is what lets the later CookieSyncManager.getInstance call in loadWebPage
        // succeed, and older platforms need it before CookieManager is used; removeAllCookie
        // clears the whole process-wide WebView store, not only this page's cookies.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * The steps run in a fixed order: clear the WebView cookies, configure the settings, copy in
     * the OkHttp cookies that match the URL, sync, and only then load. This way the request
     * carries the app's current session cookies and not stale ones.
     */
    public void loadWebPage(String url,String startTime,String endTime){
        //先清除一下webview的cookie
        clearCookies();
        //获取cookie存储
        CookieJar DEFAULT_COOKIE_JAR = App.httpClient.cookieJar();
        //获取webview的设置
        WebSettings settings = listwebview.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置支持DomStorage
        settings.setDomStorageEnabled(true);
        //启用宽视口
        settings.setUseWideViewPort(true);
        //设置应用缓存的最大尺寸为8M
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置是否支持插件
        settings.setPluginState(WebSettings.PluginState.ON);
        //如果是Android5.0以上需要设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MIXED_CONTENT_ALWAYS_ALLOW lets a secure page load insecure subresources, which API
            // 21 and later block by default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //调整列宽,适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩小内容以适应屏幕
        settings.setLoadWithOverviewMode(true);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //支持文件的读取
        settings.setAllowFileAccess(true);
        //支持Cache
        settings.setAppCacheEnabled(true);
        //设置网络缓存的使用
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //获得对应url的cookie集合
        List<Cookie> cookies = DEFAULT_COOKIE_JAR.loadForRequest(HttpUrl.parse(url));
        //把cookie保存到webview中
        for (Cookie cookie : cookies) {
            // Cookie.toString gives a Set-Cookie style string with its attributes, which is the
            // format CookieManager.setCookie takes for the given URL.
            CookieManager.getInstance().setCookie(url, cookie.toString());
        }
        //刷新Cookies
        CookieSyncManager.getInstance().sync();

        System.out.println("url==="+url);
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // The value stored under "BEARER" is sent unchanged, or as an empty value when nothing is
        // stored; loadUrl adds these headers to this top-level request only, not to requests the
        // page makes later.
        extraHeaders.put("Authorization", SpUtils.getString(context, "BEARER",""));
        //加载url
        listwebview.loadUrl(url,extraHeaders);

    }

    /**
     * Fills the value slots from the one data section that matches trendType, and leaves the card
     * unchanged when that section is null. Types 2 and 4 show a single value and hide slots 2 and
     * 3 with GONE; since trendType never changes, those slots stay hidden through later updates.
     */
    @Override
    public void showOverview(HealthCheckViewModule.HealthCheckViewData data) {
        if(trendType == 1){
            if (data.getpressureInfo() != null){
                health_check_machine_item_1_text_value.setText(data.getpressureInfo().getdHigh() );
                health_check_machine_item_text_value_1.setText("收缩压");
                health_check_machine_item_text_value_1_unit.setText("mmHg");
                health_check_machine_item_2_text_value.setText(data.getpressureInfo().getdLow());
                health_check_machine_item_text_value_2.setText("舒张压");
                health_check_machine_item_text_value_2_unit.setText("mmHg");
                health_check_machine_item_3_text_value.setText(data.getpressureInfo().getdAvgRate());
                health_check_machine_item_text_value_3.setText("心率");
                health_check_machine_item_text_value_3_unit.setText("次/分");
                health_check_machine_item_text_time.setText(""+DateUtils.formatTimestamp(data.getpressureInfo().getdDatetime()));
            }
        }
        // For the band type, slot 1 holds distance, slot 2 the step count and slot 3 calories; the
        // captions of slots 2 and 3 are cleared and their unit lines carry the label instead.
        if(trendType == 3){
            if (data.getsetpcalcInfo() != null){
                health_check_machine_item_1_text_value.setText(data.getsetpcalcInfo().getdistance() );
                health_check_machine_item_text_value_1.setText("距离");
                health_check_machine_item_text_value_1_unit.setText("千米");
                health_check_machine_item_2_text_value.setText(data.getsetpcalcInfo().getstepNum());
                health_check_machine_item_text_value_2.setText("");
                health_check_machine_item_text_value_2_unit.setText("步数");
                health_check_machine_item_3_text_value.setText(data.getsetpcalcInfo().getcalorie());
                health_check_machine_item_text_value_3.setText("");
                health_check_machine_item_text_value_3_unit.setText("千卡");
                health_check_machine_item_text_time.setText(""+DateUtils.formatTimestamp(data.getsetpcalcInfo().getdDatetime()));
            }
        }
        if(trendType == 2){
            if (data.getweightInfo() != null){
                health_check_machine_item_1_text_value.setText(data.getweightInfo().getweight() );
                health_check_machine_item_text_value_1.setText("体重");
                health_check_machine_item_text_value_1_unit.setText("kg");
                health_check_machine_item_2_text_value.setVisibility(GONE);
                health_check_machine_item_text_value_2.setVisibility(GONE);
                health_check_machine_item_text_value_2_unit.setVisibility(GONE);
                health_check_machine_item_3_text_value.setVisibility(GONE);
                health_check_machine_item_text_value_3.setVisibility(GONE);
                health_check_machine_item_text_value_3_unit.setVisibility(GONE);
                health_check_machine_item_text_time.setText(""+DateUtils.formatTimestamp(data.getweightInfo().getdDatetime()));
            }
        }
        if(trendType == 4){
            if (data.getFetalHeartInfo() != null){
                health_check_machine_item_1_text_value.setText(data.getFetalHeartInfo().getFetalHeart() );
                health_check_machine_item_text_value_1.setText("胎心率");
                health_check_machine_item_text_value_1_unit.setText("bpm");
                health_check_machine_item_2_text_value.setVisibility(GONE);
                health_check_machine_item_text_value_2.setVisibility(GONE);
                health_check_machine_item_text_value_2_unit.setVisibility(GONE);
                health_check_machine_item_3_text_value.setVisibility(GONE);
                health_check_machine_item_text_value_3.setVisibility(GONE);
                health_check_machine_item_text_value_3_unit.setVisibility(GONE);
                health_check_machine_item_text_time.setText(""+DateUtils.formatTimestamp(data.getFetalHeartInfo().getdDatetime()));
            }
        }
    }

    @Override
    public void showData(HealthCheckViewModule.HealthCheckViewData data) {
        // Delegates to onHealthData, whose body is empty, so data delivered this way leaves the
        // card unchanged; only showOverview writes to the screen.
        onHealthData((HealthCheckViewModule.HealthCheckViewData) data);
    }

    @Override
    public void showError(String errorMessage) {

    }

    public void onHealthData(HealthCheckViewModule.HealthCheckViewData data) {


    }
}
