// Stand-in for the app's server: a small Socket.IO v4 / Engine.IO v4 server (HTTP long-polling transport,
// no upgrade offered) on the REST port under /socket.io/, for io.socket:socket.io-client 2.x.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;

final class SocketIo {
    static final int PING_INTERVAL = 10_000, PING_TIMEOUT = 10_000;
    private static final String SEP = "\u001e";

    /** One Engine.IO connection. */
    final class Session {
        final String sid = UUID.randomUUID().toString();
        final Map<String, String> query = new HashMap<>();
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        final Map<String, Sock> socks = new ConcurrentHashMap<>();
        volatile long lastSeen = System.currentTimeMillis(), lastPing = lastSeen;
    }

    /** One Socket.IO socket: a namespace on a session. */
    final class Sock {
        final Session session;
        final String nsp, id = UUID.randomUUID().toString();
        Long userId;
        String eventId;
        final Set<String> rooms = ConcurrentHashMap.newKeySet();

        Sock(Session s, String nsp) { this.session = s; this.nsp = nsp; }

        void emit(String event, Object... args) {
            JsonArray a = new JsonArray();
            a.add(event);
            for (Object o : args) a.add(o instanceof JsonElement je ? je : StubServer.GSON.toJsonTree(o));
            session.out.add("42" + prefix(nsp) + a);
        }
        void join(String room) { rooms.add(room); SocketIo.this.rooms.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(this); }
    }

