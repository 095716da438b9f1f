package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.text;
import static stubserver.StubServer.user;

/**
 * The prenatal check schedule with the user's reminders, the user's hospital reports, and the
 * service organisations.
 * <p>
 * Schedule: the data file's "checkSchedule"; a reminder the user saves (remind_time for an_id) is
 * kept under the store key "inspectReminds" and read back with the schedule (status 1 once the
 * reminder time has passed).
 * <p>
 * Reports: the categories of the user's hospital (data file "reportCategories", by orgId); the
 * reports themselves are the user's, kept under "reports" (the hospital makes them: see
 * StubServer.addReport), each {id, category, name, date, rows}. A category's page (its url, under
 * the hospital's root) lists the user's reports of the category, newest first, each with the
 * parameters of its detail; a "form" category shows the rows of the newest one instead.
 * <p>
 * Organisations: the data file's "serviceOrgs", filtered by kind (selectType), city, keyword (in
 * name, address or description) and, when a location "lng,lat" comes, to those within
 * NEAR_KM, nearest first; paged by page (from 0) and size. The hospitals of a city (the data
 * file's "bindHospitals") are offered for the base info, each answering on this server under
 * /hospital.
 */
class ReportRoutes {

    static final String REMINDS = "inspectReminds";
    static final String REPORTS = "reports";
    /** How far "nearby" reaches. */
    private static final double NEAR_KM = 50;
    private static final String DETAIL_PATH = "api/mdc/reportDetail";

    private final JsonObject data;

    ReportRoutes(JsonObject data) {
        this.data = data;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/tl/getInspectProjectStage", this::schedule);
        routes.put("/api/tl/getInspectProjectStageDetail", this::scheduleDetail);
        routes.put("/api/tl/inspectProjectReminds/save", user(this::saveReminder));
        routes.put("/api/sys/report/category", user(this::categories));
        routes.put("/api/tl/spreads", this::spreads);
        // a category's page: its id is the last path segment (the server hands it on as "phone")
        routes.put("/api/mdc/reports", user(r -> categoryPage(r, r.get("phone"))));
        routes.put("/" + DETAIL_PATH, user(this::reportDetail));
        routes.put("/api/sys/report/head", user(this::reportHead));
        routes.put("/api/sys/searchOrg", this::organisations);
        routes.put("/api/sys/getOrgByCity", this::hospitals);
    }

    // ---- the check schedule ----

