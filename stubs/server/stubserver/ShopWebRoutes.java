package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Request;

import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;

/**
 * What the shop tab's links call on the server: the mother's basic file at the hospital she
 * chooses (the base info form opened by the shop page's "edit info"). The chosen hospital answers
 * on this server, under /hospital (its server in the hospital list).
 * <p>
 * The file check (api/mdc/binding: orgnId, realName, pIDCard) answers 3004 when the user has a
 * file at that hospital under the same name and ID number (she goes on to the scan page), 3006
 * when her file there holds another name or ID number, else 3003: fill in the file. The file
 * (api/mdc/preCache: orgnId and the form's fields) is kept in the user's store, one per hospital
 * ("hospital/file/{orgnId}").
 */
class ShopWebRoutes {

    static final String FILE = "hospital/file/";

    private final JsonObject data;

    ShopWebRoutes(JsonObject data) {
        this.data = data;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/mdc/binding", atHospital(this::checkFile));
        routes.put("/api/mdc/preCache", atHospital(this::saveFile));
    }

    /** A call of the logged-in user to a hospital of the data file ("bindHospitals", by orgnId). */
    private Handler atHospital(Handler handler) {
        return r -> {
            if (r.user == null) {
                return error(401, "请先登录");
            }
            for (JsonElement e : data.getAsJsonArray("bindHospitals")) {
                if (e.getAsJsonObject().get("orgnId").getAsString().equals(r.get("orgnId"))) {
                    return handler.handle(r);
                }
            }
            return error(1007, "未找到该机构");
        };
    }

    private Object checkFile(Request r) {
        JsonElement file = r.user.store.get(FILE + r.get("orgnId"));
        if (file == null) {
            JsonObject answer = error(3003, "请完善基础信息");
            answer.add("entity", new JsonObject());
            return answer;
        }
        JsonObject saved = file.getAsJsonObject();
        if (saved.get("pName").getAsString().equals(r.get("realName"))
                && saved.get("pIDCard").getAsString().equalsIgnoreCase(r.get("pIDCard"))) {
            return error(3004, "您已在该机构建档");
        }
        return error(3006, "姓名或身份证号与建档信息不符");
    }

    private Object saveFile(Request r) {
        JsonObject file = new JsonObject();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            file.addProperty(p.getKey(), p.getValue());
        }
        r.user.store.put(FILE + r.get("orgnId"), file);
        return ok();
    }
}
