package com.belvilor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the database behind the app's web API: the seed data (regions, categories, tags,
 * merchants, goods, cases, shooting places, campaigns, banners, comments, users and their shared
 * wedding photos, read from seed.json) and everything the API changes, all kept in memory.
 */
final class Db {

    /** One record: column name to value (String, Integer or List). */
    static final class Row extends LinkedHashMap<String, Object> {
        String s(String k) {
            Object v = get(k);
            return v == null ? "" : String.valueOf(v);
        }

        int i(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).intValue() : ApiServer.num(s(k), 0);
        }

        @SuppressWarnings("unchecked")
        <T> List<T> l(String k) {
            return (List<T>) computeIfAbsent(k, x -> new ArrayList<>());
        }

        /** The nested record under the key, made when absent. */
        Row r(String k) {
            return (Row) computeIfAbsent(k, x -> new Row());
        }

        Row with(String k, Object v) {
            put(k, v);
            return this;
        }
    }

    /** Failure that the API answers with result "error" and this text. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    final Map<Integer, Row> regions = new LinkedHashMap<>();   // id, name, parent, type (1-3), hot
    final Map<Integer, Row> cats = new LinkedHashMap<>();
    final Map<Integer, Row> merchants = new LinkedHashMap<>();
    final Map<Integer, Row> goods = new LinkedHashMap<>();
    final Map<Integer, Row> cases = new LinkedHashMap<>();
    final Map<Integer, Row> places = new LinkedHashMap<>();
    final Map<Integer, Row> campaigns = new LinkedHashMap<>();
    final Map<Integer, Row> users = new LinkedHashMap<>();
    final Map<Integer, Row> addresses = new LinkedHashMap<>();
    final Map<Integer, Row> orders = new LinkedHashMap<>();
    final Map<Integer, Row> weddings = new LinkedHashMap<>();  // quotations; those with photos are shares
    final Map<Integer, Row> offers = new LinkedHashMap<>();
    final Map<Integer, Row> dialogs = new LinkedHashMap<>();
    final List<Row> comments = new ArrayList<>();
    final Map<String, List<Row>> tags = new LinkedHashMap<>();
    final Map<String, List<Row>> banners = new LinkedHashMap<>();
    /** Last registration code sent to each phone. */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** Uploaded pictures by name. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int seq = 9000;

    Db() {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                Db.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Row p : table(seed, "regions")) {
            region(p.i("id"), p.s("name"), 0, 1, 0);
            for (List<Object> c : p.<List<Object>>l("cities")) {
                int city = (Integer) c.get(0);
                region(city, (String) c.get(1), p.i("id"), 2, (Integer) c.get(2));
                for (Object d : (List<?>) c.get(3)) {
                    region((Integer) ((List<?>) d).get(0), (String) ((List<?>) d).get(1), city, 3, 0);
                }
            }
        }
        index(cats, table(seed, "cats"));
        index(merchants, table(seed, "merchants"));
        index(goods, table(seed, "goods"));
        for (Row g : goods.values()) {
            g.put("stock", g.s("kind").equals("shop") ? 200 : g.s("kind").equals("combo") ? 99 : 20);
        }
        index(cases, table(seed, "cases"));
        index(places, table(seed, "places"));
        index(campaigns, table(seed, "campaigns"));
        for (Row u : table(seed, "users")) {
            addUser(u);
        }
        for (Row a : table(seed, "addresses")) {
            saveAddress(users.get(a.i("uid")), a);
        }
        for (Row o : table(seed, "orders")) {
            addOrder(o, addresses.get(users.get(o.i("uid")).i("addr")));
        }
        for (Row c : table(seed, "comments")) {
            comments.add(c.with("id", comments.size() + 1));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("tags").entrySet()) {
            List<Row> list = new ArrayList<>();
            for (Object t : (List<?>) value(e.getValue())) {
                List<?> pair = (List<?>) t;
                list.add(new Row().with("id", list.size() + 1).with("name", pair.get(0)).with("hot", pair.get(1)));
            }
            tags.put(e.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("banners").entrySet()) {
            List<Row> list = new ArrayList<>();
            for (Object b : (List<?>) value(e.getValue())) {
                List<?> v = (List<?>) b;
                list.add(new Row().with("name", v.get(0)).with("target", v.get(1))
                        .with("city", v.size() > 2 ? v.get(2) : 0).with("image", "ad-" + e.getKey() + "-" + list.size()));
            }
            banners.put(e.getKey(), list);
        }
        for (Row s : table(seed, "shares")) {
            Row w = addWedding(s.i("id"), users.get(s.i("uid")), places.get(s.i("place")), s.s("date"), s.s("info"), s.s("subject"));
            for (Object gid : s.<Object>l("goods")) {
                Row g = goods.get((Integer) gid);
                Row o = addOffer(w, merchants.get(g.i("sup")), g);
                w.r("chosen").put(o.s("cat"), o.i("id"));
            }
            for (int k = 0; k < s.i("imgs"); k++) {
                w.<String>l("imgs").add("share-" + w.i("id") + "-" + k);
            }
        }
    }

    // ---- loading

    private static List<Row> table(JsonObject seed, String name) {
        JsonObject t = seed.getAsJsonObject(name);
        JsonArray cols = t.getAsJsonArray("cols");
        List<Row> rows = new ArrayList<>();
        for (JsonElement r : t.getAsJsonArray("rows")) {
            Row row = new Row();
            JsonArray a = r.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                row.put(cols.get(k).getAsString(), value(a.get(k)));
            }
            rows.add(row);
        }
        return rows;
    }

    private static Object value(JsonElement e) {
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(value(x));
            }
            return list;
        }
        return e.getAsJsonPrimitive().isNumber() ? (Object) e.getAsInt() : e.getAsString();
    }

    private static void index(Map<Integer, Row> map, List<Row> rows) {
        for (Row r : rows) {
            map.put(r.i("id"), r);
        }
    }

    private void region(int id, String name, int parent, int type, int hot) {
        regions.put(id, new Row().with("id", id).with("name", name).with("parent", parent).with("type", type).with("hot", hot));
    }

    // ---- ids, time, look-ups

    synchronized int nextId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The row with the id in the text, or null. */
    static Row get(Map<Integer, Row> table, String id) {
        int n = ApiServer.num(id == null ? "" : id.trim(), -1);
        return table.get(n);
    }

    /** The row with the id in the text, or a Fail with the message. */
    static Row need(Map<Integer, Row> table, String id, String message) {
        Row r = get(table, id);
        if (r == null) {
            throw new Fail(message);
        }
        return r;
    }

    Row merchantOf(Row item) {
        return merchants.get(item.i("sup"));
    }

    /** The category of a merchant, or of the merchant that sells a good or made a case. */
    Row catOf(Row item) {
        return cats.get(item.containsKey("cat") ? item.i("cat") : merchantOf(item).i("cat"));
    }

    /**
     * Whether the city lies in the region: the region is the city, its province or one of its
     * districts; an empty region means all, an unknown one none.
     */
    boolean inRegion(int city, String regionId) {
        if (regionId == null || regionId.trim().isEmpty()) {
            return true;
        }
        Row r = get(regions, regionId);
        if (r == null) {
            return false;
        }
        Row c = regions.get(city);
        switch (r.i("type")) {
            case 1: return c != null && c.i("parent") == r.i("id");
            case 2: return city == r.i("id");
            default: return city == r.i("parent");
        }
    }

    String regionName(String id) {
        Row r = get(regions, id);
        return r == null ? "" : r.s("name");
    }

    // ---- records the API creates

    Row addUser(Row u) {
        u.putIfAbsent("id", nextId());
        u.putIfAbsent("name", "");
        u.putIfAbsent("sex", "0");
        u.putIfAbsent("money", "0.00");
        for (String k : new String[] {"province", "city", "district", "address", "head", "banner"}) {
            u.putIfAbsent(k, "");
        }
        users.put(u.i("id"), u);
        addMessage(dialog(u, 1, 0), false, "欢迎加入，祝您筹备顺利！有问题可随时联系客服。");
        return u;
    }

    /** Saves a new (no address_id) or changed address and makes it the user's default. */
    Row saveAddress(Row user, Row a) {
        a.putIfAbsent("address_id", nextId());
        a.put("uid", user.i("id"));
        addresses.put(a.i("address_id"), a);
        user.put("addr", a.i("address_id"));
        return a;
    }

    /** Records an order of "num" of "goods" to the address; new ones are unconfirmed, unpaid and not shipped. */
    Row addOrder(Row o, Row address) {
        o.putIfAbsent("id", nextId());
        o.putIfAbsent("time", now());
        o.putIfAbsent("surplus", 0.0);
        o.putIfAbsent("postscript", "");
        o.putIfAbsent("type", "1");
        for (String k : new String[] {"order_status", "pay_status", "shipping_status"}) {
            o.putIfAbsent(k, 0);
        }
        for (String k : new String[] {"consignee", "mobile", "province", "city", "district", "address", "email"}) {
            o.put(k, address.s(k));
        }
        int price = goods.get(o.i("goods")).i("price");
        o.put("price", price);
        o.put("amount", price * o.i("num") - (Double) o.get("surplus"));
        o.put("sn", o.s("time").replaceAll("\\D", "").substring(0, 8) + o.s("id"));
        orders.put(o.i("id"), o);
        return o;
    }

    Row addWedding(int id, Row user, Row place, String date, String info, String subject) {
        Row w = new Row().with("id", id == 0 ? nextId() : id).with("uid", user.i("id")).with("place", place.i("id"))
                .with("date", date).with("info", info).with("subject", subject).with("added", now());
        weddings.put(w.i("id"), w);
        return w;
    }

    Row addOffer(Row wedding, Row merchant, Row good) {
        Row o = new Row().with("id", nextId()).with("wedding", wedding.i("id")).with("cat", merchant.i("cat"))
                .with("sup", merchant.i("id")).with("goods", good.i("id")).with("price", good.i("price"));
        offers.put(o.i("id"), o);
        wedding.<Integer>l("offers").add(o.i("id"));
        return o;
    }

    /** The user's conversation of a kind (1 system, 2 quotations, 3 a merchant) about a subject. */
    Row dialog(Row user, int param, int subject) {
        for (Row d : dialogs.values()) {
            if (d.i("uid") == user.i("id") && d.i("param") == param && d.i("subject") == subject) {
                return d;
            }
        }
        Row d = new Row().with("id", nextId()).with("uid", user.i("id")).with("param", param).with("subject", subject);
        dialogs.put(d.i("id"), d);
        return d;
    }

    /** Adds a message to a dialog; one not sent by the user stays unread until the list is read. */
    Row addMessage(Row dialog, boolean fromUser, String content) {
        Row m = new Row().with("id", nextId()).with("mine", fromUser ? 1 : 0).with("content", content).with("time", now());
        dialog.<Row>l("messages").add(m);
        dialog.put("time", m.s("time"));
        if (!fromUser) {
            dialog.put("unread", 1);
        }
        return m;
    }
}
