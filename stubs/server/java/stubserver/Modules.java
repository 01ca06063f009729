// Stand-in for the app's server: marketplace, partners, e-posters, auctions, steps, statistics, gamification and photobooth of an event.
package stubserver;

import com.google.gson.*;

import java.io.*;
import java.math.BigDecimal;
import java.util.*;

import static stubserver.State.*;

final class Modules {
    private Modules() {}
    private static final String E = "/v1/events/{id_event}";

    static void register(StubServer s) {
        State st = s.state;
        // ---- marketplace ----
        s.route("GET", E + "/marketplace/categories", true, r -> arr(EventApi.ev(st, r), "categories"));
        s.route("GET", E + "/marketplace/filters", true, r -> {
            JsonObject ev = EventApi.ev(st, r), o = new JsonObject(), tags = new JsonObject(), cats = new JsonObject();
            for (JsonElement c : arr(ev, "categories")) {
                cats.add(str(c.getAsJsonObject(), "id"), c.getAsJsonObject().get("title"));
                for (JsonElement t : arr(c.getAsJsonObject(), "tags")) tags.add(str(t.getAsJsonObject(), "id"), t);
            }
            o.add("tags", tags);
            o.add("categories", cats);
            JsonObject li = new JsonObject(), in = new JsonObject();
            in.addProperty("is_interested", "Wishlist");
            li.addProperty("is_liked", "Liked");
            o.add("interests", in);
            o.add("likes", li);
            return o;
        });
        s.route("GET", E + "/marketplace", true, r -> {
            List<String> cats = r.query.getOrDefault("filters[id_category][]", List.of()), tags = r.query.getOrDefault("filters[tags][]", List.of());
            String search = Optional.ofNullable(r.q("filters[search]")).orElse("").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(EventApi.ev(st, r), "products")) {
                JsonObject p = product(st, r, e.getAsJsonObject());
                if (!cats.isEmpty() && !cats.contains(str(p, "id_category"))) continue;
                if (!tags.isEmpty() && tags.stream().noneMatch(t -> p.getAsJsonObject("tags").has(t))) continue;
                if ("1".equals(r.q("filters[is_liked]")) && p.get("is_liked").getAsInt() == 0) continue;
                if ("1".equals(r.q("filters[is_interested]")) && p.get("is_interested").getAsInt() == 0) continue;
                if (!search.isEmpty() && !(str(p, "title") + " " + str(p, "description")).toLowerCase().contains(search)) continue;
                out.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("products", out);
            return o;
        });
        s.route("GET", E + "/marketplace/{id_product}", true, r -> details(st, r, r.p("id_product")));
        for (String kind : new String[]{"like", "interest"})
            s.route("PATCH", E + "/marketplace/" + kind + "/{id_product}", true, r -> {
                JsonObject p = EventApi.need(byId(arr(EventApi.ev(st, r), "products"), r.p("id_product")), "Product");
                JsonArray who = arr(p, kind.equals("like") ? "liked_by" : "interested");
                JsonPrimitive me = new JsonPrimitive(r.uid());
                if (!who.remove(me)) who.add(me);
                return details(st, r, r.p("id_product"));
            });

        // ---- partners ----
        s.route("GET", E + "/partners", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : arr(EventApi.ev(st, r), "partners")) {
                JsonObject o = p.getAsJsonObject().deepCopy();
                o.addProperty("is_favorite", EventApi.isFav(st, r.uid(), "partner", str(o, "id")) ? 1 : 0);
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("roster", EventApi.page(out));
            return o;
        });
        s.route("GET", E + "/partners/{id_partner}", true, r -> {
            JsonObject ev = EventApi.ev(st, r), p = EventApi.need(byId(arr(ev, "partners"), r.p("id_partner")), "Partner").deepCopy();
            p.add("marketplace_products", filter(arr(ev, "products"), x -> r.p("id_partner").equals(str(x, "id_partner"))));
            p.addProperty("is_favorite", EventApi.isFav(st, r.uid(), "partner", r.p("id_partner")) ? 1 : 0);
            return p;
        });

