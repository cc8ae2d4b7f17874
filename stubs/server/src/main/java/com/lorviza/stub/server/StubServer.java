/*
 * Stand-in for the app's backend (not the real service). The JDK's HttpServer on 127.0.0.1 answers the
 * endpoints that the app's jobs call, from an in-memory store seeded from seed.json. The app reaches it
 * through the one setting that coom.Constant reads (system property app.server). The three bases of the
 * app (common "xxx-api/api/v1/...", growUp "growup/api/...", psychological "psy/apiv1/...") are prefixes
 * on this one server; "pages/..." serves the agreement pages and "files/..." the uploaded files.
 */
package com.lorviza.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final java.util.concurrent.ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();

    /** One request as the handlers see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        /** Every value of each query key (lists are sent as a=x&a=y). */
        public final Map<String, java.util.List<String>> queryAll = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] rawBody;
        /** The user that the Authorization header's token names, or null. */
        public final JsonObject user;

        Request(String method, String path, String rawQuery, HttpExchange ex, byte[] body, Store store) {
            this.method = method;
            this.path = path;
            this.rawBody = body;
            if (rawQuery != null) {
                for (String kv : rawQuery.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = i < 0 ? kv : kv.substring(0, i);
                    String v = i < 0 ? "" : kv.substring(i + 1);
                    String key = URLDecoder.decode(k, StandardCharsets.UTF_8);
                    String value = URLDecoder.decode(v, StandardCharsets.UTF_8);
                    query.put(key, value);
                    queryAll.computeIfAbsent(key, x -> new java.util.ArrayList<>()).add(value);
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            this.user = store.userByAuthorization(headers.get("authorization"));
        }

        public String body() {
            return new String(rawBody, StandardCharsets.UTF_8);
        }

        /** The JSON body, or an empty object when the body is not a JSON object. */
        public JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** The form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String kv : body().split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            return m;
        }

        /** Every value of a list query parameter, also when sent comma-separated. */
        public java.util.List<String> qs(String name) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (String v : queryAll.getOrDefault(name, java.util.List.of())) {
                for (String p : v.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
            }
            return out;
        }

        /** The viewer's id (the token's user), or null. */
        public String uid() {
            return user == null ? null : user.get("Id").getAsString();
        }

        public String q(String name, String def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** An answer: HTTP status, content type and bytes. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;
        /** A JSON answer, written out per request so that "files/..." values become full addresses. */
        final Object body;

        Reply(int status, String type, byte[] bytes) {
            this(status, type, bytes, null);
        }

        private Reply(int status, String type, byte[] bytes, Object body) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
            this.body = body;
        }

        static Reply json(Object body) {
            return new Reply(200, "application/json; charset=utf-8", null, body);
        }

        static Reply bytes(String type, byte[] bytes) {
            return new Reply(200, type, bytes);
        }

        static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound() {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Reply handle(Request request);
    }

    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastReply;

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        Pages.register(this);
        FileRoutes.register(this);
        AccountRoutes.register(this);
        BaseRoutes.register(this);
        ConsultRoutes.register(this);
        OrderRoutes.register(this);
        ArticleRoutes.register(this);
        CommunityRoutes.register(this);
        CommunityUserRoutes.register(this);
        PsyRoutes.register(this);
    }

    /** Starts a server on the given port (0: a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public static StubServer start() throws IOException {
        return start(0);
    }

    /** The base address that the app's setting (system property app.server) takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdown();
    }

    void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** How long no request has been in progress here (tests wait for quiet before ending). */
    public long quietMillis() {
        return busy.get() > 0 ? 0 : System.currentTimeMillis() - lastReply;
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastReply = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Reply reply;
        JsonElement tree = null;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            Request req = new Request(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex, body, store);
            Handler h = routes.get(req.method + " " + path);
            if (h == null) h = prefixHandler(req.method, path);
            if (h == null) {
                reply = Reply.notFound();
            } else {
                // One request at a time works on the store, so lists are never changed while another reads them.
                synchronized (store) {
                    reply = h.handle(req);
                    if (reply.body != null) tree = GSON.toJsonTree(reply.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = reply.bytes;
        if (tree != null) {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? url() : "http://" + host + "/";
            bytes = GSON.toJson(FileRoutes.expand(tree, base)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Routes registered as "METHOD prefix/*" answer every path under the prefix. */
    private Handler prefixHandler(String method, String path) {
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("/*") && (method + " " + path).startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.url());
    }
}
