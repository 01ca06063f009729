// Stand-in for the app's server (REST + Socket.IO), for local runs and tests only; not the real server.
// Start: StubServer.start(port) or `java stubserver.StubServer [port]` (or -Dstub.port); seed: -Dstub.seed=path.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Thrown by handlers; becomes an HTTP error with the ServerResponse error body. */
    static final class ApiErr extends RuntimeException {
        final int code;
        ApiErr(int code, String msg) { super(msg); this.code = code; }
    }

    /** One parsed request. */
    static final class Req {
        String method, path, token;
        Long userId;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        String baseUrl;

        String p(String k) { return params.get(k); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        String f(String k) { return form.get(k); }
        String fq(String k) { String v = f(k); return v != null ? v : q(k); }
        String need(String k) {
            String v = fq(k);
            if (v == null || v.isEmpty()) throw new ApiErr(422, "The " + k + " field is required.");
            return v;
        }
        long uid() { if (userId == null) throw new ApiErr(401, "Unauthenticated."); return userId; }
    }

    record Redirect(String location) {}
    interface Handler { Object handle(Req r) throws Exception; }
    record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler h) {}

    final List<Route> routes = new ArrayList<>();
    final State state;
    final SocketIo io;
    private final HttpServer http;

    private StubServer(int port, Path seed) throws IOException {
        state = new State(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
        io = new SocketIo(this);
        http = HttpServer.create(new InetSocketAddress(port), 64);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-http"); t.setDaemon(true); return t; }));
        http.createContext("/", this::serve);
        AccountApi.register(this);
        EventApi.register(this);
        http.start();
    }

    /** Starts the stand-in on the given port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, findSeed());
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { io.close(); http.stop(0); }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8080"));
        StubServer s = start(port);
        System.out.println("Stand-in server running at " + s.baseUrl());
        Thread.currentThread().join();
    }

    static Path findSeed() {
        String p = System.getProperty("stub.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/seed.json");
            if (Files.exists(c)) return c;
        }
        throw new IllegalStateException("seed.json not found; set -Dstub.seed");
    }

    /** Adds a route; "{name}" segments become path parameters. */
    void route(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder rx = new StringBuilder();
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(path.substring(last))).append("/?");
        routes.add(new Route(method, Pattern.compile(rx.toString()), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/socket.io")) { io.handle(ex); return; }
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port());
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            parseBody(ex, r);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                r.token = auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
                r.userId = state.userForToken(r.token);
            }
            if (r.method.equals("GET") && path.startsWith("/uploads/")) { serveUpload(ex, path); return; }
            Object data = dispatch(r);
            if (data instanceof Redirect rd) {
                ex.getResponseHeaders().set("Location", rd.location());
                ex.sendResponseHeaders(302, -1);
                return;
            }
            send(ex, 200, envelope(true, 200, data, null));
        } catch (ApiErr e) {
            send(ex, e.code, envelope(false, e.code, null, List.of(e.getMessage())));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(false, 500, null, List.of(String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req r) throws Exception {
        boolean pathMatched = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!rt.method.equals(r.method)) continue;
            for (int i = 0; i < rt.names.size(); i++)
                r.params.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            if (rt.auth && r.userId == null) throw new ApiErr(401, "Unauthenticated.");
            synchronized (state) { return rt.h.handle(r); }
        }
        throw new ApiErr(pathMatched ? 405 : 404, (pathMatched ? "Method not allowed: " : "Not found: ") + r.method + " " + r.path);
    }

    static JsonObject envelope(boolean ok, int code, Object data, List<String> errors) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("code", code);
        o.add("data", data instanceof JsonElement je ? je : GSON.toJsonTree(data));
        o.add("errors", errors == null ? JsonNull.INSTANCE : GSON.toJsonTree(errors));
        return o;
    }

    static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    private void serveUpload(HttpExchange ex, String path) throws IOException {
        byte[] b = state.uploads.get(path);
        if (b == null) { send(ex, 404, envelope(false, 404, null, List.of("Not found"))); return; }
        String ct = Optional.ofNullable(java.net.URLConnection.guessContentTypeFromName(path)).orElse("application/octet-stream");
        ex.getResponseHeaders().set("Content-Type", ct);
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
    }

    static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            Map<String, List<String>> m = new LinkedHashMap<>();
            parseQuery(new String(body, StandardCharsets.UTF_8), m);
            m.forEach((k, v) -> r.form.put(k, v.get(v.size() - 1)));
        } else if (ct.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (bm.find()) parseMultipart(body, bm.group(1), r);
        } else if (ct.startsWith("application/json") && body.length > 0) {
            JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (j.isJsonObject()) j.getAsJsonObject().entrySet().forEach(e ->
                    r.form.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fn.find()) { r.files.put(n.group(1), bytes); r.fileNames.put(n.group(1), fn.group(1)); }
            else r.form.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
