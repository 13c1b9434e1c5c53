// Stands in for the Last.fm web API (ws.audioscrobbler.com/2.0/) for tests and local runs.
// It serves artist.search, artist.gettopalbums and album.getinfo from a small made-up catalogue
// (/lastfm/catalogue.json on the class path) and generates solid-colour PNGs under /images/.
// Only the JDK and Gson are used; it listens on 127.0.0.1 only.
package lastfm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LastFmStandIn {

    private static final String[] IMAGE_SIZES = {"small", "medium", "large", "extralarge"};
    private static final Pattern IMAGE_PATH = Pattern.compile("/images/([0-9a-fA-F]{6})\\.png");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonArray artists;
    private final String host;

    private LastFmStandIn(HttpServer server, JsonArray artists) {
        this.server = server;
        this.artists = artists;
        this.host = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static LastFmStandIn start(int port) throws IOException {
        JsonArray artists = loadCatalogue();
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LastFmStandIn standIn = new LastFmStandIn(server, artists);
        server.createContext("/", standIn::handle);
        server.start();
        return standIn;
    }

    public String baseUrl() {
        return host + "/2.0/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LastFmStandIn standIn = start(port);
        System.out.println(standIn.baseUrl());
        // The server's dispatcher thread is not a daemon, so the JVM keeps running.
    }

    private static JsonArray loadCatalogue() throws IOException {
        try (InputStream in = LastFmStandIn.class.getResourceAsStream("/lastfm/catalogue.json")) {
            if (in == null) {
                throw new IOException("/lastfm/catalogue.json is not on the class path");
            }
            JsonObject root = JsonParser.parseReader(
                    new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return root.getAsJsonArray("artists");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher image = IMAGE_PATH.matcher(path);
            // Parameters come only from the query string, and the HTTP method is never checked, so
            // a POST body is ignored, whereas Last.fm also reads parameters from a POST form body.
            if (path.equals("/2.0/") || path.equals("/2.0")) {
                api(exchange, parseQuery(exchange.getRequestURI().getRawQuery()));
            } else if (image.matches()) {
                sendPng(exchange, Integer.parseInt(image.group(1), 16));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, Map<String, String> params) throws IOException {
        // Neither api_key nor format is read, so any request gets JSON, while Last.fm rejects
        // calls without a valid api_key and answers in XML unless format=json is given.
        String method = params.getOrDefault("method", "").toLowerCase(Locale.ROOT);
        switch (method) {
            case "artist.search" -> {
                String query = params.getOrDefault("artist", "");
                if (query.isBlank()) {
                    sendJson(exchange, 400, error(6, "Invalid parameters - Your request is missing a required parameter"));
                } else {
                    // Every match comes back at once, with no limit or page handling, and the
                    // result lacks the opensearch paging fields that Last.fm's artist.search
                    // includes.
                    sendJson(exchange, 200, searchArtists(query));
                }
            }
            case "artist.gettopalbums" -> {
                // Lookup uses the artist name only, matched ignoring case; the mbid and
                // autocorrect parameters that Last.fm accepts are ignored, so a request that gives
                // only mbid finds nothing.
                JsonObject artist = findByName(artists, params.get("artist"));
                if (artist == null) {
                    sendJson(exchange, 400, error(6, "The artist you supplied could not be found"));
                } else {
                    sendJson(exchange, 200, topAlbums(artist));
                }
            }
            case "album.getinfo" -> {
                JsonObject artist = findByName(artists, params.get("artist"));
                // As with the artist, only the artist and album names are used; an mbid parameter
                // on its own finds nothing here, though Last.fm accepts it.
                JsonObject album = artist == null ? null : findByName(artist.getAsJsonArray("albums"), params.get("album"));
                if (album == null) {
                    sendJson(exchange, 400, error(6, "Album not found"));
                } else {
                    sendJson(exchange, 200, albumInfo(artist, album));
                }
            }
            default -> sendJson(exchange, 400,
                    error(3, "Invalid Method - No method with that name in this package"));
        }
    }

    private JsonObject searchArtists(String query) {
        String needle = query.toLowerCase(Locale.ROOT);
        JsonArray matches = new JsonArray();
        for (JsonElement element : artists) {
            JsonObject artist = element.getAsJsonObject();
            if (string(artist, "name").toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(obj("name", string(artist, "name"), "mbid", string(artist, "mbid"),
                        "listeners", String.valueOf(artist.get("listeners").getAsLong()),
                        "image", images(string(artist, "image"))));
            }
        }
        return obj("results", obj("artistmatches", obj("artist", matches)));
    }

    private JsonObject topAlbums(JsonObject artist) {
        List<JsonObject> sorted = new ArrayList<>();
        artist.getAsJsonArray("albums").forEach(a -> sorted.add(a.getAsJsonObject()));
        // List.sort is stable, so albums with equal play counts keep their catalogue order.
        sorted.sort(Comparator.comparingLong((JsonObject a) -> a.get("playcount").getAsLong()).reversed());
        JsonArray albums = new JsonArray();
        for (JsonObject album : sorted) {
            albums.add(obj("name", string(album, "name"), "playcount", album.get("playcount").getAsLong(),
                    "image", images(string(album, "image")),
                    "artist", obj("name", string(artist, "name"), "mbid", string(artist, "mbid"))));
        }
        return obj("topalbums", obj("album", albums, "@attr", obj("artist", string(artist, "name"))));
    }

    private JsonObject albumInfo(JsonObject artist, JsonObject album) {
        JsonArray tracks = new JsonArray();
        int rank = 1;
        for (JsonElement element : album.getAsJsonArray("tracks")) {
            JsonObject track = element.getAsJsonObject();
            tracks.add(obj("name", string(track, "name"), "duration", track.get("duration").getAsInt(),
                    "@attr", obj("rank", rank++)));
        }
        return obj("album", obj("name", string(album, "name"), "artist", string(artist, "name"),
                "image", images(string(album, "image")),
                "playcount", String.valueOf(album.get("playcount").getAsLong()),
                "tracks", obj("track", tracks)));
    }

    /** The entry of the list whose name equals the given one ignoring case, or null. */
    private static JsonObject findByName(JsonArray list, String name) {
        for (JsonElement element : list) {
            if (name != null && string(element.getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The four image sizes Last.fm sends, all pointing at the same picture here. */
    private JsonArray images(String path) {
        String url = path.isEmpty() ? "" : host + path;
        JsonArray images = new JsonArray();
        for (String size : IMAGE_SIZES) {
            images.add(obj("#text", url, "size", size));
        }
        return images;
    }

    private static JsonObject error(int code, String message) {
        return obj("error", code, "message", message);
    }

    /** Builds a JSON object from key, value pairs; values are JSON elements, strings or numbers. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof JsonElement element) {
                object.add(key, element);
            } else if (value instanceof Number number) {
                object.addProperty(key, number);
            } else {
                object.addProperty(key, (String) value);
            }
        }
        return object;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void sendPng(HttpExchange exchange, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
