package stubserver;

import com.google.gson.Gson;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that
 * serves the paths the app calls, in the JSON shapes its model classes read ({status, message,
 * entity|list}). Users, their sessions and what they send are kept in memory; content the app
 * only reads comes from the data file. SMS codes are made here and printed to the log.
 * Start: {@code java stubserver.StubServer [port] [data file]} (README says how).
 */
public class StubServer {

    /** A request's parameters (query and form), its session user and its Host header. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        User user;
        String host;
        String sessionToSet;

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
    }

    private final HttpServer server;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public StubServer(int port, File dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        routes.put("/api/com/lastAPP", r -> entity(data.get("appVersion")));
        routes.put("/api/com/validCode", this::sendValidCode);
        routes.put("/api/s/register", this::register);
        routes.put("/api/s/login", this::login);
        routes.put("/api/s/login/jwt", this::login);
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
        JsonObject entity = new JsonObject();
        entity.add("user", userInfo(r));
        entity.addProperty("bearer", r.sessionToSet);
        return entity(entity);
    }

    // ---- helpers ----

    private JsonObject userInfo(Request r) {
        JsonObject info = r.user.info.deepCopy();
        info.addProperty("id", r.user.id);
        info.addProperty("username", r.user.mobile);
        info.addProperty("cell", r.user.mobile);
        info.addProperty("msbUrl", r.host);
        return info;
    }

    private String newSession(User user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, user);
        return token;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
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

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), request.params);
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";\\s*")) {
                if (part.startsWith("SESSION=")) {
                    request.user = sessions.get(part.substring("SESSION=".length()));
                }
            }
        }
        String path = exchange.getRequestURI().getPath();
        Handler handler = routes.get(path);
        if (handler == null) {
            // a trailing path segment is a parameter (e.g. /api/com/validCode/{phone})
            int slash = path.lastIndexOf('/');
            handler = routes.get(path.substring(0, slash));
            request.params.put("phone", URLDecoder.decode(path.substring(slash + 1), "UTF-8"));
        }
        byte[] body;
        int code = 200;
        if (handler == null) {
            code = 404;
            body = gson.toJson(error(404, "no such path: " + path)).getBytes(StandardCharsets.UTF_8);
        } else {
            body = gson.toJson(handler.handle(request)).getBytes(StandardCharsets.UTF_8);
        }
        if (request.sessionToSet != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "SESSION=" + request.sessionToSet + "; Path=/");
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
