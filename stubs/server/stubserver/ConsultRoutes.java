package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.AppointmentRoutes.isEmpty;
import static stubserver.StubServer.text;
import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.user;

/**
 * Consulting a doctor. The data file's "consult" section holds the areas (region to cities), the
 * doctors (city, hospital, department, the services they offer and their prices) and evaluations
 * written before. The doctor list is filtered by city, hospital (hspl), department (dpmt) and name
 * (rn), sorted (0 as listed, 1 best score, 2 most consults, 3 lowest starting price) and paged; a
 * doctor's score is the mean of his evaluations, those of the data file and those users wrote.
 * <p>
 * A consult is the user's order, kept in her store ("consult/orders"; listed newest first) in
 * the shape of the "my doctors" rows. Its status: 0 not paid (api/cs/apply makes it), 1 paid and
 * waiting for the patient's information (Alipay's notice of "CsConsult"), 2 submitted
 * (api/cs/submit), 4 in service, 6 ended (the doctor's side: see {@link #addOrder}). An unpaid
 * one can be cancelled (api/cs/del: it goes). An ended one is evaluated once (api/appr/add) and
 * the evaluation changed later (api/appr/update), kept in the user's store ("consult/evaluations").
 * The consumption records (api/od/details) are the user's paid consults.
 */
class ConsultRoutes {

    static final String ORDERS = "consult/orders";
    static final String EVALUATIONS = "consult/evaluations";
    private static final String NOTIFY_PATH = "api/cs/alipayNotify";
    private static final String[] SERVICES = {"单次咨询", "包周咨询", "包月咨询"};
    private static final int[] SERVICE_DAYS = {1, 7, 30};

    private final JsonObject data;
    private final Map<String, User> usersByMobile;
    private final AtomicInteger ids;
    /** The user of each order number (Alipay's notice carries no session). */
    private final Map<String, User> orderUsers = new HashMap<>();

    ConsultRoutes(JsonObject data, Map<String, User> usersByMobile, AtomicInteger ids) {
        this.data = data.getAsJsonObject("consult");
        this.usersByMobile = usersByMobile;
        this.ids = ids;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/cs/citys", r -> entity(data.get("areas")));
        routes.put("/api/cs/hospitals", r -> list(names("hospital", r.get("city"), null)));
        routes.put("/api/cs/departments", r -> list(names("department", r.get("city"), r.get("hospital"))));
        routes.put("/api/cs/doctors", this::doctors);
        routes.put("/api/cs/isService", user(this::serviceStatus));
        routes.put("/api/appr/appraises", this::evaluations);
        routes.put("/api/cs/apply", user(this::apply));
        routes.put("/api/cs/consults", user(r -> list(StartRoutes.page(newestFirst(orders(r.user)), r))));
        // the order's id is the last path segment (handed on as "phone")
        routes.put("/api/cs/del", user(this::cancel));
        routes.put("/api/cs/submit", user(this::submit));
        routes.put("/api/appr/add", user(this::evaluate));
        routes.put("/api/appr/update", user(this::updateEvaluation));
        routes.put("/api/od/details", user(this::consumption));
        // the same prepay serves the appointments ("AptMyAppoint") and the consults ("CsConsult")
        Handler prepay = routes.get("/app/pay/alipay/prepay");
        routes.put("/app/pay/alipay/prepay", r -> "CsConsult".equals(r.get("phone")) ? user(this::prepay).handle(r) : prepay.handle(r));
        routes.put("/" + NOTIFY_PATH, this::notifyPaid);
    }

    /**
     * Gives the user a consult as the doctor's side left it (for tests): the fields of the JSON
     * (doctorId, and e.g. status 4 or 6, buyType) over the defaults: status 4, a single consult
     * paid now, in service for its days (ended an hour ago for status 6). Answers the order.
     */
    static String addOrder(JsonObject data, User user, String orderJson, AtomicInteger ids) {
        JsonObject given = new JsonParser().parse(orderJson).getAsJsonObject();
        JsonObject doctor = new ConsultRoutes(data, null, ids).doctor(text(given, "doctorId"));
        int type = given.has("buyType") ? given.get("buyType").getAsInt() : 0;
        JsonObject order = newOrder(doctor, type, ids.incrementAndGet());
        boolean ended = given.has("status") && given.get("status").getAsInt() == 6;
        order.addProperty("status", 4);
        order.addProperty("payTime", now(ended ? -SERVICE_DAYS[type] : 0));
        order.addProperty("startTime", now(ended ? -SERVICE_DAYS[type] : 0));
        order.addProperty("endTime", now(ended ? -1 / 24.0 : SERVICE_DAYS[type]));
        for (Map.Entry<String, JsonElement> e : given.entrySet()) {
            if (!e.getKey().equals("doctorId")) {
                order.add(e.getKey(), e.getValue());
            }
        }
        orders(user).add(order);
        return order.toString();
    }

