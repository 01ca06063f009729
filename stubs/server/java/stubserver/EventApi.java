// Stand-in for the app's server: the /v1/events/{id_event}/... endpoints and event notifications.
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.regex.*;

import static stubserver.State.*;

final class EventApi {
    private EventApi() {}
    private static final String E = "/v1/events/{id_event}";

    static JsonObject page(JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("current_page", 1);
        o.add("data", data);
        return o;
    }

    static JsonObject ev(State st, StubServer.Req r) { return st.event(r.p("id_event")); }

    static JsonObject need(JsonObject o, String what) {
        if (o == null) throw new StubServer.ApiErr(404, what + " not found.");
        return o;
    }

    /** An event's object by favourite type (session, speaker, contact, partner, marketplace-product, e-poster). */
    static JsonObject object(State st, JsonObject ev, String type, String id) {
        return switch (type == null ? "" : type) {
            case "session" -> session(ev, id);
            case "speaker" -> byId(arr(ev, "speakers"), id);
            case "contact" -> byId(arr(ev, "attendees"), "id_user", id);
            case "partner" -> byId(arr(ev, "partners"), id);
            case "marketplace-product" -> byId(arr(ev, "products"), id);
            case "e-poster" -> byId(arr(ev, "eposters"), id);
            default -> null;
        };
    }

    static JsonObject session(JsonObject ev, String id) {
        for (JsonElement t : arr(ev, "tracks")) {
            JsonObject s = byId(arr(t.getAsJsonObject(), "sessions"), id);
            if (s != null) return s;
        }
        return null;
    }

    /** A session with its speaker ids resolved to speakers. */
    static JsonObject sessionView(JsonObject ev, JsonObject s, String trackId) {
        JsonObject o = s.deepCopy();
        JsonArray sp = new JsonArray();
        for (JsonElement id : arr(s, "speakers")) { JsonObject x = byId(arr(ev, "speakers"), id.getAsString()); if (x != null) sp.add(x); }
        o.add("speakers", sp);
        o.add("id_track", new JsonPrimitive(trackId));
        o.add("id_event", ev.getAsJsonObject("details").get("id"));
        if (!o.has("session_moderators")) o.add("session_moderators", new JsonArray());
        return o;
    }

    static boolean isFav(State st, long uid, String type, String id) {
        return find(st.arr("favorites"), f -> f.get("id_user").getAsLong() == uid && type.equals(str(f, "object_type")) && id.equals(str(f, "id_object"))) != null;
    }

