// Resource server stand-in: stands in for the maker's resource server (child tags, a tag's resources, search,
// thumbnails), serving the data of stubs/resserver/data.json on 127.0.0.1 only.
package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Routes (query page, pageSize (default 20); offset = (max(page,1)-1)*pageSize), each replying {"code":0,"msg":"ok","data":...}:
 * /api/tag/getChildTagList/{hashid} (data [{hashid,name}]), /api/tag/getTagResourceList/{hashid}
 * (data [{id,name,url,thumbUrl,desc,extraData:{director,writer,stars,description}}]),
 * /api/resource/search?keyword=K (data {"articleList":[resources whose name contains K]}), and /thumb/{name}.png
 * (a solid-colour PNG, the colour from the name's hash). In data.json a tag lists its child tags' hashids, or gives
 * a title, a count and a text from which its resources "title 1".."title count" are made.
 */
public class ResServer {
    private final HttpServer server;
    private final Map<String, JsonArray> childTags = new HashMap<>();
    private final Map<String, JsonArray> resources = new LinkedHashMap<>();

    private ResServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("resserver.data", "stubs/resserver/data.json")))).getAsJsonObject();
        JsonObject tags = data.getAsJsonObject("tags");
        int k = 0;
        for (Map.Entry<String, JsonElement> entry : tags.entrySet()) {
            JsonObject tag = entry.getValue().getAsJsonObject();
            JsonArray list = new JsonArray();
            if (tag.has("children")) {
                for (JsonElement hashid : tag.getAsJsonArray("children")) {
                    JsonObject child = new JsonObject();
                    child.add("hashid", hashid);
                    child.add("name", tags.getAsJsonObject(hashid.getAsString()).get("name"));
                    list.add(child);
                }
                childTags.put(entry.getKey(), list);
                continue;
            }
            String about = tag.get("about").getAsString();
            for (int i = 1; i <= tag.get("count").getAsInt(); i++, k++) {
                String id = entry.getKey() + "-" + i;
                String name = tag.get("title").getAsString() + " " + i;
                JsonObject extra = new JsonObject();
                extra.addProperty("director", pick(data, "directors", k));
                extra.addProperty("writer", pick(data, "writers", k));
                extra.addProperty("stars", pick(data, "stars", k) + "、" + pick(data, "stars", k + 3));
                extra.addProperty("description", "《" + name + "》" + about);
                JsonObject res = new JsonObject();
                res.addProperty("id", id);
                res.addProperty("name", name);
                res.addProperty("url", base() + "/video/" + id + ".mp4");
                res.addProperty("thumbUrl", base() + "/thumb/" + id + ".png");
                res.addProperty("desc", about);
                res.add("extraData", extra);
                list.add(res);
            }
            resources.put(entry.getKey(), list);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public static ResServer start(int port) {
        try {
            return new ResServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println("resource server stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8123).base());
    }

    private static String pick(JsonObject data, String key, int k) {
        JsonArray names = data.getAsJsonArray(key);
        return names.get(k % names.size()).getAsString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String last = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (path.startsWith("/thumb/") && path.endsWith(".png")) {
            BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[160 * 90];
            Arrays.fill(pixels, last.hashCode() & 0xFFFFFF);
            image.setRGB(0, 0, 160, 90, pixels, 0, 160);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(exchange, 200, "image/png", png.toByteArray());
            return;
        }
        JsonElement data;
        if (path.startsWith("/api/tag/getChildTagList/")) {
            data = page(childTags.getOrDefault(last, new JsonArray()), query);
        } else if (path.startsWith("/api/tag/getTagResourceList/")) {
            data = page(resources.getOrDefault(last, new JsonArray()), query);
        } else if (path.equals("/api/resource/search")) {
            JsonArray found = new JsonArray();
            for (JsonArray list : resources.values()) {
                for (JsonElement res : list) {
                    if (res.getAsJsonObject().get("name").getAsString().contains(query.getOrDefault("keyword", ""))) {
                        found.add(res);
                    }
                }
            }
            JsonObject set = new JsonObject();
            set.add("articleList", page(found, query));
            data = set;
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray page(JsonArray list, Map<String, String> query) {
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        int from = (Math.max(Integer.parseInt(query.getOrDefault("page", "1")), 1) - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + pageSize, list.size()); i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
