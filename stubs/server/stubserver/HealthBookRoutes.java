package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.parseInt;
import static stubserver.StubServer.text;
import static stubserver.StubServer.user;

/**
 * The health book's endpoints (母子健康手册: paths under /api/msb, the doctors' records under
 * /api/rpt). What a user saves is kept per user, and per child where the request names a babyId,
 * under a section key (the store keys are listed in {@link #install}); it is read back in the JSON
 * shapes of the app's health book models: a section kept as one record answers it as "entity"
 * (absent while nothing is stored), a section of many records as "list". The section flags are
 * worked out from what is stored: "edit" when the section holds data, "add" when not. Doctor
 * records, the eugenic checks, the weight advice and the vaccine schedule come from the data file.
 */
class HealthBookRoutes {

    /** A section flag's value when the section holds data, and when it does not. */
    private static final String EDIT = "edit";
    private static final String ADD = "add";

    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    private static final Pattern LEADING_NUMBER = Pattern.compile("^\\s*(\\d+)");

    /** Pregnancy sections kept as one record each: flag name, fetch path (add and edit lie below it). */
    private static final String[][] PREGNANCY_FORMS = {
            {"base", "/api/msb/ges/base"},
            {"ose", "/api/msb/ges/ose"},
            {"tse", "/api/msb/ges/tse"},
            {"thse", "/api/msb/ges/thse"},
            {"dr", "/api/msb/ges/dr"},
            {"sh", "/api/msb/ges/sh"},
    };

    /** A child's sections kept as one record each: flag name, fetch path, save path. */
    private static final String[][] CHILD_FORMS = {
            {"born", "/api/msb/cdn/born", "/api/msb/cdn/born/record"},
            {"tree", "/api/msb/cdn/tree", "/api/msb/cdn/tree/record"},
            {"oneM", "/api/msb/cdn/monthone", "/api/msb/cdn/monthone/record"},
            {"threeM", "/api/msb/cdn/monththree", "/api/msb/cdn/monththree/record"},
            {"sixM", "/api/msb/cdn/monthsix", "/api/msb/cdn/monthsix/record"},
            {"eigthM", "/api/msb/cdn/montheight", "/api/msb/cdn/montheight/record"},
            {"oneY", "/api/msb/cdn/yearone", "/api/msb/cdn/yearone/record"},
            {"oneYsix", "/api/msb/cdn/yearone/monthsix", "/api/msb/cdn/yearone/six/record"},
            {"twoY", "/api/msb/cdn/yeartwo", "/api/msb/cdn/yeartwo/record"},
            {"twoYsix", "/api/msb/cdn/yeartwo/monthsix", "/api/msb/cdn/yeartwo/six/record"},
            {"threeY", "/api/msb/cdn/yearthree", "/api/msb/cdn/yearthree/record"},
            {"fourY", "/api/msb/cdn/yearfour", "/api/msb/cdn/yearfour/record"},
            {"fiveY", "/api/msb/cdn/yearfive", "/api/msb/cdn/yearfive/record"},
            {"sixY", "/api/msb/cdn/yearsix", "/api/msb/cdn/yearsix/record"},
            {"safe", "/api/msb/cdn/safe", "/api/msb/cdn/safe/record"},
    };

    /** The schedule's age groups, as the fields of the app's vaccine schedule model. */
    private static final String[] VACCINE_AGES = {"born", "oneMonth", "twoMonth", "threeMonth", "fourMonth",
            "fiveMonth", "sixMonth", "eightMonth", "twelveMonth", "eighteenMonth", "twoYears", "threeYears",
            "fourYears", "fiveYears", "sixYears"};

    private final JsonObject data;
    private final AtomicInteger ids;

    HealthBookRoutes(JsonObject data, AtomicInteger ids) {
        this.data = data;
        this.ids = ids;
    }

