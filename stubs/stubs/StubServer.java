/*
 * Stand-in for the app's article server (/furniture_for_dolls/...) and its recommended-apps server
 * (/recommended/...), made for running the app here, where the real servers can't be reached.
 * One small HTTP server on 127.0.0.1 serves, from its data file:
 *   /furniture_for_dolls/get_article?lang=xx           that language's articles, with their current likes
 *   /furniture_for_dolls/read?id=N&lang=xx             the article's page (404 for an unknown id)
 *   /furniture_for_dolls/img/preview/<name>            a preview image
 *   /furniture_for_dolls/like?id=N&isLike=true|false   adds or takes one like
 *   /recommended/get?appLink=<package>&lang=xx         that language's recommended apps
 *   /recommended/img/<name>                            a recommended app's image
 *   /recommended/view?appLink=<package>                counts a view
 *   /recommended/click?appLink=<package>&recommended=<package>   counts a click
 * Settings (system properties): stub.port (default 8080) and stub.data (default stubs/data/server.json);
 * the images are in img/preview/ and img/recommended/ beside the data file.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private static StubServer running;

    private final HttpServer server;
    private final Path images;
    private final JsonArray articles;
    private final JsonObject recommended;
    private final Map<Long, Integer> likes = new ConcurrentHashMap<>();
    private final Map<String, Integer> views = new ConcurrentHashMap<>();
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private StubServer(int port, Path dataFile) throws IOException {
        images = dataFile.toAbsolutePath().getParent().resolve("img");
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        articles = data.getAsJsonArray("articles");
        for (JsonElement article : articles) {
            likes.put(article.getAsJsonObject().get("id").getAsLong(), article.getAsJsonObject().get("likes").getAsInt());
        }
        recommended = data.getAsJsonObject("recommended");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server from the settings, or hands on the one already running. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(Integer.getInteger("stub.port", 8080),
                        Paths.get(System.getProperty("stub.data", "stubs/data/server.json")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
        server.stop(0);
    }

    public int likes(long articleId) {
        return likes.getOrDefault(articleId, 0);
    }

    public int views(String appPackage) {
        return views.getOrDefault(appPackage, 0);
    }

    public int clicks(String appPackage, String recommendedAppLink) {
        return clicks.getOrDefault(appPackage + " " + recommendedAppLink, 0);
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stand-in server on http://127.0.0.1:" + running.server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        String lang = query.getOrDefault("lang", "");
        JsonObject article = article(query.get("id"));
        switch (path) {
            case "/furniture_for_dolls/get_article":
                JsonArray list = new JsonArray();
                for (JsonElement element : articles) {
                    JsonObject a = element.getAsJsonObject();
                    if (!a.has(lang)) continue;
                    JsonObject o = new JsonObject();
                    o.add("id", a.get("id"));
                    o.add("preview", a.get("preview"));
                    o.add("description", a.getAsJsonObject(lang).get("description"));
                    o.addProperty("likes", likes(a.get("id").getAsLong()));
                    list.add(o);
                }
                send(exchange, 200, "application/json", list.toString());
                break;
            case "/furniture_for_dolls/read":
                if (article == null || !article.has(lang)) {
                    send(exchange, 404, "text/plain", "not found");
                } else {
                    JsonObject text = article.getAsJsonObject(lang);
                    send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>" + text.get("description").getAsString()
                            + "</h1><p>" + text.get("text").getAsString() + "</p></body></html>");
                }
                break;
            case "/furniture_for_dolls/like":
                likes.merge(article.get("id").getAsLong(), Boolean.parseBoolean(query.get("isLike")) ? 1 : -1, Integer::sum);
                send(exchange, 200, "application/json", "{}");
                break;
            case "/recommended/get":
                send(exchange, 200, "application/json", recommended.has(lang) ? recommended.get(lang).toString() : "[]");
                break;
            case "/recommended/view":
                views.merge(query.get("appLink"), 1, Integer::sum);
                send(exchange, 200, "application/json", "{}");
                break;
            case "/recommended/click":
                clicks.merge(query.get("appLink") + " " + query.get("recommended"), 1, Integer::sum);
                send(exchange, 200, "application/json", "{}");
                break;
            default:
                String name = path.substring(path.lastIndexOf('/') + 1);
                Path image = images.resolve(path.startsWith("/recommended/img/") ? "recommended" : "preview").resolve(name);
                if (path.matches("/(furniture_for_dolls/img/preview|recommended/img)/[^/]+") && Files.isRegularFile(image)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                } else {
                    send(exchange, 404, "text/plain", "not found");
                }
        }
    }

    private JsonObject article(String id) {
        for (JsonElement a : articles) {
            if (a.getAsJsonObject().get("id").getAsString().equals(id)) return a.getAsJsonObject();
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
