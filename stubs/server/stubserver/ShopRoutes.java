package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

import static stubserver.StubServer.list;

/**
 * The native shop's endpoints, from the data file's "shop": its "menus" (the categories; a
 * category opens its goods) and its "goods" (each with the ids of its categories, "classifyIds").
 * A menu or a good with "cities" is sold in those cities only (the request's city; none: all).
 * The menus of a city, the goods of a city whose name holds the keyword (name), and the goods of
 * a category, each paged by page (from 0) and size. A menu's productCount is the number of its
 * goods; pictures named "/..." lie on this server. The shop's ads are the home ads of place 4
 * (see StartRoutes).
 */
class ShopRoutes {

    private final JsonObject data;

    ShopRoutes(JsonObject data) {
        this.data = data;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/ali/classify/lists", r -> list(StartRoutes.page(menus(r), r)));
        routes.put("/api/ali/product/lists", r -> list(StartRoutes.page(goods(r, r.get("city"), null), r)));
        routes.put("/api/ali/classify/products", r -> list(StartRoutes.page(goods(r, null, r.get("classifyId")), r)));
    }

    private List<JsonElement> menus(Request r) {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : shop("menus")) {
            JsonObject menu = e.getAsJsonObject();
            if (soldIn(menu, r.get("city"))) {
                JsonObject copy = withPicture(menu, r);
                copy.addProperty("productCount", goods(r, null, menu.get("id").getAsString()).size());
                found.add(copy);
            }
        }
        return found;
    }

    /** The goods of the city (null: any) and of the category (null: any) whose name holds the keyword. */
    private List<JsonElement> goods(Request r, String city, String classifyId) {
        String keyword = r.get("name");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : shop("goods")) {
            JsonObject good = e.getAsJsonObject();
            boolean inCategory = classifyId == null;
            for (JsonElement id : good.getAsJsonArray("classifyIds")) {
                inCategory |= id.getAsString().equals(classifyId);
            }
            if (inCategory && soldIn(good, city) && (keyword == null || good.get("name").getAsString().contains(keyword))) {
                JsonObject copy = withPicture(good, r);
                copy.remove("classifyIds");
                found.add(copy);
            }
        }
        return found;
    }

    private Iterable<JsonElement> shop(String name) {
        return data.getAsJsonObject("shop").getAsJsonArray(name);
    }

    private static boolean soldIn(JsonObject item, String city) {
        if (city == null || city.isEmpty() || !item.has("cities")) {
            return true;
        }
        for (JsonElement c : item.getAsJsonArray("cities")) {
            if (c.getAsString().equals(city)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject withPicture(JsonObject item, Request r) {
        JsonObject copy = item.deepCopy();
        copy.remove("cities");
        String pic = copy.has("pic") ? copy.get("pic").getAsString() : "";
        if (pic.startsWith("/")) {
            copy.addProperty("pic", "http://" + r.host + pic);
        }
        return copy;
    }
}
