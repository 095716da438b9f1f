package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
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
 * The booking patients and the hospitals' side of them.
 * Patients are kept per user under "apt/patients": {id, hospitalId, name, gender, birthday, idCard,
 * cell, address, relatives, cardNo, type, isDefault}. The list (api/apt/patients) gives the user's
 * patients of one hospital; add (api/apt/patient), change (api/apt/patient/{id}), delete
 * (api/apt/patient/del/{id}) and make default (api/apt/patient/{id}/default) work on the user's
 * own. A hospital's first patient is its default; deleting the default makes the first one left
 * the default.
 * A hospital's cards come from the data file ("hospitalCards": {hospitalId, cardNo, name, gender,
 * birthday, idCard, cell, address}) and from the cards issued here: binding a card
 * (api/appoint/getPatientInfo) answers the card's patient when name, sex, birthday and card number
 * all match, else no entity; signing (api/appoint/sign) issues a new card for the person sent.
 * The queue (api/appoint/lineUp, appointNo) is read off the users' orders, wherever a user keeps
 * them (any stored list of objects with an "appointNo"): the people ahead are the orders of the
 * same doctor and visit day whose number was taken (status 11) with a lower appointment number.
 */
class PatientRoutes {

    private static final String KEY = "apt/patients";

    private final JsonObject data;
    private final Map<String, User> usersByMobile;
    private final AtomicInteger ids;
    /** The cards issued by signing, besides the data file's. */
    private final JsonArray issuedCards = new JsonArray();

    PatientRoutes(JsonObject data, Map<String, User> usersByMobile, AtomicInteger ids) {
        this.data = data;
        this.usersByMobile = usersByMobile;
        this.ids = ids;
    }

    void install(Map<String, Handler> routes) {
        routes.put("/api/apt/patients", user(this::patients));
        // the trailing id comes as the parameter "phone", an inner one as "id" (see StubServer.serve):
        // api/apt/patient is an add, api/apt/patient/{id} a change
        routes.put("/api/apt/patient", user(this::save));
        routes.put("/api/apt/patient/del", user(this::delete));
        routes.put("/api/apt/patient/{id}/default", user(this::makeDefault));
        routes.put("/api/appoint/getPatientInfo", this::bindCard);
        routes.put("/api/appoint/sign", this::sign);
        routes.put("/api/appoint/lineUp", this::lineUp);
    }

    private static JsonArray patients(User user) {
        if (!user.store.containsKey(KEY)) {
            user.store.put(KEY, new JsonArray());
        }
        return user.store.get(KEY).getAsJsonArray();
    }

