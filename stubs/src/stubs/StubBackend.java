// Stands in for the app's backend servers: the REST API of app.api.MatchResultApi, the news
// server, the image host and the Socket.IO score push server, all on localhost and answered from
// the data store in stubs/data/. It is no part of the app.
package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP on 8765 (system property stub.httpPort) and Socket.IO on 8766 (stub.socketPort), both on
 * localhost. GET /api/<method> and /news/getNews answer the file that ROUTES names for the method,
 * with each {Key} replaced by the request's query value Key; a missing file is a 404.
 * GET /img/<file> and /team/<file> serve data/images/<file>. POST /score takes a MatchDetails
 * JSON, keeps it as that match's current score (shown by later live data of the match) and
 * broadcasts it to every Socket.IO client as event "broadcastScore".
 */
public class StubBackend {

    /** Retrofit method name -> data file. */
    public static final Map<String, String> ROUTES = Map.ofEntries(
            Map.entry("getMatchList", "matchlist.json"),
            Map.entry("getUpcomingMatches", "upcoming.json"),
            Map.entry("getMatchResults", "results.json"),
            Map.entry("getLiveLine", "matches/{MatchId}/liveline.json"),
            Map.entry("getMatchInfo", "matches/{MatchId}/info.json"),
            Map.entry("getScoreCard", "matches/{MatchId}/scorecard.json"),
            Map.entry("getBowlingScores", "matches/{MatchId}/bowling.json"),
            Map.entry("getFallOfWickets", "matches/{MatchId}/wickets.json"),
            Map.entry("getMatchOdds", "matches/{MatchId}/odds.json"),
            Map.entry("getMatchSummary", "matches/{MatchId}/summary.json"),
            Map.entry("getSeriesList", "series.json"),
            Map.entry("getSeriesMatches", "series/{seriesid}/matches.json"),
            Map.entry("getPointsTable", "series/{seriesid}/points.json"),
            Map.entry("getRankings", "rankings/{catname}/{subcatname}.json"),
            Map.entry("getNews", "news.json"));

    /** Query values and image names may only name a file inside the data store. */
    public static final Pattern SAFE = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]*");

    public final Path data = Paths.get(System.getProperty("stub.data", "stubs/data"));
    public final int httpPort = Integer.getInteger("stub.httpPort", 8765);
    public final int socketPort = Integer.getInteger("stub.socketPort", 8766);
    /** The last score posted for each match id. */
    public final Map<String, JsonObject> scores = new ConcurrentHashMap<>();
    public HttpServer http;
    public SocketIOServer socket;

    public static void main(String[] args) throws IOException {
        new StubBackend().start();
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/api/", this::api);
        http.createContext("/news/", this::api);
        http.createContext("/img/", this::image);
        http.createContext("/team/", this::image);
        http.createContext("/score", this::score);
        http.start();

        Configuration config = new Configuration();
        config.setHostname("localhost");
        config.setPort(socketPort);
        config.getSocketConfig().setReuseAddress(true);
        socket = new SocketIOServer(config);
        socket.addEventListener("CONNECTION_REQUEST", Object.class,
                (client, request, ack) -> client.sendEvent("CONNECTION_ESTABLISHED"));
        socket.start();
        System.out.println("stub backend: http://localhost:" + httpPort + "/ socket.io: http://localhost:" + socketPort + "/");
    }

    public void stop() {
        socket.stop();
        http.stop(0);
    }

    public void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String file = ROUTES.get(method);
        if (file == null) {
            send(exchange, 404, "application/json", new byte[0]);
            return;
        }
        Matcher key = Pattern.compile("\\{(\\w+)}").matcher(file);
        StringBuffer name = new StringBuffer();
        while (key.find()) {
            String value = query.getOrDefault(key.group(1), "");
            if (!SAFE.matcher(value).matches()) {
                send(exchange, 404, "application/json", new byte[0]);
                return;
            }
            key.appendReplacement(name, value);
        }
        key.appendTail(name);
        Path json = data.resolve(name.toString());
        if (!Files.isRegularFile(json)) {
            send(exchange, 404, "application/json", new byte[0]);
            return;
        }
        JsonElement body = JsonParser.parseString(Files.readString(json));
        if (method.equals("getMatchResults")) {
            page(body.getAsJsonObject(), query);
        }
        wire(body, scores.get(query.getOrDefault("MatchId", "")));
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps the AllMatch entries start..end (1-based, inclusive). */
    public static void page(JsonObject results, Map<String, String> query) {
        JsonArray all = results.getAsJsonArray("AllMatch");
        int start = Integer.parseInt(query.getOrDefault("start", "1"));
        int end = Integer.parseInt(query.getOrDefault("end", "" + all.size()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 1); i <= Math.min(end, all.size()); i++) {
            page.add(all.get(i - 1));
        }
        results.add("AllMatch", page);
    }

    /**
     * The app reads "jsondata" and "jsonruns" as strings that hold JSON ({"jsondata": {...}},
     * {"jsonruns": {...}}); the data store keeps them as objects. Each is sent as a string, after
     * the posted score of its match (the item's MatchId, else the request's) has replaced the
     * values of the keys they share.
     */
    public void wire(JsonElement element, JsonObject score) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                wire(item, score);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("MatchId")) {
                score = scores.get(object.get("MatchId").getAsString());
            }
            for (String name : List.of("jsondata", "jsonruns")) {
                if (object.has(name) && object.get(name).isJsonObject()) {
                    JsonObject values = object.getAsJsonObject(name).getAsJsonObject(name);
                    if (score != null && values != null) {
                        for (Map.Entry<String, JsonElement> posted : score.entrySet()) {
                            if (values.has(posted.getKey())) {
                                values.add(posted.getKey(), posted.getValue());
                            }
                        }
                    }
                    object.addProperty(name, object.get(name).toString());
                }
            }
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                wire(member.getValue(), score);
            }
        }
    }

    public void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Path png = data.resolve("images").resolve(name);
        if (!SAFE.matcher(name).matches() || !Files.isRegularFile(png)) {
            send(exchange, 404, "image/png", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(png));
    }

    public void score(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 405, "application/json", new byte[0]);
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject details = JsonParser.parseString(body).getAsJsonObject();
        scores.put(details.get("MatchId").getAsString(), details);
        socket.getBroadcastOperations().sendEvent("broadcastScore", details.toString());
        send(exchange, 200, "application/json", "{\"success\":true}".getBytes(StandardCharsets.UTF_8));
    }

    public static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
