package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

/**
 * Stand-in for Alibaba Baichuan's AlibcTrade (the shop/cart/order pages of a trade service that
 * can't be had here). Opening a page answers "not paid": the callback's onFailure runs at once;
 * only a test's own call to {@link #setPaidForTest(boolean)} makes it answer onTradeSuccess.
 */
public class AlibcTrade {

    /** Error code given to onFailure: the trade service is not available. */
    public static final int CODE_NOT_PAID = 6001;

    private static boolean paid;
    /** The page last asked for (what the trade service would show). */
    private static AlibcBasePage shownPage;

    public static AlibcBasePage getShownPage() {
        return shownPage;
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /**
     * The taoke parameters are never given by the callers (always null).
     */
    public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                           Object taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        shownPage = page;
        if (callback != null) {
            if (paid) {
                callback.onTradeSuccess(new TradeResult());
            } else {
                callback.onFailure(CODE_NOT_PAID, "not paid");
            }
        }
        return 0;
    }
}
