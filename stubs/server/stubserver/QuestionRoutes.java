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

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.user;

/**
 * Ask the experts. Questions are {id, type ("1" early pregnancy, "2" mid and late pregnancy, "3"
 * after birth), title, content, reply ("" while unanswered), createTime "yyyy-MM-dd HH:mm:ss"}.
 * The experts' answered questions are the data file's "expertQuestions"; a user's own questions
 * are kept per user under "questions".
 * <p>
 * api/qa/questionAnswers: with isMyself "1" the user's own questions, newest first, else the
 * experts' answers; filtered by qType (when given) and by a title holding the keyword title (when
 * given), paged by page (from 0) and size. api/qa/question asks one (qType, title, content),
 * api/qa/question/{id} changes one of the user's own, api/qa/question/{id}/del deletes it, and
 * api/qa/question/{id}/detail answers one (the user's own or an expert's).
 */
class QuestionRoutes {

    private static final String KEY = "questions";

    private final JsonObject data;
    private final AtomicInteger ids;

    QuestionRoutes(JsonObject data, AtomicInteger ids) {
        this.data = data;
        this.ids = ids;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/qa/questionAnswers", this::questions);
        // the trailing id (a change) comes as the parameter "phone", an inner one as "id" (see StubServer.serve)
        routes.put("/api/qa/question", user(r -> r.get("phone") == null ? ask(r) : change(r, find(r.user, r.get("phone")))));
        routes.put("/api/qa/question/{id}/del", user(this::delete));
        routes.put("/api/qa/question/{id}/detail", this::detail);
    }

    /** The user's own questions, in the order they were asked. */
    private static JsonArray own(User user) {
        if (!user.store.containsKey(KEY)) {
            user.store.put(KEY, new JsonArray());
        }
        return user.store.get(KEY).getAsJsonArray();
    }

    private static JsonObject find(User user, String id) {
        for (JsonElement e : own(user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object questions(Request r) {
        boolean mine = "1".equals(r.get("isMyself"));
        if (mine && r.user == null) {
            return error(401, "请先登录");
        }
        String type = r.get("qType");
        String keyword = r.get("title");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : mine ? own(r.user) : data.getAsJsonArray("expertQuestions")) {
            JsonObject q = e.getAsJsonObject();
            if ((type == null || type.isEmpty() || type.equals(q.get("type").getAsString()))
                    && (keyword == null || q.get("title").getAsString().contains(keyword))) {
                found.add(mine ? 0 : found.size(), q);
            }
        }
        return list(StartRoutes.page(found, r));
    }

    private Object ask(Request r) {
        JsonObject question = new JsonObject();
        question.addProperty("id", String.valueOf(ids.incrementAndGet()));
        question.addProperty("reply", "");
        question.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject answer = change(r, question);
        if (answer.get("status").getAsInt() == 0) {
            own(r.user).add(question);
        }
        return answer;
    }

    /** Sets the question's type, title and content from the request (type and title required). */
    private static JsonObject change(Request r, JsonObject question) {
        if (question == null) {
            return error(404, "问题不存在");
        }
        String type = r.get("qType");
        String title = r.get("title");
        if (type == null || !type.matches("[123]")) {
            return error(1, "请选择咨询类别");
        }
        if (title == null || title.trim().isEmpty()) {
            return error(1, "标题不能为空");
        }
        question.addProperty("type", type);
        question.addProperty("title", title);
        question.addProperty("content", r.get("content") == null ? "" : r.get("content"));
        return entity(question);
    }

    private Object delete(Request r) {
        JsonObject question = find(r.user, r.get("id"));
        if (question == null) {
            return error(404, "问题不存在");
        }
        own(r.user).remove(question);
        return ok();
    }

    private Object detail(Request r) {
        JsonObject question = r.user == null ? null : find(r.user, r.get("id"));
        for (JsonElement e : data.getAsJsonArray("expertQuestions")) {
            if (question == null && e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                question = e.getAsJsonObject();
            }
        }
        return question == null ? error(404, "问题不存在") : entity(question);
    }
}
