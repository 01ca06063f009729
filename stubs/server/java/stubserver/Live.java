// Stand-in for the app's server: the socket channels (subscriptions and pushes) and the live session data they carry.
package stubserver;

import com.google.gson.*;

import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static stubserver.State.*;

final class Live {
    private final State st;
    private final SocketIo io;

    Live(State st, SocketIo io) { this.st = st; this.io = io; }

    /** Handles one client emit; the return value is the ack payload, if the client asked for one. */
    Object on(SocketIo.Sock k, String name, JsonArray a) {
        String arg0 = a.isEmpty() ? null : a.get(0).isJsonPrimitive() ? a.get(0).getAsString() : null;
        JsonObject obj0 = !a.isEmpty() && a.get(0).isJsonObject() ? a.get(0).getAsJsonObject() : new JsonObject();
        String ev = k.eventId != null ? k.eventId : a.size() > 1 && name.equals("get_latest") ? a.get(1).getAsString() : null;
        switch (name) {
            case "get_interactions_poll" -> { k.join("poll:" + arg0); JsonObject p = poll(ev, arg0, k.userId); if (p != null) k.emit("interactions_poll_" + arg0 + "_session", p); }
            case "get_interactions_quiz" -> { k.join("quiz:" + arg0); JsonObject q = quiz(ev, arg0); if (q != null) k.emit("interactions_quiz_" + arg0 + "_session", q); }
            case "init_qa_interaction" -> { k.join("qa:" + arg0); JsonObject q = qa(ev, arg0); if (q != null) k.emit("interactions_qa_" + arg0 + "_session", q.toString()); }
            case "init_session_reactions" -> { String s = str(obj0, "id_session"); k.join("reactions:" + s); k.emit("session_reactions_" + s, reactions(ev, s, "init")); }
            case "init_one_to_one_conversation" -> k.join("convwith:" + arg0);
            case "init_group_chat" -> k.join("group:" + str(obj0, "type") + "_" + str(obj0, "identifier"));
            case "get_latest" -> { k.join("latest:" + arg0); k.emit("get_latest_" + arg0, latest(a.get(1).getAsString(), Long.parseLong(arg0))); }
            case "get_notifications" -> { k.join("notif:" + arg0); if (k.eventId == null) { k.eventId = arg0; k.join("event:" + arg0); } }
            // Quiz answers have no REST endpoint: the app sends them over the socket.
            case "answer_interactions_quiz" -> { return quizAnswer(ev, obj0, k.userId); }
            default -> {
                if (name.startsWith("auction_bid_update_")) k.join("bid:" + name.substring("auction_bid_update_".length()));
            }
        }
        return null;
    }

    /** The session's interaction record (poll, quiz, qa, reactions) in the event's seed data. */
    JsonObject inter(String ev, String s) {
        if (ev == null) for (JsonElement e : st.arr("events")) { JsonObject i = obj(e.getAsJsonObject(), "interactions"); if (i.has(s)) return i.getAsJsonObject(s); }
        return ev == null ? null : obj(obj(st.event(ev), "interactions"), s);
    }

    JsonObject poll(String ev, String s, Long uid) {
        JsonObject i = inter(ev, s);
        if (i == null || !i.has("poll")) return null;
        JsonObject p = i.getAsJsonObject("poll").deepCopy();
        JsonArray votes = arr(i, "poll_votes");
        JsonArray qs = arr(p, "questions");
        for (int n = 0; n < qs.size(); n++) {
            String idx = String.valueOf(n);
            qs.get(n).getAsJsonObject().addProperty("votes", filter(votes, v -> idx.equals(str(v, "id_question"))).size());
        }
        p.add("votes", votes);
        JsonObject mine = uid == null ? null : find(votes, v -> v.get("id_user").getAsLong() == uid);
        p.addProperty("hasVoted", mine != null);
        p.addProperty("votedQuestion", mine == null ? null : str(mine, "id_question"));
        return p;
    }

