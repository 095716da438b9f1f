package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;
import stubserver.StubServer.User;

import static stubserver.StubServer.empty;
import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.text;

/**
 * The videos of the pre-natal university: the data file's "videos" (videos and lives: a live has
 * a liveStatus "0" not started, "1" live, "2" ended) and "videoSpecials" (the specials, each of a
 * type, with a code that the app routes by).
 * <p>
 * A video list (api/video/videos) takes the videos of a special (sId: one of the video's
 * "specials"), of a list code (code: one of the video's "codes", e.g. "livehis" the past lives,
 * "familylive" the family lives) and of the user's city (cityName, when the video names its
 * "cities"), sorted by sort ("field,asc|desc", the field in the app's snake case, e.g.
 * "live_start_time,desc") and paged by page (from 0) and size. The specials (api/video/specials)
 * are those of the type, of the city, paged; their counts and views are summed from their videos.
 * <p>
 * What users do is kept: the plays (a video's playCount is the data file's plus the plays
 * counted), the collected videos (per user, "videoCollects": a video is collected once) and the
 * comments (per user, "videoComments"; the comments of a video are those of all users, newest
 * first, and make its replyCount). A video with isReply 0 takes no comments. A media or picture
 * path that the data file gives from "/" is answered as a URL on this server's host (the player
 * is only given it; no media is served).
 */
class VideoRoutes {

    private final JsonObject data;
    private final Map<String, User> usersByMobile;
    private final AtomicInteger ids;
    /** Plays counted, by video id. */
    private final Map<String, Integer> plays = new HashMap<>();

    VideoRoutes(JsonObject data, Map<String, User> usersByMobile, AtomicInteger ids) {
        this.data = data;
        this.usersByMobile = usersByMobile;
        this.ids = ids;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/video/videos", this::videos);
        routes.put("/api/video/specials", this::specials);
        routes.put("/api/video/videos/detail", r -> video(r, false));
        routes.put("/api/video/videos/play", r -> video(r, true));
        routes.put("/api/video/videos/collect", this::collect);
        // GET lists the comments, POST (with content) adds one
        routes.put("/art/{id}/reply", r -> r.get("content") == null ? comments(r) : addComment(r));
    }

