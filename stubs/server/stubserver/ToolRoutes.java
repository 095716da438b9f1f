package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;

/**
 * The tools' endpoints: can I eat (the data file's "foodTypes" and "foods": the categories, a
 * category's foods paged by page (from 0) and size, one food, the foods whose name holds a
 * keyword), the personal diet plan and the recipes, and the weekly changes of the fetus, the
 * mother and the baby.
 * <p>
 * Diet plan: the user's health indicators are the hospital's record of the user, the user info's
 * "healthInfo" ({BloodPress, Edema, FetalHeartSound, pBloodSugar, pPast...}; none while the
 * hospital has none). The evaluation takes them as the app sends them and answers each finding
 * of the data file's "dietRules" (a field at or over its min) once, with its advice and its
 * recipes; the rule with no field stands when nothing is found.
 * <p>
 * Changes: one entry a day, of the pregnancy (days 1 to 280, the data file's "pregnancyWeeks":
 * each day takes its week's entry, the last whose week*7 is not after the day) or of the baby's
 * first year (days 0 to 365, "babyMonths" likewise by months of 30 days). A request names a day
 * (now) and a direction (action "1": the size days from now on; "0": the size days before now).
 * The home card of a born baby (birth date bBrith) shows the week from the baby's age today, or
 * the week after the day now, with the month's weight and height.
 */
class ToolRoutes {

    private static final int PREGNANCY_DAYS = 280;
    private static final int BABY_DAYS = 365;

    private final JsonObject data;

    ToolRoutes(JsonObject data) {
        this.data = data;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/tl/fm/foodmaterial/types", r -> list(data.getAsJsonArray("foodTypes")));
        // the trailing id comes as the parameter "phone" (see StubServer.serve)
        routes.put("/api/tl/fm/foodmaterial/type", r -> list(StartRoutes.page(foods("typeId", r.get("phone")), r)));
        routes.put("/api/tl/fm/foodmaterial", this::food);
        routes.put("/api/tl/fm/foodmaterials", r -> list(StartRoutes.page(foods("name", r.get("name")), r)));
        routes.put("/api/tl/getPersonHealthInfo", this::healthInfo);
        routes.put("/api/tl/getRecipeInfo", this::dietPlan);
        routes.put("/api/tl/getRecipeDetail", this::recipe);
        routes.put("/api/tl/pregnant", r -> list(days(r, PREGNANCY_DAYS)));
        routes.put("/api/tl/baby", r -> list(days(r, BABY_DAYS)));
        routes.put("/api/tl/babyInfos", this::babyInfos);
    }