    JsonObject vote(String ev, String s, String pollId, String answer, long uid) {
        JsonObject i = inter(ev, s);
        if (i == null || !i.has("poll") || !pollId.equals(str(i.getAsJsonObject("poll"), "_id")))
            throw new StubServer.ApiErr(404, "Poll not found.");
        int n = Integer.parseInt(answer);
        if (n < 0 || n >= arr(i.getAsJsonObject("poll"), "questions").size()) throw new StubServer.ApiErr(422, "Invalid answer.");
        JsonArray votes = arr(i, "poll_votes");
        if (find(votes, v -> v.get("id_user").getAsLong() == uid) != null) throw new StubServer.ApiErr(422, "You have already voted.");
        JsonObject u = st.user(uid), v = new JsonObject();
        v.addProperty("id_stage", pollId);
        v.addProperty("id_event", ev);
        v.addProperty("id_object", Integer.parseInt(s));
        v.addProperty("object_type", "session");
        v.addProperty("id_question", answer);
        v.addProperty("id_user", uid);
        for (String f : new String[]{"firstname", "lastname", "image", "job_title", "company"}) v.add(f, u.get(f));
        v.addProperty("date", State.now());
        votes.add(v);
        for (SocketIo.Sock k : io.rooms.getOrDefault("poll:" + s, Set.of())) k.emit("interactions_poll_" + s + "_session", poll(ev, s, k.userId));
        JsonObject r = new JsonObject();
        r.addProperty("_id", pollId + ":" + uid);
        r.addProperty("id_session", Long.parseLong(s));
        r.addProperty("id_user", uid);
        r.addProperty("type", "poll");
        r.addProperty("id_event", Integer.parseInt(ev));
        r.addProperty("date", System.currentTimeMillis());
        return r;
    }

    JsonObject quiz(String ev, String s) {
        JsonObject i = inter(ev, s);
        if (i == null || !i.has("quiz")) return null;
        JsonObject q = i.getAsJsonObject("quiz").deepCopy();
        q.add("user_answers", arr(i, "quiz_answers"));
        return q;
    }

    private JsonObject quizAnswer(String ev, JsonObject a, Long uid) {
        if (uid == null) return null;
        String s = str(a, "id_session");
        JsonObject i = inter(ev, s);
        if (i == null || !i.has("quiz")) return null;
        JsonObject u = st.user(uid), r = new JsonObject();
        r.addProperty("id", String.valueOf(st.newId()));
        r.addProperty("id_user", String.valueOf(uid));
        for (String f : new String[]{"firstname", "lastname", "image", "email"}) r.add(f, u.get(f));
        r.add("answer", a.has("answers") ? a.get("answers") : new JsonArray());
        r.addProperty("id_question", a.has("id_question") ? a.get("id_question").getAsInt() : 0);
        r.addProperty("id_stage", str(i.getAsJsonObject("quiz"), "_id"));
        r.addProperty("hasVoted", true);
        arr(i, "quiz_answers").add(r);
        io.toRoom("quiz:" + s, "interactions_quiz_" + s + "_session", quiz(ev, s));
        return r;
    }

    JsonObject qa(String ev, String s) {
        JsonObject i = inter(ev, s);
        if (i == null || !i.has("qa")) return null;
        JsonObject o = new JsonObject(), qs = new JsonObject();
        o.add("stage", i.getAsJsonObject("qa").get("stage"));
        for (JsonElement q : arr(i.getAsJsonObject("qa"), "questions")) qs.add(str(q.getAsJsonObject(), "_id"), q);
        o.add("questions", qs);
        return o;
    }

