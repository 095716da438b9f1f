package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

import static stubserver.StubServer.entity;
import static stubserver.StubServer.error;
import static stubserver.StubServer.list;

/**
 * The endpoints of the start and the main screen's tabs: the splash and home ads, the home feed
 * (articles, tools, the knowledge titles, PK and rumour cards), the knowledge groups and
 * their labels' articles (the hospital binding is in BindRoutes). Content comes from the data file and
 * is filtered by the request's pregnancy stage (at_id / stage), place (adv_local_type,
 * article_local) or label (labelId), and paged by page and size. Also the cities with open
 * organisations (the chosen one is saved through api/ur/member as the user info's cityName), the
 * launch config, and the password change (with an SMS code and the old password) and reset (with
 * an SMS code), the passwords kept as the app sends them, as register and login do.
 */
class StartRoutes {

    private final JsonObject data;
    private final Map<String, StubServer.User> usersByMobile;
    private final Map<String, String> smsCodes;

    StartRoutes(JsonObject data, Map<String, StubServer.User> usersByMobile, Map<String, String> smsCodes) {
        this.data = data;
        this.usersByMobile = usersByMobile;
        this.smsCodes = smsCodes;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/adv/getAdvList", this::ads);
        // the pictures the data file names (/images/<name>.png); the name comes as the last segment
        routes.put("/images", r -> picture(r.get("phone")));
        routes.put("/api/tl/toolConfigs", this::tools);
        routes.put("/api/art/articles", this::articles);
        routes.put("/api/art/sumList", this::summary);
        routes.put("/api/art/pregnantStages", r -> list(array("knowledge")));
        routes.put("/api/art/pkModules", r -> list(page(array("pk"), r)));
        routes.put("/api/art/rumorModules", r -> list(page(array("rumours"), r)));
        routes.put("/api/sys/urlSchimess", r -> list(array("urlSchemes")));
        routes.put("/api/tl/pregnantInfos", this::pregnancyDay);
        routes.put("/api/sys/getCity", r -> list(array("cities")));
        routes.put("/api/sys/launchConfig", r -> StubServer.ok());
        routes.put("/api/ur/password", this::changePassword);
        routes.put("/api/ur/resetPassword", this::resetPassword);
    }

    /** The ads of a place (adv_local_type) for the stage, their pictures on this server. */
    private Object ads(Request r) {
        List<JsonElement> ads = matching("ads", "stages", r.get("at_id"), "advLocalType", r.get("adv_local_type"));
        for (JsonElement ad : ads) {
            String image = ad.getAsJsonObject().get("advImage").getAsString();
            if (image.startsWith("/")) {
                ad.getAsJsonObject().addProperty("advImage", "http://" + r.host + image);
            }
        }
        return list(ads);
    }

    /** A plain picture in one colour, made from its name, as PNG. */
    private static byte[] picture(String name) {
        BufferedImage image = new BufferedImage(72, 128, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF0A0B0 ^ (name.hashCode() & 0x0F0F0F)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The tools of the user's stage, as the one tool group the home page shows. */
    private Object tools(Request r) {
        JsonObject group = new JsonObject();
        group.add("tools", toArray(matching("tools", "stages", r.get("stage"), null, null)));
        JsonArray groups = new JsonArray();
        groups.add(group);
        return list(groups);
    }

    /** Articles of a label (labelId), or of a stage and place (at_id, article_local), paged. */
    private Object articles(Request r) {
        List<JsonElement> found = r.get("labelId") != null
                ? matching("articles", null, null, "labelId", r.get("labelId"))
                : matching("articles", "stages", r.get("at_id"), "locals", r.get("article_local"));
        return list(page(found, r));
    }

    /** The home feed: the stage's articles of the place, the PK and the rumour cards. */
    private Object summary(Request r) {
        JsonObject summary = new JsonObject();
        summary.add("article", toArray(matching("articles", "stages", r.get("at_id"), "locals", r.get("article_local"))));
        summary.add("pk", array("pk"));
        summary.add("rm", array("rumours"));
        return entity(summary);
    }

    /**
     * The home page's pregnancy day, worked out from the confinement date (280 days after the
     * first day): the day, the days left, and the changes of the week it falls in.
     */
    private Object pregnancyDay(Request r) {
        LocalDate due;
        try {
            due = LocalDate.parse(r.get("confinementDate"));
        } catch (RuntimeException e) {
            return error(1, "请先填写预产期");
        }
        int left = (int) ChronoUnit.DAYS.between(LocalDate.now(), due);
        int days = Math.max(0, Math.min(280, 280 - left));
        JsonObject day = null;
        for (JsonElement e : array("pregnancyWeeks")) {
            if (day == null || e.getAsJsonObject().get("week").getAsInt() * 7 <= days) {
                day = e.getAsJsonObject().deepCopy();
            }
        }
        day.remove("week");
        day.addProperty("days", days);
        day.addProperty("birthRemain", String.valueOf(Math.max(0, left)));
        JsonArray answer = new JsonArray();
        answer.add(day);
        return list(answer);
    }

    /** The logged-in user's new password, given the SMS code sent to the user and the old password. */
    private Object changePassword(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        if (!takeCode(r.user.mobile, r.get("validCode"))) {
            return error(1002, "验证码错误");
        }
        if (!r.user.password.equals(r.get("oldPassword"))) {
            return error(1004, "原密码错误");
        }
        r.user.password = r.get("newPassword");
        r.user.info.addProperty("pwdEdit", 0);
        return StubServer.ok();
    }

    /** A forgotten password replaced, given the SMS code sent to the mobile. */
    private Object resetPassword(Request r) {
        StubServer.User user = usersByMobile.get(r.get("mobile"));
        if (user == null) {
            return error(1005, "该手机号未注册");
        }
        if (!takeCode(user.mobile, r.get("verfiy"))) {
            return error(1002, "验证码错误");
        }
        user.password = r.get("password");
        return StubServer.ok();
    }

    /** Whether the code is the one last sent to the mobile; a right code is used up. */
    private boolean takeCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    // ---- helpers ----

    private JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /**
     * The items of a data list whose first field holds (or equals) the first value and whose second
     * field holds (or equals) the second; a null field or value is not filtered on. The filter
     * fields are left out of the answer.
     */
    private List<JsonElement> matching(String name, String field1, String value1, String field2, String value2) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : array(name)) {
            JsonObject item = e.getAsJsonObject();
            if (matches(item, field1, value1) && matches(item, field2, value2)) {
                JsonObject copy = item.deepCopy();
                copy.remove("stages");
                copy.remove("locals");
                found.add(copy);
            }
        }
        return found;
    }

    private static boolean matches(JsonObject item, String field, String value) {
        if (field == null || value == null || !item.has(field)) {
            return true;
        }
        JsonElement e = item.get(field);
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                if (v.getAsString().equals(value)) {
                    return true;
                }
            }
            return false;
        }
        return e.getAsString().equals(value);
    }

    /** One page (page from 0, size items; all when no size is asked). */
    static List<JsonElement> page(Iterable<JsonElement> items, Request r) {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement e : items) {
            all.add(e);
        }
        int size = StubServer.parseInt(r.get("size"), all.size());
        int from = StubServer.parseInt(r.get("page"), 0) * size;
        return from >= all.size() || size <= 0 ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonArray toArray(List<JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items) {
            array.add(e);
        }
        return array;
    }
}
