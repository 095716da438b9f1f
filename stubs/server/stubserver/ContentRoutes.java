package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.user;

/**
 * The knowledge search and the collected articles. The search finds the data file's articles whose
 * title or subtitle holds the keyword (KeyWords), and the knowledge labels whose name holds it.
 * A user's collected articles are kept per source (1 = articles) under the store key
 * "articleCollects/{source}", newest first: the article page collects one (artId), the list is
 * paged by page and size, and quit takes one out.
 * <p>
 * The knowledge circles: a circle is a knowledge label (gp_id its id), its type the stage of
 * knowledge that holds it (ty_id from 1). The circles of a type and a circle's page (its articles)
 * tell whether the user follows it (gp_status 1); the circles she follows are kept under
 * "groupCollects", in the order followed.
 */
class ContentRoutes {

    private final JsonObject data;

    ContentRoutes(JsonObject data) {
        this.data = data;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/art/s", this::search);
        routes.put("/api/art/articleCollects", r -> r.user == null ? error(401, "请先登录")
                : list(StartRoutes.page(collects(r), r)));
        routes.put("/api/art/articleCollects/add", this::collect);
        routes.put("/api/art/articleCollects/quit", this::quitCollect);
        routes.put("/api/art/groupTypes", r -> list(circleTypes()));
        // a circle's page is the same path with its id as the last segment (handed on as "phone")
        routes.put("/api/art/groups", user(r -> r.get("phone") == null ? list(circles(r)) : circlePage(r)));
        routes.put("/api/art/groupCollects", user(r -> list(followed(r))));
        routes.put("/api/art/groupCollects/add", user(this::follow));
        routes.put("/api/art/groupCollects/quit", user(this::leave));
    }

    private JsonArray circleTypes() {
        JsonArray types = new JsonArray();
        JsonArray stages = data.getAsJsonArray("knowledge");
        for (int i = 0; i < stages.size(); i++) {
            JsonObject type = new JsonObject();
            type.addProperty("ty_id", i + 1);
            type.add("gp_type", stages.get(i).getAsJsonObject().get("name"));
            types.add(type);
        }
        return types;
    }

    /** The circles of the type (ty_id), each telling whether the user follows it. */
    private JsonArray circles(Request r) {
        JsonArray circles = new JsonArray();
        JsonArray stages = data.getAsJsonArray("knowledge");
        int type = StubServer.parseInt(r.get("ty_id"), 0);
        if (type >= 1 && type <= stages.size()) {
            JsonObject stage = stages.get(type - 1).getAsJsonObject();
            for (JsonElement label : stage.getAsJsonArray("labels")) {
                circles.add(circle(r, stage, label.getAsJsonObject()));
            }
        }
        return circles;
    }

    private JsonObject circle(Request r, JsonObject stage, JsonObject label) {
        JsonObject circle = new JsonObject();
        circle.add("gp_id", label.get("id"));
        circle.add("gp_name", label.get("name"));
        circle.add("gp_type", stage.get("name"));
        circle.addProperty("gp_status", indexOf(followed(r), label.get("id").getAsString()) < 0 ? 0 : 1);
        return circle;
    }

    /** The circle (the path's last segment) with its articles. */
    private Object circlePage(Request r) {
        for (JsonElement stage : data.getAsJsonArray("knowledge")) {
            for (JsonElement label : stage.getAsJsonObject().getAsJsonArray("labels")) {
                if (label.getAsJsonObject().get("id").getAsString().equals(r.get("phone"))) {
                    JsonArray articles = new JsonArray();
                    for (JsonElement e : data.getAsJsonArray("articles")) {
                        if (e.getAsJsonObject().get("labelId").getAsString().equals(r.get("phone"))) {
                            articles.add(shown(e.getAsJsonObject()));
                        }
                    }
                    JsonObject page = new JsonObject();
                    page.add("gropInfo", circle(r, stage.getAsJsonObject(), label.getAsJsonObject()));
                    page.add("articleList", articles);
                    return entity(page);
                }
            }
        }
        return error(1, "圈子不存在");
    }