        // ---- e-posters ----
        s.route("GET", E + "/content/e-posters/collections", true, r -> {
            JsonObject ev = EventApi.ev(st, r);
            JsonArray out = new JsonArray();
            for (JsonElement c : arr(ev, "eposter_collections")) {
                JsonObject o = c.getAsJsonObject().deepCopy();
                o.addProperty("items", String.valueOf(filter(arr(ev, "eposters"), x -> str(o, "id").equals(str(x, "id_collection"))).size()));
                out.add(o);
            }
            return EventApi.page(out);
        });
        s.route("GET", E + "/content/e-posters/collections/{e_poster_collection_id}", true, r -> {
            JsonArray items = new JsonArray();
            for (JsonElement x : filter(arr(EventApi.ev(st, r), "eposters"), x -> r.p("e_poster_collection_id").equals(str(x, "id_collection"))))
                items.add(eposter(st, r, x.getAsJsonObject()));
            JsonObject o = new JsonObject();
            o.addProperty("id", r.p("e_poster_collection_id"));
            o.add("items", items);
            return o;
        });
        s.route("GET", E + "/content/e-posters/{e_poster_id}", true, r -> eposter(st, r, poster(st, r)));
        s.route("POST", E + "/content/e-posters/{e_poster_id}/rate", true, r -> {
            JsonObject p = poster(st, r);
            int v = Math.round(Float.parseFloat(r.need("value")));
            if (v < 1 || v > 5) throw new StubServer.ApiErr(422, "The value must be between 1 and 5.");
            obj(p, "ratings").addProperty(String.valueOf(r.uid()), v);
            return eposter(st, r, p);
        });

        // ---- auctions ----
        s.route("GET", E + "/auctions/{auction_id}", true, r -> {
            JsonObject a = auction(st, r), o = new JsonObject();
            o.add("id", a.get("id"));
            JsonArray lots = new JsonArray();
            for (JsonElement l : arr(a, "lots")) {
                JsonObject lo = new JsonObject();
                lo.add("id", l.getAsJsonObject().get("id"));
                JsonArray items = new JsonArray();
                for (JsonElement i : arr(l.getAsJsonObject(), "items")) items.add(item(st, r, i.getAsJsonObject()));
                lo.add("items", items);
                lots.add(lo);
            }
            o.add("lots", lots);
            return o;
        });
        s.route("GET", E + "/auctions/{auction_id}/lots/{auction_lot_id}/items", true, r -> {
            JsonArray items = new JsonArray();
            for (JsonElement i : arr(lot(st, r), "items")) items.add(item(st, r, i.getAsJsonObject()));
            return items;
        });
        s.route("GET", E + "/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}", true, r -> item(st, r, rawItem(st, r)));
        s.route("GET", E + "/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}/bid", true, r -> bids(st, r, rawItem(st, r)));
        s.route("POST", E + "/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}/bid", true, r -> {
            JsonObject it = rawItem(st, r);
            BigDecimal v = new BigDecimal(r.need("value")), min = minNext(st, r, it);
            if (v.compareTo(min) < 0) throw new StubServer.ApiErr(422, "The bid must be at least " + min.toPlainString() + ".");
            JsonObject b = new JsonObject();
            b.addProperty("id", st.newId());
            b.addProperty("id_event", Integer.parseInt(r.p("id_event")));
            b.addProperty("id_auction", auction(st, r).get("id").getAsLong());
            b.addProperty("id_lot", Integer.parseInt(r.p("auction_lot_id")));
            b.add("id_item", it.get("id"));
            b.addProperty("id_user", r.uid());
            b.addProperty("bid_value", v.toPlainString());
            b.addProperty("created_at", State.now());
            b.addProperty("updated_at", State.now());
            arr(it, "bids").add(b);
            JsonObject out = bids(st, r, it);
            s.io.toRoom("bid:" + str(it, "id"), "new_bid", item(st, r, it));
            return out;
        });