    /**
     * Store keys: "msb/base" (family base info), "ges/&lt;flag&gt;" (pregnancy records and the lists
     * ges/ste, ges/lis, ges/fe, ges/wt), "pre/preInfo", "pre/preRecord", "cdn/bases" (children),
     * "cdn/current" (the child last chosen), "cdn/&lt;flag&gt;#&lt;babyId&gt;" (a child's records and the
     * lists cdn/early, cdn/tooth), "vac/dates#&lt;babyId&gt;" and "vac/keys#&lt;babyId&gt;".
     */
    void install(Map<String, Handler> routes) {
        // family base info (both parents)
        routes.put("/api/msb/base", user(r -> fetchForm(r, "msb/base")));
        routes.put("/api/msb/base/add", user(r -> saveForm(r, "msb/base", false)));
        routes.put("/api/msb/base/edit", user(r -> saveForm(r, "msb/base", true)));

        // pregnancy
        for (String[] form : PREGNANCY_FORMS) {
            final String key = "ges/" + form[0];
            routes.put(form[1], user(r -> fetchForm(r, key)));
            routes.put(form[1] + "/add", user(r -> saveForm(r, key, false)));
            routes.put(form[1] + "/edit", user(r -> saveForm(r, key, true)));
        }
        routes.put("/api/msb/ges/ste", user(r -> fetchList(r, "ges/ste", "recordDate")));
        routes.put("/api/msb/ges/ste/add", user(r -> saveItem(r, "ges/ste", null, false)));
        routes.put("/api/msb/ges/ste/edit", user(r -> saveItem(r, "ges/ste", null, true)));
        routes.put("/api/msb/ges/lis", user(r -> fetchList(r, "ges/lis", "liDate")));
        routes.put("/api/msb/ges/lis/add", user(r -> saveItem(r, "ges/lis", null, false)));
        routes.put("/api/msb/ges/lis/edit", user(r -> saveItem(r, "ges/lis", null, true)));
        routes.put("/api/msb/ges/fe", user(this::fetalHistory));
        routes.put("/api/msb/ges/fe/add", user(r -> saveItem(r, "ges/fe", null, false)));
        routes.put("/api/msb/ges/wt", user(this::weights));
        // one weight a pregnancy week: a second one for the same week replaces the first
        routes.put("/api/msb/ges/wt/add", user(r -> saveItem(r, "ges/wt", "preWeek", false)));
        routes.put("/api/msb/ges/wt/advise", user(this::weightAdvice));
        routes.put("/api/msb/ges/flag", user(this::pregnancyFlags));

        // pre-pregnancy
        routes.put("/api/msb/pre/preInfos", user(r -> fetchForm(r, "pre/preInfo")));
        routes.put("/api/msb/pre/preInfo/save", user(r -> saveForm(r, "pre/preInfo", false)));
        routes.put("/api/msb/pre/preRecords", user(this::preRecords));
        // one record a day
        routes.put("/api/msb/pre/preRecord/save", user(r -> saveItem(r, "pre/preRecord", "recordDate", false)));
        routes.put("/api/msb/pre/ims/view", user(r -> view(r, "eugenicMom")));
        routes.put("/api/msb/pre/ips/view", user(r -> view(r, "eugenicDad")));
        routes.put("/api/msb/pre/flag", user(this::preFlags));

        // children
        routes.put("/api/msb/cdn/bases", user(this::children));
        routes.put("/api/msb/cdn/base/add", user(this::addChild));
        routes.put("/api/msb/cdn/base/edit", user(this::editChild));
        routes.put("/api/msb/cdn/flag", user(this::childFlags));
        for (String[] form : CHILD_FORMS) {
            final String section = "cdn/" + form[0];
            routes.put(form[1], child((r, baby) -> fetchForm(r, section + "#" + baby)));
            routes.put(form[2], child((r, baby) -> saveForm(r, section + "#" + baby, false)));
        }
        routes.put("/api/msb/cdn/early", child((r, baby) -> fetchList(r, "cdn/early#" + baby, "day")));
        // one record a day of life
        routes.put("/api/msb/cdn/early/record", child((r, baby) -> saveItem(r, "cdn/early#" + baby, "day", false)));
        routes.put("/api/msb/cdn/tooth", child((r, baby) -> fetchList(r, "cdn/tooth#" + baby, "toothDate")));
        routes.put("/api/msb/cdn/tooth/record", child((r, baby) -> saveItem(r, "cdn/tooth#" + baby, null, false)));

        // vaccines
        routes.put("/api/msb/vac/info", child((r, baby) -> entity(show(schedule(r.user, baby, false)))));
        routes.put("/api/msb/vac/noFree", child((r, baby) -> entity(show(schedule(r.user, baby, true)))));
        routes.put("/api/msb/vac/index", child((r, baby) -> entity(schedule(r.user, baby, false))));
        routes.put("/api/msb/vac/add", child(this::recordVaccines));
        routes.put("/api/msb/vac/update", child(this::chooseSelfPaidVaccines));

        // the doctors' records
        routes.put("/api/rpt/per/msb/ose", user(r -> antenatalChecks(r, 0, 12)));
        routes.put("/api/rpt/per/msb/tse", user(r -> antenatalChecks(r, 13, 27)));
        routes.put("/api/rpt/per/msb/thse", user(r -> antenatalChecks(r, 28, 45)));
        routes.put("/api/rpt/pre/ber/check/msb", user(r -> report(r, "deliveryRecord")));
        routes.put("/api/rpt/pre/after/check/msb", user(r -> report(r, "postpartumVisit")));
        routes.put("/api/rpt/pre/after/42day/msb", user(r -> report(r, "postpartum42Day")));
    }

