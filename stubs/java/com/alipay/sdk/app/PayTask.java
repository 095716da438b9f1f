package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service that can't be had here).
 * Every payment answers "not paid" (resultStatus 6001, cancelled by the user); only a test's own
 * call to {@link #setPaidForTest(boolean)} makes it answer "paid" (9000), and then, as Alipay does,
 * it tells the order's notify_url (out_trade_no, total_amount, trade_status TRADE_SUCCESS).
 */
public class PayTask {

    private static boolean paid;

    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "not paid");
        Uri order = Uri.parse("?" + orderInfo);
        if (paid && order.getQueryParameter("notify_url") != null) {
            notifyPaid(order);
        }
        return result;
    }

    private static void notifyPaid(Uri order) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.getQueryParameter("notify_url")).openConnection();
            connection.setDoOutput(true);
            String form = "trade_status=TRADE_SUCCESS&out_trade_no=" + Uri.encode(order.getQueryParameter("out_trade_no"))
                    + "&total_amount=" + Uri.encode(order.getQueryParameter("total_amount"));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            // Alipay tries again later; the stand-in does not
        }
    }
}
