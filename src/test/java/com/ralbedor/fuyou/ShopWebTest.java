package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.google.gson.JsonObject;
import com.mandlat.areapicker.AreaChooseActivity;
import com.mandlat.citypicker.CityPickerActivity;
import com.prirenia.basictools.utils.PermissionsActivity;
import com.ralbedor.fuyou.activity.shop.ShopWebActivity;
import com.ralbedor.fuyou.fragment.NewShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The shop tab's web page and its links, items, cart and orders, the basic file at a chosen hospital. */
@RunWith(RobolectricTestRunner.class)
public class ShopWebTest {

    private static final String ID_CARD = "320102199001010029";
    private static final String SHOP = "http://portal.example//shop/index?lat=31.49&lon=120.31";

    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private TestSupport.TestUser user;

    /** A new user's main screen on the shop tab; answers the tab's web page. */
    private WebView shopTab() throws Exception {
        user = TestSupport.loginNewUser(new JsonObject());
        main = TestSupport.mainScreen();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(2).select();
        waitFor(() -> main.findViewById(R.id.weburl_webview) != null);
        return main.findViewById(R.id.weburl_webview);
    }

    /** The page's native bridge, called by the shop portal's page that the WebView has started. */
    private static NewShopFragment.JsBridge bridge(WebView page) {
        shadowOf(page).getWebViewClient().onPageStarted(page, SHOP, null);
        return (NewShopFragment.JsBridge) shadowOf(page).getJavascriptInterface("native");
    }