    // ---- doctors ----

    private List<JsonObject> doctorsOf(String city, String hospital, String department, String name) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("doctors")) {
            JsonObject doctor = e.getAsJsonObject();
            if ((isEmpty(city) || text(doctor, "city").equals(city))
                    && (isEmpty(hospital) || text(doctor, "hospital").equals(hospital))
                    && (isEmpty(department) || text(doctor, "department").equals(department))
                    && (isEmpty(name) || text(doctor, "name").contains(name))) {
                found.add(doctor);
            }
        }
        return found;
    }

    private JsonObject doctor(String id) {
        List<JsonObject> found = doctorsOf(null, null, null, null);
        found.removeIf(doctor -> !text(doctor, "id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The distinct hospitals or departments of the doctors of a city (and hospital). */
    private List<JsonElement> names(String field, String city, String hospital) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject doctor : doctorsOf(city, hospital, null, null)) {
            names.add(text(doctor, field));
        }
        List<JsonElement> found = new ArrayList<>();
        for (String name : names) {
            found.add(new JsonPrimitive(name));
        }
        return found;
    }

    private Object doctors(Request r) {
        List<JsonObject> found = doctorsOf(r.get("city"), r.get("hspl"), r.get("dpmt"), r.get("rn"));
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject doctor : found) {
            JsonObject copy = doctor.deepCopy();
            copy.addProperty("score", score(text(doctor, "id")));
            copy.addProperty("startPrice", startPrice(doctor));
            if (r.user != null) {
                copy.add("isService", service(r.user, text(doctor, "id")));
            }
            shown.add(copy);
        }
        String sort = r.get("sort") == null ? "0" : r.get("sort");
        if ("1".equals(sort)) {
            shown.sort(Comparator.comparingDouble((JsonElement d) -> -parseDouble(text(d.getAsJsonObject(), "score"))));
        } else if ("2".equals(sort)) {
            shown.sort(Comparator.comparingInt((JsonElement d) -> -d.getAsJsonObject().get("count").getAsInt()));
        } else if ("3".equals(sort)) {
            shown.sort(Comparator.comparingDouble((JsonElement d) -> d.getAsJsonObject().get("startPrice").getAsDouble()));
        }
        return list(StartRoutes.page(shown, r));
    }

    /** The lowest price of the services the doctor offers. */
    private static double startPrice(JsonObject doctor) {
        double lowest = Double.MAX_VALUE;
        String[][] services = {{"isEvery", "everyPrice"}, {"isWeek", "weekPrice"}, {"isMonth", "monthPrice"}};
        for (String[] service : services) {
            if (doctor.get(service[0]).getAsInt() != 0) {
                lowest = Math.min(lowest, doctor.get(service[1]).getAsDouble());
            }
        }
        return lowest == Double.MAX_VALUE ? 0 : lowest;
    }

    /** The doctor's evaluations, those of the data file and the users', newest first. */
    private List<JsonObject> evaluationsOf(String doctorId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("evaluations")) {
            if (text(e.getAsJsonObject(), "doctorId").equals(doctorId)) {
                found.add(e.getAsJsonObject());
            }
        }
        for (User user : usersByMobile.values()) {
            for (JsonElement e : array(user, EVALUATIONS)) {
                if (text(e.getAsJsonObject(), "doctorId").equals(doctorId)) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        found.sort(Comparator.comparing((JsonObject e) -> text(e, "createTime")).reversed());
        return found;
    }

    /** The mean score of the doctor's evaluations to one decimal, or "" when he has none. */
    private String score(String doctorId) {
        List<JsonObject> evaluations = evaluationsOf(doctorId);
        if (evaluations.isEmpty()) {
            return "";
        }
        double sum = 0;
        for (JsonObject e : evaluations) {
            sum += e.get("score").getAsDouble();
        }
        return String.format(java.util.Locale.ROOT, "%.1f", sum / evaluations.size());
    }

    private Object evaluations(Request r) {
        List<JsonElement> found = new ArrayList<>(evaluationsOf(r.get("doctorId")));
        JsonObject answer = list(StartRoutes.page(found, r));
        answer.addProperty("count", found.size());
        return answer;
    }

    /**
     * The user's consult with the doctor that is not over (not paid, to submit, submitted or in
     * service), as the doctor page reads it; an empty map when there is none.
     */
    private JsonObject service(User user, String doctorId) {
        JsonObject service = new JsonObject();
        for (JsonElement e : array(user, ORDERS)) {
            JsonObject order = e.getAsJsonObject();
            int status = order.get("status").getAsInt();
            if (text(order, "d_id").equals(doctorId) && (status <= 2 || status == 4)) {
                service.addProperty("id", text(order, "id"));
                service.addProperty("type", text(order, "buyType"));
                service.addProperty("status", String.valueOf(status));
                service.addProperty("orderNo", text(order, "orderNo"));
                service.addProperty("buyContent", text(order, "buyContent"));
                service.addProperty("orderAmount", text(order, "orderAmount"));
                service.addProperty("d_id", doctorId);
                service.addProperty("endTime", text(order, "endTime"));
                break;
            }
        }
        return service;
    }

    private Object serviceStatus(Request r) {
        if (doctor(r.get("doctorId")) == null) {
            return error(1, "医生不存在");
        }
        JsonObject entity = new JsonObject();
        entity.add("isService", service(r.user, r.get("doctorId")));
        return entity(entity);
    }

    // ---- orders ----

    /** Buys a service (type 0 single, 1 week, 2 month) of the doctor: a new unpaid order. */
    private Object apply(Request r) {
        JsonObject doctor = doctor(r.get("doctorId"));
        int type = StubServer.parseInt(r.get("type"), -1);
        if (doctor == null || type < 0 || type > 2) {
            return error(1, "服务不存在");
        }
        String[][] services = {{"isEvery", "everyPrice"}, {"isWeek", "weekPrice"}, {"isMonth", "monthPrice"}};
        if (doctor.get(services[type][0]).getAsInt() == 0) {
            return error(1, "该医生未开通此服务");
        }
        if (service(r.user, text(doctor, "id")).size() != 0) {
            return error(1, "您与该医生的咨询尚未结束");
        }
        JsonObject order = newOrder(doctor, type, ids.incrementAndGet());
        order.addProperty("status", 0);
        orders(r.user).add(order);
        orderUsers.put(text(order, "orderNo"), r.user);
        JsonObject entity = new JsonObject();
        for (String field : new String[]{"id", "buyContent", "orderAmount", "orderNo", "status"}) {
            entity.add(field, order.get(field));
        }
        return entity(entity);
    }

    private static JsonObject newOrder(JsonObject doctor, int type, int id) {
        String[] prices = {"everyPrice", "weekPrice", "monthPrice"};
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderNo", "CS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id));
        order.addProperty("buyType", type);
        order.addProperty("buyContent", text(doctor, "name") + " " + SERVICES[type]);
        order.addProperty("orderAmount", doctor.get(prices[type]).getAsDouble());
        order.addProperty("d_id", text(doctor, "id"));
        order.addProperty("d_name", text(doctor, "name"));
        order.addProperty("d_headPic", text(doctor, "headPicUrl"));
        order.addProperty("d_title", text(doctor, "title"));
        order.addProperty("d_hospital", text(doctor, "hospital"));
        order.addProperty("d_department", text(doctor, "department"));
        order.addProperty("d_skilful", text(doctor, "skilful"));
        order.addProperty("isAppraise", 0);
        order.addProperty("isRefund", -1);
        order.addProperty("createTime", now(0));
        return order;
    }

    private Object cancel(Request r) {
        JsonObject order = order(r.user, r.get("phone"));
        if (order == null || order.get("status").getAsInt() != 0) {
            return error(1, "订单不能取消");
        }
        JsonArray orders = orders(r.user);
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i) == order) {
                orders.remove(i);
                break;
            }
        }
        return ok();
    }

    private Object prepay(Request r) {
        JsonObject order = order(r.user, r.get("o"));
        if (order == null || order.get("status").getAsInt() != 0) {
            return error(1, "订单已失效");
        }
        return AppointmentRoutes.alipayOrder(r, NOTIFY_PATH, text(order, "orderNo"), text(order, "orderAmount"));
    }

    /** Alipay's notice: an unpaid consult paid waits for the patient's information. */
    private Object notifyPaid(Request r) {
        User user = orderUsers.get(r.get("out_trade_no"));
        JsonObject order = user == null || !"TRADE_SUCCESS".equals(r.get("trade_status")) ? null : order(user, r.get("out_trade_no"));
        if (order != null && order.get("status").getAsInt() == 0) {
            order.addProperty("status", 1);
            order.addProperty("payTime", now(0));
        }
        return order == null ? "failure" : "success";
    }

    /** The patient's information and photos of a paid consult: it is submitted to the doctor. */
    private Object submit(Request r) {
        JsonObject order = order(r.user, r.get("phone"));
        if (order == null || order.get("status").getAsInt() != 1) {
            return error(1, "订单状态不正确");
        }
        for (String field : new String[]{"realName", "age", "gender", "content", "imgs"}) {
            order.addProperty(field, r.get(field));
        }
        order.addProperty("status", 2);
        return ok();
    }

    // ---- evaluations ----

    private Object evaluate(Request r) {
        JsonObject order = order(r.user, r.get("csId"));
        int score = StubServer.parseInt(r.get("score"), 0);
        if (order == null || order.get("status").getAsInt() != 6 || order.get("isAppraise").getAsInt() != 0) {
            return error(1, "该咨询不能评价");
        }
        if (score < 1 || score > 5) {
            return error(1, "请先给医生评分");
        }
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("id", String.valueOf(ids.incrementAndGet()));
        evaluation.addProperty("csId", text(order, "id"));
        evaluation.addProperty("doctorId", text(order, "d_id"));
        String name = r.user.info.has("username") ? r.user.info.get("username").getAsString() : r.user.mobile;
        evaluation.addProperty("userName", name.matches("\\d{11}") ? name.substring(0, 3) + "****" + name.substring(7) : name);
        evaluation.addProperty("headPicUrl", r.user.info.has("headPicUrl") ? r.user.info.get("headPicUrl").getAsString() : "");
        array(r.user, EVALUATIONS).add(evaluation);
        order.addProperty("isAppraise", 1);
        order.addProperty("appr_id", text(evaluation, "id"));
        order.addProperty("appr_isModify", true);
        return write(evaluation, order, score, r.get("content"));
    }

    private Object updateEvaluation(Request r) {
        JsonObject evaluation = null;
        for (JsonElement e : array(r.user, EVALUATIONS)) {
            if (text(e.getAsJsonObject(), "id").equals(r.get("phone"))) {
                evaluation = e.getAsJsonObject();
            }
        }
        int score = StubServer.parseInt(r.get("score"), 0);
        if (evaluation == null) {
            return error(1, "评价不存在");
        }
        if (score < 1 || score > 5) {
            return error(1, "请先给医生评分");
        }
        return write(evaluation, order(r.user, text(evaluation, "csId")), score, r.get("content"));
    }

    private static Object write(JsonObject evaluation, JsonObject order, int score, String content) {
        evaluation.addProperty("score", score);
        evaluation.addProperty("content", content == null ? "" : content);
        evaluation.addProperty("createTime", now(0));
        order.addProperty("appr_score", score);
        order.addProperty("appr_content", content == null ? "" : content);
        return ok();
    }

    // ---- consumption ----

    /** The user's paid consults, newest first, as consumption records. */
    private Object consumption(Request r) {
        List<JsonElement> records = new ArrayList<>();
        for (JsonElement e : newestFirst(orders(r.user))) {
            JsonObject order = e.getAsJsonObject();
            if (!order.has("payTime")) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("business", text(order, "buyContent"));
            record.addProperty("consultOrderNumber", text(order, "orderNo"));
            record.addProperty("createTime", text(order, "payTime"));
            record.addProperty("hadPicUrl", text(order, "d_headPic"));
            record.add("money", order.get("orderAmount"));
            record.addProperty("orderTypeValue", "支出");
            String name = !isEmpty(text(order, "realName")) ? text(order, "realName")
                    : r.user.info.has("realName") ? r.user.info.get("realName").getAsString() : r.user.mobile;
            record.addProperty("realName", name);
            record.addProperty("statusValue", "交易成功");
            records.add(record);
        }
        return list(StartRoutes.page(records, r));
    }

    // ---- helpers ----

    private static JsonArray array(User user, String key) {
        if (!user.store.containsKey(key)) {
            user.store.put(key, new JsonArray());
        }
        return user.store.get(key).getAsJsonArray();
    }

    /** The user's consults, in the order they were made. */
    private static JsonArray orders(User user) {
        return array(user, ORDERS);
    }

    private static List<JsonElement> newestFirst(JsonArray items) {
        List<JsonElement> reversed = new ArrayList<>();
        for (JsonElement e : items) {
            reversed.add(0, e);
        }
        return reversed;
    }

    /** The user's order by its id or its number. */
    private static JsonObject order(User user, String idOrNo) {
        for (JsonElement e : orders(user)) {
            JsonObject order = e.getAsJsonObject();
            if (text(order, "id").equals(idOrNo) || text(order, "orderNo").equals(idOrNo)) {
                return order;
            }
        }
        return null;
    }

    /** The time some days from now, as the consult's times read. */
    private static String now(double days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + (long) (days * 86400000L)));
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
