package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.text;
import static stubserver.StubServer.user;

/**
 * The hospital binding and what the bound hospital answers: the binding state, the real-name
 * check that binds (api/alipay/verify), the hospital's base info of the user and her pregnancy
 * risk score (the score, its items and its history).
 * <p>
 * The real-name check compares the name and ID card sent with the mother's in the user's health
 * book base info ("msb/base": mName, mIdCard), or, while that holds none, with the profile's
 * realName and idCard. A match binds the user to the hospital of her city (data file
 * "bindHospitals") and answers authCode 1; a mismatch answers authCode 2 with the reason, and from
 * the third failed try on authCode 3 (binding state 3, "too many tries"). The state, the reason
 * and the hospital are kept in the user's info (binding, failResult, name, orgnId, ...).
 * <p>
 * The hospital's records come from the data file: the antenatal checks ("antenatalChecks") and
 * the score sheet ("riskRules"). Each check is scored by the sheet: a rule on a check's field
 * (the leading number of its value) or on the mother's age at the check (from her ID card) gives
 * its score when met; the check's score is the sum. The newest check comes first.
 */
class BindRoutes {

    /** Failed real-name checks after which the state is "too many tries". */
    private static final int MAX_TRIES = 3;
    private static final Pattern LEADING_NUMBER = Pattern.compile("^\\s*(\\d+(\\.\\d+)?)");
    private static final String FAILS = "bind/fails";

    private final JsonObject data;

    BindRoutes(JsonObject data) {
        this.data = data;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/mdc/bindingState", user(this::bindingState));
        routes.put("/api/alipay/verify", user(this::verify));
        routes.put("/api/rpt/base/info", bound(this::baseInfo));
        routes.put("/api/report/risk/scores", bound(r -> list(totals(scoredChecks(r.user)))));
        routes.put("/api/report/risk/score", bound(this::scoreDetail));
        routes.put("/api/report/history/score", bound(this::scoreHistory));
    }

    private static Handler bound(Handler handler) {
        return user(r -> isBound(r.user) ? handler.handle(r) : error(1006, "请先绑定"));
    }

    private static boolean isBound(User user) {
        return "1".equals(text(user.info, "binding"));
    }

    /** The binding state; a bound user's hospital answers on this server, under /hospital (medicalUrl). */
    private Object bindingState(Request r) {
        JsonObject entity = new JsonObject();
        String binding = text(r.user.info, "binding");
        entity.addProperty("binding", binding.isEmpty() ? 0 : Integer.parseInt(binding));
        if (isBound(r.user)) {
            JsonObject hospital = hospital(r.user);
            for (String field : new String[]{"name", "orgnId", "orgAddress", "orgHeadPic"}) {
                entity.add(field, r.user.info.has(field) ? r.user.info.get(field) : hospital.get(field));
            }
            entity.addProperty("medicalUrl", r.host + "/hospital");
        } else if (r.user.info.has("failResult")) {
            entity.add("failResult", r.user.info.get("failResult"));
        }
        return entity(entity);
    }

    /** The real-name check (realName, idCard) that binds the logged-in user. */
    private Object verify(Request r) {
        JsonObject base = r.user.store.containsKey("msb/base") ? r.user.store.get("msb/base").getAsJsonObject() : new JsonObject();
        boolean fromBook = !text(base, "mIdCard").isEmpty();
        String name = fromBook ? text(base, "mName") : text(r.user.info, "realName");
        String idCard = fromBook ? text(base, "mIdCard") : text(r.user.info, "idCard");
        JsonObject answer;
        if (!idCard.isEmpty() && name.equals(r.get("realName")) && idCard.equalsIgnoreCase(r.get("idCard"))) {
            JsonObject hospital = hospital(r.user);
            for (String field : new String[]{"name", "orgnId", "orgAddress", "orgHeadPic"}) {
                r.user.info.add(field, hospital.get(field));
            }
            r.user.info.addProperty("binding", "1");
            r.user.info.addProperty("realName", name);
            r.user.info.addProperty("idCard", idCard);
            r.user.info.remove("failResult");
            r.user.store.remove(FAILS);
            answer = authCode(1, "认证成功");
        } else {
            int fails = r.user.store.containsKey(FAILS) ? r.user.store.get(FAILS).getAsInt() + 1 : 1;
            r.user.store.put(FAILS, new JsonPrimitive(fails));
            String reason = idCard.isEmpty() ? "未找到您的建档信息，请先在健康手册中填写身份证号" : "姓名与身份证号不匹配";
            int code = fails >= MAX_TRIES ? 3 : 2;
            if (!isBound(r.user)) {
                r.user.info.addProperty("binding", String.valueOf(code));
                r.user.info.addProperty("failResult", reason);
            }
            answer = authCode(code, reason);
        }
        return answer;
    }