        // ---- steps counter: the event's total against its goal, each user's steps, and what they are worth ----
        s.route("GET", E + "/steps-counter", true, r -> {
            JsonObject c = obj(EventApi.ev(st, r), "stepscounter"), steps = obj(c, "steps"), o = new JsonObject();
            double rate = c.get("value_per_step").getAsDouble();
            String cur = str(c, "currency");
            int goal = c.get("goal").getAsInt(), done = 0;
            List<Map.Entry<String, JsonElement>> l = new ArrayList<>(steps.entrySet());
            l.sort((a, b) -> b.getValue().getAsInt() - a.getValue().getAsInt());
            JsonArray board = new JsonArray();
            for (Map.Entry<String, JsonElement> e : l) {
                int v = e.getValue().getAsInt();
                done += v;
                JsonObject u = st.user(Long.parseLong(e.getKey())), i = new JsonObject();
                i.addProperty("id", board.size() + 1);
                i.addProperty("id_user", u.get("id").getAsInt());
                for (String k : new String[]{"firstname", "lastname", "image", "company"}) i.add(k, u.get(k));
                i.addProperty("value", v);
                i.addProperty("value_string", String.format("%,d", v));
                i.addProperty("calculated_value", v * rate);
                i.addProperty("calculated_value_string", String.format("%s%,.2f", cur, v * rate));
                i.addProperty("rank", board.size() + 1);
                board.add(i);
            }
            int mine = steps.has(String.valueOf(r.uid())) ? steps.get(String.valueOf(r.uid())).getAsInt() : 0;
            JsonObject me = new JsonObject();
            me.addProperty("total", mine);
            me.addProperty("total_string", String.format("%,d", mine));
            me.addProperty("total_as_value", mine * rate);
            me.addProperty("total_as_value_string", String.format("%s%,.2f", cur, mine * rate));
            o.add("content", c.get("content"));
            o.addProperty("goal", goal);
            o.addProperty("goal_string", String.format("%,d", goal));
            o.addProperty("goal_as_value", goal * rate);
            o.addProperty("goal_as_value_string", String.format("%s%,.0f", cur, goal * rate));
            o.addProperty("steps_completed", done);
            o.addProperty("steps_completed_string", String.format("%,d", done));
            o.addProperty("progress", done * 100f / goal);
            o.add("user_steps", me);
            o.add("leaderboard", board);
            o.add("disclaimer", c.get("disclaimer"));
            return o;
        });
        s.route("POST", E + "/steps-counter/track", true, r -> {
            JsonObject steps = obj(obj(EventApi.ev(st, r), "stepscounter"), "steps");
            String me = String.valueOf(r.uid());
            int v = Integer.parseInt(r.need("value"));
            if (v < 0) throw new StubServer.ApiErr(422, "The value must be at least 0.");
            steps.addProperty(me, (steps.has(me) ? steps.get(me).getAsInt() : 0) + v);
            return steps.get(me);
        });