    private Object follow(Request r) {
        JsonArray followed = followed(r);
        if (indexOf(followed, r.get("gp_id")) >= 0) {
            return error(1, "已加入该圈子");
        }
        JsonObject circle = new JsonObject();
        circle.addProperty("gp_id", StubServer.parseInt(r.get("gp_id"), 0));
        circle.addProperty("gp_name", r.get("gp_name"));
        circle.addProperty("collect_id", r.get("gp_id"));
        followed.add(circle);
        r.user.store.put("groupCollects", followed);
        return StubServer.ok();
    }

    private Object leave(Request r) {
        int index = indexOf(followed(r), r.get("gp_id"));
        if (index < 0) {
            return error(1, "未加入该圈子");
        }
        followed(r).remove(index);
        return StubServer.ok();
    }

    private JsonArray followed(Request r) {
        JsonElement stored = r.user.store.get("groupCollects");
        return stored == null ? new JsonArray() : stored.getAsJsonArray();
    }

    /** The articles and the labels (as groups) that hold the keyword. */
    private Object search(Request r) {
        String keyword = r.get("KeyWords") == null ? "" : r.get("KeyWords");
        JsonArray articles = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("articles")) {
            JsonObject article = e.getAsJsonObject();
            if (article.get("Title").getAsString().contains(keyword) || article.get("SubTitle").getAsString().contains(keyword)) {
                articles.add(shown(article));
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonElement stage : data.getAsJsonArray("knowledge")) {
            for (JsonElement e : stage.getAsJsonObject().getAsJsonArray("labels")) {
                if (e.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                    JsonObject group = new JsonObject();
                    group.add("gp_id", e.getAsJsonObject().get("id"));
                    group.add("gp_name", e.getAsJsonObject().get("name"));
                    groups.add(group);
                }
            }
        }
        JsonObject found = new JsonObject();
        found.add("articleList", articles);
        found.add("groupList", groups);
        return entity(found);
    }

    /** The article (artId) put first in the user's collects of the source, once. */
    private Object collect(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        JsonObject article = article(r.get("artId"));
        if (article == null) {
            return error(1, "文章不存在");
        }
        JsonArray collects = collects(r);
        if (indexOf(collects, article.get("AID").getAsString()) < 0) {
            JsonArray updated = new JsonArray();
            updated.add(shown(article));
            updated.addAll(collects);
            r.user.store.put("articleCollects/" + r.get("source"), updated);
        }
        return StubServer.ok();
    }

    /** The article (artId) taken out of the user's collects of the source. */
    private Object quitCollect(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        int index = indexOf(collects(r), r.get("artId"));
        if (index < 0) {
            return error(1, "未收藏该文章");
        }
        collects(r).remove(index);
        return StubServer.ok();
    }

    private JsonArray collects(Request r) {
        JsonElement stored = r.user.store.get("articleCollects/" + r.get("source"));
        return stored == null ? new JsonArray() : stored.getAsJsonArray();
    }

    /** The index of the article (AID) or the circle (gp_id) in the list, or -1. */
    private static int indexOf(JsonArray items, String id) {
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if ((item.has("AID") ? item.get("AID") : item.get("gp_id")).getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private JsonObject article(String aid) {
        for (JsonElement e : data.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("AID").getAsString().equals(aid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An article as lists show it: without the data file's filter fields, with its picture and time under the collect list's names. */
    private static JsonObject shown(JsonObject article) {
        JsonObject copy = article.deepCopy();
        copy.remove("stages");
        copy.remove("locals");
        copy.add("Article_picture", article.get("article_picture"));
        copy.add("Issue_time", article.get("saveTime"));
        copy.add("Author_name", article.get("AuthorName"));
        return copy;
    }
}
