package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.empty;
import static stubserver.StubServer.encode;
import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.text;

/**
 * The picked videos and the lives of the pre-natal university, from the data file's "videos"
 * (VideoRoutes lists the videos and lives of a special or a list code).
 * <p>
 * The picked videos (api/video/handpicked) are those picked for the home tab (isRecommend "1":
 * the video's isRecommend 1), of a special's code (type), whose title holds the keyword (title),
 * of the user's city (cityName, when the video names its "cities"), sorted by sort (e.g.
 * "order,desc") and paged by page (from 0) and size.
 * <p>
 * The live check (api/video/checkLive, id) tells whether the user may watch the live: a free one,
 * or one she has paid for (isPay 1); else (isPay 0) it answers the Alipay order of the live
 * (orderInfo, with this server's notify_url), kept in her store ("liveOrders": outTradeNo, liveId,
 * amount, status "created"), one order a live. Alipay's notice of a paid order (trade_status
 * TRADE_SUCCESS, out_trade_no, total_amount the order's) marks it "paid".
 */
class LiveRoutes {

    private static final String ORDERS = "liveOrders";
    private static final String NOTIFY_PATH = "api/video/liveNotify";

    private final JsonObject data;
    private final AtomicInteger ids;
    /** The user of each order, by its number (Alipay's notice carries no session). */
    private final Map<String, User> orderUsers = new HashMap<>();

    LiveRoutes(JsonObject data, AtomicInteger ids) {
        this.data = data;
        this.ids = ids;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/video/handpicked", this::picked);
        routes.put("/api/video/checkLive", this::checkLive);
        routes.put("/" + NOTIFY_PATH, this::notifyPaid);
    }

    private Object picked(Request r) {
        String title = r.get("title") == null ? "" : r.get("title");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if ((empty(r.get("isRecommend")) || r.get("isRecommend").equals(text(v, "isRecommend")))
                    && (empty(r.get("type")) || hasCode(v, r.get("type"))) && text(v, "title").contains(title)
                    && (empty(r.get("cityName")) || !v.has("cities") || v.getAsJsonArray("cities").contains(new JsonPrimitive(r.get("cityName"))))) {
                found.add(onThisServer(v, r));
            }
        }
        if (!empty(r.get("sort"))) {
            String[] sort = r.get("sort").split(",");
            Comparator<JsonElement> order = Comparator.comparing(e -> VideoRoutes.sortKey(e.getAsJsonObject(), VideoRoutes.camel(sort[0])));
            found.sort(sort.length > 1 && sort[1].equals("desc") ? order.reversed() : order);
        }
        return list(StartRoutes.page(found, r));
    }

    private Object checkLive(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        JsonObject live = null;
        for (JsonElement e : data.getAsJsonArray("videos")) {
            if (text(e.getAsJsonObject(), "id").equals(r.get("id"))) {
                live = e.getAsJsonObject();
            }
        }
        if (live == null) {
            return error(404, "直播不存在");
        }
        JsonObject order = null;
        for (JsonElement e : orders(r.user)) {
            if (text(e.getAsJsonObject(), "liveId").equals(r.get("id"))) {
                order = e.getAsJsonObject();
            }
        }
        JsonObject status = new JsonObject();
        boolean paid = "1".equals(text(live, "isFree")) || order != null && "paid".equals(text(order, "status"));
        status.addProperty("isPay", paid ? 1 : 0);
        if (!paid) {
            if (order == null) {
                order = new JsonObject();
                order.addProperty("outTradeNo", "LIVE" + ids.incrementAndGet());
                order.addProperty("liveId", r.get("id"));
                order.addProperty("amount", text(live, "price"));
                order.addProperty("status", "created");
                orders(r.user).add(order);
                orderUsers.put(text(order, "outTradeNo"), r.user);
            }
            status.addProperty("orderInfo", "app_id=fuyou&method=alipay.trade.app.pay&charset=utf-8"
                    + "&notify_url=" + encode("http://" + r.host + "/" + NOTIFY_PATH) + "&subject=" + encode(text(live, "title"))
                    + "&out_trade_no=" + text(order, "outTradeNo") + "&total_amount=" + encode(text(order, "amount")));
        }
        return entity(status);
    }

    private Object notifyPaid(Request r) {
        User user = orderUsers.get(r.get("out_trade_no"));
        for (JsonElement e : user == null ? new JsonArray() : orders(user)) {
            JsonObject order = e.getAsJsonObject();
            if (text(order, "outTradeNo").equals(r.get("out_trade_no")) && "TRADE_SUCCESS".equals(r.get("trade_status"))
                    && !empty(r.get("total_amount")) && new BigDecimal(r.get("total_amount")).compareTo(new BigDecimal(text(order, "amount"))) == 0) {
                order.addProperty("status", "paid");
                return "success";
            }
        }
        return "failure";
    }

    private static JsonArray orders(User user) {
        if (!user.store.containsKey(ORDERS)) {
            user.store.put(ORDERS, new JsonArray());
        }
        return user.store.get(ORDERS).getAsJsonArray();
    }

    /** Whether one of the video's specials is of the code. */
    private static boolean hasCode(JsonObject v, String code) {
        for (JsonElement s : v.has("specials") ? v.getAsJsonArray("specials") : new JsonArray()) {
            if (text(s.getAsJsonObject(), "code").equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** The video with the media that the data file gives from "/" on this server. */
    private static JsonObject onThisServer(JsonObject v, Request r) {
        JsonObject video = v.deepCopy();
        for (String field : new String[]{"url", "pic"}) {
            if (text(video, field).startsWith("/")) {
                video.addProperty(field, "http://" + r.host + text(video, field));
            }
        }
        return video;
    }

}