    JsonObject ask(String ev, String s, String qaId, String text, long uid) {
        JsonObject i = inter(ev, s);
        if (i == null || !i.has("qa") || !qaId.equals(str(i.getAsJsonObject("qa").getAsJsonObject("stage"), "_id")))
            throw new StubServer.ApiErr(404, "Q&A not found.");
        JsonObject q = new JsonObject(), u = st.user(uid), user = new JsonObject();
        q.addProperty("_id", String.valueOf(st.newId()));
        q.addProperty("id_user", uid);
        q.addProperty("id_event", Integer.parseInt(ev));
        q.addProperty("id_stage", qaId);
        q.addProperty("id_object", Integer.parseInt(s));
        user.addProperty("id", String.valueOf(uid));
        for (String f : new String[]{"firstname", "lastname", "email", "image"}) user.add(f, u.get(f));
        q.add("user", user);
        q.addProperty("answered", false);
        q.addProperty("approved", true);
        q.addProperty("deleted", false);
        q.addProperty("is_reply", false);
        q.addProperty("upvotes", 0);
        q.addProperty("date", State.now());
        q.addProperty("question", text);
        arr(i.getAsJsonObject("qa"), "questions").add(q);
        JsonObject upd = new JsonObject();
        upd.addProperty("type", "new_question");
        upd.add("question", q);
        io.toRoom("qa:" + s, "interactions_qa_updates_" + s + "_session", upd.toString());
        return q;
    }

    JsonObject reactions(String ev, String s, String type) {
        JsonObject i = inter(ev, s), counts = i == null ? new JsonObject() : obj(i, "reactions");
        JsonArray list = new JsonArray();
        int all = 0;
        for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("_id", e.getKey());
            r.addProperty("total", e.getValue().getAsString());
            all += e.getValue().getAsInt();
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("all_reactions", all);
        o.addProperty("type", type);
        o.add("reactions", list);
        return o;
    }

    JsonObject react(String ev, String s, String type, long uid) {
        JsonObject counts = obj(inter(ev, s), "reactions");
        counts.addProperty(type, (counts.has(type) ? counts.get(type).getAsInt() : 0) + 1);
        io.toRoom("reactions:" + s, "session_reactions_" + s, reactions(ev, s, "update"));
        JsonObject r = new JsonObject();
        r.addProperty("_id", String.valueOf(st.newId()));
        r.addProperty("id_session", Long.parseLong(s));
        r.addProperty("id_user", uid);
        r.add("user", st.identity(uid));
        r.addProperty("type", type);
        r.addProperty("id_event", Integer.parseInt(ev));
        r.addProperty("date", System.currentTimeMillis());
        return r;
    }