    private Object videos(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (inCity(v, r.get("cityName")) && (empty(r.get("sId")) || inSpecial(v, r.get("sId")))
                    && (empty(r.get("code")) || (v.has("codes") && v.getAsJsonArray("codes").contains(new JsonPrimitive(r.get("code")))))) {
                found.add(shown(v, r));
            }
        }
        if (!empty(r.get("sort"))) {
            String[] sort = r.get("sort").split(",");
            Comparator<JsonElement> order = Comparator.comparing(e -> sortKey(e.getAsJsonObject(), camel(sort[0])));
            found.sort(sort.length > 1 && sort[1].equals("desc") ? order.reversed() : order);
        }
        return list(StartRoutes.page(found, r));
    }

    private Object specials(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("videoSpecials")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("type").getAsString().equals(r.get("type")) && inCity(s, r.get("cityName"))) {
                JsonObject special = s.deepCopy();
                int counts = 0;
                int views = 0;
                for (JsonElement v : data.getAsJsonArray("videos")) {
                    if (inSpecial(v.getAsJsonObject(), s.get("id").getAsString())) {
                        counts++;
                        views += playCount(v.getAsJsonObject());
                    }
                }
                special.addProperty("counts", counts);
                special.addProperty("view", views);
                found.add(special);
            }
        }
        return list(StartRoutes.page(found, r));
    }

    /** One video (id); a play is counted first when asked. */
    private Object video(Request r, boolean play) {
        JsonObject v = find(r.get("id"));
        if (v == null) {
            return error(404, "视频不存在");
        }
        if (play) {
            plays.merge(r.get("id"), 1, Integer::sum);
        }
        return entity(shown(v, r));
    }

    private Object collect(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        JsonObject v = find(r.get("id"));
        if (v == null) {
            return error(404, "视频不存在");
        }
        JsonArray collects = userArray(r.user, "videoCollects");
        if (collects.contains(new JsonPrimitive(r.get("id")))) {
            return error(1, "您已收藏过该视频");
        }
        collects.add(r.get("id"));
        return entity(shown(v, r));
    }

    /** The comments on a video of a source, newest first, paged. */
    private Object comments(Request r) {
        return list(StartRoutes.page(commentsOn(r.get("id"), r.get("source")), r));
    }

    private Object addComment(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        JsonObject v = find(r.get("id"));
        if (v == null) {
            return error(404, "视频不存在");
        }
        if (v.get("isReply").getAsInt() == 0) {
            return error(1, "该视频已关闭评论");
        }
        if (r.get("content").trim().isEmpty()) {
            return error(1, "评论不能为空！");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("seq", ids.incrementAndGet());
        comment.addProperty("videoId", r.get("id"));
        comment.addProperty("source", r.get("source"));
        comment.addProperty("content", r.get("content"));
        comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        userArray(r.user, "videoComments").add(comment);
        return entity(shownComment(r.user, comment));
    }

    private List<JsonElement> commentsOn(String videoId, String source) {
        List<JsonElement> found = new ArrayList<>();
        for (User user : usersByMobile.values()) {
            JsonElement stored = user.store.get("videoComments");
            for (JsonElement e : stored == null ? new JsonArray() : stored.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("videoId").getAsString().equals(videoId) && (source == null || source.equals(text(c, "source")))) {
                    found.add(shownComment(user, c));
                }
            }
        }
        found.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("seq").getAsInt()).reversed());
        return found;
    }

    /** A comment as the app reads it: with its writer's name and picture. */
    private static JsonObject shownComment(User user, JsonObject comment) {
        JsonObject c = comment.deepCopy();
        c.addProperty("username", user.info.has("username") ? user.info.get("username").getAsString() : user.mobile);
        c.addProperty("headPicUrl", text(user.info, "headPicUrl"));
        return c;
    }

    /** A video as answered: its counts as kept here, its media on this server. */
    private JsonObject shown(JsonObject v, Request r) {
        JsonObject video = v.deepCopy();
        video.addProperty("playCount", playCount(v));
        video.addProperty("replyCount", commentsOn(v.get("id").getAsString(), null).size());
        for (String field : new String[]{"url", "pic"}) {
            if (text(video, field).startsWith("/")) {
                video.addProperty(field, "http://" + r.host + video.get(field).getAsString());
            }
        }
        return video;
    }

    private int playCount(JsonObject v) {
        return (v.has("playCount") ? v.get("playCount").getAsInt() : 0) + plays.getOrDefault(v.get("id").getAsString(), 0);
    }

    private JsonObject find(String id) {
        return HomeRoutes.find(data.getAsJsonArray("videos"), id);
    }

    private static boolean inSpecial(JsonObject v, String specialId) {
        if (v.has("specials")) {
            for (JsonElement s : v.getAsJsonArray("specials")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(specialId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean inCity(JsonObject o, String cityName) {
        return empty(cityName) || !o.has("cities") || o.getAsJsonArray("cities").contains(new JsonPrimitive(cityName));
    }

    /** A field's value to sort by: none first, then numbers by value, then text. */
    static String sortKey(JsonObject o, String field) {
        String value = text(o, field);
        return value.isEmpty() ? "" : value.matches("-?\\d+") ? String.format("0%020d", Long.parseLong(value) + (1L << 40)) : "1" + value;
    }

    /** "live_start_time" as the data file names it: "liveStartTime". */
    static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(out.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return out.toString();
    }

    private static JsonArray userArray(User user, String key) {
        if (!user.store.containsKey(key)) {
            user.store.put(key, new JsonArray());
        }
        return user.store.get(key).getAsJsonArray();
    }

}
