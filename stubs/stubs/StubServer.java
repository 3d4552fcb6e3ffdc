/*
 * Stand-in for the app's article server (/furniture_for_dolls/...) and its
 * recommended-apps server (/recommended/...), made for running the app here,
 * where the real servers can't be reached. One small HTTP server on 127.0.0.1 serves:
 *   /furniture_for_dolls/get_article?lang=xx       JSON list of that language's articles (current likes)
 *   /furniture_for_dolls/read?id=N&lang=xx         HTML page of the article (404 for an unknown id)
 *   /furniture_for_dolls/img/preview/<name>        preview image
 *   /furniture_for_dolls/like?id=N&isLike=true|false   adds / takes one like
 *   /recommended/get?appLink=<package>&lang=xx     JSON list of that language's recommended apps
 *   /recommended/img/<name>                        recommended app image
 *   /recommended/view?appLink=<package>            counts a view
 *   /recommended/click?appLink=<package>&recommended=<package>   counts a click
 * GET and POST are both accepted, parameters come from the query string (or a form body).
 * Settings (system properties): stub.port (default 8080), stub.data (default stubs/data/server.json,
 * relative to the working directory). Images are read from img/preview/ and img/recommended/
 * beside the data file.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final String PORT_PROPERTY = "stub.port";
    public static final String DATA_PROPERTY = "stub.data";
    public static final int DEFAULT_PORT = 8080;
    public static final String DEFAULT_DATA = "stubs/data/server.json";

    private static StubServer running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final List<JsonObject> articles = new ArrayList<>();
    private final JsonObject recommended;
    private final Map<Long, Integer> likes = new ConcurrentHashMap<>();
    private final Map<String, Integer> views = new ConcurrentHashMap<>();
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private StubServer(int port, Path dataFile) throws IOException {
        dataDir = dataFile.toAbsolutePath().getParent();
        JsonObject root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : root.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            articles.add(a);
            likes.put(a.get("id").getAsLong(), a.has("likes") ? a.get("likes").getAsInt() : 0);
        }
        recommended = root.has("recommended") ? root.getAsJsonObject("recommended") : new JsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server from the system properties, or returns the one already running in this JVM. */
    public static synchronized StubServer start() {
        if (running != null) return running;
        int port = Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT);
        Path data = Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        try {
            running = new StubServer(port, data);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: can't start on port " + port + " with " + data.toAbsolutePath(), e);
        }
        return running;
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() { return server.getAddress().getPort(); }

    /** e.g. http://127.0.0.1:8080/ */
    public String address() { return "http://127.0.0.1:" + port() + "/"; }

    public int likes(long articleId) { return likes.getOrDefault(articleId, 0); }

    public int views(String appPackage) { return views.getOrDefault(appPackage, 0); }

    public int clicks(String appPackage, String recommendedAppLink) {
        return clicks.getOrDefault(appPackage + " -> " + recommendedAppLink, 0);
    }

    public static void main(String[] args) {
        StubServer s = start();
        System.out.println("Stub server listening on " + s.address() + " (data: " + s.dataDir + ")");
    }

    // ---------------------------------------------------------------- requests

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("POST")) {
                send(ex, 405, "text/plain; charset=utf-8", bytes("method not allowed"));
                return;
            }
            Map<String, String> q = params(ex);
            String path = ex.getRequestURI().getPath();
            switch (path) {
                case "/furniture_for_dolls/get_article": json(ex, articleList(q.getOrDefault("lang", ""))); return;
                case "/furniture_for_dolls/read": read(ex, q); return;
                case "/furniture_for_dolls/like": like(ex, q); return;
                case "/recommended/get": json(ex, recommendedList(q.getOrDefault("lang", ""))); return;
                case "/recommended/view":
                    if (missing(ex, q, "appLink")) return;
                    views.merge(q.get("appLink"), 1, Integer::sum);
                    json(ex, new JsonObject());
                    return;
                case "/recommended/click":
                    if (missing(ex, q, "appLink") || missing(ex, q, "recommended")) return;
                    clicks.merge(q.get("appLink") + " -> " + q.get("recommended"), 1, Integer::sum);
                    json(ex, new JsonObject());
                    return;
                default:
                    if (path.startsWith("/furniture_for_dolls/img/preview/")) image(ex, "preview", path);
                    else if (path.startsWith("/recommended/img/")) image(ex, "recommended", path);
                    else notFound(ex);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", bytes(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private JsonArray articleList(String lang) {
        JsonArray out = new JsonArray();
        for (JsonObject a : articles) {
            if (!a.has(lang)) continue;
            long id = a.get("id").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("preview", a.get("preview").getAsString());
            o.addProperty("description", a.getAsJsonObject(lang).get("description").getAsString());
            o.addProperty("likes", likes(id));
            out.add(o);
        }
        return out;
    }

    private JsonArray recommendedList(String lang) {
        return recommended.has(lang) ? recommended.getAsJsonArray(lang).deepCopy() : new JsonArray();
    }

    private void read(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject a = article(q.get("id"));
        if (a == null) { notFound(ex); return; }
        String lang = q.getOrDefault("lang", "en");
        if (!a.has(lang)) lang = a.has("en") ? "en" : "ru"; // fall back for languages without a text
        JsonObject t = a.getAsJsonObject(lang);
        String title = html(t.get("description").getAsString());
        String text = t.has("text") ? html(t.get("text").getAsString()) : "";
        String page = "<!DOCTYPE html>\n<html lang=\"" + lang + "\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1>\n<p>" + text + "</p></body></html>\n";
        send(ex, 200, "text/html; charset=utf-8", bytes(page));
    }

    private void like(HttpExchange ex, Map<String, String> q) throws IOException {
        if (missing(ex, q, "id")) return;
        JsonObject a = article(q.get("id"));
        if (a == null) { notFound(ex); return; }
        boolean add = !"false".equalsIgnoreCase(q.getOrDefault("isLike", "true"));
        likes.compute(a.get("id").getAsLong(), (k, v) -> Math.max(0, (v == null ? 0 : v) + (add ? 1 : -1)));
        json(ex, new JsonObject());
    }

    private void image(HttpExchange ex, String dir, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Path file = dataDir.resolve("img").resolve(dir).resolve(name);
        if (!name.matches("[A-Za-z0-9._-]+") || name.startsWith(".") || !Files.isRegularFile(file)) {
            notFound(ex);
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".webp") ? "image/webp" : "image/png";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private JsonObject article(String id) {
        if (id == null) return null;
        for (JsonObject a : articles) if (a.get("id").getAsString().equals(id.trim())) return a;
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> out = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), out);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            try (InputStream in = ex.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), out);
            }
        }
        return out;
    }

    private static void parse(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static boolean missing(HttpExchange ex, Map<String, String> q, String name) throws IOException {
        if (q.containsKey(name) && !q.get(name).isEmpty()) return false;
        send(ex, 400, "text/plain; charset=utf-8", bytes("missing parameter " + name));
        return true;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", bytes(body.toString()));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", bytes("not found"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