        // ---- treasure hunt statistics by country: participants of the invited, ranked two ways ----
        s.route("GET", E + "/treasure-hunt/reports/stats", true, r -> {
            JsonArray cs = arr(EventApi.ev(st, r), "treasure_hunt_countries");
            int all = 0, invited = 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : cs) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                int p = c.get("participants").getAsInt(), n = c.get("invited").getAsInt();
                all += p;
                invited += n;
                o.add("title", c.get("title"));
                o.addProperty("total_participants", p);
                o.addProperty("total_participants_string", String.format("%,d", p));
                o.addProperty("rate", p * 100 / n);
                o.addProperty("rate_string", p * 100 / n + "%");
                l.add(o);
            }
            JsonObject o = new JsonObject(), total = new JsonObject(), rate = new JsonObject(), board = new JsonObject();
            o.addProperty("heading", "Treasure hunt");
            total.addProperty("participants", all);
            total.addProperty("participants_string", String.format("%,d", all));
            total.addProperty("participants_label", "Participants");
            rate.addProperty("label", "Participation rate");
            rate.addProperty("value", invited == 0 ? 0 : all * 100 / invited);
            rate.addProperty("percent", rate.get("value").getAsInt() + "%");
            board.add("By Participants", ranked(l, "total_participants"));
            board.add("By Rate", ranked(l, "rate"));
            o.add("total", total);
            o.add("participation_rate", rate);
            o.add("leaderboard", board);
            return o;
        });

        // ---- gamification: the token comes as a query value; points are summed from each user's history ----
        s.route("GET", "/event/gamification/user", false, r -> {
            Long me = st.userForToken(r.q("token"));
            if (me == null) throw new StubServer.ApiErr(401, "Unauthenticated.");
            JsonObject g = obj(st.event(r.q("id_event")), "gamification"), hist = obj(g, "history"), o = new JsonObject();
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : hist.entrySet()) {
                int pts = 0;
                for (JsonElement h : e.getValue().getAsJsonArray()) pts += h.getAsJsonObject().get("points").getAsInt();
                JsonObject u = st.user(Long.parseLong(e.getKey())), i = new JsonObject();
                i.addProperty("id_user", e.getKey());
                i.addProperty("id_event", r.q("id_event"));
                for (String k : new String[]{"firstname", "lastname", "job_title", "company", "image"}) i.add(k, u.get(k));
                i.addProperty("value", String.valueOf(pts));
                i.add("badges", obj(obj(g, "badges"), e.getKey()));
                l.add(i);
            }
            JsonArray top = ranked(l, "value");
            JsonObject user = new JsonObject(), mine = find(top, i -> String.valueOf(me).equals(str(i, "id_user")));
            for (String k : new String[]{"firstname", "lastname", "job_title", "company", "image"}) user.add(k, st.user(me).get(k));
            user.addProperty("id", String.valueOf(me));
            user.addProperty("rank", mine == null ? null : str(mine, "rank"));
            user.addProperty("points", mine == null ? "0" : str(mine, "value"));
            user.add("badges", obj(obj(g, "badges"), String.valueOf(me)));
            JsonObject h = new JsonObject();
            for (JsonElement e : arr(hist, String.valueOf(me))) h.add(String.valueOf(h.size()), e);
            user.add("history", h);
            o.add("settings", obj(g, "settings"));
            o.add("user", user);
            o.addProperty("max_points", top.isEmpty() ? "0" : str(top.get(0).getAsJsonObject(), "value"));
            o.add("items", top);
            JsonArray ten = new JsonArray();
            for (int i = 0; i < Math.min(10, top.size()); i++) ten.add(top.get(i));
            o.add("top10", ten);
            return o;
        });

        // ---- photobooth: the backdrop is cut away from the picture (pixels like its corner); saved pictures are served back ----
        s.route("GET", E + "/photobooth/{photobooth_id}", true, r -> {
            JsonObject o = new JsonObject();
            o.add("photobooth", EventApi.need(byId(arr(EventApi.ev(st, r), "photobooths"), r.p("photobooth_id")), "Photobooth"));
            return o;
        });
        s.route("POST", E + "/photobooth/remove-background", true, r -> {
            java.awt.image.BufferedImage in = png(r.need("image")), out = new java.awt.image.BufferedImage(in.getWidth(), in.getHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);
            int bg = in.getRGB(0, 0);
            for (int y = 0; y < in.getHeight(); y++)
                for (int x = 0; x < in.getWidth(); x++) {
                    int c = in.getRGB(x, y), d = 0;
                    for (int k = 0; k < 24; k += 8) d += Math.abs((c >> k & 255) - (bg >> k & 255));
                    out.setRGB(x, y, d < 60 ? 0 : c | 0xFF000000);
                }
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", b);
            JsonObject o = new JsonObject();
            o.addProperty("image", Base64.getEncoder().encodeToString(b.toByteArray()));
            return o;
        });
        s.route("POST", E + "/photobooth/{photobooth_id}", true, r -> {
            EventApi.need(byId(arr(EventApi.ev(st, r), "photobooths"), r.p("photobooth_id")), "Photobooth");
            png(r.need("image"));
            long id = st.newId();
            String path = "/uploads/photobooth/" + id + ".png";
            st.uploads.put(path, Base64.getDecoder().decode(r.need("image")));
            JsonObject o = new JsonObject();
            o.addProperty("item_id", String.valueOf(id));
            o.addProperty("image_url", r.baseUrl + path);
            return o;
        });
    }

    /** [l] sorted by the number [key], best first, each given its "rank". */
    static JsonArray ranked(List<JsonObject> l, String key) {
        List<JsonObject> s = new ArrayList<>(l);
        s.sort((a, b) -> Integer.compare(b.get(key).getAsInt(), a.get(key).getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject o : s) { JsonObject c = o.deepCopy(); c.addProperty("rank", out.size() + 1); out.add(c); }
        return out;
    }

    static java.awt.image.BufferedImage png(String base64) throws IOException {
        java.awt.image.BufferedImage i = javax.imageio.ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        if (i == null) throw new StubServer.ApiErr(422, "The image must be a picture.");
        return i;
    }

    static JsonObject product(State st, StubServer.Req r, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonPrimitive me = new JsonPrimitive(r.uid());
        o.addProperty("is_liked", arr(p, "liked_by").contains(me) ? 1 : 0);
        o.addProperty("is_interested", arr(p, "interested").contains(me) ? 1 : 0);
        o.remove("liked_by");
        o.remove("interested");
        if (!o.has("tags")) o.add("tags", new JsonObject());
        return o;
    }

    static JsonObject details(State st, StubServer.Req r, String id) {
        JsonObject ev = EventApi.ev(st, r), p = product(st, r, EventApi.need(byId(arr(ev, "products"), id), "Product"));
        JsonObject cat = byId(arr(ev, "categories"), str(p, "id_category")), partner = byId(arr(ev, "partners"), str(p, "id_partner"));
        if (cat != null) { JsonObject c = new JsonObject(); c.add("id", cat.get("id")); c.add("title", cat.get("title")); p.add("category", c); }
        if (partner != null) {
            JsonObject c = new JsonObject();
            for (String k : new String[]{"id", "title", "image"}) c.add(k, partner.get(k));
            p.add("partner", c);
            p.add("partner_image", partner.get("image"));
        }
        if (!"0".equals(r.q("with_other"))) {
            JsonArray other = new JsonArray();
            for (JsonElement x : arr(ev, "products"))
                if (!id.equals(str(x.getAsJsonObject(), "id")) && Objects.equals(str(x.getAsJsonObject(), "id_partner"), str(p, "id_partner")))
                    other.add(product(st, r, x.getAsJsonObject()));
            p.add("other", other);
        }
        return p;
    }

    static JsonObject poster(State st, StubServer.Req r) {
        return EventApi.need(byId(arr(EventApi.ev(st, r), "eposters"), r.p("e_poster_id")), "E-poster");
    }

    static JsonObject eposter(State st, StubServer.Req r, JsonObject p) {
        JsonObject o = p.deepCopy(), ratings = obj(p, "ratings");
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : ratings.entrySet()) sum += e.getValue().getAsInt();
        o.addProperty("rating_sum", sum);
        o.addProperty("rating_avg", ratings.size() == 0 ? 0f : (float) sum / ratings.size());
        o.add("ratings", ratings.has(String.valueOf(r.uid())) ? ratings.get(String.valueOf(r.uid())) : new JsonPrimitive(0));
        return o;
    }

    /** Auction "0" is the event's own auction (the app doesn't know its id). */
    static JsonObject auction(State st, StubServer.Req r) {
        JsonArray a = arr(EventApi.ev(st, r), "auctions");
        return EventApi.need("0".equals(r.p("auction_id")) && !a.isEmpty() ? a.get(0).getAsJsonObject() : byId(a, r.p("auction_id")), "Auction");
    }
    static JsonObject lot(State st, StubServer.Req r) { return EventApi.need(byId(arr(auction(st, r), "lots"), r.p("auction_lot_id")), "Lot"); }
    static JsonObject rawItem(State st, StubServer.Req r) { return EventApi.need(byId(arr(lot(st, r), "items"), r.p("auction_lot_item_id")), "Item"); }

    static BigDecimal minNext(State st, StubServer.Req r, JsonObject it) {
        JsonArray b = arr(it, "bids");
        BigDecimal step = new BigDecimal(Optional.ofNullable(str(it, "minimum_bid")).orElse("1"));
        return b.isEmpty() ? new BigDecimal(str(it, "starting_price"))
                : new BigDecimal(str(b.get(b.size() - 1).getAsJsonObject(), "bid_value")).add(step);
    }

    static JsonObject item(State st, StubServer.Req r, JsonObject it) {
        JsonObject o = it.deepCopy();
        o.remove("bids");
        JsonArray b = arr(it, "bids");
        o.addProperty("id_event", Integer.parseInt(r.p("id_event")));
        o.addProperty("id_auction", auction(st, r).get("id").getAsLong());
        if (!b.isEmpty()) {
            JsonObject last = b.get(b.size() - 1).getAsJsonObject();
            o.add("last_bid_user_id", last.get("id_user"));
            o.add("last_bid_value", last.get("bid_value"));
            JsonObject u = st.user(last.get("id_user").getAsLong());
            o.addProperty("last_bid_user", str(u, "firstname") + " " + str(u, "lastname"));
        }
        o.addProperty("can_be_bidded", !"0".equals(str(it, "status")));
        return o;
    }

    static JsonObject bids(State st, StubServer.Req r, JsonObject it) {
        JsonObject o = new JsonObject();
        o.add("id", it.get("id"));
        o.addProperty("id_event", Integer.parseInt(r.p("id_event")));
        o.addProperty("id_auction", auction(st, r).get("id").getAsLong());
        o.add("id_lot", it.get("id_lot"));
        o.add("id_item", it.get("id"));
        BigDecimal min = minNext(st, r, it), step = new BigDecimal(Optional.ofNullable(str(it, "minimum_bid")).orElse("1"));
        JsonArray opts = new JsonArray();
        for (int i = 0; i < 3; i++) opts.add(min.add(step.multiply(BigDecimal.valueOf(i))).intValue());
        o.add("options", opts);
        List<JsonElement> l = new ArrayList<>(arr(it, "bids").asList());
        Collections.reverse(l);
        JsonArray bs = new JsonArray();
        l.forEach(bs::add);
        o.add("bids", bs);
        return o;
    }
}
