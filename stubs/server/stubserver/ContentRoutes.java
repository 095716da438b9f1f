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

/**
 * The knowledge search and the collected articles. The search finds the data file's articles whose
 * title or subtitle holds the keyword (KeyWords), and the knowledge labels whose name holds it.
 * A user's collected articles are kept per source (1 = articles) under the store key
 * "articleCollects/{source}", newest first: the article page collects one (artId), the list is
 * paged by page and size, and quit takes one out.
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

    private static int indexOf(JsonArray articles, String aid) {
        for (int i = 0; i < articles.size(); i++) {
            if (articles.get(i).getAsJsonObject().get("AID").getAsString().equals(aid)) {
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
