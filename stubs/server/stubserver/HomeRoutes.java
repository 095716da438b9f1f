package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.user;

/**
 * The home tab's answers that a user sends (installed after StartRoutes, whose feed it adds the
 * votes to): the rumour quiz answer (api/art/rumor/choose/{id}, result "1" true / "0" false) and
 * the PK vote (api/art/pk/choose/{id}, result "1" side A / "2" side B), each kept per user under
 * "home/rumours" and "home/pk" (id to answer; a user's later answer replaces the earlier one). A
 * PK's counts are the data file's aNum / bNum plus the votes of all users, in the PK list, the home
 * feed and the vote's answer. The notices: the system notices of a stage (api/nt/notices1, goal =
 * stage; data "notices") and the doctor notifications (api/nt/notices, goal = type; data
 * "doctorNotices"), paged; a notice the user deleted (api/nt/del1, noticeId: the app marks it read
 * and drops it) is kept per user under "notices/read" and left out of her lists.
 */
class HomeRoutes {

    private final JsonObject data;
    private final Map<String, User> usersByMobile;

    HomeRoutes(JsonObject data, Map<String, User> usersByMobile) {
        this.data = data;
        this.usersByMobile = usersByMobile;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/art/rumor/choose", user(this::chooseRumour));
        routes.put("/api/art/pk/choose", user(this::choosePk));
        routes.put("/api/art/pkModules", r -> list(StartRoutes.page(pks(), r)));
        Handler summary = routes.get("/api/art/sumList");
        routes.put("/api/art/sumList", r -> {
            JsonObject answer = (JsonObject) summary.handle(r);
            answer.getAsJsonObject("entity").add("pk", StartRoutes.toArray(pks()));
            return answer;
        });
        routes.put("/api/nt/notices1", user(r -> notices(r, "notices", "stages")));
        routes.put("/api/nt/notices", user(r -> notices(r, "doctorNotices", "goal")));
        routes.put("/api/nt/del1", user(this::readNotice));
    }

    /** The user's answer to a rumour (the id comes as the last path segment); answers the rumour. */
    private Object chooseRumour(Request r) {
        JsonObject rumour = find(data.getAsJsonArray("rumours"), r.get("phone"));
        if (rumour == null) {
            return error(404, "谣言不存在");
        }
        section(r.user, "home/rumours").addProperty(r.get("phone"), r.get("result"));
        List<JsonElement> answer = new ArrayList<>();
        answer.add(rumour);
        return list(answer);
    }

    /** The user's vote on a PK, side "1" (A) or "2" (B); answers the PK with its new counts. */
    private Object choosePk(Request r) {
        String id = r.get("phone");
        if (find(data.getAsJsonArray("pk"), id) == null) {
            return error(404, "PK不存在");
        }
        if (!"1".equals(r.get("result")) && !"2".equals(r.get("result"))) {
            return error(1, "请选择");
        }
        section(r.user, "home/pk").addProperty(id, r.get("result"));
        List<JsonElement> answer = new ArrayList<>();
        for (JsonElement pk : pks()) {
            if (id.equals(pk.getAsJsonObject().get("id").getAsString())) {
                answer.add(pk);
            }
        }
        return list(answer);
    }

    /** The PKs with the data file's counts plus every user's vote. */
    private List<JsonElement> pks() {
        List<JsonElement> pks = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("pk")) {
            JsonObject pk = e.getAsJsonObject().deepCopy();
            String id = pk.get("id").getAsString();
            int a = pk.get("aNum").getAsInt();
            int b = pk.get("bNum").getAsInt();
            for (User user : usersByMobile.values()) {
                JsonElement vote = user.store.containsKey("home/pk") ? user.store.get("home/pk").getAsJsonObject().get(id) : null;
                if (vote != null) {
                    if ("1".equals(vote.getAsString())) a++;
                    else b++;
                }
            }
            pk.addProperty("aNum", a);
            pk.addProperty("bNum", b);
            pks.add(pk);
        }
        return pks;
    }

    /** The notices of a data list whose field holds the goal, less those the user read, paged. */
    private Object notices(Request r, String name, String field) {
        JsonObject read = section(r.user, "notices/read");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject notice = e.getAsJsonObject();
            if (holds(notice.get(field), r.get("goal")) && !read.has(notice.get("id").getAsString())) {
                JsonObject copy = notice.deepCopy();
                copy.remove("stages");
                found.add(copy);
            }
        }
        return list(StartRoutes.page(found, r));
    }

    /** A notice marked read by the user, which drops it from her lists. */
    private Object readNotice(Request r) {
        String id = r.get("noticeId");
        boolean known = find(data.getAsJsonArray("notices"), id) != null || find(data.getAsJsonArray("doctorNotices"), id) != null;
        if (!known) {
            return error(404, "消息不存在");
        }
        section(r.user, "notices/read").addProperty(id, true);
        return StubServer.ok();
    }

    /** The user's stored object under a key, made on first use. */
    private static JsonObject section(User user, String key) {
        if (!user.store.containsKey(key)) {
            user.store.put(key, new JsonObject());
        }
        return user.store.get(key).getAsJsonObject();
    }

    static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    /** Whether a field (a value or an array of values) holds the value. */
    private static boolean holds(JsonElement field, String value) {
        if (field == null || value == null) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement v : field.getAsJsonArray()) {
                if (v.getAsString().equals(value)) {
                    return true;
                }
            }
            return false;
        }
        return field.getAsString().equals(value);
    }
}