    private static List<JsonObject> ofHospital(User user, String hospitalId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : patients(user)) {
            if (String.valueOf(hospitalId).equals(string(e.getAsJsonObject(), "hospitalId"))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static JsonObject find(User user, String id) {
        for (JsonElement e : patients(user)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Object patients(Request r) {
        return list(ofHospital(r.user, r.get("hospitalId")));
    }

    private Object save(Request r) {
        JsonObject patient;
        if (r.get("phone") != null) {
            patient = find(r.user, r.get("phone"));
            if (patient == null) {
                return error(404, "就诊人不存在");
            }
        } else {
            patient = new JsonObject();
            patient.addProperty("id", String.valueOf(ids.incrementAndGet()));
            patient.addProperty("hospitalId", r.get("hospitalId"));
            patient.addProperty("isDefault", ofHospital(r.user, r.get("hospitalId")).isEmpty() ? 1 : 0);
        }
        for (String field : new String[]{"name", "gender", "birthday", "idCard", "cell", "type", "address", "relatives", "cardNo"}) {
            if (r.get(field) != null) {
                patient.addProperty(field, r.get(field));
            }
        }
        if (r.get("phone") == null) {
            patients(r.user).add(patient);
        }
        return ok();
    }

    private Object delete(Request r) {
        JsonObject patient = find(r.user, r.get("phone"));
        if (patient == null) {
            return error(404, "就诊人不存在");
        }
        patients(r.user).remove(patient);
        List<JsonObject> left = ofHospital(r.user, string(patient, "hospitalId"));
        if (patient.get("isDefault").getAsInt() == 1 && !left.isEmpty()) {
            left.get(0).addProperty("isDefault", 1);
        }
        return ok();
    }

    private Object makeDefault(Request r) {
        JsonObject patient = find(r.user, r.get("id"));
        if (patient == null) {
            return error(404, "就诊人不存在");
        }
        for (JsonObject other : ofHospital(r.user, string(patient, "hospitalId"))) {
            other.addProperty("isDefault", other == patient ? 1 : 0);
        }
        return ok();
    }

    /** The hospital's cards: the data file's and the issued ones. */
    private List<JsonObject> cards() {
        List<JsonObject> cards = new ArrayList<>();
        if (data.has("hospitalCards")) {
            for (JsonElement e : data.getAsJsonArray("hospitalCards")) {
                cards.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : issuedCards) {
            cards.add(e.getAsJsonObject());
        }
        return cards;
    }

    private Object bindCard(Request r) {
        for (JsonObject card : cards()) {
            if (String.valueOf(r.get("hospitalId")).equals(string(card, "hospitalId"))
                    && String.valueOf(r.get("cardNo")).equals(string(card, "cardNo"))
                    && String.valueOf(r.get("patientName")).equals(string(card, "name"))
                    && String.valueOf(r.get("patientSex")).equals(string(card, "gender"))
                    && String.valueOf(r.get("patientBirthday")).equals(string(card, "birthday"))) {
                return entity(card);
            }
        }
        return error(0, "未找到就诊卡");
    }

    private Object sign(Request r) {
        JsonObject card = new JsonObject();
        card.addProperty("hospitalId", r.get("hospitalId"));
        card.addProperty("cardNo", String.format("%08d", 60000000 + ids.incrementAndGet()));
        card.addProperty("name", r.get("patientName"));
        card.addProperty("gender", r.get("patientSex"));
        card.addProperty("birthday", r.get("patientBirthday"));
        card.addProperty("idCard", r.get("patientIdcard"));
        card.addProperty("cell", r.get("reserveMobile"));
        card.addProperty("address", r.get("address"));
        issuedCards.add(card);
        return entity(card);
    }

    /** Adds an order to the user's orders (where AppointmentRoutes keeps them). */
    static void addOrder(User user, String orderJson) {
        if (!user.store.containsKey(AppointmentRoutes.ORDERS)) {
            user.store.put(AppointmentRoutes.ORDERS, new JsonArray());
        }
        user.store.get(AppointmentRoutes.ORDERS).getAsJsonArray().add(new JsonParser().parse(orderJson));
    }

    /** Every order that any user keeps. */
    private List<JsonObject> orders() {
        List<JsonObject> orders = new ArrayList<>();
        for (User user : usersByMobile.values()) {
            for (JsonElement kept : user.store.values()) {
                if (!kept.isJsonArray()) {
                    continue;
                }
                for (JsonElement e : kept.getAsJsonArray()) {
                    if (e.isJsonObject() && e.getAsJsonObject().has("appointNo")) {
                        orders.add(e.getAsJsonObject());
                    }
                }
            }
        }
        return orders;
    }

    private Object lineUp(Request r) {
        JsonObject mine = null;
        for (JsonObject order : orders()) {
            if (String.valueOf(r.get("appointNo")).equals(string(order, "appointNo"))) {
                mine = order;
            }
        }
        if (mine == null || !"11".equals(string(mine, "status"))) {
            return error(0, "暂无排队信息");
        }
        int ahead = 0;
        for (JsonObject order : orders()) {
            if ("11".equals(string(order, "status"))
                    && String.valueOf(string(mine, "doctorName")).equals(string(order, "doctorName"))
                    && day(mine).equals(day(order))
                    && string(order, "appointNo").compareTo(string(mine, "appointNo")) < 0) {
                ahead++;
            }
        }
        JsonObject place = new JsonObject();
        place.addProperty("req_id", string(mine, "appointNo"));
        place.addProperty("prect", String.valueOf(ahead));
        place.addProperty("mz_unit_name", string(mine, "deptName"));
        place.addProperty("doctor_name", string(mine, "doctorName"));
        List<JsonObject> answer = new ArrayList<>();
        answer.add(place);
        return list(answer);
    }

    /** The visit day of an order ("yyyy-MM-dd ..." of its seeDate). */
    private static String day(JsonObject order) {
        String seeDate = String.valueOf(string(order, "seeDate"));
        return seeDate.length() >= 10 ? seeDate.substring(0, 10) : seeDate;
    }

    private static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
