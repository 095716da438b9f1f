package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.user;

/**
 * Health care (the devices' readings), kept per user under "care/pressure" {dHigh, dLow,
 * dAvgRate}, "care/weight" {weight}, "care/step" {stepNum, distance, calorie} and
 * "care/fetalHeart" {fetalHeart}, each reading with its dDatetime "yyyy-MM-dd HH:mm:ss". Add one
 * (api/mc/love/pressure, weight, setpcalc, fetalHeart/add); the lists, newest first, of the days
 * from startTime to endTime ("yyyy-MM-dd", either may be empty: no bound) (api/mc/love/pressures,
 * weights, setpcalcs, fetalHeart); the latest of each kind (api/mc/love/indexs: pressureInfo,
 * weightInfo, setpcalcInfo, fetalHeartInfo, absent when none).
 */
class CareRoutes {

    void install(Map<String, Handler> routes) {
        routes.put("/api/mc/love/pressure", user(r -> add(r, "pressure", "dHigh", "dLow", "dAvgRate")));
        routes.put("/api/mc/love/weight", user(r -> add(r, "weight", "weight")));
        routes.put("/api/mc/love/setpcalc", user(r -> add(r, "step", "stepNum", "distance", "calorie")));
        routes.put("/api/mc/love/fetalHeart/add", user(r -> add(r, "fetalHeart", "fetalHeart")));
        routes.put("/api/mc/love/pressures", user(r -> list(between(r, "pressure"))));
        routes.put("/api/mc/love/weights", user(r -> list(between(r, "weight"))));
        routes.put("/api/mc/love/setpcalcs", user(r -> list(between(r, "step"))));
        routes.put("/api/mc/love/fetalHeart", user(r -> list(between(r, "fetalHeart"))));
        routes.put("/api/mc/love/indexs", user(CareRoutes::latest));
    }

    private static JsonArray readings(User user, String kind) {
        String key = "care/" + kind;
        if (!user.store.containsKey(key)) {
            user.store.put(key, new JsonArray());
        }
        return user.store.get(key).getAsJsonArray();
    }

    /** Stores the reading of the named fields (all required); answers it. */
    private static Object add(Request r, String kind, String... fields) {
        JsonObject reading = new JsonObject();
        for (String field : fields) {
            if (r.get(field) == null || r.get(field).trim().isEmpty()) {
                return error(1, "数据不完整");
            }
            reading.addProperty(field, r.get(field).trim());
        }
        reading.addProperty("dDatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        readings(r.user, kind).add(reading);
        return entity(reading);
    }

    private static List<JsonElement> between(Request r, String kind) {
        String start = r.get("startTime");
        String end = r.get("endTime");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : readings(r.user, kind)) {
            String day = e.getAsJsonObject().get("dDatetime").getAsString().substring(0, 10);
            if ((start == null || start.isEmpty() || day.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || day.compareTo(end) <= 0)) {
                found.add(0, e);
            }
        }
        return found;
    }

    private static Object latest(Request r) {
        JsonObject overview = new JsonObject();
        String[][] kinds = {{"pressure", "pressureInfo"}, {"weight", "weightInfo"},
                {"step", "setpcalcInfo"}, {"fetalHeart", "fetalHeartInfo"}};
        for (String[] kind : kinds) {
            JsonArray all = readings(r.user, kind[0]);
            if (all.size() > 0) {
                overview.add(kind[1], all.get(all.size() - 1));
            }
        }
        return entity(overview);
    }
}