    // ---- chat ----

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, d));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String convHash(long a, long b) { return a < b ? md5(a + "|" + b) : md5(b + "|" + a); }

    /** Latest message of each of the user's conversations in the event. */
    JsonArray latest(String ev, long uid) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (JsonElement e : arr(st.event(ev), "messages")) {
            JsonObject m = e.getAsJsonObject();
            long s = m.get("id_sender").getAsLong(), r = m.get("id_receiver").getAsLong();
            if (s != uid && r != uid) continue;
            last.put(str(m, "hash"), m);
            if (r == uid && !m.has("read")) unread.merge(str(m, "hash"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        List<JsonObject> l = new ArrayList<>(last.values());
        Collections.reverse(l);
        for (JsonObject m : l) {
            JsonObject c = message(m);
            c.addProperty("unread", unread.getOrDefault(str(m, "hash"), 0));
            c.addProperty("received", m.get("id_receiver").getAsLong() == uid);
            out.add(c);
        }
        return out;
    }

    JsonObject message(JsonObject m) {
        JsonObject c = m.deepCopy();
        c.remove("read");
        c.add("sender", st.identity(m.get("id_sender").getAsLong()));
        c.add("receiver", st.identity(m.get("id_receiver").getAsLong()));
        JsonArray members = new JsonArray();
        members.add(m.get("id_sender"));
        members.add(m.get("id_receiver"));
        c.add("members", members);
        if (!c.has("unread")) c.addProperty("unread", 0);
        if (!c.has("received")) c.addProperty("received", false);
        return c;
    }

    /** Stores a one-to-one message and pushes it to the conversation, both lists and the receiver's notifications. */
    JsonObject sendMessage(String ev, long from, long to, String text, String partner, String product) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", String.valueOf(st.newId()));
        m.addProperty("date", System.currentTimeMillis());
        m.addProperty("id_sender", from);
        m.addProperty("id_receiver", to);
        m.addProperty("id_event", Integer.parseInt(ev));
        if (partner != null && !partner.isEmpty()) m.addProperty("id_partner", Integer.parseInt(partner));
        if (product != null && !product.isEmpty()) m.addProperty("id_product", product);
        String hash = convHash(from, to);
        m.addProperty("hash", hash);
        m.addProperty("message", text);
        arr(st.event(ev), "messages").add(m);
        JsonObject push = new JsonObject();
        push.addProperty("type", "new_message");
        JsonObject item = message(m);
        push.add("item", item);
        // Only the other party's chats get it: the sender's app shows its own message as it sends.
        io.rooms.getOrDefault("convwith:" + from, Set.of()).forEach(k -> k.emit("new_message_" + hash, push));
        for (long u : new long[]{from, to}) io.toRoom("latest:" + u, "get_latest_" + u, latest(ev, u));
        notify(ev, to, "chat_message", "New message", st.identity(from).get("firstname").getAsString() + ": " + text, from, null);
        return m;
    }

    JsonObject trackChat(String ev, String type, String track, String text, long uid) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", String.valueOf(st.newId()));
        m.addProperty("id_user", String.valueOf(uid));
        JsonObject u = st.user(uid), user = new JsonObject();
        user.addProperty("id", String.valueOf(uid));
        for (String f : new String[]{"firstname", "lastname", "email", "image"}) { user.add(f, u.get(f)); }
        m.addProperty("firstname", str(u, "firstname"));
        m.addProperty("lastname", str(u, "lastname"));
        m.addProperty("image", str(u, "image"));
        m.add("user", user);
        m.addProperty("id_event", ev);
        m.addProperty("id_track", track);
        m.addProperty("identifier", track);
        m.addProperty("type", type);
        m.addProperty("message", text);
        m.addProperty("date", System.currentTimeMillis());
        arr(st.event(ev), "track_chat").add(m);
        JsonObject push = new JsonObject();
        push.addProperty("type", "new_message");
        JsonObject item = m.deepCopy();
        item.addProperty("date", State.now());
        push.add("item", item);
        io.toRoom("group:" + type + "_" + track, "group_chat_" + type + "_" + track, push);
        return m;
    }

    // ---- notifications ----

    JsonObject notify(String ev, long to, String type, String title, String content, Long sender, JsonObject actions) {
        JsonObject n = new JsonObject();
        n.addProperty("_id", String.valueOf(st.newId()));
        n.addProperty("type", type);
        n.addProperty("id_user", String.valueOf(to));
        n.addProperty("id_sender", sender == null ? null : String.valueOf(sender));
        n.addProperty("id_event", ev);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("is_read", "0");
        n.addProperty("is_viewed", "0");
        n.addProperty("created_at", State.now());
        // The app reads mode, section and url as non-null strings.
        if (actions != null) { for (String f : new String[]{"mode", "section", "url"}) if (!actions.has(f)) actions.addProperty(f, ""); n.add("notification_actions", actions); }
        arr(st.event(ev), "notifications").add(n);
        pushNotification(ev, to, "new_notification", n);
        return n;
    }

    JsonObject notificationView(JsonObject n) {
        JsonObject o = n.deepCopy();
        String s = str(n, "id_sender");
        if (s != null) o.add("sender", st.identity(Long.parseLong(s)));
        o.add("receiver", st.identity(Long.parseLong(str(n, "id_user"))));
        return o;
    }

    void pushNotification(String ev, long to, String type, JsonObject n) {
        JsonObject push = new JsonObject();
        push.addProperty("type", type);
        push.add("item", n == null ? JsonNull.INSTANCE : notificationView(n));
        push.addProperty("count", String.valueOf(filter(arr(st.event(ev), "notifications"),
                x -> String.valueOf(to).equals(str(x, "id_user")) && "0".equals(str(x, "is_read"))).size()));
        io.toRoom("notif:" + ev, "user_notifications_" + to + "_" + ev, push);
    }

    void sessionUpdate(String ev, String s, JsonObject session) {
        io.toEvent(ev, "session_update_" + s, session.toString());
        io.toEvent(ev, "agenda_update_" + ev, session.toString());
    }
}
