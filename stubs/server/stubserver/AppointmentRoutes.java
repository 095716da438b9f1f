package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.encode;
import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.text;
import static stubserver.StubServer.user;

/**
 * Booking an appointment at a hospital. The data file's "appointment" section holds the bookable
 * hospitals (by city), their departments, doctors and schedules, each schedule with its time slots
 * and how many places a slot has. The hospitals of a city (getOrgByCity with isOrder; with orgName,
 * those whose name holds it) answer with their booking root on this server (medicalUrl, under
 * /hospital); the hospital's own calls
 * (getAllDepts, getDoctors, loadSchedule, loadScheduleSp, register, cancelOrder) are filtered by
 * their parameters.
 * <p>
 * A booking (register) is the user's order, kept in her store ("appointments", newest first) with
 * status 8 (not paid); it takes one place of its slot (or of its schedule when booked without a
 * slot), and a slot with no place left can't be picked (regflag 0). Paying: the prepay of
 * "AptMyAppoint" answers the Alipay order string of an unpaid order, with this server's notify_url;
 * Alipay's notice (trade_status TRADE_SUCCESS, out_trade_no) marks it booked (status 1). A cancel
 * marks it cancelled (status 2) and gives its place back: cancelOrder an unpaid one (and deletes
 * one already cancelled), cancelReg an unpaid or booked one.
 */
class AppointmentRoutes {

    static final String ORDERS = "appointments";
    private static final String NOTIFY_PATH = "api/appoint/alipayNotify";

    private final JsonObject data;
    private final AtomicInteger ids;
    /** Places left, by schedule id or "schedule id/slot id". */
    private final Map<String, Integer> places = new HashMap<>();
    /** The user of each order number (Alipay's notice carries no session). */
    private final Map<String, User> orderUsers = new HashMap<>();

    AppointmentRoutes(JsonObject data, AtomicInteger ids) {
        this.data = data.getAsJsonObject("appointment");
        this.ids = ids;
        for (JsonElement e : this.data.getAsJsonArray("schedules")) {
            JsonObject schedule = e.getAsJsonObject();
            places.put(text(schedule, "scheduleid"), schedule.get("places").getAsInt());
            for (JsonElement t : schedule.getAsJsonArray("times")) {
                places.put(text(schedule, "scheduleid") + "/" + text(t.getAsJsonObject(), "parttimeid"), t.getAsJsonObject().get("places").getAsInt());
            }
        }
    }

    void install(Map<String, Handler> routes) {
        // the same path lists the organisations to bind to; a booking asks with isOrder
        Handler organisations = routes.get("/api/sys/getOrgByCity");
        routes.put("/api/sys/getOrgByCity", r -> r.get("isOrder") == null ? organisations.handle(r) : hospitals(r));
        routes.put("/api/appoint/getAllDepts", this::departments);
        routes.put("/api/appoint/getDoctors", this::doctors);
        routes.put("/api/appoint/loadSchedule", this::schedules);
        routes.put("/api/appoint/loadScheduleSp", this::times);
        routes.put("/api/appoint/register", user(this::register));
        routes.put("/api/appoint/myAppoints", user(this::myAppointments));
        routes.put("/api/appoint/checkApt", user(this::check));
        // the order's id is the last path segment (handed on as "phone") or the parameter orderId
        routes.put("/api/appoint/cancelOrder", user(this::cancelUnpaid));
        routes.put("/api/appoint/cancelReg", user(this::cancelBooked));
        routes.put("/app/pay/alipay/prepay", user(this::prepay));
        routes.put("/" + NOTIFY_PATH, this::notifyPaid);
    }