    static void register(StubServer s) {
        State st = s.state;
        Live live = s.io.live;

        // ---- event shell ----
        s.route("GET", E, true, r -> {
            JsonObject d = ev(st, r).getAsJsonObject("details").deepCopy();
            JsonArray days = new JsonArray();
            for (JsonElement t : arr(ev(st, r), "tracks"))
                for (JsonElement x : arr(t.getAsJsonObject(), "sessions")) {
                    JsonPrimitive day = new JsonPrimitive(str(x.getAsJsonObject(), "start").substring(0, 10));
                    if (!days.contains(day)) days.add(day);
                }
            d.add("agenda_days", days);
            JsonObject qr = new JsonObject();
            qr.addProperty("qr_code_content", "event:" + d.get("id").getAsString() + ":user:" + r.uid());
            qr.addProperty("qr_code_url", r.baseUrl + E.replace("{id_event}", d.get("id").getAsString()) + "/qr/info");
            d.add("user_qr_code_url", qr);
            return d;
        });
        s.route("GET", E + "/branding/event-info", true, r -> {
            List<JsonElement> l = new ArrayList<>(arr(ev(st, r), "layout").asList());
            l.sort(Comparator.comparingInt(x -> x.getAsJsonObject().get("order").getAsInt()));
            JsonArray a = new JsonArray();
            l.forEach(a::add);
            return a;
        });
        s.route("GET", E + "/content/pages/{id_page}", true, r -> need(byId(arr(ev(st, r), "content_pages"), r.p("id_page")), "Page"));
        s.route("GET", "/cms/pages/index", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.arr("events")) arr(e.getAsJsonObject(), "content_pages").forEach(a::add);
            return a;
        });
        s.route("GET", E + "/qr/info", true, r -> AccountApi.qrPng("event:" + r.p("id_event") + ":user:" + r.uid()));
        s.route("POST", E + "/qr/scan", true, r -> {
            String hash = r.need("hash");
            Matcher m = Pattern.compile("event:(\\d+):(\\w[\\w-]*):(\\w+)").matcher(hash);
            if (!m.matches() || !m.group(1).equals(r.p("id_event"))) throw new StubServer.ApiErr(404, "Unknown QR code.");
            JsonObject o = new JsonObject();
            boolean user = m.group(2).equals("user");
            o.addProperty("type", user ? "user" : "object");
            o.addProperty("module", user ? "event_user_profile" : m.group(2));
            o.addProperty("id_object", m.group(3));
            if (user) {
                JsonObject u = st.user(Long.parseLong(m.group(3))), f = new JsonObject();
                for (String k : new String[]{"firstname", "lastname", "email", "image"}) o.add(k, u.get(k));
                for (String k : new String[]{"company", "job_title"}) { JsonObject c = new JsonObject(); c.addProperty("id", k); c.add("value", u.get(k)); f.add(k, c); }
                o.add("custom_fields", f);
            }
            return o;
        });
        s.route("POST", E + "/qr/vcard", true, r -> {
            Matcher m = Pattern.compile("event:\\d+:user:(\\d+)").matcher(r.need("hash"));
            if (!m.matches()) throw new StubServer.ApiErr(404, "Unknown QR code.");
            JsonObject u = st.user(Long.parseLong(m.group(1)));
            return Base64.getEncoder().encodeToString(("BEGIN:VCARD\nVERSION:3.0\nN:" + str(u, "lastname") + ";" + str(u, "firstname") + "\nFN;CHARSET=utf-8:" + str(u, "firstname") + " " + str(u, "lastname")
                    + "\nORG:" + str(u, "company") + "\nTITLE:" + str(u, "job_title") + "\nEMAIL;INTERNET:" + str(u, "email") + "\nTEL;WORK:" + str(u, "phone") + "\nEND:VCARD").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.route("GET", E + "/treasure-hunt/settings/grouped", true, r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"activity_finish_show_modal", "outlet_display_address_information", "outlet_display_team_information", "feedback_show_categories"})
                o.addProperty(k, obj(ev(st, r), "treasure_hunt_settings").has(k) ? obj(ev(st, r), "treasure_hunt_settings").get(k).getAsInt() : 0);
            return o;
        });
        s.route("POST", E + "/treasure-hunt/feedback", true, r -> {
            JsonObject f = new JsonObject();
            f.addProperty("id", String.valueOf(st.newId()));
            f.addProperty("id_user", r.uid());
            f.addProperty("category", r.f("category"));
            f.addProperty("title", r.need("title"));
            f.addProperty("description", r.need("description"));
            f.add("documents", StubServer.GSON.toJsonTree(Optional.ofNullable(r.query.get("documents[]")).orElse(List.of())));
            arr(ev(st, r), "feedback").add(f);
            return f;
        });
        // A treasure-hunt group's photo goes to its session's outlet; a finished task's post (content) also goes on the social wall.
        s.route("POST", E + "/treasure-hunt/media/group/{id_group}", true, r -> {
            JsonObject o = outlet(ev(st, r), Optional.ofNullable(r.f("id_session")).orElse(r.q("id_session")), r.p("id_group"));
            byte[] b = r.files.get("file");
            String url = "";
            if (b != null && b.length > 0) {
                String path = "/uploads/treasure-hunt/" + st.newId() + ".png";
                st.uploads.put(path, b);
                url = r.baseUrl + path;
                JsonObject u = st.user(r.uid()), m = new JsonObject();
                m.addProperty("id", String.valueOf(st.newId()));
                m.addProperty("file", url);
                m.addProperty("created_at", State.now());
                m.add("firstname", u.get("firstname"));
                m.add("lastname", u.get("lastname"));
                arr(o, "media_uploads").add(m);
            }
            String post = String.join(" ", java.util.stream.Stream.of(r.q("content"), r.q("tags"), r.q("people")).filter(x -> x != null && !x.isBlank()).toList());
            if (!post.isEmpty()) SocialWall.newPost(st, r, post, url, 1, url.isEmpty() ? 1 : 2);
            return new JsonObject();
        });
        s.route("PATCH", E + "/treasure-hunt/supervisors/{id_group}/activities/{id_activity}", true, r -> {
            JsonObject a = need(byId(arr(outlet(ev(st, r), r.q("id_session"), r.p("id_group")), "activities"), r.p("id_activity")), "Activity");
            a.addProperty("is_finished", 1);
            return a;
        });
        s.route("GET", E + "/wallet/2", true, r -> Map.of("url", r.baseUrl + "/wallet/pass/" + r.p("id_event") + "-" + r.uid()));
        s.route("POST", E + "/registration/download-url", true, r -> r.baseUrl + "/registration/" + r.p("id_event") + "-" + r.uid() + ".pdf");

        // ---- notifications ----
        s.route("GET", "/v1/users/notifications/{id_event}", true, r -> {
            JsonArray a = new JsonArray();
            List<JsonElement> l = new ArrayList<>(filter(arr(ev(st, r), "notifications"), n -> String.valueOf(r.uid()).equals(str(n, "id_user"))).asList());
            Collections.reverse(l);
            l.forEach(n -> a.add(live.notificationView(n.getAsJsonObject())));
            return page(a);
        });
        s.route("GET", "/v1/users/notifications/{id_event}/{id}", true, r -> live.notificationView(myNotification(st, r.p("id_event"), r.p("id"), r.uid())));
        s.route("PATCH", "/v1/users/notifications/{id}", true, r -> {
            JsonObject n = myNotification(st, null, r.p("id"), r.uid());
            n.addProperty("is_read", r.need("status").matches("1|read") ? "1" : "0");
            if (n.get("is_read").getAsString().equals("1")) n.addProperty("read_at", State.now());
            live.pushNotification(str(n, "id_event"), r.uid(), "update", n);
            return live.notificationView(n);
        });
        s.route("DELETE", "/v1/users/notifications/{id}", true, r -> {
            JsonObject n = myNotification(st, null, r.p("id"), r.uid());
            arr(st.event(str(n, "id_event")), "notifications").remove(n);
            return new JsonArray();
        });
        s.route("POST", "/v1/users/notifications/mark-all-as-read", true, r -> {
            String e = r.need("id_event");
            for (JsonElement n : arr(st.event(e), "notifications"))
                if (String.valueOf(r.uid()).equals(str(n.getAsJsonObject(), "id_user"))) n.getAsJsonObject().addProperty("is_read", "1");
            live.pushNotification(e, r.uid(), "read_all", null);
            return new JsonArray();
        });

        // ---- agenda and session interactions ----
        s.route("GET", E + "/agenda", true, r -> {
            JsonObject ev = ev(st, r);
            String day = r.q("filters[agenda_day]");
            JsonArray out = new JsonArray();
            for (JsonElement t : arr(ev, "tracks")) {
                JsonObject tr = t.getAsJsonObject().deepCopy();
                JsonArray ss = new JsonArray();
                for (JsonElement x : arr(t.getAsJsonObject(), "sessions"))
                    if (day == null || day.isEmpty() || str(x.getAsJsonObject(), "start").startsWith(day))
                        ss.add(sessionView(ev, x.getAsJsonObject(), str(tr, "id")));
                tr.add("sessions", ss);
                out.add(tr);
            }
            return out;
        });
        s.route("GET", E + "/agenda/sessions/{id_session}", true, r -> sessionDetails(st, r));
        s.route("GET", E + "/agenda/sessions/{id_session}/interactions", true, r -> {
            JsonObject d = sessionDetails(st, r);
            d.add("moderators_active", new JsonArray());
            d.add("poll", live.poll(r.p("id_event"), r.p("id_session"), r.uid()));
            d.add("quiz", live.quiz(r.p("id_event"), r.p("id_session")));
            JsonObject qa = live.qa(r.p("id_event"), r.p("id_session"));
            if (qa != null) {
                JsonObject stage = qa.getAsJsonObject("stage"), info = new JsonObject();
                info.add("_id", stage.get("_id"));
                info.addProperty("show_profiles", stage.get("show_profiles").getAsBoolean() ? 1 : 0);
                d.add("qa", info);
            }
            return d;
        });
        s.route("GET", E + "/agenda/sessions/{id_session}/reactions", true, r -> live.reactions(r.p("id_event"), r.p("id_session"), "init").get("reactions"));
        s.route("POST", E + "/agenda/sessions/{id_session}/reactions", true, r -> live.react(r.p("id_event"), need(session(ev(st, r), r.p("id_session")), "Session").get("id").getAsString(), r.need("type"), r.uid()));
        s.route("POST", E + "/agenda/sessions/{id_session}/interactions/polls/{id_poll}", true, r -> live.vote(r.p("id_event"), r.p("id_session"), r.p("id_poll"), r.need("id_answer"), r.uid()));
        s.route("GET", E + "/agenda/sessions/{id_session}/interactions/qa/{id_qa}/questions", true, r -> {
            JsonObject qa = live.qa(r.p("id_event"), r.p("id_session"));
            JsonArray a = new JsonArray();
            if (qa != null) qa.getAsJsonObject("questions").entrySet().forEach(e -> a.add(e.getValue()));
            return page(a);
        });
        s.route("POST", E + "/agenda/sessions/{id_session}/interactions/qa/{id_qa}/question", true, r -> live.ask(r.p("id_event"), r.p("id_session"), r.p("id_qa"), r.need("question"), r.uid()));
        s.route("GET", E + "/agenda/speakers", true, r -> page(arr(ev(st, r), "speakers")));
        s.route("GET", E + "/agenda/speakers/{id_speaker}", true, r -> {
            JsonObject ev = ev(st, r), sp = need(byId(arr(ev, "speakers"), r.p("id_speaker")), "Speaker").deepCopy();
            JsonArray ss = new JsonArray();
            for (JsonElement t : arr(ev, "tracks"))
                for (JsonElement x : arr(t.getAsJsonObject(), "sessions"))
                    if (arr(x.getAsJsonObject(), "speakers").contains(new JsonPrimitive(r.p("id_speaker")))) {
                        JsonObject o = x.getAsJsonObject().deepCopy();
                        o.remove("speakers");
                        o.add("id_track", t.getAsJsonObject().get("id"));
                        ss.add(o);
                    }
            sp.add("sessions", ss);
            return sp;
        });

        // ---- attendees, chat, business cards ----
        s.route("GET", E + "/monitoring/attendees", true, r -> {
            String q = Optional.ofNullable(r.q("filters[search]")).orElse("").toLowerCase();
            JsonArray a = filter(arr(ev(st, r), "attendees"), x -> (str(x, "firstname") + " " + str(x, "lastname")).toLowerCase().contains(q));
            if (r.q("show_distinct") == null) {
                JsonArray tags = new JsonArray();
                for (JsonElement x : a) {
                    JsonObject t = new JsonObject();
                    for (String k : new String[]{"firstname", "lastname"}) t.add(k, x.getAsJsonObject().get(k));
                    t.add("id", x.getAsJsonObject().get("id_user"));
                    tags.add(t);
                }
                return tags;
            }
            JsonArray out = new JsonArray();
            for (JsonElement x : a) {
                JsonObject o = x.getAsJsonObject().deepCopy();
                o.addProperty("is_bookmarked", isFav(st, r.uid(), "contact", str(o, "id_user")) ? "1" : "0");
                out.add(o);
            }
            return page(out);
        });
        s.route("GET", E + "/chat/conversations/group-chat", true, r -> {
            String track = Optional.ofNullable(r.q("identifier")).or(() -> Optional.ofNullable(r.q("id_track"))).orElse(r.q("track_id"));
            String type = r.q("type");
            return page(filter(arr(ev(st, r), "track_chat"), m -> (track == null || track.equals(str(m, "id_track"))) && (type == null || type.equals(str(m, "type")))));
        });
        s.route("POST", E + "/chat/conversations/group-chat", true, r -> live.trackChat(r.p("id_event"), Optional.ofNullable(r.f("type")).orElse("track"),
                Optional.ofNullable(r.f("id_track")).or(() -> Optional.ofNullable(r.f("track_id"))).orElse(r.need("identifier")), r.need("message"), r.uid()));
        s.route("GET", E + "/chat/conversations/latest", true, r -> live.latest(r.p("id_event"), r.uid()));
        s.route("GET", E + "/chat/conversations/unread", true, r -> {
            JsonArray l = live.latest(r.p("id_event"), r.uid());
            int total = 0;
            JsonArray items = new JsonArray();
            for (JsonElement c : l) {
                int n = c.getAsJsonObject().get("unread").getAsInt();
                total += n;
                if (n > 0) { JsonObject o = new JsonObject(); o.add("hash", c.getAsJsonObject().get("hash")); o.addProperty("unread", n); items.add(o); }
            }
            return "items".equals(r.q("with")) ? items : new JsonPrimitive(total);
        });
        s.route("GET", E + "/chat/conversations", true, r -> {
            String other = Optional.ofNullable(r.q("id_user")).or(() -> Optional.ofNullable(r.q("id_receiver"))).or(() -> Optional.ofNullable(r.q("id_interlocutor"))).orElse(r.q("user_id"));
            if (other == null) throw new StubServer.ApiErr(422, "The id_user field is required.");
            long me = r.uid(), o = Long.parseLong(other);
            String hash = Live.convHash(me, o);
            JsonArray msgs = new JsonArray();
            for (JsonElement m : arr(ev(st, r), "messages"))
                if (hash.equals(str(m.getAsJsonObject(), "hash"))) {
                    if (m.getAsJsonObject().get("id_receiver").getAsLong() == me) m.getAsJsonObject().addProperty("read", true);
                    JsonObject v = live.message(m.getAsJsonObject());
                    v.addProperty("received", m.getAsJsonObject().get("id_receiver").getAsLong() == me);
                    msgs.add(v);
                }
            JsonObject d = new JsonObject();
            d.addProperty("hash", hash);
            d.addProperty("user_details_hash", Live.md5("user:" + o));
            d.add("conversations", msgs);
            return d;
        });
        s.route("POST", E + "/chat/conversations", true, r -> {
            String udh = r.f("user_details_hash"), hash = r.f("hash");
            Long to = null;
            for (JsonElement a : arr(ev(st, r), "attendees")) {
                long id = a.getAsJsonObject().get("id_user").getAsLong();
                if (Live.md5("user:" + id).equals(udh) || Live.convHash(r.uid(), id).equals(hash)) to = id;
            }
            if (to == null) throw new StubServer.ApiErr(404, "Conversation not found.");
            return live.sendMessage(r.p("id_event"), r.uid(), to, r.need("message"), r.f("id_partner"), r.f("id_product"));
        });
        s.route("POST", E + "/networking/business-cards", true, r -> {
            long to = Long.parseLong(r.need("id_receiver"));
            JsonObject act = new JsonObject();
            act.addProperty("mode", "business_card");
            act.addProperty("section", "networking");
            act.addProperty("id_object", (int) r.uid());
            return live.notify(r.p("id_event"), to, "business_card", "Business card request", r.f("message"), r.uid(), act);
        });
        s.route("PUT", E + "/networking/business-cards", true, r -> {
            long from = Long.parseLong(r.need("id_requester"));
            JsonObject n = myNotification(st, r.p("id_event"), r.need("id_notification"), r.uid());
            n.addProperty("is_read", "1");
            n.addProperty("status", "accepted");
            return live.notify(r.p("id_event"), from, "business_card_accepted", "Business card accepted",
                    str(st.user(r.uid()), "firstname") + " shared their business card.", r.uid(), null);
        });
        s.route("DELETE", E + "/networking/business-cards", true, r -> {
            String req = r.need("id_requester");
            for (JsonElement n : arr(ev(st, r), "notifications")) {
                JsonObject o = n.getAsJsonObject();
                if ("business_card".equals(str(o, "type")) && req.equals(str(o, "id_sender")) && String.valueOf(r.uid()).equals(str(o, "id_user")))
                    o.addProperty("status", "denied");
            }
            return new JsonArray();
        });

        // A treasure-hunt team member: the attendee's record with the user's phone.
        s.route("GET", "/v1/users/{id_event}/{id_user}", true, r -> {
            JsonObject m = need(byId(arr(ev(st, r), "attendees"), "id_user", r.p("id_user")), "Member").deepCopy();
            m.add("phone", st.user(Long.parseLong(r.p("id_user"))).get("phone"));
            return m;
        });

        SocialWall.register(s);
        Modules.register(s);
        Copilot.register(s);
    }

    static JsonObject sessionDetails(State st, StubServer.Req r) {
        JsonObject ev = ev(st, r);
        for (JsonElement t : arr(ev, "tracks")) {
            JsonObject x = byId(arr(t.getAsJsonObject(), "sessions"), r.p("id_session"));
            if (x != null) {
                JsonObject d = sessionView(ev, x, str(t.getAsJsonObject(), "id"));
                d.add("moderators", d.remove("session_moderators"));
                JsonObject i = obj(obj(ev, "interactions"), r.p("id_session"));
                JsonObject en = new JsonObject();
                for (String k : new String[]{"poll", "quiz", "qa"}) en.addProperty(k, i.has(k));
                en.addProperty("reactions", true);
                en.addProperty("chat", true);
                d.add("enabled_interactions", en);
                d.addProperty("enable_reactions", 1);
                return d;
            }
        }
        throw new StubServer.ApiErr(404, "Session not found.");
    }

    /** The outlet of the treasure-hunt session [idSession], which the group [idGroup] runs. */
    static JsonObject outlet(JsonObject ev, String idSession, String idGroup) {
        JsonObject s = need(session(ev, idSession), "Session");
        if (!idGroup.equals(str(s, "id_group"))) throw new StubServer.ApiErr(403, "The session is not this group's.");
        return s.getAsJsonObject("outlet");
    }

    static JsonObject myNotification(State st, String ev, String id, long uid) {
        for (JsonElement e : st.arr("events")) {
            if (ev != null && !ev.equals(str(e.getAsJsonObject().getAsJsonObject("details"), "id"))) continue;
            JsonObject n = byId(arr(e.getAsJsonObject(), "notifications"), "_id", id);
            if (n != null && String.valueOf(uid).equals(str(n, "id_user"))) return n;
        }
        throw new StubServer.ApiErr(404, "Notification not found.");
    }
}