    // ---- access ----

    interface ChildHandler {
        Object handle(Request request, int babyId);
    }

    /** A handler for one of the user's children, named by the request's babyId. */
    private Handler child(ChildHandler handler) {
        return user(r -> {
            JsonObject child = findById(children(r.user), r.get("babyId"));
            return child == null ? error(404, "宝宝信息不存在") : handler.handle(r, child.get("id").getAsInt());
        });
    }

    // ---- records kept one a section ----

    private Object fetchForm(Request r, String key) {
        JsonElement form = r.user.store.get(key);
        return form == null ? ok() : entity(form.deepCopy());
    }

    /**
     * Stores the request's fields as the section's record. An edit, or a save that names an id,
     * needs the id of the record there; otherwise the record there (if any) takes the fields.
     */
    private Object saveForm(Request r, String key, boolean edit) {
        JsonObject form = (JsonObject) r.user.store.get(key);
        String id = r.get("id");
        if ((edit || hasId(id)) && (form == null || !form.get("id").getAsString().equals(id))) {
            return error(404, "记录不存在");
        }
        if (form == null) {
            form = newRecord(r.user);
            r.user.store.put(key, form);
        }
        copyFields(r, form);
        return entity(form.deepCopy());
    }

    // ---- records kept as lists ----

    private Object fetchList(Request r, String key, String order) {
        return list(sorted(items(r.user, key), order, false));
    }

    /**
     * Stores the request's fields as a record of the list: the one named by id (an edit needs it),
     * else the one with the same value of the natural key (if the list has one), else a new one.
     */
    private Object saveItem(Request r, String key, String naturalKey, boolean edit) {
        JsonArray items = items(r.user, key);
        String id = r.get("id");
        JsonObject item = null;
        if (edit || hasId(id)) {
            item = findById(items, id);
            if (item == null) {
                return error(404, "记录不存在");
            }
        } else if (naturalKey != null && r.get(naturalKey) != null) {
            String value = normalize(r.get(naturalKey));
            for (JsonElement e : items) {
                if (e.getAsJsonObject().has(naturalKey) && value.equals(e.getAsJsonObject().get(naturalKey).getAsString())) {
                    item = e.getAsJsonObject();
                }
            }
        }
        if (item == null) {
            item = newRecord(r.user);
            items.add(item);
        }
        copyFields(r, item);
        return entity(item.deepCopy());
    }