    @Test
    public void shopTabLoadsThePageAtTheDevicesPositionAndItsLinksOpenTheApp() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.49);
        here.setLongitude(120.31);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        WebView page = shopTab();
        // the tab asks for the location on the permission screen; granted, it loads the shop there
        Intent ask = null;
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            ask = started;
        }
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        answer(main, Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get());
        assertEquals(SHOP, shadowOf(page).getLastLoadedUrl());

        // the page's links: a shop page, a web page, an ad, the nearby list in place, search, a phone call
        bridge(page).jumpUrl("goods/detail?id=7", "0");
        ShopWebActivity goods = next(main, ShopWebActivity.class);
        assertEquals("http://portal.example/goods/detail?id=7&lat=31.49&lon=120.31", shadowOf((WebView) goods.findViewById(R.id.weburl_webview)).getLastLoadedUrl());
        bridge(page).jumpUrl("http://news.example/a", "1");
        assertEquals("http://news.example/a", next(main, WebUrlActivity.class).getIntent().getStringExtra("weburl"));
        bridge(page).jumpAdv("http://ad.example/x", "", "5");
        assertEquals("http://ad.example/x", next(main, WebUrlActivity.class).getIntent().getStringExtra("weburl"));
        bridge(page).nearBy("shop/nearby", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://portal.example/shop/nearby?lat=31.49&lon=120.31", shadowOf(page).getLastLoadedUrl());
        click(main, R.id.health_image_search);
        assertEquals("http://portal.example//shop/search", next(main, ShopWebActivity.class).getIntent().getStringExtra("weburl"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:02584000000");
        assertEquals("tel:02584000000", shadowOf(main).getNextStartedActivity().getDataString());
        // a page of another site gets no answer from the bridge
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://news.example/a", null);
        ((NewShopFragment.JsBridge) shadowOf(page).getJavascriptInterface("native")).jumpUrl("http://news.example/b", "1");
        assertNull(shadowOf(main).getNextStartedActivity());

        // after a new login on the page: the binding state is asked again, and the shop reloads
        bridge(page).resetLogin();
        assertTrue(ShadowToast.showedToast("正在重新加载"));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return SHOP.equals(shadowOf(page).getLastLoadedUrl());
        });
    }

    @Test
    public void itemCartAndOrdersOpenTheTradeServiceWhichAnswersNotPaid() throws Exception {
        WebView page = shopTab();
        click(main, R.id.health_image_cart);
        assertTrue(AlibcTrade.getShownPage() instanceof AlibcMyCartsPage);
        // an item link of the page goes through the app's link router to the item's page
        ShadowLog.clear();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "leyunuser://ToHealthServe/detail?code=5001");
        assertEquals("5001", ((AlibcDetailPage) AlibcTrade.getShownPage()).getItemId());
        assertEquals("onFailure: not paid;code=6001", ShadowLog.getLogsForTag("Shop").get(0).msg);
        // my orders, on the me tab
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.person_order) != null);
        click(main, R.id.person_order);
        assertTrue(AlibcTrade.getShownPage() instanceof AlibcMyOrdersPage);
        assertEquals(2, ShadowLog.getLogsForTag("Shop").size());
    }

    @Test
    public void basicFileSavedAtTheChosenHospitalThenItGoesOnToTheScanPage() throws Exception {
        WebView page = shopTab();
        BaseInfoActivity form = certify(page);
        waitFor(() -> form.findViewById(R.id.base_info_detail).isShown());
        click(form, R.id.base_info_text_yunfu_duty_value);
        pickFirst();
        click(form, R.id.base_info_text_yunfu_education_value);
        pickFirst();
        address(form, R.id.base_info_text_home_value, "南京市", "秦淮区", "中山南路1号");
        address(form, R.id.base_info_text_live_value, "南京市", "鼓楼区", "北京西路2号");
        ((EditText) form.findViewById(R.id.base_info_text_tel_value)).setText(user.phone);
        click(form, R.id.base_info_image_marriage_un);
        click(form, R.id.base_info_detail_bind);
        waitFor(form::isFinishing);
        assertEquals("http://scan.example/mdc/scanCode", shadowOf(form).getNextStartedActivity().getStringExtra("weburl"));
        JsonObject file = TestSupport.stored(user, "hospital/file/2").getAsJsonObject();
        assertEquals("李梅", file.get("pName").getAsString());
        assertEquals("北京西路2号", file.get("pAddress").getAsString());
        assertEquals(form.getString(R.string.base_info_duty_free), file.get("pOccupation").getAsString());

        // with her file at that hospital, the form goes on to the scan page at once
        BaseInfoActivity again = certify(page);
        waitFor(again::isFinishing);
        assertEquals(WebUrlActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The page's "edit info" with her name and ID number: the form's city (the city picker) and
     * hospital (the city's hospitals), then the file check at that hospital.
     */
    private BaseInfoActivity certify(WebView page) throws Exception {
        bridge(page).editInfo("李梅", ID_CARD);
        BaseInfoActivity form = next(main, BaseInfoActivity.class);
        click(form, R.id.base_info_init_text_city);
        CityPickerActivity picker = next(form, CityPickerActivity.class);
        ((EditText) picker.findViewById(R.id.city_picker_search)).setText("南京");
        ((ListView) picker.findViewById(R.id.city_picker_list)).performItemClick(null, 0, 0);
        answer(form, picker);
        click(form, R.id.base_info_init_text_service);
        AgencyListActivity hospitals = next(form, AgencyListActivity.class);
        RecyclerView list = hospitals.findViewById(R.id.agency_list_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        click(TestSupport.row(list, 0));
        answer(form, hospitals);
        assertEquals("南京市妇幼保健院", text(form, R.id.base_info_init_text_service));
        click(form, R.id.base_info_init_certificate);
        return form;
    }

    /** Fills the address screen that the row opens, and hands its answer back. */
    private static void address(Activity form, int row, String city, String area, String detail) {
        click(form, row);
        AreaChooseActivity screen = next(form, AreaChooseActivity.class);
        ((EditText) screen.findViewById(R.id.area_choose_city)).setText(city);
        ((EditText) screen.findViewById(R.id.area_choose_area)).setText(area);
        ((EditText) screen.findViewById(R.id.area_choose_detail)).setText(detail);
        click(screen, R.id.area_choose_sure);
        answer(form, screen);
    }

    /** Confirms the bottom picker on its first option. */
    private static void pickFirst() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.bottom_picker_btn_sure));
    }

    /** Hands a finished screen's answer back to the screen that started it for a result. */
    private static void answer(Activity from, Activity screen) {
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
