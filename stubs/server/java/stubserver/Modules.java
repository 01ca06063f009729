// Stand-in for the app's server: marketplace, partners, e-posters and auctions of an event.
package stubserver;

import com.google.gson.*;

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
            int v = Integer.parseInt(r.need("value"));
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
            b.addProperty("id_auction", Long.parseLong(r.p("auction_id")));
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

    static JsonObject auction(State st, StubServer.Req r) {
        return EventApi.need(byId(arr(EventApi.ev(st, r), "auctions"), r.p("auction_id")), "Auction");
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
        o.addProperty("id_auction", Long.parseLong(r.p("auction_id")));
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
        o.addProperty("id_auction", Long.parseLong(r.p("auction_id")));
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