    /** Fetal movement counts, newest first, a page (numbered from 0) of the request's size. */
    private Object fetalHistory(Request r) {
        List<JsonObject> all = sorted(items(r.user, "ges/fe"), null, false);
        all.sort(Comparator.comparing((JsonObject o) -> text(o, "reDate") + " " + text(o, "reTime")).reversed());
        int size = Math.max(1, parseInt(r.get("size"), 10));
        int from = Math.max(0, parseInt(r.get("page"), 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return list(page);
    }

    /**
     * The weekly weights, each with its gain over the base weight sent with it, in the order of
     * the field the request's sort names (numbers compared as numbers), else by date.
     */
    private Object weights(Request r) {
        String sort = r.get("sort");
        JsonArray out = new JsonArray();
        for (JsonObject o : sorted(items(r.user, "ges/wt"), sort != null && !sort.isEmpty() ? sort : "recordDate", false)) {
            double base = parseDouble(text(o, "baseWt"), parseDouble(string(r.user.info, "weight"), Double.NaN));
            double weight = parseDouble(text(o, "weight"), Double.NaN);
            o.addProperty("incr", String.format("%.1f", Double.isNaN(base) || Double.isNaN(weight) ? 0.0 : weight - base));
            out.add(o);
        }
        return list(out);
    }

    /** Period, intercourse and temperature records of the request's year and month, by date. */
    private Object preRecords(Request r) {
        int year = parseInt(r.get("year"), -1);
        int month = parseInt(r.get("month"), -1);
        JsonArray out = new JsonArray();
        for (JsonObject o : sorted(items(r.user, "pre/preRecord"), "recordDate", false)) {
            Matcher m = DATE.matcher(text(o, "recordDate"));
            if (m.matches() && Integer.parseInt(m.group(1)) == year && Integer.parseInt(m.group(2)) == month) {
                out.add(o);
            }
        }
        return list(out);
    }

    // ---- children ----

    /** The children, each with flag 0 when it is the one last chosen, else 1. */
    private Object children(Request r) {
        JsonArray out = new JsonArray();
        JsonElement current = r.user.store.get("cdn/current");
        for (JsonElement e : children(r.user)) {
            JsonObject child = e.getAsJsonObject().deepCopy();
            child.addProperty("flag", child.get("id").equals(current) ? 0 : 1);
            out.add(child);
        }
        return list(out);
    }

    private Object addChild(Request r) {
        JsonObject child = newRecord(r.user);
        copyFields(r, child);
        children(r.user).add(child);
        if (!r.user.store.containsKey("cdn/current")) {
            r.user.store.put("cdn/current", child.get("id"));
        }
        return entity(child.deepCopy());
    }

    /** Edits a child's base data; the child edited becomes the one chosen. */
    private Object editChild(Request r) {
        JsonObject child = findById(children(r.user), r.get("id"));
        if (child == null) {
            return error(404, "宝宝信息不存在");
        }
        // an edit without a new photo keeps the stored one
        JsonElement photo = child.get("image");
        copyFields(r, child);
        if (photo != null && (r.get("image") == null || r.get("image").isEmpty())) {
            child.add("image", photo);
        }
        r.user.store.put("cdn/current", child.get("id"));
        return entity(child.deepCopy());
    }

    private Object childFlags(Request r) {
        JsonObject child = findById(children(r.user), r.get("babyId"));
        if (child == null) {
            return error(404, "宝宝信息不存在");
        }
        int baby = child.get("id").getAsInt();
        JsonObject flags = new JsonObject();
        flags.addProperty("base", EDIT);
        for (String[] form : CHILD_FORMS) {
            flags.addProperty(form[0], flag(r.user.store.containsKey("cdn/" + form[0] + "#" + baby)));
        }
        flags.addProperty("early", flag(items(r.user, "cdn/early#" + baby).size() > 0));
        flags.addProperty("tooth", flag(items(r.user, "cdn/tooth#" + baby).size() > 0));
        return entity(flags);
    }

    private JsonArray children(User user) {
        return items(user, "cdn/bases");
    }

    // ---- flags ----

    private Object pregnancyFlags(Request r) {
        JsonObject flags = new JsonObject();
        for (String[] form : PREGNANCY_FORMS) {
            flags.addProperty(form[0], flag(r.user.store.containsKey("ges/" + form[0])));
        }
        flags.addProperty("ste", flag(items(r.user, "ges/ste").size() > 0));
        flags.addProperty("lis", flag(items(r.user, "ges/lis").size() > 0));
        flags.addProperty("fm", flag(items(r.user, "ges/fe").size() > 0));
        flags.addProperty("wt", flag(items(r.user, "ges/wt").size() > 0));
        return entity(flags);
    }

    private Object preFlags(Request r) {
        JsonObject flags = new JsonObject();
        flags.addProperty("preInfo", flag(r.user.store.containsKey("pre/preInfo")));
        flags.addProperty("ims", flag(data.has("eugenicMom")));
        flags.addProperty("ips", flag(data.has("eugenicDad")));
        flags.addProperty("preRecord", flag(items(r.user, "pre/preRecord").size() > 0));
        return entity(flags);
    }

    private static String flag(boolean hasData) {
        return hasData ? EDIT : ADD;
    }

    // ---- weight advice ----

    /**
     * The advice and the recommended gain curve for the pre-pregnancy BMI of the request's weight
     * (kg) and height (cm, or m).
     */
    private Object weightAdvice(Request r) {
        double weight = parseDouble(r.get("weight"), Double.NaN);
        double height = parseDouble(r.get("height"), Double.NaN);
        if (!(weight > 0) || !(height > 0)) {
            return error(400, "请输入身高和体重");
        }
        double meters = height > 3 ? height / 100 : height;
        double bmi = weight / (meters * meters);
        JsonObject advice = null;
        for (JsonElement e : data.getAsJsonArray("weightAdvice")) {
            advice = e.getAsJsonObject();
            if (bmi < advice.get("maxBmi").getAsDouble()) {
                break;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("advise", advice.get("advise").getAsString());
        out.addProperty("week", advice.get("week").getAsString());
        out.addProperty("low", advice.get("low").getAsString());
        out.addProperty("upp", advice.get("upp").getAsString());
        out.addProperty("bmi", String.format("%.1f", bmi));
        return entity(out);
    }

    // ---- vaccines ----

    /**
     * The child's schedule grouped by age: the free doses and the self-paid ones the user chose
     * (or, for selfPaid, all the self-paid doses), each marked with its date given (finish), whether
     * it was chosen (isAdd) and its vaccine's number of doses (num).
     */
    private JsonObject schedule(User user, int baby, boolean selfPaid) {
        JsonObject dates = vaccineDates(user, baby);
        Set<String> chosen = chosenVaccines(user, baby);
        Map<String, Integer> doses = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("vaccines")) {
            doses.merge(e.getAsJsonObject().get("code").getAsString(), 1, Integer::sum);
        }
        JsonObject groups = new JsonObject();
        for (String age : VACCINE_AGES) {
            groups.add(age, new JsonArray());
        }
        for (JsonElement e : data.getAsJsonArray("vaccines")) {
            JsonObject vaccine = e.getAsJsonObject();
            String code = vaccine.get("code").getAsString();
            boolean free = vaccine.get("isFree").getAsInt() == 1;
            if (selfPaid ? free : !free && !chosen.contains(code)) {
                continue;
            }
            JsonObject dose = vaccine.deepCopy();
            dose.remove("age");
            dose.addProperty("num", doses.get(code));
            dose.addProperty("isAdd", chosen.contains(code));
            JsonElement date = dates.get(code + vaccine.get("times").getAsInt());
            if (date != null) {
                dose.add("finish", date);
            }
            groups.getAsJsonArray(vaccine.get("age").getAsString()).add(dose);
        }
        return groups;
    }

    private static JsonObject show(JsonObject groups) {
        JsonObject o = new JsonObject();
        o.add("show", groups);
        return o;
    }

    /** Records the dates doses were given: each parameter code+times → date, "null" clears it. */
    private Object recordVaccines(Request r, int baby) {
        Set<String> known = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("vaccines")) {
            known.add(e.getAsJsonObject().get("code").getAsString() + e.getAsJsonObject().get("times").getAsInt());
        }
        JsonObject dates = vaccineDates(r.user, baby);
        JsonObject changed = new JsonObject();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().equals("babyId")) {
                continue;
            }
            if (!known.contains(p.getKey())) {
                return error(400, "没有这种疫苗：" + p.getKey());
            }
            changed.addProperty(p.getKey(), "null".equals(p.getValue()) || p.getValue().isEmpty() ? "null" : normalize(p.getValue()));
        }
        for (Map.Entry<String, JsonElement> c : changed.entrySet()) {
            if ("null".equals(c.getValue().getAsString())) {
                dates.remove(c.getKey());
            } else {
                dates.add(c.getKey(), c.getValue());
            }
        }
        return entity(dates.deepCopy());
    }