    private Object schedule(Request r) {
        JsonArray checks = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("checkSchedule")) {
            checks.add(withReminder(e.getAsJsonObject(), r.user));
        }
        return list(checks);
    }

    private Object scheduleDetail(Request r) {
        JsonObject check = check(r.get("an_id"));
        return check == null ? error(1, "没有该产检") : entity(withReminder(check, r.user));
    }

    /** The user's reminder of a check: a time (yyyy-MM-dd HH:mm) for a check of the schedule. */
    private Object saveReminder(Request r) {
        if (check(r.get("an_id")) == null) {
            return error(1, "没有该产检");
        }
        if (time(r.get("remind_time")) == null) {
            return error(1, "提醒时间有误");
        }
        reminders(r.user).addProperty(r.get("an_id"), r.get("remind_time"));
        return StubServer.ok();
    }

    private JsonObject withReminder(JsonObject check, User user) {
        JsonObject copy = check.deepCopy();
        JsonElement remind = user == null ? null : reminders(user).get(check.get("an_id").getAsString());
        if (remind != null) {
            copy.add("remind_time", remind);
            Date time = time(remind.getAsString());
            copy.addProperty("status", time != null && time.before(new Date()) ? 1 : 0);
        }
        return copy;
    }

    private JsonObject check(String id) {
        for (JsonElement e : data.getAsJsonArray("checkSchedule")) {
            if (e.getAsJsonObject().get("an_id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject reminders(User user) {
        if (!user.store.containsKey(REMINDS)) {
            user.store.put(REMINDS, new JsonObject());
        }
        return user.store.get(REMINDS).getAsJsonObject();
    }

    private static Date time(String text) {
        try {
            return text == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- the reports ----

    /** Gives the user a report ({category, name, date, rows}), as the hospital does after a check. */
    static void addReport(User user, String reportJson, AtomicInteger ids) {
        JsonObject report = new JsonParser().parse(reportJson).getAsJsonObject();
        report.addProperty("id", String.valueOf(ids.incrementAndGet()));
        if (!user.store.containsKey(REPORTS)) {
            user.store.put(REPORTS, new JsonArray());
        }
        user.store.get(REPORTS).getAsJsonArray().add(report);
    }

    /** The report categories of the hospital (orgId). */
    private Object categories(Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("reportCategories")) {
            for (JsonElement org : e.getAsJsonObject().getAsJsonArray("orgIds")) {
                if (org.getAsString().equals(r.get("orgId"))) {
                    JsonObject category = e.getAsJsonObject().deepCopy();
                    category.remove("orgIds");
                    found.add(category);
                }
            }
        }
        return entity(found);
    }

    /** The ads of a page (location), their pictures on this server. */
    private Object spreads(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("spreads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            if (ad.remove("location").getAsString().equals(r.get("location"))) {
                ad.addProperty("img", "http://" + r.host + ad.get("img").getAsString());
                found.add(ad);
            }
        }
        return list(found);
    }

    /** A category's page: the user's reports of it as rows, or the newest one's form. */
    private Object categoryPage(Request r, String categoryId) {
        List<JsonObject> reports = reports(r.user, categoryId);
        JsonObject category = null;
        for (JsonElement e : data.getAsJsonArray("reportCategories")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(categoryId)) {
                category = e.getAsJsonObject();
            }
        }
        if (category == null) {
            return error(1, "没有该报告分类");
        }
        if (category.has("form") && category.get("form").getAsBoolean()) {
            return reports.isEmpty() ? StubServer.ok() : entity(form(reports.get(0)));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject report : reports) {
            JsonObject show = new JsonObject();
            show.add("名称", report.get("name"));
            show.add("检查日期", report.get("date"));
            JsonObject params = new JsonObject();
            params.addProperty("url", DETAIL_PATH);
            params.add("reportId", report.get("id"));
            JsonObject row = new JsonObject();
            row.addProperty("key", "");
            row.add("show", show);
            row.add("params", params);
            rows.add(row);
        }
        return list(rows);
    }

    private Object reportDetail(Request r) {
        JsonObject report = report(r.user, r.get("reportId"));
        return report == null ? error(1, "没有该报告") : entity(form(report));
    }

    /** The head of a report: the one of the category (reportId) checked on the day (showTime). */
    private Object reportHead(Request r) {
        String day = r.get("showTime") == null ? "" : r.get("showTime").split(" ")[0];
        for (JsonObject report : reports(r.user, r.get("reportId"))) {
            if (report.get("date").getAsString().startsWith(day)) {
                JsonObject head = new JsonObject();
                head.add("title", report.get("name"));
                head.add("报告名称", report.get("name"));
                head.addProperty("报告类别", categoryName(r.get("reportId")));
                head.add("检查时间", report.get("date"));
                return entity(head);
            }
        }
        return error(1, "没有该报告");
    }

    private static JsonObject form(JsonObject report) {
        JsonObject form = new JsonObject();
        form.add("key", report.get("id"));
        form.add("show", report.get("rows"));
        return form;
    }

    private String categoryName(String id) {
        for (JsonElement e : data.getAsJsonArray("reportCategories")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** The user's reports of a category, newest first. */
    private static List<JsonObject> reports(User user, String categoryId) {
        List<JsonObject> found = new ArrayList<>();
        if (user.store.containsKey(REPORTS)) {
            for (JsonElement e : user.store.get(REPORTS).getAsJsonArray()) {
                if (e.getAsJsonObject().get("category").getAsString().equals(categoryId)) {
                    found.add(e.getAsJsonObject());
                }
            }
        }
        found.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return found;
    }

    private static JsonObject report(User user, String id) {
        if (user.store.containsKey(REPORTS)) {
            for (JsonElement e : user.store.get(REPORTS).getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- the organisations ----

    private Object organisations(Request r) {
        double[] here = position(r.get("location"));
        String keyword = r.get("keywords");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("serviceOrgs")) {
            JsonObject org = e.getAsJsonObject();
            if (r.get("selectType") != null && !org.get("selectType").getAsString().equals(r.get("selectType"))
                    || r.get("city") != null && !org.get("cityName").getAsString().equals(r.get("city"))
                    || keyword != null && !(text(org, "orgName") + text(org, "orgAddress") + text(org, "orgDesc")).contains(keyword)
                    || here != null && km(here, position(text(org, "orgPositions"))) > NEAR_KM) {
                continue;
            }
            found.add(org);
        }
        if (here != null) {
            found.sort((a, b) -> Double.compare(km(here, position(text(a, "orgPositions"))), km(here, position(text(b, "orgPositions")))));
        }
        List<JsonElement> shown = new ArrayList<>();
        for (JsonObject org : found) {
            JsonObject copy = org.deepCopy();
            copy.remove("selectType");
            shown.add(copy);
        }
        return list(StartRoutes.page(shown, r));
    }

    /** The hospitals of the city (cityName), paged; each one's server is this one, under /hospital. */
    private Object hospitals(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("bindHospitals")) {
            JsonObject hospital = e.getAsJsonObject();
            if (r.get("cityName") == null || text(hospital, "cityName").equals(r.get("cityName"))) {
                JsonObject server = new JsonObject();
                server.addProperty("domain", r.host.split(":")[0]);
                server.addProperty("port", r.host.contains(":") ? Integer.parseInt(r.host.split(":")[1]) : 80);
                server.addProperty("context", "hospital");
                JsonObject org = new JsonObject();
                org.add("id", hospital.get("orgnId"));
                org.add("orgName", hospital.get("name"));
                org.add("orgAddress", hospital.get("orgAddress"));
                // a hospital with no picture has none in the answer
                if (!text(hospital, "orgHeadPic").isEmpty()) {
                    org.add("orgHeadPic", hospital.get("orgHeadPic"));
                }
                org.add("server", server);
                found.add(org);
            }
        }
        return list(StartRoutes.page(found, r));
    }

    /** "lng,lat" as {lng, lat}, or null. */
    private static double[] position(String location) {
        try {
            String[] parts = location.split(",");
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The distance on the earth's surface, in km; a place with no position is far away. */
    private static double km(double[] a, double[] b) {
        if (b == null) {
            return Double.MAX_VALUE;
        }
        double lat1 = Math.toRadians(a[1]);
        double lat2 = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
