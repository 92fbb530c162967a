/*
 * Stand-in for the app's backend, which cannot be had (its base URL is unknown and not
 * reachable): a small HTTP server on 127.0.0.1 that answers every request the app's models send
 * (see com.zq.head_sculpture.api.ApiService), computing each reply from the request's parameters,
 * its data file (/backend/data.json on the class path: materials and per-appCode settings) and the
 * users it signs in (kept in memory). It also serves the material images under /images/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject apps;
    private final JsonArray materials;
    /** Signed-in users: token -> phone number. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Install reports received, in arrival order. */
    private final List<Map<String, String>> installs = new ArrayList<>();

    private StubServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = StubServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) {
                throw new IOException("/backend/data.json is not on the class path");
            }
            JsonObject data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            apps = data.getAsJsonObject("apps");
            materials = data.getAsJsonArray("materials");
        }
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final StubServer stub = new StubServer(http);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    stub.handle(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs a server on the port given as the first argument (8080 by default) until killed. */
    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + stub.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/images/")) {
            serveImage(exchange, path.substring("/images/".length()));
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);

        JsonObject reply;
        switch (path) {
            case "/api/material/list":
                reply = materialList(params, exchange.getRequestHeaders().getFirst("Host"));
                break;
            case "/api/advert/splash":
                reply = appSettings(params, "appAdvertisingOpeningScreenId", "advertisingSwitch");
                break;
            case "/api/setting/common":
                reply = appSettings(params, "appAdvertisingId", "advertisingSwitch");
                break;
            case "/api/pay/status":
                reply = appSettings(params, "appAdvertisingId", "appAdvertisingOpeningScreenId",
                        "paySwitch", "advertisingSwitch");
                break;
            case "/api/version/latest":
                reply = appSettings(params, "appVersionCode");
                break;
            case "/api/application/put":
                reply = putApplication(params);
                break;
            case "/api/user/login":
                reply = login(params);
                break;
            case "/api/user/information":
                reply = userInformation(params);
                break;
            case "/api/setting/contact":
                reply = content(params, "contact");
                break;
            case "/api/setting/question":
                reply = content(params, "question");
                break;
            default:
                send(exchange, 404, "text/plain; charset=utf-8",
                        ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json; charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The materials of one scene (scenesAbbreviation, required), narrowed to materialType when
     * sent; each image URL points at this server as the client reached it.
     */
    private JsonObject materialList(Map<String, String> params, String host) {
        JsonObject error = checkApp(params);
        if (error != null) {
            return error;
        }
        String scene = params.get("scenesAbbreviation");
        if (isEmpty(scene)) {
            return reply("400", "scenesAbbreviation不能为空", null);
        }
        String type = params.get("materialType");
        String imageBase = "http://" + (isEmpty(host) ? "127.0.0.1:" + port() : host) + "/images/";
        JsonArray list = new JsonArray();
        for (JsonElement element : materials) {
            JsonObject material = element.getAsJsonObject();
            if (!scene.equals(material.get("scenesAbbreviation").getAsString())) {
                continue;
            }
            if (!isEmpty(type) && !type.equals(material.get("materialType").getAsString())) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("materialName", material.get("materialName").getAsString());
            item.addProperty("materialContent", imageBase + material.get("image").getAsString());
            list.add(item);
        }
        return reply("200", "成功", list);
    }

    /** The named fields of the appCode's settings. */
    private JsonObject appSettings(Map<String, String> params, String... fields) {
        JsonObject error = checkApp(params);
        if (error != null) {
            return error;
        }
        JsonObject app = apps.getAsJsonObject(params.get("appCode"));
        JsonObject data = new JsonObject();
        for (String field : fields) {
            data.add(field, app.get(field));
        }
        return reply("200", "成功", data);
    }

    /** Records the install report; the reply carries an empty material list. */
    private JsonObject putApplication(Map<String, String> params) {
        JsonObject error = checkApp(params);
        if (error != null) {
            return error;
        }
        if (isEmpty(params.get("packageName"))) {
            return reply("400", "packageName不能为空", null);
        }
        synchronized (installs) {
            installs.add(params);
        }
        return reply("200", "成功", new JsonArray());
    }

    /** Plain sign-in: any non-empty phone number and password get a new token for that phone. */
    private JsonObject login(Map<String, String> params) {
        JsonObject error = checkApp(params);
        if (error != null) {
            return error;
        }
        String phone = params.get("phonenumber");
        if (isEmpty(phone)) {
            return reply("400", "手机号不能为空", null);
        }
        if (isEmpty(params.get("password"))) {
            return reply("400", "密码不能为空", null);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("phonenumber", phone);
        data.addProperty("token", token);
        return reply("200", "登录成功", data);
    }

    /** The phone number signed in with app_sso_token; "500" for a token this server never issued. */
    private JsonObject userInformation(Map<String, String> params) {
        JsonObject error = checkApp(params);
        if (error != null) {
            return error;
        }
        String token = params.get("app_sso_token");
        if (isEmpty(token)) {
            return reply("400", "app_sso_token不能为空", null);
        }
        String phone = tokens.get(token);
        if (phone == null) {
            return reply("500", "登录已失效，请重新登录", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("phonenumber", phone);
        return reply("200", "成功", data);
    }

    /** The appCode's contact or FAQ text as data.content. */
    private JsonObject content(Map<String, String> params, String field) {
        JsonObject error = checkApp(params);
        if (error != null) {
            return error;
        }
        JsonObject data = new JsonObject();
        data.add("content", apps.getAsJsonObject(params.get("appCode")).get(field));
        return reply("200", "成功", data);
    }

    /** Null when appCode is sent and known, else the error reply. */
    private JsonObject checkApp(Map<String, String> params) {
        String appCode = params.get("appCode");
        if (isEmpty(appCode)) {
            return reply("400", "appCode不能为空", null);
        }
        if (!apps.has(appCode)) {
            return reply("400", "未知的appCode: " + appCode, null);
        }
        return null;
    }

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.contains("/") || name.contains("..")
                ? null : StubServer.class.getResourceAsStream("/backend/images/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain; charset=utf-8",
                    ("no such image: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            send(exchange, 200, "image/png", readAll(in));
        } finally {
            in.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Adds the fields of an application/x-www-form-urlencoded string (or query string). */
    private static void parseForm(String form, Map<String, String> params)
            throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
