// Stand-in for the app's server: the social wall (feed, tags, posts, comments, reactions, shares).
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.regex.*;

import static stubserver.State.*;

final class SocialWall {
    private SocialWall() {}
    private static final String W = "/v1/events/{id_event}/social-wall";
    private static final String[] REACTIONS = {"default", "like", "love", "wow", "support", "insightful", "applause", "haha"};

    static void register(StubServer s) {
        State st = s.state;
        s.route("GET", W + "/feed", true, r -> feed(st, r, 1));
        s.route("GET", W + "/idea-space", true, r -> feed(st, r, 2));
        s.route("GET", W + "/tags", true, r -> {
            List<JsonElement> l = new ArrayList<>(arr(EventApi.ev(st, r), "tags").asList());
            l.sort(Comparator.comparingInt(t -> -t.getAsJsonObject().get("num_uses").getAsInt()));
            JsonArray a = new JsonArray();
            l.forEach(a::add);
            return EventApi.page(a);
        });
        s.route("GET", W + "/posts/{id_post}", true, r -> view(st, r, post(st, r)));
        s.route("GET", W + "/posts/{id_post}/comments", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement c : filter(arr(EventApi.ev(st, r), "comments"), c -> r.p("id_post").equals(str(c, "id_post")))) a.add(withUser(st, c.getAsJsonObject()));
            return EventApi.page(a);
        });
        s.route("GET", W + "/posts/{id_post}/reactions", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonElement c : filter(arr(EventApi.ev(st, r), "post_reactions"), c -> r.p("id_post").equals(str(c, "id_post")))) a.add(reactionView(st, c.getAsJsonObject()));
            return EventApi.page(a);
        });
        s.route("POST", W + "/posts", true, r -> {
            String content = Optional.ofNullable(r.f("data[content]")).orElse("");
            String file = Optional.ofNullable(r.f("data[file]")).orElse("");
            if (content.isBlank() && file.isBlank()) throw new StubServer.ApiErr(422, "The post is empty.");
            return view(st, r, newPost(st, r, content, file, Optional.ofNullable(r.f("data[post_type]")).map(Integer::parseInt).orElse(1),
                    Optional.ofNullable(r.f("data[content_type]")).filter(x -> x.matches("\\d+")).map(Integer::parseInt).orElse(file.isBlank() ? 1 : 2)));
        });
        s.route("DELETE", W + "/posts/{id_post}", true, r -> {
            JsonObject p = post(st, r);
            if (p.get("id_user").getAsLong() != r.uid()) throw new StubServer.ApiErr(403, "You can only delete your own posts.");
            arr(EventApi.ev(st, r), "posts").remove(p);
            return new JsonArray();
        });
        s.route("POST", W + "/posts/{id_post}/comments", true, r -> {
            JsonObject p = post(st, r), c = new JsonObject();
            c.addProperty("id", st.newId());
            c.add("id_event", p.get("id_event"));
            c.add("id_post", p.get("id"));
            c.addProperty("id_user", r.uid());
            c.addProperty("status", 1);
            c.addProperty("content", r.need("data[content]"));
            c.addProperty("created_at", State.now());
            arr(EventApi.ev(st, r), "comments").add(c);
            return withUser(st, c);
        });
        s.route("POST", W + "/posts/{id_post}/reactions", true, r -> {
            JsonObject p = post(st, r);
            JsonArray all = arr(EventApi.ev(st, r), "post_reactions");
            JsonObject c = find(all, x -> p.get("id").getAsString().equals(str(x, "id_post")) && x.get("id_user").getAsLong() == r.uid());
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", st.newId());
                c.add("id_event", p.get("id_event"));
                c.add("id_post", p.get("id"));
                c.addProperty("id_user", r.uid());
                c.addProperty("created_at", State.now());
                all.add(c);
            }
            c.addProperty("id_reaction", Integer.parseInt(Optional.ofNullable(r.f("id_reaction")).orElse("1")));
            return reactionView(st, c);
        });
        s.route("DELETE", W + "/posts/{id_post}/reactions", true, r -> {
            JsonObject p = post(st, r);
            arr(EventApi.ev(st, r), "post_reactions").asList().removeIf(x -> p.get("id").getAsString().equals(str(x.getAsJsonObject(), "id_post"))
                    && x.getAsJsonObject().get("id_user").getAsLong() == r.uid());
            return new JsonArray();
        });
        s.route("POST", W + "/posts/{id_post}/shares", true, r -> {
            JsonObject p = post(st, r), c = new JsonObject();
            c.addProperty("id", st.newId());
            c.add("id_event", p.get("id_event"));
            c.add("id_post", p.get("id"));
            c.addProperty("id_user", r.uid());
            c.addProperty("id_reaction", 0);
            c.addProperty("created_at", State.now());
            c.addProperty("id_share", r.f("id_share"));
            arr(EventApi.ev(st, r), "shares").add(c);
            return reactionView(st, c);
        });
    }

    /** Adds the caller's post to the event's feed; its #tags are counted. */
    static JsonObject newPost(State st, StubServer.Req r, String content, String file, int postType, int contentType) {
        JsonObject ev = EventApi.ev(st, r), p = new JsonObject();
        p.addProperty("id", st.newId());
        p.addProperty("id_event", Integer.parseInt(r.p("id_event")));
        p.addProperty("id_user", r.uid());
        p.addProperty("post_type", postType);
        p.addProperty("content_type", contentType);
        p.addProperty("status", 1);
        p.addProperty("is_pinned", 0);
        p.addProperty("content", content);
        p.addProperty("file", file);
        p.addProperty("created_at", State.now());
        p.addProperty("updated_at", State.now());
        JsonArray files = new JsonArray();
        if (!file.isBlank()) {
            JsonObject f = new JsonObject();
            f.addProperty("id", st.newId());
            f.add("id_event", p.get("id_event"));
            f.add("id_post", p.get("id"));
            f.addProperty("url", file);
            f.addProperty("original_name", file.substring(file.lastIndexOf('/') + 1));
            f.addProperty("created_at", State.now());
            f.addProperty("updated_at", State.now());
            files.add(f);
        }
        p.add("files", files);
        Matcher m = Pattern.compile("#(\\w+)").matcher(content);
        while (m.find()) {
            String t = m.group(1);
            JsonObject tag = find(arr(ev, "tags"), x -> t.equalsIgnoreCase(str(x, "title")));
            if (tag == null) {
                tag = new JsonObject();
                tag.addProperty("id", st.newId());
                tag.add("id_event", p.get("id_event"));
                tag.addProperty("id_user", r.uid());
                tag.addProperty("type", 1);
                tag.addProperty("title", t);
                tag.addProperty("num_uses", 0);
                tag.addProperty("created_at", State.now());
                arr(ev, "tags").add(tag);
            }
            tag.addProperty("num_uses", tag.get("num_uses").getAsInt() + 1);
        }
        arr(ev, "posts").add(p);
        return p;
    }

    static JsonObject post(State st, StubServer.Req r) {
        return EventApi.need(byId(arr(EventApi.ev(st, r), "posts"), r.p("id_post")), "Post");
    }

    static JsonObject feed(State st, StubServer.Req r, int type) {
        JsonObject ev = EventApi.ev(st, r);
        String search = Optional.ofNullable(r.q("filters[search]")).orElse("").toLowerCase();
        String tag = r.q("filters[tag]");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(ev, "posts")) {
            JsonObject p = view(st, r, e.getAsJsonObject());
            String c = str(p, "content").toLowerCase();
            if (type == 2 && p.get("post_type").getAsInt() != 2) continue;
            if (!search.isEmpty() && !c.contains(search) && !(str(p.getAsJsonObject("author"), "firstname") + " " + str(p.getAsJsonObject("author"), "lastname")).toLowerCase().contains(search)) continue;
            if (tag != null && !c.contains("#" + tag.toLowerCase().replace("#", ""))) continue;
            l.add(p);
        }
        String col = Optional.ofNullable(r.q("order_column")).orElse("updated_at");
        Comparator<JsonObject> cmp = col.equals("total_reactions") ? Comparator.comparingInt(p -> p.get("total_reactions").getAsInt())
                : Comparator.comparing(p -> str(p, "created_at") + String.format("%012d", p.get("id").getAsLong()));
        l.sort(cmp.reversed());
        l.sort(Comparator.comparingInt(p -> -p.get("is_pinned").getAsInt()));
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return EventApi.page(a);
    }

    /** A post with its counters, author and the caller's reaction computed from the state. */
    static JsonObject view(State st, StubServer.Req r, JsonObject p) {
        JsonObject ev = EventApi.ev(st, r), o = p.deepCopy();
        String id = p.get("id").getAsString();
        JsonArray reacts = filter(arr(ev, "post_reactions"), x -> id.equals(str(x, "id_post")));
        o.addProperty("total_reactions", reacts.size());
        o.addProperty("total_comments", filter(arr(ev, "comments"), x -> id.equals(str(x, "id_post"))).size());
        o.addProperty("total_shares", filter(arr(ev, "shares"), x -> id.equals(str(x, "id_post"))).size());
        JsonObject mine = find(reacts, x -> x.get("id_user").getAsLong() == r.uid());
        o.add("user_reaction", mine == null ? JsonNull.INSTANCE : mine.get("id_reaction"));
        JsonObject u = st.user(p.get("id_user").getAsLong()), a = new JsonObject();
        a.add("id", u.get("id"));
        for (String k : new String[]{"firstname", "lastname", "image"}) a.add(k, u.get(k));
        o.add("user", a);
        o.add("author", a);
        if (!o.has("files")) o.add("files", new JsonArray());
        return o;
    }

    static JsonObject withUser(State st, JsonObject c) {
        JsonObject o = c.deepCopy(), u = st.user(c.get("id_user").getAsLong());
        o.add("user_image", u.get("image"));
        o.add("user_firstname", u.get("firstname"));
        o.add("user_lastname", u.get("lastname"));
        return o;
    }

    static JsonObject reactionView(State st, JsonObject c) {
        JsonObject o = withUser(st, c);
        int id = c.get("id_reaction").getAsInt();
        String key = id >= 0 && id < REACTIONS.length ? REACTIONS[id] : "like";
        o.addProperty("reaction_title", Character.toUpperCase(key.charAt(0)) + key.substring(1));
        o.addProperty("reaction_icon", key);
        o.addProperty("reaction_class", "reaction-" + key);
        return o;
    }
}
