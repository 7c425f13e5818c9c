// Part of the small stand-in for the app's server (the real one can't be had): it listens on
// loopback, takes the JSON body of each POST and answers the job named by the last path segment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The three APIs of the app (accounts and cabinet, parcels, featuring) on one loopback port. Run
 * the app with the system property parcel.server set to {@link #url()}.
 */
public final class StubServer {

    /** One job: reads the request, answers the reply body or throws a Fail. */
    interface Endpoint {
        JsonElement answer(JsonObject request) throws Fail;
    }

    /** An error reply: an HTTP 4xx whose body carries errorReason and what the app reads with it. */
    static final class Fail extends Exception {
        final int status;
        final JsonObject body = new JsonObject();

        Fail(String reason) {
            this(400, reason);
        }

        Fail(int status, String reason) {
            super(reason);
            this.status = status;
            body.addProperty("errorReason", reason);
        }

        Fail with(String key, String value) {
            body.addProperty(key, value);
            return this;
        }

        Fail with(String key, JsonElement value) {
            body.add(key, value);
            return this;
        }
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final Accounts accounts = new Accounts();
    final Parcels parcels;
    final Content content;

    private StubServer(HttpServer http, JsonObject data) {
        this.http = http;
        parcels = new Parcels(accounts, data.getAsJsonArray("carriers"));
        content = new Content(accounts, parcels, data, this::url);
        accounts.register(endpoints);
        new Cabinet(accounts, this::url).register(endpoints);
        parcels.register(endpoints);
        content.register(endpoints);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StubServer start() throws IOException {
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
            if (in == null) throw new IOException("stubserver/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer server = new StubServer(http, data);
        http.start();
        return server;
    }

    /** Scheme, host and port, e.g. http://127.0.0.1:41234: the value for parcel.server. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    // Read accessors for tests: copies, taken under the same lock as the jobs.

    /** The account with this e-mail (profile, settings, bindings, notifications), or null. */
    public synchronized JsonObject user(String email) {
        Accounts.User user = accounts.byEmail(email);
        return user == null ? null : user.toJson();
    }

    /** The parcels of the account with this e-mail, as get_parcels_list lists them. */
    public synchronized JsonArray parcels(String email) {
        Accounts.User user = accounts.byEmail(email);
        return user == null ? new JsonArray() : parcels.rows(user);
    }

    /** Support tickets in the order they were opened. */
    public synchronized List<JsonObject> tickets() {
        return copies(content.tickets);
    }

    /** Mails the server sent (password recovery, e-mail change, e-mail confirmation). */
    public synchronized List<JsonObject> mails() {
        return copies(accounts.mails);
    }

    /** Clicks per featured slide id. */
    public synchronized Map<Integer, Integer> clicks() {
        return new LinkedHashMap<>(content.clicks);
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list) result.add(o.deepCopy());
        return result;
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().startsWith("/images/")) {
            image(exchange);
            return;
        }
        int status = 200;
        JsonElement reply;
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = endpoints.get(path.substring(path.lastIndexOf('/') + 1));
            if (!"POST".equals(exchange.getRequestMethod())) throw new Fail(405, "method_not_allowed");
            if (endpoint == null) throw new Fail(404, "unknown_method");
            JsonElement request;
            try {
                request = JsonParser.parseReader(in);
            } catch (JsonParseException e) {
                throw new Fail("wrong_request");
            }
            if (!request.isJsonObject()) throw new Fail("wrong_request");
            synchronized (this) {
                reply = endpoint.answer(request.getAsJsonObject());
            }
        } catch (Fail fail) {
            status = fail.status;
            reply = fail.body;
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Avatars and slide images: one small plain PNG (8x8, one colour), the same for every name. */
    private static void image(HttpExchange exchange) throws IOException {
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOIyT6AFTEMLQkAGQJhwfjylkAAAAAASUVORK5CYII=");
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png);
        }
    }

    // Helpers shared by the jobs.

    /** The string at key, or null when it is absent or JSON null. */
    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
