package com.ralbedor.fuyou;

import static com.ralbedor.fuyou.TestSupport.click;
import static com.ralbedor.fuyou.TestSupport.laidOut;
import static com.ralbedor.fuyou.TestSupport.next;
import static com.ralbedor.fuyou.TestSupport.row;
import static com.ralbedor.fuyou.TestSupport.text;
import static com.ralbedor.fuyou.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.google.gson.JsonObject;
import com.prirenia.basictools.utils.SpUtils;
import com.ralbedor.fuyou.activity.shop.ShopSearchActivity;
import com.ralbedor.fuyou.activity.shop.ShopValueActivity;
import com.ralbedor.fuyou.fragment.HomeFragment;
import com.ralbedor.fuyou.fragment.KnowFragment;
import com.ralbedor.fuyou.fragment.NewShopFragment;
import com.ralbedor.fuyou.fragment.PersonFragment;
import com.ralbedor.fuyou.fragment.ShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The shop's categories and a category's goods, and the goods search with its
 * history. Nothing in the code opens the native shop (ShopFragment: the shop tab shows the web
 * shop, NewShopFragment), so it is shown here where the shop tab shows; the web shop's category
 * links open a category's goods from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * This is the preferences key of the search history; its entries are joined by "#leyun#".
     */
    private static final String HISTORY = "ShopSearchKwyWords";

    /** The tab fragments are process singletons: the next screens (and tests) get new ones. */
    @Before
    @After
    public void freshShop() {
        // This runs before and after each test, so no tab instance left by another test is reused.
        for (Class<?> tab : new Class<?>[]{HomeFragment.class, KnowFragment.class, PersonFragment.class, ShopFragment.class}) {
            ReflectionHelpers.setStaticField(tab, "instance", null);
        }
        // This one field is named sInstance, not instance.
        ReflectionHelpers.setStaticField(NewShopFragment.class, "sInstance", null);
        // The history starts empty, so the first search screen hides its history block.
        SpUtils.put(RuntimeEnvironment.getApplication(), HISTORY, "");
        // Granted up front, these are the same two permissions ShopWebTest grants when the shop
        // tab's permission screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The main screen of a fresh pregnant user in Wuxi. */
    private static MainActivity main() throws Exception {
        JsonObject profile = new JsonObject();
        profile.addProperty("pregnantStage", 2);
        profile.addProperty("cityName", "无锡市");
        TestSupport.loginNewUser(profile);
        return TestSupport.mainScreen();
    }

    /** The native shop, shown on the main screen where the shop tab shows. */
    private static View nativeShop(MainActivity main) {
        // commitNow makes getView() non-null on the next line; a plain commit would leave it null
        // until the looper runs.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, ShopFragment.getInstance()).commitNow();
        return ShopFragment.getInstance().getView();
    }

    /** The list of the screen once its adapter holds the count of rows. */
    private static RecyclerView list(View screen, int id, int count) throws Exception {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String title(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    @Test
    public void categoriesOfTheCityOpenTheirGoods() throws Exception {
        MainActivity main = main();
        View shop = nativeShop(main);
        // the drawer, opened by its menu button: the city's categories (the Nanjing one is not shown) and the service entry
        click(shop.findViewById(R.id.health_image_menu));
        DrawerLayout drawer = shop.findViewById(R.id.health_layout_drawer);
        // No frames are drawn here, so computeScroll is driven by hand. 30 frames of 20 ms each
        // give 600 ms of sliding.
        for (int frame = 0; frame < 30; frame++) {
            // the frames of its sliding in (drawn frames move it)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        // Three rows means two categories of Wuxi plus the service entry.
        RecyclerView menus = list(shop, R.id.health_recyclerleft_drawer_menu, 3);
        assertEquals("孕妇营养", title(menus, 0, R.id.shop_menu_item_text_title));
        assertEquals("母婴用品", title(menus, 1, R.id.shop_menu_item_text_title));
        assertEquals("健康服务", title(menus, 2, R.id.shop_menu_item_text_title));
        // the list: the banner, the recommended goods, then the recommended categories by their order
        RecyclerView picks = list(shop, R.id.health_recycler, 5);
        assertEquals("叶酸片", title(picks, 1, R.id.shop_value_single_item_text_title));
        assertEquals("防溢乳垫", title(picks, 2, R.id.shop_value_single_item_text_title));
        assertEquals("母婴用品", title(picks, 3, R.id.shop_value_single_item_text_title));
        assertEquals("2", text(row(picks, 3), R.id.shop_value_single_item_text_num));
        click(row(menus, 0));
        ShopValueActivity category = next(main, ShopValueActivity.class);
        assertEquals("孕妇营养", text(category, R.id.toolbar_title));
        // the banner, the category's goods, the end of the list
        RecyclerView goods = list(laidOut(category), R.id.shop_value_recyclerview, 5);
        assertEquals("孕妇奶粉", title(goods, 2, R.id.shop_value_single_item_text_title));
        assertEquals("孕妇钙片", title(goods, 3, R.id.shop_value_single_item_text_title));

        // the web shop tab's category link opens the same screen for its category
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(2).select();
        waitFor(() -> main.findViewById(R.id.weburl_webview) != null);
        WebView page = main.findViewById(R.id.weburl_webview);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "leyunuser://ToHealthServe/class?id=2&name=母婴用品");
        Intent link = shadowOf(main).getNextStartedActivity();
        // Other screens started before it are skipped. If none is ShopValueActivity, link turns
        // null and the test fails on getComponent() instead of looping forever.
        while (!ShopValueActivity.class.getName().equals(link.getComponent().getClassName())) {
            link = shadowOf(main).getNextStartedActivity();
        }
        Activity linked = TestSupport.start(link);
        // Category 2 has one item fewer than the first category, so this list holds 4 rows.
        RecyclerView linkedGoods = list(laidOut(linked), R.id.shop_value_recyclerview, 4);
        assertEquals("婴儿湿巾", title(linkedGoods, 2, R.id.shop_value_single_item_text_title));
    }

    @Test
    public void searchShowsTheGoodsOfTheKeywordAndKeepsTheHistory() throws Exception {
        MainActivity main = main();
        click(nativeShop(main).findViewById(R.id.health_image_search));
        ShopSearchActivity search = next(main, ShopSearchActivity.class);
        assertEquals(View.GONE, search.findViewById(R.id.shop_search_history_root).getVisibility());
        RecyclerView goods = null;
        // "孕妇" is searched twice to show that a repeated keyword is kept once in the history. It
        // finds 2 goods and "叶酸" finds 1.
        for (String keyword : new String[]{"孕妇", "叶酸", "孕妇"}) {
            ((EditText) search.findViewById(R.id.shop_search_edittext)).setText(keyword);
            click(search, R.id.shop_search_text_search);
            goods = list(laidOut(search), R.id.shop_search_recycler, keyword.equals("孕妇") ? 2 : 1);
        }
        assertEquals("孕妇奶粉", title(goods, 0, R.id.shop_search_item_text_title));
        assertEquals("孕妇钙片", title(goods, 1, R.id.shop_search_item_text_title));
        // The repeated keyword keeps its first place: "孕妇" comes before "叶酸".
        assertEquals("孕妇#leyun#叶酸", SpUtils.getString(search, HISTORY, null));

        // the next search screen offers the history (and its clear row); a keyword searches again
        ShopSearchActivity again = (ShopSearchActivity) TestSupport.start(new Intent(search, ShopSearchActivity.class));
        // The three rows are the two keywords plus the clear row, so row 1 is "叶酸".
        RecyclerView history = list(laidOut(again), R.id.shop_search_history_recyclerview, 3);
        assertEquals("叶酸", title(history, 1, R.id.shop_search_history_item_text_value));
        click(row(history, 1));
        RecyclerView found = list(laidOut(again), R.id.shop_search_recycler, 1);
        assertEquals("叶酸片", title(found, 0, R.id.shop_search_item_text_title));
        // an item opens its page in the trade service (which answers not paid)
        click(row(found, 0));
        assertEquals("1001", ((AlibcDetailPage) AlibcTrade.getShownPage()).getItemId());
    }
}
