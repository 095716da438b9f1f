package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.encode;
import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;

/**
 * The hospital card (就诊卡) and its recharge. The pay login (api/charge/wx/fuyou/login) of a bound
 * user answers her hospital's payment unit (on this server, under /hospital), a token for it and
 * her card number; the card is made at her first pay login, with balance 0, and kept in her store
 * ("pay/card": cardNo, balance, freeze).
 * <p>
 * The payment unit answers in its own envelope {isOK, ErrorCode, ErrorMsg, RstData, RstMsg}:
 * the balance (RstData the JSON {Balance, Freeze, CanBalance} of the card named by BizCode); a
 * charge (CardNo, total_fee: a positive amount in yuan, at most two decimals) makes an order in
 * the user's store ("pay/orders", status "created"; RstData its orderguid); the order's process
 * (orderguid, PayModeCode) answers the order for Alipay (status "submitted"), with this server's
 * notify_url. Alipay's notice of a paid order (trade_status TRADE_SUCCESS, out_trade_no,
 * total_amount) marks it "paid" and credits the card.
 */
class PayRoutes {

    private static final String CARD = "pay/card";
    private static final String ORDERS = "pay/orders";

    /** The user of each order, by orderguid (Alipay's notice carries no session). */
    private final Map<String, User> orderUsers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    void install(Map<String, Handler> routes) {
        routes.put("/api/charge/wx/fuyou/login", this::payLogin);
        routes.put("/Api/PayUnit/GetBalanceContainFreeze", withCard(this::balance));
        routes.put("/Api/PayUnit/SubmitPreChargemessage", withCard(this::charge));
        routes.put("/Api/PayUnit/SubmitOrderProcessMessage", withCard(this::process));
        routes.put("/Api/PayUnit/AlipayNotify", this::notifyPaid);
    }

    private Object payLogin(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        if (!r.user.info.has("binding") || !"1".equals(r.user.info.get("binding").getAsString())) {
            return error(1006, "请先绑定");
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("url", "http://" + r.host + "/hospital");
        entity.addProperty("bear", Long.toHexString(random.nextLong()));
        entity.add("cardNo", card(r.user).get("cardNo"));
        return entity(entity);
    }

    private static JsonObject card(User user) {
        if (!user.store.containsKey(CARD)) {
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", String.format("%010d", 3200000000L + user.id));
            card.addProperty("balance", "0.00");
            card.addProperty("freeze", "0.00");
            user.store.put(CARD, card);
        }
        return user.store.get(CARD).getAsJsonObject();
    }

    /** A payment unit call of the logged-in user who has a card. */
    private static Handler withCard(Handler handler) {
        return r -> r.user == null || !r.user.store.containsKey(CARD) ? unit(false, null, "请先登录就诊卡支付") : handler.handle(r);
    }

    private Object balance(Request r) {
        JsonObject card = card(r.user);
        if (!card.get("cardNo").getAsString().equals(r.get("BizCode"))) {
            return unit(false, null, "就诊卡不存在");
        }
        BigDecimal balance = card.get("balance").getAsBigDecimal();
        BigDecimal freeze = card.get("freeze").getAsBigDecimal();
        JsonObject data = new JsonObject();
        data.addProperty("Balance", balance.toPlainString());
        data.addProperty("Freeze", freeze.toPlainString());
        data.addProperty("CanBalance", balance.subtract(freeze).toPlainString());
        return unit(true, data.toString(), "成功");
    }

    private Object charge(Request r) {
        if (!card(r.user).get("cardNo").getAsString().equals(r.get("CardNo"))) {
            return unit(false, null, "就诊卡不存在");
        }
        BigDecimal fee;
        try {
            fee = new BigDecimal(r.get("total_fee"));
        } catch (RuntimeException e) {
            fee = BigDecimal.ZERO;
        }
        if (fee.signum() <= 0 || fee.scale() > 2) {
            return unit(false, null, "充值金额不正确");
        }
        JsonObject order = new JsonObject();
        String guid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        order.addProperty("orderguid", guid);
        order.addProperty("cardNo", r.get("CardNo"));
        order.addProperty("total_fee", fee.setScale(2).toPlainString());
        order.addProperty("spcode", r.get("spcode"));
        order.addProperty("status", "created");
        orders(r.user).add(order);
        orderUsers.put(guid, r.user);
        return unit(true, guid, "成功");
    }

    private Object process(Request r) {
        JsonObject order = order(r.user, r.get("orderguid"));
        if (order == null || !"created".equals(order.get("status").getAsString())) {
            return unit(false, null, "订单不存在");
        }
        order.addProperty("payMode", r.get("PayModeCode"));
        order.addProperty("status", "submitted");
        String alipayOrder = "app_id=fuyou&method=alipay.trade.app.pay&charset=utf-8"
                + "&notify_url=" + encode("http://" + r.host + "/hospital/Api/PayUnit/AlipayNotify")
                + "&out_trade_no=" + order.get("orderguid").getAsString()
                + "&total_amount=" + order.get("total_fee").getAsString()
                + "&subject=" + encode("就诊卡充值");
        return unit(true, alipayOrder, "成功");
    }

    /** Alipay's notice: a submitted order paid in full credits the card. */
    private Object notifyPaid(Request r) {
        User user = orderUsers.get(r.get("out_trade_no"));
        JsonObject order = user == null ? null : order(user, r.get("out_trade_no"));
        if (order == null || !"TRADE_SUCCESS".equals(r.get("trade_status"))
                || !"submitted".equals(order.get("status").getAsString())
                || !order.get("total_fee").getAsString().equals(r.get("total_amount"))) {
            return "fail";
        }
        order.addProperty("status", "paid");
        JsonObject card = card(user);
        card.addProperty("balance", card.get("balance").getAsBigDecimal()
                .add(order.get("total_fee").getAsBigDecimal()).toPlainString());
        return "success";
    }

    private static JsonArray orders(User user) {
        if (!user.store.containsKey(ORDERS)) {
            user.store.put(ORDERS, new JsonArray());
        }
        return user.store.get(ORDERS).getAsJsonArray();
    }

    private static JsonObject order(User user, String guid) {
        for (JsonElement e : orders(user)) {
            if (e.getAsJsonObject().get("orderguid").getAsString().equals(guid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The payment unit's envelope. */
    private static JsonObject unit(boolean ok, String data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isOK", ok);
        o.addProperty("ErrorCode", ok ? 0 : 1);
        o.addProperty("ErrorMsg", ok ? "" : message);
        o.addProperty("RstData", data);
        o.addProperty("RstMsg", message);
        return o;
    }

}
