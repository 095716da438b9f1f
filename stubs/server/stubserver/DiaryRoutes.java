package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.user;

/**
 * The baby growth diary, kept per user under "growUpDiary": entries {id, mood, files: [{url}],
 * createTime "yyyy-MM-dd HH:mm:ss"}, the files being the addresses of the photos the app uploaded
 * (imgs, joined by ";"). The list (api/tl/growUpDiarys) is newest first, paged by page (from 0)
 * and size; add (api/tl/growUpDiary/add, mood and imgs), change (api/tl/growUpDiary/{id}, mood
 * and imgs) and delete (api/tl/growUpDiary/{id}/del) one of the user's own entries.
 */
class DiaryRoutes {

    private static final String KEY = "growUpDiary";

    private final AtomicInteger ids;

    DiaryRoutes(AtomicInteger ids) {
        this.ids = ids;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/tl/growUpDiarys", user(r -> list(StartRoutes.page(newestFirst(r.user), r))));
        routes.put("/api/tl/growUpDiary/add", user(this::add));
        // the trailing id comes as the parameter "phone", an inner one as "id" (see StubServer.serve)
        routes.put("/api/tl/growUpDiary", user(r -> change(r, find(r.user, r.get("phone")))));
        routes.put("/api/tl/growUpDiary/{id}/del", user(this::delete));
    }

    /** The user's entries, in the order they were added. */
    private static JsonArray entries(User user) {
        if (!user.store.containsKey(KEY)) {
            user.store.put(KEY, new JsonArray());
        }
        return user.store.get(KEY).getAsJsonArray();
    }

    private static List<JsonElement> newestFirst(User user) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : entries(user)) {
            all.add(0, e);
        }
        return all;
    }

    private static JsonObject find(User user, String id) {
        for (JsonElement e : entries(user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object add(Request r) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", ids.incrementAndGet());
        entry.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject answer = change(r, entry);
        if (answer.get("status").getAsInt() == 0) {
            entries(r.user).add(entry);
        }
        return answer;
    }

    /** Sets the entry's mood and photos from the request (the mood is required). */
    private static JsonObject change(Request r, JsonObject entry) {
        if (entry == null) {
            return error(404, "记录不存在");
        }
        String mood = r.get("mood");
        if (mood == null || mood.trim().isEmpty()) {
            return error(1, "请输入内容");
        }
        JsonArray files = new JsonArray();
        for (String url : r.get("imgs") == null ? new String[0] : r.get("imgs").split(";")) {
            if (!url.isEmpty()) {
                JsonObject file = new JsonObject();
                file.addProperty("url", url);
                files.add(file);
            }
        }
        entry.addProperty("mood", mood);
        entry.add("files", files);
        return ok();
    }

    private Object delete(Request r) {
        JsonObject entry = find(r.user, r.get("id"));
        if (entry == null) {
            return error(404, "记录不存在");
        }
        entries(r.user).remove(entry);
        return ok();
    }
}
