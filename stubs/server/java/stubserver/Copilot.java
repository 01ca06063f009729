// Stand-in for the event copilot: /v1/events/{id_event}/ai/copilot/details hands out a conversation and the address of
// its answer stream, a minimal WebSocket (RFC 6455, text frames) on a port of its own; send-message answers the
// question on that stream in {"activities": [...]} frames, from the event's sessions and speakers.
package stubserver;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.State.*;

final class Copilot {
    private final ServerSocket ss;
    /** Conversation id -> its token, user and event. */
    final Map<String, JsonObject> conversations = new ConcurrentHashMap<>();
    private final Map<String, OutputStream> streams = new ConcurrentHashMap<>();
    /** The bot's name, as the app's greeting has it; the chat puts messages addressed to it on the user's side. */
    private static final String BOT = "LC24Copilot";
    private static long lastMillis;

    private Copilot() throws IOException {
        ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> { while (true) { Socket c = ss.accept(); daemon(() -> stream(c)); } });
    }

    interface Io { void run() throws Exception; }

    private static void daemon(Io r) {
        Thread t = new Thread(() -> { try { r.run(); } catch (Exception ignored) {} }, "stub-copilot");
        t.setDaemon(true);
        t.start();
    }

    /** The WebSocket handshake for GET /stream/{conversation}, then frames until the client goes. */
    private void stream(Socket c) throws Exception {
        InputStream in = c.getInputStream();
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
        String id = r.readLine().split(" ")[1].replaceAll(".*/", ""), key = null;
        // Only the Sec-WebSocket-Key header is read here, and it is not checked; RFC 6455 has the
        // server check the Upgrade, Connection and Sec-WebSocket-Version headers and refuse the
        // handshake when they are wrong.
        for (String l; !(l = r.readLine()).isEmpty(); ) if (l.toLowerCase().startsWith("sec-websocket-key:")) key = l.substring(18).trim();
        String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        OutputStream out = c.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        streams.put(id, out);
        // Incoming frames are never parsed, so a close frame from the client gets no close frame
        // back, as RFC 6455 requires; the stream ends only when the socket reaches end of input.
        while (r.read() != -1) { } // the client only sends close and pong frames
        streams.remove(id);
    }

    private void send(String conversation, JsonObject... activities) throws IOException {
        OutputStream out = streams.get(conversation);
        if (out == null) throw new StubServer.ApiErr(409, "The conversation's stream is not open.");
        JsonObject frame = new JsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject o : activities) a.add(o);
        frame.add("activities", a);
        byte[] p = frame.toString().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x81);
        // Only the 7-bit and 16-bit length forms are written here; RFC 6455 also defines a 64-bit
        // length form, marked by 127, for payloads of 65536 bytes or more.
        if (p.length < 126) f.write(p.length);
        else { f.write(126); f.write(p.length >> 8); f.write(p.length & 0xff); }
        f.write(p);
        synchronized (out) { out.write(f.toByteArray()); out.flush(); }
    }

    private static JsonObject activity(String type, String text, String fromId, String fromName, String role) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("text", text);
        o.addProperty("timestamp", timestamp());
        o.add("from", party(fromId, fromName, role));
        return o;
    }

    private static JsonObject party(String id, String name, String role) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("role", role);
        return o;
    }

    /**
     * Epoch seconds, as the app's greeting has them, with milliseconds: the app sorts the chat by these strings, so a
     * question asked in the greeting's second follows it, and each activity follows the one before.
     */
    private static synchronized String timestamp() {
        lastMillis = Math.max(System.currentTimeMillis(), lastMillis + 1);
        return String.format(Locale.ROOT, "%d.%03d", lastMillis / 1000, lastMillis % 1000);
    }

    /** The answer to [message]: the event's sessions and speakers whose names hold one of its words. */
    private static JsonObject answer(JsonObject ev, String message) {
        if (message.toLowerCase().contains("menu")) {
            JsonObject o = activity("event", null, "bot", BOT, "bot");
            o.addProperty("name", "open_app_menu");
            return o;
        }
        List<String> found = new ArrayList<>();
        Set<String> words = new HashSet<>();
        for (String w : message.toLowerCase().split("\\W+")) if (w.length() > 3) words.add(w);
        for (JsonElement t : arr(ev, "tracks"))
            for (JsonElement s : arr(t.getAsJsonObject(), "sessions")) {
                JsonObject x = s.getAsJsonObject();
                if (words.stream().anyMatch(str(x, "title").toLowerCase()::contains))
                    found.add(str(x, "title") + " (" + str(t.getAsJsonObject(), "title") + ", " + str(x, "start") + ")");
            }
        for (JsonElement s : arr(ev, "speakers")) {
            String name = str(s.getAsJsonObject(), "firstname") + " " + str(s.getAsJsonObject(), "lastname");
            if (words.stream().anyMatch(name.toLowerCase()::contains)) found.add(name + ", " + str(s.getAsJsonObject(), "job_title"));
        }
        String title = str(ev.getAsJsonObject("details"), "title");
        JsonObject o = activity("message", found.isEmpty() ? "I found nothing about \"" + message + "\" at " + title + "."
                : "At " + title + ": " + String.join("; ", found) + " [1]", "bot", BOT, "bot");
        JsonObject actions = new JsonObject();
        JsonArray list = new JsonArray();
        for (String f : found.isEmpty() ? List.of("Open the menu") : found.subList(0, 1)) {
            JsonObject a = new JsonObject();
            a.addProperty("text", found.isEmpty() ? f : "Tell me more about " + f.replaceAll(" [(,].*", ""));
            list.add(a);
        }
        actions.add("actions", list);
        o.add("suggestedActions", actions);
        return o;
    }

    static void register(StubServer s) {
        State st = s.state;
        Copilot cp;
        try { cp = new Copilot(); } catch (IOException x) { throw new UncheckedIOException(x); }
        String e = "/v1/events/{id_event}/ai/copilot";
        s.route("GET", e + "/details", true, r -> {
            JsonObject c = new JsonObject();
            c.addProperty("conversationId", "conv-" + st.newId());
            c.addProperty("token", UUID.randomUUID().toString());
            c.addProperty("expires_in", 1800);
            c.addProperty("streamUrl", "ws://" + URI.create(r.baseUrl).getHost() + ":" + cp.ss.getLocalPort() + "/stream/" + c.get("conversationId").getAsString());
            c.addProperty("id_user", r.uid());
            c.addProperty("id_event", r.p("id_event"));
            c.add("messages", new JsonArray());
            cp.conversations.put(c.get("conversationId").getAsString(), c);
            return c;
        });
        s.route("POST", e + "/send-message", true, r -> {
            JsonObject c = cp.conversations.get(r.need("conversationId"));
            if (c == null || !r.need("token").equals(str(c, "token")) || c.get("id_user").getAsLong() != r.uid())
                throw new StubServer.ApiErr(403, "Unknown conversation.");
            String message = r.need("message");
            c.getAsJsonArray("messages").add(message);
            JsonObject me = st.user(r.uid());
            JsonObject echo = activity("message", message, String.valueOf(r.uid()), str(me, "firstname"), "user");
            echo.add("recipient", party("bot", BOT, "bot"));
            cp.send(str(c, "conversationId"), echo, activity("typing", null, "bot", BOT, "bot"));
            cp.send(str(c, "conversationId"), answer(st.event(r.p("id_event")), message));
            return new JsonArray();
        });
    }
}
