// Stand-in for the app's server: /v1/auth/*, /v1/users/*, /v1/info, /v1/upload and the SSO page.
package stubserver;

import com.google.gson.*;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.State.*;

final class AccountApi {
    private AccountApi() {}

    static void register(StubServer s) {
        State st = s.state;
        Map<String, Long> ssoCodes = new HashMap<>();

        s.route("POST", "/v1/auth/login", false, r -> {
            JsonObject u = st.userByEmail(r.need("email"));
            if (u == null || u.has("closed") || !r.need("password").equals(str(u, "password")))
                throw new StubServer.ApiErr(401, "These credentials do not match our records.");
            if (r.f("id_timezone") != null && r.f("id_timezone").matches("\\d+")) u.addProperty("id_timezone", r.f("id_timezone"));
            if (r.f("id_lang") != null) u.addProperty("id_lang", r.f("id_lang"));
            return loginData(st, u, "email", r.f("device"));
        });
        s.route("POST", "/v1/auth/logout", true, r -> { st.tokens.remove(r.token); return new JsonArray(); });
        s.route("POST", "/v1/auth/recover", false, r -> {
            JsonObject u = st.userByEmail(r.need("email"));
            if (u == null) throw new StubServer.ApiErr(422, "We can't find a user with that e-mail address.");
            arr(u, "password_resets").add(State.now());
            return Map.of("message", "We have e-mailed your password reset link!");
        });
        s.route("POST", "/v1/auth/check-email-for-sso", false, r -> {
            String email = r.need("email");
            String domain = email.substring(email.indexOf('@') + 1).toLowerCase();
            JsonObject o = new JsonObject();
            boolean sso = st.root.getAsJsonObject("sso_domains").has(domain) && st.userByEmail(email) != null;
            o.addProperty("sso_enabled", sso);
            o.addProperty("sso_url", sso ? r.baseUrl + "/sso/authorize?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                    + "&redirect_uri=https%3A%2F%2Fportal.example%2Fcallback-sso" : null);
            o.addProperty("id_event", 0);
            return o;
        });
        // The identity provider's page: it "signs in" the e-mail's user and redirects back with ?code=.
        s.route("GET", "/sso/authorize", false, r -> {
            JsonObject u = st.userByEmail(r.q("email"));
            if (u == null) throw new StubServer.ApiErr(404, "Unknown SSO user.");
            String code = st.newToken().substring(0, 16);
            ssoCodes.put(code, u.get("id").getAsLong());
            String back = Optional.ofNullable(r.q("redirect_uri")).orElse("lc24://callback-sso");
            return new StubServer.Redirect(back + (back.contains("?") ? "&" : "?") + "code=" + code);
        });
        s.route("POST", "/v1/auth/sso/callback-sso", false, r -> {
            Long uid = ssoCodes.remove(r.need("code"));
            if (uid == null) throw new StubServer.ApiErr(401, "Invalid SSO code.");
            String token = st.newToken();
            st.tokens.put(token, uid);
            return Map.of("token", token, "id_user", String.valueOf(uid));
        });
        s.route("POST", "/v1/auth/device-token", true, r -> {
            JsonObject u = st.user(r.uid());
            obj(u, "device_tokens").addProperty(r.need("token"), Optional.ofNullable(r.f("device")).orElse("android"));
            return new JsonArray();
        });
        s.route("GET", "/v1/info", false, r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"timezones", "sso_domains", "default_colors"}) o.add(k, st.root.get(k));
            return o;
        });
        s.route("POST", "/v1/upload", true, r -> {
            if (r.files.isEmpty()) throw new StubServer.ApiErr(422, "The file field is required.");
            String name = r.fileNames.values().iterator().next().replaceAll("[^A-Za-z0-9._-]", "_");
            String path = "/uploads/" + Optional.ofNullable(r.f("folder")).orElse("files") + "/" + st.newId() + "-" + name;
            st.uploads.put(path, r.files.values().iterator().next());
            return Map.of("url", r.baseUrl + path);
        });

        s.route("GET", "/v1/users/profile", true, r -> profile(st, r.uid()));
        s.route("PUT", "/v1/users/profile", true, r -> {
            JsonObject u = st.user(r.uid());
            for (String k : new String[]{"firstname", "lastname", "salutation", "phone", "id_timezone", "image", "preffered_name", "company", "job_title"})
                if (r.f(k) != null) u.addProperty(k, r.f(k));
            return profile(st, r.uid());
        });
        s.route("PATCH", "/v1/users/password", true, r -> {
            JsonObject u = st.user(r.uid());
            if (!r.need("data[current_password]").equals(str(u, "password")))
                throw new StubServer.ApiErr(422, "The current password is incorrect.");
            String np = r.need("data[new_password]");
            if (!np.equals(r.f("data[confirm_password]"))) throw new StubServer.ApiErr(422, "The password confirmation does not match.");
            if (np.length() < 6) throw new StubServer.ApiErr(422, "The new password must be at least 6 characters.");
            u.addProperty("password", np);
            return new JsonArray();
        });
        s.route("PATCH", "/v1/users/social-media", true, r -> {
            JsonObject links = new JsonObject();
            for (String k : new String[]{"facebook", "instagram", "linkedin", "twitter"})
                links.addProperty(k, Optional.ofNullable(r.f("social_media[" + k + "]")).orElse(""));
            st.user(r.uid()).add("social_media_links", links);
            return links;
        });
        // Hilt form: no header, id_user + password (+ secret); Koin form: Bearer token + id_user + password.
        s.route("POST", "/v1/users/close", false, r -> {
            String id = r.need("id_user");
            if (r.userId != null && !id.equals(String.valueOf(r.userId))) throw new StubServer.ApiErr(403, "Forbidden.");
            JsonObject u = byId(st.arr("users"), id);
            if (u == null || u.has("closed") || !r.need("password").equals(str(u, "password")))
                throw new StubServer.ApiErr(401, "The password is incorrect.");
            u.addProperty("closed", State.now());
            st.tokens.values().removeIf(v -> v == u.get("id").getAsLong());
            return new JsonArray();
        });
        s.route("PATCH", "/v1/users/notifications", true, r -> {
            JsonObject prefs = obj(st.user(r.uid()), "communication_preferences");
            // One form field per preference: communication_preferences[<id_event>][sms|email|mobile|attendees]=0|1.
            Pattern name = Pattern.compile("communication_preferences\\[(\\w+)]\\[(\\w+)]");
            r.form.forEach((field, val) -> {
                Matcher m = name.matcher(field);
                if (m.matches()) obj(prefs, m.group(1)).addProperty(m.group(2), Integer.parseInt(val));
            });
            return prefs;
        });
        s.route("GET", "/v1/users/favorites", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement f : filter(st.arr("favorites"), f -> f.get("id_user").getAsLong() == r.uid())) out.add(favorite(st, f.getAsJsonObject()));
            return out;
        });
        s.route("POST", "/v1/users/favorites", true, r -> {
            String idObject = r.need("id_object"), type = r.need("object_type"), idEvent = r.need("id_event");
            st.event(idEvent);
            JsonObject f = find(st.arr("favorites"), x -> x.get("id_user").getAsLong() == r.uid()
                    && idObject.equals(str(x, "id_object")) && type.equals(str(x, "object_type")) && idEvent.equals(str(x, "id_event")));
            if (f == null) {
                f = new JsonObject();
                f.addProperty("id", String.valueOf(st.newId()));
                f.addProperty("id_user", String.valueOf(r.uid()));
                f.addProperty("id_event", idEvent);
                f.addProperty("id_object", idObject);
                f.addProperty("object_type", type);
                f.addProperty("comments", "");
                f.addProperty("date", State.now());
                st.arr("favorites").add(f);
            }
            return favorite(st, f);
        });
        s.route("DELETE", "/v1/users/favorites/{id_object}", true, r -> {
            JsonArray favs = st.arr("favorites");
            for (int i = 0; i < favs.size(); i++) {
                JsonObject f = favs.get(i).getAsJsonObject();
                if (f.get("id_user").getAsLong() == r.uid() && r.p("id_object").equals(str(f, "id_object"))) {
                    JsonObject out = favorite(st, f);
                    favs.remove(i);
                    return out;
                }
            }
            throw new StubServer.ApiErr(404, "Favorite not found.");
        });
        s.route("GET", "/v1/users/qr-code", true, r -> qrPng("user:" + r.uid() + ":" + str(st.user(r.uid()), "email")));
        s.route("GET", "/v1/users/events", true, r -> userEvents(st, r.uid(), "1".equals(r.q("show_passed"))));
    }

    static JsonObject loginData(State st, JsonObject u, String type, String device) {
        String token = st.newToken();
        st.tokens.put(token, u.get("id").getAsLong());
        JsonObject o = new JsonObject();
        o.add("id", u.get("id"));
        o.addProperty("id_timezone", str(u, "id_timezone"));
        o.addProperty("gender", Optional.ofNullable(u.get("gender")).map(JsonElement::getAsInt).orElse(0));
        o.addProperty("change_password_on_login", false);
        for (String k : new String[]{"salutation", "email", "phone", "firstname", "lastname", "image", "id_lang"}) o.add(k, u.get(k));
        o.addProperty("code", str(u, "code"));
        o.addProperty("token", token);
        o.addProperty("expires", LocalDate.now().plusDays(30) + " 00:00:00");
        o.addProperty("login_time", System.currentTimeMillis() / 1000);
        o.addProperty("login_type", type);
        o.add("credits_acl", new JsonArray());
        o.addProperty("device", device);
        return o;
    }

    static JsonObject profile(State st, long uid) {
        JsonObject p = st.user(uid).deepCopy();
        for (String k : new String[]{"password", "password_resets", "device_tokens", "events", "tickets", "closed"}) p.remove(k);
        JsonObject tz = new JsonObject();
        String tzId = str(p, "id_timezone");
        tz.addProperty("id", tzId == null ? null : Long.valueOf(tzId));
        JsonElement title = tzId == null ? null : st.root.getAsJsonObject("timezones").get(tzId);
        tz.add("title", title);
        p.add("timezone", tz);
        if (!p.has("qrcode")) p.addProperty("qrcode", "user:" + uid);
        JsonObject tickets = new JsonObject();
        JsonArray evs = new JsonArray();
        for (JsonElement e : arr(st.user(uid), "events")) {
            JsonObject d = st.event(e.getAsString()).getAsJsonObject("details");
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(uid * 100 + d.get("id").getAsLong()));
            t.addProperty("id_event", d.get("id").getAsInt());
            t.addProperty("id_ticket", d.get("id").getAsInt() * 10 + 1);
            t.addProperty("id_user", (int) uid);
            t.addProperty("status", 1);
            t.addProperty("payment_status", 1);
            for (String k : new String[]{"salutation", "firstname", "lastname", "email", "phone", "company", "job_title"}) t.add(k, p.get(k));
            t.add("date", d.get("start_date"));
            JsonObject own = obj(st.user(uid), "tickets").getAsJsonObject(d.get("id").getAsString());
            for (String k : new String[]{"type", "amount", "code"}) t.add(k, own.get(k));
            tickets.add(d.get("id").getAsString(), t);
            JsonObject ev = new JsonObject();
            ev.addProperty("edit_registration_url", st.root.get("web_url").getAsString() + "/events/" + d.get("slug").getAsString() + "/registration");
            evs.add(ev);
        }
        JsonObject roles = new JsonObject();
        roles.add("tickets", tickets);
        p.add("roles", roles);
        p.add("events", evs);
        return p;
    }

    static JsonObject favorite(State st, JsonObject f) {
        JsonObject o = f.deepCopy();
        JsonObject ev = st.event(str(f, "id_event")), d = ev.getAsJsonObject("details");
        o.add("title", d.get("title"));
        o.add("slug", d.get("slug"));
        o.add("logo", d.get("logo"));
        o.add("start_date", d.get("start_date"));
        o.add("end_date", d.get("end_date"));
        JsonObject data = EventApi.object(st, ev, str(f, "object_type"), str(f, "id_object"));
        o.add("object_data", data == null ? new JsonArray() : data);
        return o;
    }

    /** EventsEntity: current / upcoming / passed, grouped by month, from the user's events and today's date. */
    static JsonObject userEvents(State st, long uid, boolean passed) {
        JsonArray current = new JsonArray();
        JsonObject upcoming = new JsonObject(), past = new JsonObject();
        String today = LocalDate.now().toString();
        for (JsonElement id : arr(st.user(uid), "events")) {
            JsonObject d = st.event(id.getAsString()).getAsJsonObject("details");
            String start = str(d, "start_date").substring(0, 10), end = str(d, "end_date").substring(0, 10);
            String status = end.compareTo(today) < 0 ? "passed" : start.compareTo(today) > 0 ? "upcoming" : "live";
            JsonObject e = new JsonObject();
            e.add("id", d.get("id"));
            e.add("cover_photo", d.get("cover_photo"));
            e.add("title", d.get("title"));
            e.add("location", d.get("location"));
            for (String k : new String[]{"start_date", "end_date", "id_currency"}) e.add(k, d.get(k));
            e.addProperty("date_string", start.equals(end) ? start : start + " - " + end);
            e.addProperty("event_status", status);
            String month = start.substring(0, 7);
            if (status.equals("live")) current.add(e);
            else arr(status.equals("passed") ? past : upcoming, month).add(e);
        }
        JsonObject o = new JsonObject();
        if (passed) o.add("passed", past);
        else { o.add("current", current); o.add("upcoming", upcoming); }
        return o;
    }

    /** A QR-like PNG (Base64) whose pattern is derived from the text. */
    static String qrPng(String text) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        int n = 25, sc = 8;
        BufferedImage img = new BufferedImage((n + 2) * sc, (n + 2) * sc, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n + 2; y++)
            for (int x = 0; x < n + 2; x++) {
                int cx = x - 1, cy = y - 1;
                boolean dark = cx >= 0 && cy >= 0 && cx < n && cy < n && (finder(cx, cy, n) != null ? finder(cx, cy, n)
                        : ((h[(cy * n + cx) % 32] >> ((cy * n + cx) % 8)) & 1) == 1);
                for (int i = 0; i < sc * sc; i++) img.setRGB(x * sc + i % sc, y * sc + i / sc, dark ? 0 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static Boolean finder(int x, int y, int n) {
        int[][] corners = {{0, 0}, {n - 7, 0}, {0, n - 7}};
        for (int[] c : corners) {
            int dx = x - c[0], dy = y - c[1];
            if (dx >= -1 && dy >= -1 && dx <= 7 && dy <= 7) {
                if (dx < 0 || dy < 0 || dx > 6 || dy > 6) return false;
                int m = Math.min(Math.min(dx, dy), Math.min(6 - dx, 6 - dy));
                return m != 1;
            }
        }
        return null;
    }
}