    private Object hospitals(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("hospitals")) {
            JsonObject hospital = e.getAsJsonObject();
            if ((r.get("cityName") == null || text(hospital, "cityName").equals(r.get("cityName")))
                    && (r.get("orgName") == null || text(hospital, "orgName").contains(r.get("orgName")))) {
                JsonObject copy = hospital.deepCopy();
                copy.addProperty("medicalUrl", r.host + "/hospital");
                found.add(copy);
            }
        }
        return list(StartRoutes.page(found, r));
    }

    private Object departments(Request r) {
        return list(matching("departments", "hospitalId", r.get("hospitalId")));
    }

    private Object doctors(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : matching("doctors", "hospitalId", r.get("hospitalId"))) {
            JsonObject doctor = e.getAsJsonObject();
            if (r.get("deptCode") == null || text(doctor, "dept_code").equals(r.get("deptCode"))) {
                JsonObject copy = doctor.deepCopy();
                // the user's own booking with the doctor that is not cancelled
                JsonObject order = r.user == null ? null : activeOrder(r.user, text(doctor, "doct_code"));
                copy.addProperty("isOrder", order != null ? "true" : "false");
                // bookable (orderStatus 1) while a day of the doctor has places left
                int left = 0;
                for (JsonElement s : matching("schedules", "doctCode", text(doctor, "doct_code"))) {
                    left += left(s.getAsJsonObject());
                }
                copy.addProperty("orderCount", left);
                copy.addProperty("orderStatus", left > 0 ? "1" : "0");
                found.add(copy);
            }
        }
        return list(StartRoutes.page(found, r));
    }

    private Object schedules(Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement e : matching("schedules", "hospitalId", r.get("hospitalId"))) {
            JsonObject schedule = e.getAsJsonObject();
            if (text(schedule, "doctCode").equals(r.get("doctCode"))) {
                JsonObject copy = schedule.deepCopy();
                copy.remove("times");
                copy.remove("places");
                // a day with no place left is full (flag 2)
                if (left(schedule) <= 0) {
                    copy.addProperty("scheduleFlag", "2");
                }
                found.add(copy);
            }
        }
        return list(found);
    }

    private Object times(Request r) {
        JsonObject schedule = schedule(r.get("scheduleID"));
        if (schedule == null) {
            return error(1, "没有该排班");
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : schedule.getAsJsonArray("times")) {
            JsonObject time = e.getAsJsonObject();
            JsonObject slot = new JsonObject();
            slot.add("parttimeid", time.get("parttimeid"));
            slot.add("starttime", time.get("starttime"));
            slot.add("endtime", time.get("endtime"));
            slot.addProperty("SETime", text(time, "starttime") + "-" + text(time, "endtime"));
            slot.addProperty("regflag", places.get(text(schedule, "scheduleid") + "/" + text(time, "parttimeid")) > 0 ? "1" : "0");
            found.add(slot);
        }
        return list(found);
    }

    private Object register(Request r) {
        JsonObject schedule = schedule(r.get("scheduleId"));
        if (schedule == null) {
            return error(1, "没有该排班");
        }
        if (isEmpty(r.get("patientName")) || isEmpty(r.get("patientIdcard"))) {
            return error(1, "请选择就诊人");
        }
        String slot = isEmpty(r.get("parttimeId")) ? text(schedule, "scheduleid") : text(schedule, "scheduleid") + "/" + r.get("parttimeId");
        if (!places.containsKey(slot) || places.get(slot) <= 0 || left(schedule) <= 0) {
            return error(1, "该时段已约满");
        }
        places.put(slot, places.get(slot) - 1);
        JsonObject order = new JsonObject();
        int id = ids.incrementAndGet();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("appointNo", String.format("APT%08d", id));
        order.addProperty("slot", slot);
        order.addProperty("status", 8);
        order.addProperty("isCancel", 1);
        order.addProperty("cost", r.get("cost"));
        order.addProperty("regDate", r.get("regDate"));
        order.addProperty("seeDate", r.get("seeDate"));
        order.addProperty("deptCode", r.get("deptCode"));
        order.addProperty("deptName", r.get("deptName"));
        order.addProperty("doctCode", r.get("doctCode"));
        order.addProperty("doctorName", r.get("doctName"));
        order.addProperty("doctPic", r.get("doctPic"));
        order.addProperty("hospitalName", r.get("hospitalName"));
        order.addProperty("url", r.get("url"));
        order.addProperty("requestID", r.get("parttimeId"));
        order.addProperty("patientName", r.get("patientName"));
        order.addProperty("memberName", r.get("patientName"));
        order.addProperty("patientIdcard", r.get("patientIdcard"));
        order.addProperty("reserveMobile", r.get("reserveMobile"));
        order.addProperty("memberId", r.user.id);
        order.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        orders(r.user).add(order);
        orderUsers.put(text(order, "appointNo"), r.user);
        JsonObject answer = ok();
        JsonObject booked = new JsonObject();
        booked.add("id", order.get("id"));
        booked.add("orderNo", order.get("appointNo"));
        answer.add("data", booked);
        return answer;
    }

    private Object myAppointments(Request r) {
        List<JsonElement> newestFirst = new ArrayList<>();
        for (JsonElement e : orders(r.user)) {
            // the queue asks for the orders of a status (status) visited today (isToday "yes")
            if ((r.get("status") == null || r.get("status").equals(text(e.getAsJsonObject(), "status")))
                    && (!"yes".equals(r.get("isToday")) || text(e.getAsJsonObject(), "regDate").equals(java.time.LocalDate.now().toString()))) {
                newestFirst.add(0, e);
            }
        }
        return list(StartRoutes.page(newestFirst, r));
    }

    /** Before paying: the order (by id or number) must still wait for its payment. */
    private Object check(Request r) {
        JsonObject order = order(r.user, r.get("orderId"));
        if (order == null) {
            return error(1, "订单不存在");
        }
        return order.get("status").getAsInt() == 8 ? ok() : error(1, "订单已失效");
    }

    /**
     * An unpaid order's cancel (cancelOrder): it is cancelled and its place given back; a cancelled
     * one is deleted (the list screen deletes the order it has just cancelled).
     */
    private Object cancelUnpaid(Request r) {
        JsonObject order = order(r.user, r.get("orderId") != null ? r.get("orderId") : r.get("phone"));
        if (order == null) {
            return error(1, "订单不存在");
        }
        if (order.get("status").getAsInt() == 2) {
            orders(r.user).remove(order);
            return ok();
        }
        return cancel(order, 8);
    }

    /** A booking's cancel (cancelReg): an unpaid or booked order is cancelled, its place given back. */
    private Object cancelBooked(Request r) {
        JsonObject order = order(r.user, r.get("orderId") != null ? r.get("orderId") : r.get("phone"));
        return order == null ? error(1, "订单不存在") : cancel(order, 1);
    }

    private Object cancel(JsonObject order, int cancellable) {
        int status = order.get("status").getAsInt();
        if (status != 8 && status != cancellable) {
            return error(1, "该预约不能取消");
        }
        order.addProperty("status", 2);
        order.addProperty("isCancel", 0);
        String slot = text(order, "slot");
        places.put(slot, places.get(slot) + 1);
        return ok();
    }

    /** The Alipay order string of an unpaid booking (order "AptMyAppoint", o its id). */
    private Object prepay(Request r) {
        if (!"AptMyAppoint".equals(r.get("phone"))) {
            return error(1, "不支持的订单类型");
        }
        JsonObject order = order(r.user, r.get("o"));
        if (order == null || order.get("status").getAsInt() != 8) {
            return error(1, "订单已失效");
        }
        return alipayOrder(r, NOTIFY_PATH, text(order, "appointNo"), text(order, "cost"));
    }

    /** The prepay's answer: the order for Alipay, with this server's notify_url (the path). */
    static JsonObject alipayOrder(Request r, String notifyPath, String orderNo, String amount) {
        JsonObject answer = ok();
        // Alipay's app pay string for alipay.trade.app.pay also carries sign, sign_type, timestamp
        // and version, and puts out_trade_no and total_amount in the JSON of biz_content; this
        // stub signs nothing and sends both as plain parameters.
        answer.addProperty("entity", "app_id=fuyou&method=alipay.trade.app.pay&charset=utf-8"
                + "&notify_url=" + encode("http://" + r.host + "/" + notifyPath)
                + "&out_trade_no=" + orderNo + "&total_amount=" + encode(amount));
        return answer;
    }

    private Object notifyPaid(Request r) {
        User user = orderUsers.get(r.get("out_trade_no"));
        JsonObject order = user == null ? null : order(user, r.get("out_trade_no"));
        // Alipay signs its notice and expects the receiver to check the sign, app_id and
        // total_amount before marking an order paid; this stub reads only trade_status and
        // out_trade_no, and takes only TRADE_SUCCESS as paid, though Alipay can also send
        // TRADE_FINISHED.
        if (order == null || !"TRADE_SUCCESS".equals(r.get("trade_status"))) {
            return "failure";
        }
        if (order.get("status").getAsInt() == 8) {
            order.addProperty("status", 1);
        }
        return "success";
    }

    // ---- helpers ----

    private JsonArray orders(User user) {
        if (!user.store.containsKey(ORDERS)) {
            user.store.put(ORDERS, new JsonArray());
        }
        return user.store.get(ORDERS).getAsJsonArray();
    }

    /** The user's order by its id or its number. */
    private JsonObject order(User user, String idOrNo) {
        for (JsonElement e : orders(user)) {
            JsonObject order = e.getAsJsonObject();
            if (text(order, "id").equals(idOrNo) || text(order, "appointNo").equals(idOrNo)) {
                return order;
            }
        }
        return null;
    }

    private JsonObject activeOrder(User user, String doctCode) {
        for (JsonElement e : orders(user)) {
            JsonObject order = e.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if (text(order, "doctCode").equals(doctCode) && (status == 8 || status == 1)) {
                return order;
            }
        }
        return null;
    }

    private JsonObject schedule(String id) {
        for (JsonElement e : data.getAsJsonArray("schedules")) {
            if (text(e.getAsJsonObject(), "scheduleid").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Places left on a schedule's day: its own, or its slots' when it has slots. */
    private int left(JsonObject schedule) {
        JsonArray times = schedule.getAsJsonArray("times");
        if (times.size() == 0) {
            return places.get(text(schedule, "scheduleid"));
        }
        int left = 0;
        for (JsonElement t : times) {
            left += places.get(text(schedule, "scheduleid") + "/" + text(t.getAsJsonObject(), "parttimeid"));
        }
        return left;
    }

    private List<JsonElement> matching(String section, String field, String value) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(section)) {
            if (value == null || text(e.getAsJsonObject(), field).equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

}
