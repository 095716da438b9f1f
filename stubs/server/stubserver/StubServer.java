package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that
 * serves the paths the app calls, in the JSON shapes its model classes read ({status, message,
 * entity|list}). Users, their sessions and what they send are kept in memory; content the app
 * only reads comes from the data file. SMS codes are made here and printed to the log. Files go
 * up as the upload service's form upload does (POST /upload with token, key and file), with a
 * token this server issues to the logged-in user.
 * Start: {@code java stubserver.StubServer [port] [data file]} (README says how).
 */
public class StubServer {

    /** A request's parameters (query and form), its session user and its Host header. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        /** The files of a multipart request, by field name. */
        final Map<String, byte[]> files = new HashMap<>();
        User user;
        String host;
        String sessionToSet;
        /** The HTTP status of the answer (the app's own envelope always goes with 200). */
        int httpStatus = 200;

        String get(String name) {
            return params.get(name);
        }
    }

    interface Handler {
        Object handle(Request request);
    }

    static class User {
        int id;
        String mobile;
        String password;
        JsonObject info = new JsonObject();
        /** What the user saved, by section key (see HealthBookRoutes). */
        final Map<String, JsonElement> store = new HashMap<>();
        /** Uploaded files by key. */
        final Map<String, byte[]> files = new HashMap<>();
    }

    /** Where an upload token was issued: the user, and when it expires (seconds). */
    private static class UploadGrant {
        final User user;
        final long deadline;

        UploadGrant(User user, long deadline) {
            this.user = user;
            this.deadline = deadline;
        }
    }

    /** The member update's parameter names that differ from the user info's field names. */
    private static final Map<String, String> MEMBER_FIELDS = new HashMap<>();

    static {
        MEMBER_FIELDS.put("stature", "height");
        MEMBER_FIELDS.put("pregnant_stage", "pregnantStage");
        MEMBER_FIELDS.put("b_brith", "bBrith");
        MEMBER_FIELDS.put("last_period", "lastPeriod");
        MEMBER_FIELDS.put("period_value", "period");
        MEMBER_FIELDS.put("cycle_value", "cycle");
        MEMBER_FIELDS.put("avatar", "headPicUrl");
        MEMBER_FIELDS.put("confinement_date", "confinementDate");
        MEMBER_FIELDS.put("city", "cityName");
    }

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, UploadGrant> uploadTokens = new ConcurrentHashMap<>();
    /** Ids of the records users save. */
    private final AtomicInteger ids = new AtomicInteger();
    private final byte[] uploadSecret = new byte[20];

    public StubServer(int port, File dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        routes.put("/api/com/lastAPP", r -> entity(data.get("appVersion")));
        routes.put("/api/com/validCode", this::sendValidCode);
        routes.put("/api/s/register", this::register);
        routes.put("/api/s/login", this::login);
        routes.put("/api/s/login/jwt", this::login);
        routes.put("/api/ur/member", this::updateMember);
        routes.put("/api/cs/tencent/encrypt", this::consultSig);
        routes.put("/qiniu/upload/image", this::uploadToken);
        routes.put("/upload", this::upload);
        new HealthBookRoutes(data, ids).install(routes);
        new StartRoutes(data, usersByMobile, smsCodes).install(routes);
        new BindRoutes(data).install(routes);
        new HomeRoutes(data, usersByMobile).install(routes);
        new ContentRoutes(data).install(routes);
        new ReportRoutes(data).install(routes);
        new ToolRoutes(data).install(routes);
        new PayRoutes().install(routes);
        new MachineRoutes().install(routes);
        new DiaryRoutes(ids).install(routes);
        new CareRoutes().install(routes);
        new PatientRoutes(data, usersByMobile, ids).install(routes);
        new AppointmentRoutes(data, ids).install(routes);
        new ShopWebRoutes(data).install(routes);
        new ConsultRoutes(data, usersByMobile, ids).install(routes);
        new VideoRoutes(data, usersByMobile, ids).install(routes);
        new LiveRoutes(data, ids).install(routes);
        new ShopRoutes(data).install(routes);
        new QuestionRoutes(data, ids).install(routes);
        random.nextBytes(uploadSecret);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File dataFile = new File(args.length > 1 ? args[1] : "stubs/server/data.json");
        new StubServer(port, dataFile).start();
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
    }

    // ---- for tests: users made directly, and what users stored ----
    // (plain Java types only, so that tests loaded by another class loader can call them)

    /**
     * Makes a user with the password as the app sends it (see CryptUtils.encrypt), as register
     * does without an SMS code; profileJson (may be null) holds fields of its user info, for
     * example {"binding": "1"}.
     */
    public synchronized void addUser(String mobile, String password, String profileJson) {
        if (usersByMobile.containsKey(mobile)) {
            throw new IllegalArgumentException("user exists: " + mobile);
        }
        User user = new User();
        user.id = usersByMobile.size() + 1;
        user.mobile = mobile;
        user.password = password;
        user.info.addProperty("createTime", now());
        if (profileJson != null) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(profileJson).getAsJsonObject().entrySet()) {
                user.info.add(e.getKey(), e.getValue());
            }
        }
        usersByMobile.put(mobile, user);
    }

    /** What the user stored under a section key (see HealthBookRoutes), as JSON, or null. */
    public synchronized String stored(String mobile, String key) {
        JsonElement e = usersByMobile.get(mobile).store.get(key);
        return e == null ? null : gson.toJson(e);
    }

    /** The user's profile as the server keeps it (the user info of login, but msbUrl), as JSON. */
    public synchronized String profile(String mobile) {
        User user = usersByMobile.get(mobile);
        JsonObject info = user.info.deepCopy();
        info.addProperty("id", user.id);
        // the nickname the user saved (api/ur/member "username"), else the mobile
        if (!info.has("username")) info.addProperty("username", user.mobile);
        info.addProperty("cell", user.mobile);
        return gson.toJson(info);
    }

    /** Gives the user a hospital report, {category, name, date, rows} (see ReportRoutes). */
    public synchronized void addReport(String mobile, String reportJson) {
        ReportRoutes.addReport(usersByMobile.get(mobile), reportJson, ids);
    }

    /** Gives the user a visit's readings as the health check machine uploads them (see MachineRoutes). */
    public synchronized void addMachineReading(String mobile, String readingJson) {
        MachineRoutes.addReading(usersByMobile.get(mobile), readingJson, ids.incrementAndGet());
    }

    /** Gives the user an order as the hospital keeps it (e.g. its number taken at the hospital: status 11), see PatientRoutes. */
    public synchronized void addOrder(String mobile, String orderJson) {
        PatientRoutes.addOrder(usersByMobile.get(mobile), orderJson);
    }

    /** Gives the user a consult as the doctor's side left it ({doctorId, status 4 or 6...}, see ConsultRoutes); answers it. */
    public synchronized String addConsultOrder(String mobile, String orderJson) {
        return ConsultRoutes.addOrder(data, usersByMobile.get(mobile), orderJson, ids);
    }

    /** A file the user uploaded, by key, or null. */
    public synchronized byte[] uploadedFile(String mobile, String key) {
        return usersByMobile.get(mobile).files.get(key);
    }

    /** The SMS code last sent to the mobile and not used yet, as the user reads it in the SMS, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // ---- endpoints ----

    private Object sendValidCode(Request r) {
        String phone = r.get("phone");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok();
    }

    private Object register(Request r) {
        String mobile = r.get("mobile");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(r.get("verfiy"))) {
            return error(1002, "验证码错误");
        }
        if (usersByMobile.containsKey(mobile)) {
            return error(1003, "该手机号已注册");
        }
        smsCodes.remove(mobile);
        User user = new User();
        user.id = usersByMobile.size() + 1;
        user.mobile = mobile;
        user.password = r.get("password");
        user.info.addProperty("createTime", now());
        user.info.addProperty("pregnantStage", parseInt(r.get("pregnant_stage"), -1));
        user.info.addProperty("bBrith", r.get("b_brith"));
        user.info.addProperty("lastPeriod", r.get("last_period"));
        user.info.addProperty("period", parseInt(r.get("period_value"), 0));
        user.info.addProperty("cycle", r.get("cycle_value"));
        user.info.addProperty("confinementDate", r.get("confinement_date"));
        usersByMobile.put(mobile, user);
        r.sessionToSet = newSession(user);
        JsonObject entity = new JsonObject();
        entity.addProperty("id", user.id);
        entity.addProperty("username", mobile);
        entity.addProperty("cell", mobile);
        entity.addProperty("bindId", String.valueOf(user.id));
        return entity(entity);
    }

    private Object login(Request r) {
        User user = usersByMobile.get(r.get("username"));
        if (user == null || !user.password.equals(r.get("password"))) {
            return error(1001, "用户名或密码错误");
        }
        r.sessionToSet = newSession(user);
        r.user = user;
        // the device's push token (deviceKey), kept for pushes to the user
        user.store.put("deviceKey", gson.toJsonTree(r.get("deviceKey")));
        JsonObject entity = new JsonObject();
        entity.add("user", userInfo(r));
        entity.addProperty("bearer", r.sessionToSet);
        return entity(entity);
    }

    /**
     * Changes the user's profile: the fields the request sends (a null one is left out), with
     * the app's parameter names turned into the user info's field names.
     */
    private Object updateMember(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            String field = MEMBER_FIELDS.containsKey(p.getKey()) ? MEMBER_FIELDS.get(p.getKey()) : p.getKey();
            if (field.equals("pregnantStage") || field.equals("period") || field.equals("marriage") || field.equals("bGender")) {
                r.user.info.addProperty(field, parseInt(p.getValue(), 0));
            } else {
                r.user.info.addProperty(field, p.getValue());
            }
        }
        return entity(userInfo(r));
    }

    /** The IM signature of the logged-in user (the IM stand-in takes any). */
    private Object consultSig(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        JsonObject entity = new JsonObject();
        entity.addProperty("sig", "sig-" + r.user.id);
        return entity(entity);
    }

    /**
     * An upload token for the logged-in user, in the upload service's form
     * "accessKey:sign:policy" (policy = url-safe Base64 of {"scope","deadline"}, sign = its
     * HMAC-SHA1), good for an hour.
     */
    private Object uploadToken(Request r) {
        if (r.user == null) {
            return error(401, "请先登录");
        }
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "fuyou-media");
        policy.addProperty("deadline", deadline);
        String encodedPolicy = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        // The access key part is the fixed "stub", where the upload service puts the account's
        // access key. The token is later checked only by looking it up in uploadTokens, never by
        // working its signature out again.
        String token = "stub:" + base64(sign(encodedPolicy)) + ":" + encodedPolicy;
        uploadTokens.put(token, new UploadGrant(r.user, deadline));
        JsonObject entity = new JsonObject();
        entity.addProperty("token", token);
        return entity(entity);
    }

    /**
     * The upload service's form upload: fields token, key (when absent the file's hash is the key),
     * crc32 (checked when sent) and file. Stores the file under the token's user and answers
     * {"key", "hash"}, or {"error"} with the service's HTTP status.
     */
    private Object upload(Request r) {
        UploadGrant grant = r.get("token") == null ? null : uploadTokens.get(r.get("token"));
        if (grant == null || grant.deadline < System.currentTimeMillis() / 1000) {
            r.httpStatus = 401;
            return uploadError("bad token");
        }
        byte[] file = r.files.get("file");
        if (file == null) {
            r.httpStatus = 400;
            return uploadError("file is empty");
        }
        if (r.get("crc32") != null) {
            CRC32 crc = new CRC32();
            crc.update(file);
            if (!String.valueOf(crc.getValue()).equals(r.get("crc32"))) {
                r.httpStatus = 406;
                return uploadError("crc32 not match");
            }
        }
        // This is the file's plain SHA-1 in url-safe Base64, unlike the upload service's hash (its
        // etag), which puts a leading byte before the SHA-1 and hashes large files block by block.
        String hash = hash(file);
        String key = r.get("key") != null ? r.get("key") : hash;
        grant.user.files.put(key, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        return answer;
    }

    private Object uploadError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static String hash(byte[] bytes) {
        try {
            return base64(MessageDigest.getInstance("SHA-1").digest(bytes));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private JsonObject userInfo(Request r) {
        JsonObject info = r.user.info.deepCopy();
        info.addProperty("id", r.user.id);
        if (!info.has("username")) info.addProperty("username", r.user.mobile);
        info.addProperty("cell", r.user.mobile);
        info.addProperty("msbUrl", r.host);
        info.addProperty("bindId", String.valueOf(r.user.id));
        // a bound user's hospital answers on this server too
        if ("1".equals(info.has("binding") ? info.get("binding").getAsString() : null)) {
            info.addProperty("medicalUrl", r.host + "/hospital");
        }
        return info;
    }

    /** The time now, as the user info's createTime gives it. */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
    }

    private String newSession(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, user);
        return token;
    }

    /** The handler for a logged-in user only; others are told to log in. */
    static Handler user(Handler handler) {
        return r -> r.user == null ? error(401, "请先登录") : handler.handle(r);
    }

    /** A field's text, or "" where it's missing or null. */
    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request's number, or the fallback where it's missing or not a number. */
    static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", "成功");
        return o;
    }

    static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject entity(JsonElement entity) {
        JsonObject o = ok();
        o.add("entity", entity);
        return o;
    }

    static JsonObject list(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement e : items) {
            array.add(e);
        }
        JsonObject o = ok();
        o.add("list", array);
        return o;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] requestBody = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(requestBody, contentType, request);
        } else {
            parse(new String(requestBody, StandardCharsets.UTF_8), request.params);
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";\\s*")) {
                if (part.startsWith("SESSION=")) {
                    request.user = sessions.get(part.substring("SESSION=".length()));
                }
            }
        }
        // a bound user's hospital answers under /hospital (its medicalUrl); as web servers do, "//"
        // stands for "/" (the app joins the hospital's root, "/" and "/api/...")
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/").replaceFirst("^/hospital/", "/");
        Handler handler = routes.get(path);
        if (handler == null) {
            // a trailing path segment is a parameter (e.g. /api/com/validCode/{phone})
            int slash = path.lastIndexOf('/');
            handler = routes.get(path.substring(0, slash));
            request.params.put("phone", URLDecoder.decode(path.substring(slash + 1), "UTF-8"));
        }
        if (handler == null && path.matches(".*/\\d+/.*")) {
            // an id inside the path is the parameter "id" (e.g. /api/tl/growUpDiary/{id}/del)
            handler = routes.get(path.replaceFirst("/\\d+/", "/{id}/"));
            request.params.put("id", path.replaceFirst("^.*?/(\\d+)/.*$", "$1"));
        }
        byte[] body;
        int code;
        if (handler == null) {
            code = 404;
            System.out.println("stub server: no such path " + path);
            body = gson.toJson(error(404, "no such path: " + path)).getBytes(StandardCharsets.UTF_8);
        } else {
            Object answer;
            // one request at a time, and not while a test reads what was stored
            synchronized (this) {
                answer = handler.handle(request);
            }
            code = request.httpStatus;
            // an image (byte[]) goes out as it is
            body = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        if (request.sessionToSet != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + request.sessionToSet + "; Path=/");
        }
        if (path.equals("/upload")) {
            // the upload service's answers carry a request id
            exchange.getResponseHeaders().add("X-Reqid", Long.toHexString(random.nextLong()));
        }
        exchange.getResponseHeaders().add("Content-Type", path.startsWith("/images/") ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Splits a multipart/form-data body into plain fields (params) and file fields (files). */
    private static void parseMultipart(byte[] body, String contentType, Request into) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // "--" after the delimiter ends the body
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                return;
            }
            partStart += 2; // CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > next) {
                return;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            String name = headerParameter(headers, "name");
            if (name != null) {
                if (headerParameter(headers, "filename") != null) {
                    into.files.put(name, content);
                } else {
                    into.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerParameter(String headers, String name) {
        for (String part : headers.split(";|\r\n")) {
            part = part.trim();
            if (part.startsWith(name + "=")) {
                return part.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
