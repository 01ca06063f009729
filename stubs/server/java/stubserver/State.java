// Stand-in for the app's server: the in-memory state, loaded from stubs/server/seed.json.
package stubserver;

import com.google.gson.*;

import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class State {
    final JsonObject root;
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private long nextId = 10_000;
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    State(JsonObject root) {
        this.root = root;
        shiftDates();
    }

    /** Seed dates are written relative to "day 0" (e.g. "+0 10:00"), so events stay current whatever today is. */
    private void shiftDates() { shift(root); }
    private JsonElement shift(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(shift(en.getValue()));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, shift(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.matches("@[+-]\\d+( \\d\\d:\\d\\d)?")) {
                String[] p = s.substring(1).split(" ");
                LocalDate d = LocalDate.now().plusDays(Integer.parseInt(p[0]));
                return new JsonPrimitive(p.length > 1 ? d + " " + p[1] + ":00" : d.toString());
            }
        }
        return e;
    }

    synchronized long newId() { return ++nextId; }
    String newToken() { byte[] b = new byte[24]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }
    static String now() { return LocalDateTime.now().format(DT); }

    Long userForToken(String t) { return t == null ? null : tokens.get(t); }

    JsonArray arr(String key) { return arr(root, key); }
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }
    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }
    static JsonObject byId(JsonArray a, String key, String id) { return find(a, o -> id != null && id.equals(str(o, key))); }
    static JsonObject byId(JsonArray a, String id) { return byId(a, "id", id); }
    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) r.add(e);
        return r;
    }

    JsonObject user(long id) {
        JsonObject u = byId(arr("users"), String.valueOf(id));
        if (u == null) throw new StubServer.ApiErr(404, "User not found.");
        return u;
    }
    JsonObject userByEmail(String email) {
        return find(arr("users"), u -> email != null && email.trim().equalsIgnoreCase(str(u, "email")));
    }

    /** The event's whole record (details plus its module data). */
    JsonObject event(String id) {
        JsonObject e = find(arr("events"), o -> id != null && id.equals(str(o.getAsJsonObject("details"), "id")));
        if (e == null) throw new StubServer.ApiErr(404, "Event not found.");
        return e;
    }

    /** A user's short public identity, as chat and Q&A payloads carry it. */
    JsonObject identity(long uid) {
        JsonObject u = user(uid), o = new JsonObject();
        o.addProperty("id_user", String.valueOf(uid));
        for (String k : new String[]{"firstname", "lastname", "image", "job_title", "company", "email", "phone"}) o.add(k, u.get(k));
        return o;
    }
}
