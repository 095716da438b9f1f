package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * The health check machine (the all-in-one kiosk at the hospital). The machine uploads each visit's
 * readings to the hospital under the user who logged in at it (see StubServer.addMachineReading):
 * kept under the store key "machineReadings", each {id, dDatetime "yyyy-MM-dd HH:mm:ss", and the
 * measured fields among dHigh, dLow, dAvgRate (blood pressure), dSpo2 (blood oxygen), dWet, dHgt
 * (weight, height), temperature}.
 * <p>
 * The latest readings (api/mc/machines): the newest value of each measure (n...), with the highest
 * (h...) and lowest (l...) of the user's readings; an error while the user has none. A measure's
 * history (api/mc/getBloodPressure, getBloodOxygen, getWeight (weight and height), getTemperature):
 * the readings holding it, with that endpoint's fields only, newest first, whose day lies within
 * startTime and endTime (yyyy-MM-dd, each may be absent). Logging in at a machine
 * (api/mc/login, on the hospital's root) keeps the scanned token under "machineLogins" and answers
 * the latest readings.
 */
class MachineRoutes {

    static final String READINGS = "machineReadings";
    static final String LOGINS = "machineLogins";

    void install(Map<String, Handler> routes) {
        routes.put("/api/mc/machines", user(this::latest));
        routes.put("/api/mc/getBloodPressure", user(r -> history(r, "bloodPressureId", "dHigh", "dLow", "dAvgRate")));
        routes.put("/api/mc/getBloodOxygen", user(r -> history(r, "bloodOxygenId", "dSpo2")));
        routes.put("/api/mc/getWeight", user(r -> history(r, "weightId", "dWet", "dHgt")));
        routes.put("/api/mc/getTemperature", user(r -> history(r, null, "temperature")));
        routes.put("/api/mc/login", user(this::login));
    }

    /** A visit's readings, as the machine uploads them for the user. */
    static void addReading(User user, String readingJson, int id) {
        JsonObject reading = new JsonParser().parse(readingJson).getAsJsonObject();
        reading.addProperty("id", id);
        readings(user).add(reading);
    }

    private static JsonArray readings(User user) {
        if (!user.store.containsKey(READINGS)) {
            user.store.put(READINGS, new JsonArray());
        }
        return user.store.get(READINGS).getAsJsonArray();
    }

    /** The user's readings, newest first. */
    private static List<JsonObject> newestFirst(User user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : readings(user)) {
            all.add(e.getAsJsonObject());
        }
        all.sort((a, b) -> b.get("dDatetime").getAsString().compareTo(a.get("dDatetime").getAsString()));
        return all;
    }

    private Object latest(Request r) {
        if (readings(r.user).size() == 0) {
            return error(1, "暂无一体机检测数据");
        }
        return entity(summary(r.user));
    }

    private JsonObject summary(User user) {
        JsonObject entity = new JsonObject();
        List<JsonObject> all = newestFirst(user);
        measure(entity, all, "dHigh", "PressHigh");
        measure(entity, all, "dLow", "PressLow");
        measure(entity, all, "dSpo2", "Oxygen");
        measure(entity, all, "dWet", "Weight");
        measure(entity, all, "dHgt", "Height");
        measure(entity, all, "temperature", "Temperature");
        entity.addProperty("pressUnit", "mmHg");
        entity.addProperty("oxygenUnit", "%");
        entity.addProperty("weightUnit", "kg");
        entity.addProperty("heightUnit", "cm");
        entity.addProperty("temperatureUnit", "°C");
        return entity;
    }

    /** n (newest), h (highest) and l (lowest) of one measure, when the user has it. */
    private static void measure(JsonObject entity, List<JsonObject> newestFirst, String field, String name) {
        String newest = null;
        double high = Double.NEGATIVE_INFINITY;
        double low = Double.POSITIVE_INFINITY;
        for (JsonObject reading : newestFirst) {
            if (reading.has(field)) {
                if (newest == null) {
                    newest = reading.get(field).getAsString();
                }
                high = Math.max(high, reading.get(field).getAsDouble());
                low = Math.min(low, reading.get(field).getAsDouble());
            }
        }
        if (newest != null) {
            entity.addProperty("n" + name, newest);
            entity.addProperty("h" + name, number(high));
            entity.addProperty("l" + name, number(low));
        }
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private Object history(Request r, String idField, String... fields) {
        String start = r.get("startTime");
        String end = r.get("endTime");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject reading : newestFirst(r.user)) {
            String day = reading.get("dDatetime").getAsString().substring(0, 10);
            if (!reading.has(fields[0]) && !(fields.length > 1 && reading.has(fields[1]))
                    || start != null && !start.isEmpty() && day.compareTo(start.substring(0, 10)) < 0
                    || end != null && !end.isEmpty() && day.compareTo(end.substring(0, 10)) > 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("dDatetime", reading.get("dDatetime"));
            if (idField != null) {
                item.add(idField, reading.get("id"));
            }
            for (String field : fields) {
                if (reading.has(field)) {
                    item.add(field, reading.get(field));
                }
            }
            items.add(item);
        }
        return list(items);
    }

    /** Logs the user in at the machine whose screen showed the token; answers the latest readings. */
    private Object login(Request r) {
        String token = r.get("token");
        if (token == null || token.trim().isEmpty()) {
            return error(2, "二维码无效");
        }
        if (!r.user.store.containsKey(LOGINS)) {
            r.user.store.put(LOGINS, new JsonArray());
        }
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.user.store.get(LOGINS).getAsJsonArray().add(login);
        return entity(summary(r.user));
    }
}
