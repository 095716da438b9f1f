/*
 * Opens shop pages from shop data. Product details and the user's order list go to Alibaba's
 * Baichuan trade SDK through AlibcTrade.show, while category and insurance entries start app
 * activities. openShop chooses between the menu and the detail path, and LinkRouter also calls
 * openShopDetail directly with a code parsed from a link. Every AlibcTrade.show call here uses the
 * same native open parameters and "isv_code" extra. Its callback only logs the outcome under the
 * "Shop" tag, so callers learn nothing of success or failure.
 */
package com.ralbedor.fuyou.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.activity.shop.ShopValueActivity;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.mvp.model.shop.ShopModule;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品跳转处理类
 */

public class ShopRouter {
    /**
     * 商品分类详情页
     */
    public static void openShopMenu(Activity context, ShopMenuModule.ShopData menuData){
        // The skip type is matched by substring in order; an empty or unmatched type opens
        // nothing.
        if(!TextUtils.isEmpty(menuData.getSkipType())){
            if(menuData.getSkipType().contains("toShopDetail")){// 商品详情页
                Map<String, String> exParams = new HashMap<>();
                exParams.put("isv_code", "appisvcode");
                // + "" turns the skip parameter into a String, so a null becomes the text "null".
                // It is then used as the detail page's code, as in openShopDetail.
                AlibcTrade.show(context, new AlibcDetailPage(menuData.getSkipParame() + ""), new AlibcShowParams(OpenType.Native, false), null, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(TradeResult tradeResult) {
                        Log.i("Shop", "onTradeSuccess: ");
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        Log.i("Shop", "onFailure: " + msg+";code="+code);
                    }
                });
            }else if(menuData.getSkipType().contains("toShopClassify")){// 二级页面
                Intent intent = new Intent(context,ShopValueActivity.class);
                intent.putExtra("name", menuData.getName());
                // The category screen gets the menu's name and id, the same extras LinkRouter
                // builds from a class link.
                intent.putExtra("id", menuData.getId());
                context.startActivity(intent);
            }else if(menuData.getSkipType().contains("toInsurance")){// 保险页面
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("showTitle", context.getString(R.string.insurance_health));
                // The insurance page is a web view whose url comes from HealthBookNavigator, with
                // "menu" set to true.
                intent.putExtra("weburl", HealthBookNavigator.insInfoUrl(context));
                intent.putExtra("menu", true);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 商品详情页
     */
    public static void openShopDetail(Activity context, String code){
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        // The code goes straight to the detail page with no check, so an empty code from a link is
        // passed on as is.
        AlibcTrade.show(context, new AlibcDetailPage(code), new AlibcShowParams(OpenType.Native, false), null, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
                Log.i("Shop", "onTradeSuccess: ");
            }
            @Override
            public void onFailure(int code, String msg) {
                Log.i("Shop", "onFailure: " + msg+";code="+code);
            }
        });
    }

    /**
     * 根据数据选择 openShopMenu 或 openShopDetail
     */
    public static void openShop(Activity context, ShopModule shopData){
        // Menu data takes priority. Without it, the value data must be non-null, and its code is
        // turned into a String with + "".
        if(shopData.getmShopMenuData() != null) {
            openShopMenu(context, shopData.getmShopMenuData());
        }else{
            openShopDetail(context, "" + shopData.getmShopValueData().getCode());
        }
    }

    /**
     * 我的订单页
     */
    public static void openMyOrders(Activity context){
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        // Shares the show parameters, extra and log-only callback of openShopDetail.
        AlibcTrade.show(context, new AlibcMyOrdersPage(0, true), new AlibcShowParams(OpenType.Native, false), null, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(TradeResult tradeResult) {
                Log.i("Shop", "onTradeSuccess: ");
            }
            @Override
            public void onFailure(int code, String msg) {
                Log.i("Shop", "onFailure: " + msg+";code="+code);
            }
        });
    }
}