    /** Sets the self-paid vaccines chosen for the child: keys is their codes, comma separated. */
    private Object chooseSelfPaidVaccines(Request r, int baby) {
        Set<String> selfPaid = new HashSet<>();
        for (JsonElement e : data.getAsJsonArray("vaccines")) {
            if (e.getAsJsonObject().get("isFree").getAsInt() != 1) {
                selfPaid.add(e.getAsJsonObject().get("code").getAsString());
            }
        }
        JsonArray keys = new JsonArray();
        String given = r.get("keys") == null ? "" : r.get("keys");
        for (String code : given.split(",")) {
            code = code.trim();
            if (code.isEmpty() || keys.contains(new JsonPrimitive(code))) {
                continue;
            }
            if (!selfPaid.contains(code)) {
                return error(400, "没有这种自费疫苗：" + code);
            }
            keys.add(code);
        }
        r.user.store.put("vac/keys#" + baby, keys);
        return entity(keys.deepCopy());
    }

    private JsonObject vaccineDates(User user, int baby) {
        return (JsonObject) user.store.computeIfAbsent("vac/dates#" + baby, k -> new JsonObject());
    }

    private Set<String> chosenVaccines(User user, int baby) {
        Set<String> chosen = new HashSet<>();
        JsonElement keys = user.store.get("vac/keys#" + baby);
        if (keys != null) {
            for (JsonElement e : keys.getAsJsonArray()) {
                chosen.add(e.getAsString());
            }
        }
        return chosen;
    }

