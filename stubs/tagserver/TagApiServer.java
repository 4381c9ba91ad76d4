// Stand-in for the tag API server at https://resources.example/api/tag/, which can't be reached from here.
//
// Run from the project root:  java stubs/tagserver/TagApiServer.java [port] [dataFile]
// port defaults to 8090 (0 = any free port); dataFile defaults to stubs/tagserver/tags.txt.
// Every answer is computed from the data file; images are solid-colour PNGs drawn on demand.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class TagApiServer {
    record Tag(String hashid, String parent, String name, int count) {}

    /** Thrown to answer a request with an error status and a JSON error body. */
    static class ApiError extends Exception {
        final int status;
        ApiError(int status, String msg) { super(msg); this.status = status; }
    }

    static final int DEFAULT_PAGE_SIZE = 18;
    static final Pattern IMG_PATH = Pattern.compile("/img/([A-Za-z0-9]+)/([0-9]{1,9})\\.png");

    final Map<String, Tag> tags = new LinkedHashMap<>();
    final Map<String, List<Tag>> children = new HashMap<>();

    TagApiServer(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            Tag t = new Tag(f[0].trim(), f[1].trim(), f[2].trim(), Integer.parseInt(f[3].trim()));
            tags.put(t.hashid(), t);
            if (!t.parent().equals("-")) children.computeIfAbsent(t.parent(), k -> new ArrayList<>()).add(t);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/tagserver/tags.txt");
        TagApiServer api = new TagApiServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("TagApiServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/api/tag/");
        System.out.flush();
    }

    void handle(HttpExchange ex) {
        try (ex) {
            try {
                String path = ex.getRequestURI().getPath();
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
                Matcher img = IMG_PATH.matcher(path);
                if (img.matches()) {
                    send(ex, 200, "image/png", image(img.group(1), Integer.parseInt(img.group(2))));
                    return;
                }
                String data = switch (path) {
                    case "/api/tag/getChildTagList" -> childTagList(base, tag(q));
                    case "/api/tag/getChildTagResourceList" -> childTagResourceList(base, tag(q), positive(q, "pageSize", DEFAULT_PAGE_SIZE));
                    case "/api/tag/getTagResourceList" -> resourcePage(base, tag(q), positive(q, "page", 1), positive(q, "pageSize", DEFAULT_PAGE_SIZE));
                    default -> throw new ApiError(404, "not found");
                };
                sendJson(ex, 200, "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}");
            } catch (ApiError e) {
                sendJson(ex, e.status, "{\"code\":" + e.status + ",\"msg\":" + str(e.getMessage()) + ",\"data\":null}");
            } catch (Exception e) {
                System.err.println("error handling " + ex.getRequestURI() + ": " + e);
                sendJson(ex, 500, "{\"code\":500,\"msg\":" + str("internal error: " + e) + ",\"data\":null}");
            }
        } catch (Exception e) {
            System.err.println("could not answer " + ex.getRequestURI() + ": " + e);
        }
    }

    // ---- endpoints -------------------------------------------------------------------------

    String childTagList(String base, Tag parent) {
        StringJoiner arr = new StringJoiner(",", "[", "]");
        for (Tag c : children.getOrDefault(parent.hashid(), List.of()))
            arr.add("{" + tagFields(base, c) + "}");
        return arr.toString();
    }

    String childTagResourceList(String base, Tag parent, int pageSize) {
        StringJoiner arr = new StringJoiner(",", "[", "]");
        for (Tag c : children.getOrDefault(parent.hashid(), List.of()))
            arr.add("{" + tagFields(base, c) + ",\"resource\":" + resourcePage(base, c, 1, pageSize) + "}");
        return arr.toString();
    }

    String resourcePage(String base, Tag t, int page, int pageSize) {
        StringJoiner list = new StringJoiner(",", "[", "]");
        long first = (long) (page - 1) * pageSize + 1, last = Math.min((long) page * pageSize, t.count());
        for (long i = first; i <= last; i++)
            list.add("{\"read_url\":" + str(imageUrl(base, t, (int) i)) + "}");
        return "{\"page\":" + page + ",\"pageSize\":" + pageSize + ",\"total\":" + t.count() + ",\"list\":" + list + "}";
    }

    String tagFields(String base, Tag t) {
        return "\"hashid\":" + str(t.hashid()) + ",\"name\":" + str(t.name()) + ",\"thumb_url\":" + str(imageUrl(base, t, 1));
    }

    static String imageUrl(String base, Tag t, int i) { return base + "/img/" + t.hashid() + "/" + i + ".png"; }

    byte[] image(String hashid, int i) throws ApiError, IOException {
        Tag t = tags.get(hashid);
        if (t == null || i < 1 || i > t.count()) throw new ApiError(404, "no such image");
        int mixed = (hashid + "/" + i).hashCode() * 0x9E3779B9;      // spread nearby hashes over the hue circle
        float hue = (mixed >>> 8) / (float) (1 << 24);
        BufferedImage img = new BufferedImage(60, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 1f, 0.6f);
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- request parameters ----------------------------------------------------------------

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) { /* malformed %-escape: skip this pair */ }
        }
        return q;
    }

    Tag tag(Map<String, String> q) throws ApiError {
        String h = q.get("hashid");
        if (h == null || h.isEmpty()) throw new ApiError(400, "missing hashid");
        Tag t = tags.get(h);
        if (t == null) throw new ApiError(404, "no such tag");
        return t;
    }

    static int positive(Map<String, String> q, String name, int dflt) throws ApiError {
        String v = q.get(name);
        if (v == null) return dflt;
        try {
            int n = Integer.parseInt(v.trim());
            if (n > 0) return n;
        } catch (NumberFormatException e) { /* fall through */ }
        throw new ApiError(400, name + " must be a positive integer");
    }

    // ---- output ----------------------------------------------------------------------------

    static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A JSON string literal: quotes, backslashes and control characters escaped. */
    static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"' -> b.append("\\\"");
                case '\\' -> b.append("\\\\");
                case '\n' -> b.append("\\n");
                case '\r' -> b.append("\\r");
                case '\t' -> b.append("\\t");
                default -> b.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return b.append('"').toString();
    }
}