    private static JsonObject authCode(int code, String message) {
        JsonObject entity = new JsonObject();
        entity.addProperty("authCode", code);
        JsonObject answer = entity(entity);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * The hospital's base info of the user: her last check (date, doctor, unit, next appointment
     * as yyyyMMdd), her risk score, her pregnancy week from the due date, the hospital's id.
     */
    private Object baseInfo(Request r) {
        List<JsonObject> checks = checks();
        JsonObject last = checks.isEmpty() ? new JsonObject() : checks.get(0);
        JsonObject info = new JsonObject();
        info.addProperty("pcCQJCrq", text(last, "检查日期"));
        info.addProperty("pcCQJCjcys", text(last, "检查者"));
        info.addProperty("pcCQJCyysj", text(last, "预约日期").replace("-", ""));
        String unit = "";
        for (JsonObject check : checks) {
            unit = unit.isEmpty() ? text(check, "检查单位") : unit;
        }
        info.addProperty("pcCQJCjcdw", unit.isEmpty() ? text(hospital(r.user), "name") : unit);
        List<JsonObject> scored = scoredChecks(r.user);
        if (!scored.isEmpty()) {
            info.addProperty("pcCQJCgwpf", String.valueOf(scored.get(0).get("score").getAsInt()));
        }
        try {
            int days = 280 - (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(text(r.user.info, "confinementDate")));
            info.addProperty("gestation", "孕" + days / 7 + "周+" + days % 7 + "天");
        } catch (RuntimeException e) {
            // no due date: no pregnancy week
        }
        info.addProperty("orgId", hospital(r.user).get("orgnId").getAsInt());
        return entity(info);
    }

    /** The items of the newest check's score sheet: item, "score level". */
    private Object scoreDetail(Request r) {
        List<JsonObject> scored = scoredChecks(r.user);
        JsonObject detail = new JsonObject();
        detail.add("show", scored.isEmpty() ? new JsonObject() : scored.get(0).get("items"));
        return entity(detail);
    }

    /** Every check's score and score sheet, the newest first. */
    private Object scoreHistory(Request r) {
        List<JsonObject> scored = scoredChecks(r.user);
        JsonArray his = new JsonArray();
        for (JsonObject check : scored) {
            his.add(check.get("items"));
        }
        JsonObject history = new JsonObject();
        history.add("his", his);
        history.add("scores", totals(scored));
        return entity(history);
    }

    private static JsonArray totals(List<JsonObject> scored) {
        JsonArray totals = new JsonArray();
        for (JsonObject check : scored) {
            JsonObject total = new JsonObject();
            total.add("score", check.get("score"));
            totals.add(total);
        }
        return totals;
    }

    /** The checks, each scored by the sheet: {score, items: {rule item: "score level"}}. */
    private List<JsonObject> scoredChecks(User user) {
        LocalDate birthday = birthday(user);
        List<JsonObject> scored = new ArrayList<>();
        for (JsonObject check : checks()) {
            int total = 0;
            JsonObject items = new JsonObject();
            for (JsonElement e : data.getAsJsonArray("riskRules")) {
                JsonObject rule = e.getAsJsonObject();
                Double value = value(check, text(rule, "field"), birthday);
                boolean met = value != null && (rule.has("min") ? value >= rule.get("min").getAsDouble()
                        : value < rule.get("below").getAsDouble());
                int score = met ? rule.get("score").getAsInt() : 0;
                total += score;
                items.addProperty(text(rule, "item"), score + " " + (met ? text(rule, "level") : "绿色"));
            }
            JsonObject one = new JsonObject();
            one.addProperty("score", total);
            one.add("items", items);
            scored.add(one);
        }
        return scored;
    }

    /** A rule's value on a check: the mother's age at the check ("age"), or the field's leading number. */
    private static Double value(JsonObject check, String field, LocalDate birthday) {
        if (field.equals("age")) {
            return birthday == null ? null : (double) Period.between(birthday, LocalDate.parse(text(check, "检查日期"))).getYears();
        }
        Matcher m = LEADING_NUMBER.matcher(text(check, field));
        return m.find() ? Double.valueOf(m.group(1)) : null;
    }

    /** The birthday in the mother's ID card (the bound one, else the health book's), or null. */
    private static LocalDate birthday(User user) {
        String idCard = text(user.info, "idCard");
        if (idCard.length() != 18 && user.store.containsKey("msb/base")) {
            idCard = text(user.store.get("msb/base").getAsJsonObject(), "mIdCard");
        }
        try {
            return LocalDate.parse(idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The antenatal checks of the data file, the newest first. */
    private List<JsonObject> checks() {
        List<JsonObject> checks = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("antenatalChecks")) {
            checks.add(e.getAsJsonObject());
        }
        Collections.reverse(checks);
        return checks;
    }

    /** The hospital of the user's city (the first one when none is of her city). */
    private JsonObject hospital(User user) {
        String city = text(user.info, "cityName").isEmpty() ? text(user.info, "city") : text(user.info, "cityName");
        JsonArray hospitals = data.getAsJsonArray("bindHospitals");
        for (JsonElement e : hospitals) {
            if (text(e.getAsJsonObject(), "cityName").equals(city)) {
                return e.getAsJsonObject();
            }
        }
        return hospitals.get(0).getAsJsonObject();
    }

}