    // ---- the doctors' records (data file) ----

    /** The antenatal check records whose pregnancy week lies in [fromWeek, toWeek], by date. */
    private Object antenatalChecks(Request r, int fromWeek, int toWeek) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("antenatalChecks")) {
            JsonObject check = e.getAsJsonObject().deepCopy();
            Matcher m = LEADING_NUMBER.matcher(text(check, "孕周"));
            int week = m.find() ? Integer.parseInt(m.group(1)) : -1;
            if (week >= fromWeek && week <= toWeek) {
                check.addProperty("userId", String.valueOf(r.user.id));
                out.add(check);
            }
        }
        return list(out);
    }

    /** A doctor's report read by the app as raw JSON: {result, entity} besides the status. */
    private Object report(Request r, String name) {
        JsonObject answer = entity(data.getAsJsonObject(name).deepCopy());
        answer.addProperty("result", true);
        return answer;
    }

    private Object view(Request r, String name) {
        JsonObject view = data.getAsJsonObject(name).deepCopy();
        view.addProperty("userId", String.valueOf(r.user.id));
        return entity(view);
    }

    // ---- helpers ----

    private JsonObject newRecord(User user) {
        JsonObject record = new JsonObject();
        record.addProperty("id", ids.incrementAndGet());
        record.addProperty("userId", user.id);
        return record;
    }

    /**
     * Copies the request's fields onto a record: all but id, with dates written yyyy-MM-dd and
     * babyId as a number.
     */
    private static void copyFields(Request r, JsonObject record) {
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().equals("id")) {
                continue;
            }
            if (p.getKey().equals("babyId")) {
                record.addProperty("babyId", parseInt(p.getValue(), 0));
            } else {
                record.addProperty(p.getKey(), normalize(p.getValue()));
            }
        }
    }

    private static JsonArray items(User user, String key) {
        return (JsonArray) user.store.computeIfAbsent(key, k -> new JsonArray());
    }

    private static JsonObject findById(JsonArray items, String id) {
        if (!hasId(id)) {
            return null;
        }
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Copies of the records, ordered by a field (numbers as numbers) and then by id. */
    private static List<JsonObject> sorted(JsonArray items, String field, boolean descending) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        Comparator<JsonObject> order = Comparator.comparingInt(o -> o.get("id").getAsInt());
        if (field != null) {
            order = Comparator.comparing((JsonObject o) -> sortKey(text(o, field))).thenComparing(order);
        }
        out.sort(descending ? order.reversed() : order);
        return out;
    }

    /** Numbers sort by value ahead of text; text (dates) sorts as it is. */
    private static String sortKey(String value) {
        double number = parseDouble(value, Double.NaN);
        return Double.isNaN(number) ? "1" + value : String.format("0%020.4f", number);
    }

    private static boolean hasId(String id) {
        return id != null && !id.trim().isEmpty() && !id.trim().equals("0") && !id.trim().equals("null");
    }

    /** A date written y-M-d becomes yyyy-MM-dd; anything else stays as it is. */
    static String normalize(String value) {
        Matcher m = DATE.matcher(value.trim());
        if (m.matches()) {
            return String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        }
        return value;
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double parseDouble(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
