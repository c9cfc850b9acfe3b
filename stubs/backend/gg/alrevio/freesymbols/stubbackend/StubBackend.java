// Stand-in for the app's backend (the real one can't be had here).
// Used by the tests and by the start command; serves fixed data from stubs/backend/data.
package gg.alrevio.freesymbols.stubbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class StubBackend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final List<String[]> subscriptions = new ArrayList<>();

    private StubBackend(HttpServer server) {
        this.server = server;
    }

    public static StubBackend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubBackend backend = new StubBackend(server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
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

    public synchronized List<String[]> subscriptions() {
        List<String[]> copy = new ArrayList<>();
        for (String[] s : subscriptions) copy.add(s.clone());
        return copy;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Object body;
            if (method.equals("POST") && path.equals("/wp-json/api/v1/frnotifpush/subscribetopic/")) {
                body = subscribe(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/wp-json/api/v2/exampleapps/freenicks/nombres.txt/")) {
                Map<String, Object> adconfig = new LinkedHashMap<>();
                adconfig.put("id", "1");
                adconfig.put("ad_onboarding_active", false);
                adconfig.put("lanzar_intersticial_cada", 3);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", "ok");
                m.put("version", "1");
                m.put("jsonEnBase64Compressed", packed("categories.json"));
                m.put("link", "https://www.youtube.com/@freesymbols-example");
                m.put("adconfig", adconfig);
                body = m;
            } else if (method.equals("GET") && path.equals("/wp-json/api/v1/frnotifpush/freesymbols/")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", "ok");
                m.put("random_name_version", "1");
                m.put("arr_base64_compressed", packed("randomnames.json"));
                body = m;
            } else {
                send(ex, 404, "{\"code\":\"not_found\"}");
                return;
            }
            send(ex, 200, GSON.toJson(body));
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":\"error\"}");
        } finally {
            ex.close();
        }
    }

    private Map<String, String> subscribe(String json) {
        String lang = null, token = null;
        try {
            JsonObject o = GSON.fromJson(json, JsonObject.class);
            if (o != null) {
                if (o.has("lenguaje") && o.get("lenguaje").isJsonPrimitive()) lang = o.get("lenguaje").getAsString();
                if (o.has("token") && o.get("token").isJsonPrimitive()) token = o.get("token").getAsString();
            }
        } catch (RuntimeException ignored) {
            // malformed body: treated as missing fields
        }
        if (lang == null || lang.isEmpty() || token == null || token.isEmpty()) return Map.of("code", "error");
        synchronized (this) {
            subscriptions.add(new String[]{lang, token});
        }
        return Map.of("code", "ok");
    }

    private static String packed(String file) {
        try {
            Path dir = Path.of(System.getProperty("stubbackend.data", "stubs/backend/data"));
            byte[] raw = Files.readAllBytes(dir.resolve(file));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
                gz.write(raw);
            }
            return Base64.getEncoder().encodeToString(bytes.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(backend.baseUrl());
    }
}