    private final StubServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Set<Sock>> rooms = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-socketio"); t.setDaemon(true); return t;
    });
    final Live live;

    SocketIo(StubServer server) {
        this.server = server;
        this.live = new Live(server.state, this);
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void close() { timer.shutdownNow(); sessions.values().forEach(s -> s.out.add("1")); }

    private void tick() {
        long now = System.currentTimeMillis();
        for (Session s : sessions.values()) {
            // Any HTTP request keeps a session alive, and it is dropped only once none has come
            // for more than 25 s, while an Engine.IO v4 server closes a session whose pong does
            // not arrive within pingTimeout of its ping.
            if (now - s.lastSeen > PING_INTERVAL + PING_TIMEOUT + 5_000) drop(s);
            else if (now - s.lastPing >= PING_INTERVAL) { s.lastPing = now; s.out.add("2"); }
        }
    }

    private void drop(Session s) {
        sessions.remove(s.sid);
        s.socks.values().forEach(this::leaveAll);
        s.out.add("1");
    }

    private void leaveAll(Sock k) { k.rooms.forEach(r -> Optional.ofNullable(rooms.get(r)).ifPresent(set -> set.remove(k))); }

    void handle(HttpExchange ex) throws IOException {
        Map<String, List<String>> q = new HashMap<>();
        StubServer.parseQuery(ex.getRequestURI().getRawQuery(), q);
        String sid = q.containsKey("sid") ? q.get("sid").get(0) : null;
        // The EIO query value is never read, so any protocol version gets a v4 handshake, whereas
        // a Socket.IO v4 server refuses protocol versions it does not support with an error.
        if (!"polling".equals(q.containsKey("transport") ? q.get("transport").get(0) : null)) {
            text(ex, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        if (sid == null) {
            Session s = new Session();
            q.forEach((k, v) -> s.query.put(k, v.get(0)));
            sessions.put(s.sid, s);
            JsonObject hs = new JsonObject();
            hs.addProperty("sid", s.sid);
            hs.add("upgrades", new JsonArray());
            hs.addProperty("pingInterval", PING_INTERVAL);
            hs.addProperty("pingTimeout", PING_TIMEOUT);
            hs.addProperty("maxPayload", 1_000_000);
            text(ex, 200, "0" + hs);
            return;
        }
        Session s = sessions.get(sid);
        if (s == null) { text(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}"); return; }
        s.lastSeen = System.currentTimeMillis();
        if (ex.getRequestMethod().equals("POST")) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String p : body.split(SEP)) onEnginePacket(s, p);
            text(ex, 200, "ok");
            return;
        }
        List<String> batch = new ArrayList<>();
        try {
            // A poll is held 1 s at most: the client's HTTP stack runs 5 calls per host at once, and an app polls
            // on several sockets, whose sends and polls would otherwise wait for a held poll to end.
            String first = s.out.poll(1_000L, TimeUnit.MILLISECONDS);
            if (first != null) { batch.add(first); s.out.drainTo(batch); }
        } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        s.lastSeen = System.currentTimeMillis();
        text(ex, 200, batch.isEmpty() ? "6" : String.join(SEP, batch));
        if (batch.contains("1")) drop(s);
    }

    private void onEnginePacket(Session s, String p) {
        if (p.isEmpty()) return;
        switch (p.charAt(0)) {
            case '1' -> drop(s);
            case '4' -> onSocketPacket(s, p.substring(1));
            default -> { } // '3' pong, '6' noop
        }
    }

    private void onSocketPacket(Session s, String p) {
        char type = p.charAt(0);
        int i = 1;
        String nsp = "/";
        if (i < p.length() && p.charAt(i) == '/') {
            int c = p.indexOf(',', i);
            nsp = c < 0 ? p.substring(i) : p.substring(i, c);
            i = c < 0 ? p.length() : c + 1;
        }
        int ackStart = i;
        while (i < p.length() && Character.isDigit(p.charAt(i))) i++;
        String ack = p.substring(ackStart, i);
        JsonElement data = i < p.length() ? JsonParser.parseString(p.substring(i)) : null;
        switch (type) {
            case '0' -> {
                // Any namespace is accepted here, whereas a Socket.IO server answers a connect to
                // a namespace it does not serve with a connect error.
                Sock k = new Sock(s, nsp);
                JsonObject auth = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                String token = auth.has("token") ? auth.get("token").getAsString() : s.query.get("token");
                k.userId = server.state.userForToken(token);
                k.eventId = auth.has("id_event") ? auth.get("id_event").getAsString() : s.query.get("id_event");
                s.socks.put(nsp, k);
                // Socket.IO also puts each socket in a room named by its own id; this stub joins
                // only the rooms here.
                k.join("all");
                if (k.eventId != null) k.join("event:" + k.eventId);
                JsonObject ok = new JsonObject();
                ok.addProperty("sid", k.id);
                s.out.add("40" + prefix(nsp) + ok);
            }
            case '1' -> Optional.ofNullable(s.socks.remove(nsp)).ifPresent(this::leaveAll);
            case '2' -> {
                Sock k = s.socks.get(nsp);
                if (k == null || data == null || !data.isJsonArray() || data.getAsJsonArray().isEmpty()) return;
                JsonArray a = data.getAsJsonArray();
                String name = a.remove(0).getAsString();
                Object reply = null;
                try { synchronized (server.state) { reply = live.on(k, name, a); } }
                catch (RuntimeException e) { System.err.println("socket event " + name + " failed: " + e); }
                if (!ack.isEmpty()) {
                    JsonArray r = new JsonArray();
                    if (reply != null) r.add(StubServer.GSON.toJsonTree(reply));
                    s.out.add("43" + prefix(nsp) + ack + r);
                }
            }
            // Binary event and binary ack packets (types 5 and 6) land here and are dropped,
            // though Socket.IO supports them.
            default -> { }
        }
    }

    /** Emits to every socket in the room. */
    void toRoom(String room, String event, Object... args) {
        for (Sock k : rooms.getOrDefault(room, Set.of())) k.emit(event, args);
    }

    /** Emits to the sockets of an event (and to sockets that did not say which event they are in). */
    void toEvent(String idEvent, String event, Object... args) {
        Set<Sock> targets = new HashSet<>(rooms.getOrDefault("event:" + idEvent, Set.of()));
        for (Sock k : rooms.getOrDefault("all", Set.of())) if (k.eventId == null) targets.add(k);
        targets.forEach(k -> k.emit(event, args));
    }

    private static String prefix(String nsp) { return nsp.equals("/") ? "" : nsp + ","; }

    private static void text(HttpExchange ex, int code, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