    /** The foods whose field equals the value (typeId) or, for the name, holds it. */
    private List<JsonElement> foods(String field, String value) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("foods")) {
            String v = e.getAsJsonObject().get(field).getAsString();
            if (value != null && (field.equals("name") ? v.contains(value) : v.equals(value))) {
                found.add(e);
            }
        }
        return found;
    }

    private Object food(Request r) {
        for (JsonElement e : data.getAsJsonArray("foods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(r.get("phone"))) {
                JsonObject food = e.getAsJsonObject().deepCopy();
                for (String stage : new String[]{"pregnancy", "confinement", "lactation", "baby"}) {
                    food.addProperty(stage + "Desc", food.get("name").getAsString() + food.get(stage).getAsString());
                }
                return entity(food);
            }
        }
        return error(1, "食材不存在");
    }

    private Object healthInfo(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        return entity(r.user.info.get("healthInfo"));
    }

    /** The findings of the indicators sent, each with its advice and recipes. */
    private Object dietPlan(Request r) {
        Map<String, JsonObject> findings = new LinkedHashMap<>();
        JsonObject normal = null;
        for (JsonElement e : data.getAsJsonArray("dietRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (!rule.has("field")) {
                normal = rule;
            } else if (number(r.get(rule.get("field").getAsString())) >= rule.get("min").getAsDouble()) {
                findings.putIfAbsent(rule.get("symptom").getAsString(), rule);
            }
        }
        if (findings.isEmpty()) {
            findings.put("", normal);
        }
        JsonArray plan = new JsonArray();
        for (JsonObject rule : findings.values()) {
            JsonObject finding = new JsonObject();
            finding.add("symptom", rule.get("symptom"));
            finding.add("recipe_assess", rule.get("assess"));
            JsonArray recipes = new JsonArray();
            for (JsonElement id : rule.getAsJsonArray("recipes")) {
                JsonObject recipe = recipe(id.getAsString());
                recipe.remove("food_material");
                recipe.remove("food_practice");
                recipes.add(recipe);
            }
            finding.add("recipeList", recipes);
            plan.add(finding);
        }
        return list(plan);
    }

    private Object recipe(Request r) {
        JsonObject recipe = recipe(r.get("recipeId"));
        if (recipe == null) {
            return error(1, "菜谱不存在");
        }
        recipe.add("recipe_desc", recipe.remove("recipe_des"));
        return entity(recipe);
    }

    private JsonObject recipe(String id) {
        for (JsonElement e : data.getAsJsonArray("recipes")) {
            if (e.getAsJsonObject().get("r_guid").getAsString().equals(id)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** The days asked for (now, size, action) of the pregnancy or of the baby's first year. */
    private List<JsonElement> days(Request r, int last) {
        int now = (int) number(r.get("now"));
        int size = (int) number(r.get("size"));
        boolean pregnancy = last == PREGNANCY_DAYS;
        int first = pregnancy ? 1 : 0;
        int from = "0".equals(r.get("action")) ? Math.max(first, now - size) : Math.max(first, now);
        int to = "0".equals(r.get("action")) ? now - 1 : Math.min(last, from + size - 1);
        List<JsonElement> found = new ArrayList<>();
        for (int day = from; day <= to; day++) {
            found.add(pregnancy ? pregnancyDay(day) : babyDay(day));
        }
        return found;
    }

    private Object babyInfos(Request r) {
        int age;
        try {
            age = (int) ChronoUnit.DAYS.between(LocalDate.parse(r.get("bBrith")), LocalDate.now());
        } catch (RuntimeException e) {
            return error(1, "请先填写宝宝生日");
        }
        int from = r.get("now") == null ? age : (int) number(r.get("now")) + 1;
        List<JsonElement> week = new ArrayList<>();
        for (int day = Math.max(0, from); day < from + 7 && day <= BABY_DAYS; day++) {
            JsonObject item = babyDay(day);
            JsonObject month = stepOf("babyMonths", "month", day / 30);
            item.addProperty("id", day);
            item.add("weight", month.get("weight"));
            item.add("height", month.get("height"));
            week.add(item);
        }
        return list(week);
    }

    private JsonObject pregnancyDay(int day) {
        JsonObject week = stepOf("pregnancyWeeks", "week", day / 7);
        JsonObject item = new JsonObject();
        item.addProperty("days", day);
        item.add("babyChange", week.get("babyChange"));
        item.add("momChange", week.get("momChange"));
        item.add("icon", week.get("icon"));
        item.addProperty("pregnantWeek", "孕" + day / 7 + "周" + (day % 7 == 0 ? "" : "+" + day % 7 + "天"));
        return item;
    }

    private JsonObject babyDay(int day) {
        JsonObject month = stepOf("babyMonths", "month", day / 30);
        JsonObject item = new JsonObject();
        item.addProperty("days", day);
        item.add("babyChange", month.get("babyChange"));
        item.addProperty("month", "宝宝" + day / 30 + "个月" + day % 30 + "天");
        return item;
    }

    /** The last entry of the list whose step (week, month) is not after the value, else the first. */
    private JsonObject stepOf(String name, String step, int value) {
        JsonObject found = null;
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (found == null || e.getAsJsonObject().get(step).getAsInt() <= value) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
