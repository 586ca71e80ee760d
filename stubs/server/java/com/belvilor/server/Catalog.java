package com.belvilor.server;

import com.belvilor.server.ApiServer.Handler;
import com.belvilor.server.ApiServer.Req;
import com.belvilor.server.Db.Fail;
import com.belvilor.server.Db.Row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.belvilor.server.ApiServer.map;
import static com.belvilor.server.ApiServer.ok;

/**
 * Stand-in for the browsing part of the app's web API (home, categories and lists, goods, cases,
 * merchants, stores, wedding photography, honeymoon, regions), plus the pictures' and web pages'
 * addresses, and the bean shapes that the account part shares.
 */
final class Catalog {
    private final Db db;
    private final String root;

    Catalog(Db db, String root) {
        this.db = db;
        this.root = root;
    }

    void routes(Map<String, Handler> r) {
        r.put("index.php?act=index", this::home);
        r.put("index.php?act=supplier", q -> ok(list(page(merchants(q.p("region_id"), "", "", ""), q), m -> homeMerchant(m, viewer(q)))));
        r.put("index.php?act=like", q -> ok(list(page(likes(q), q), g -> map("id", g.s("id"), "name", g.s("name"), "goods_img", img("goods-" + g.s("id")), "shop_price", g.s("price")))));
        r.put("index.php?act=activity", q -> ok(list(page(campaigns(q.p("region_id")), q), this::campaign)));
        r.put("city.php?act=index", this::regionId);
        r.put("city.php?act=getarea", this::area);
        r.put("city.php?act=area_list", q -> ok(map("area_list", regions(c -> c.i("type") == 2), "area_hot", regions(c -> c.i("hot") == 1))));
        r.put("service.php?act=index", this::classify);
        r.put("service.php?act=service_list", this::serviceList);
        r.put("service.php?act=anli_info", this::caseInfo);
        r.put("supplier.php?act=index", q -> ok(merchantInfo(Db.need(db.merchants, q.p("supplier_id"), "商家不存在"), viewer(q))));
        r.put("supplier.php?act=supplier_service", this::store);
        r.put("goods.php?act=index", this::goodsInfo);
        r.put("comment.php?act=index", q -> ok(list(comments(Db.need(db.goods, q.p("goods_id"), "商品不存在")), this::comment)));
        r.put("shop.php?act=index", q -> ok(map("banner", banners("store", q.p("region_id")))));
        r.put("shop.php?act=list", this::shopList);
        r.put("wedding.php?act=index", this::weddingPhoto);
        r.put("wedding.php?act=wedding_list", this::places);
        r.put("wedding.php?act=share", this::shares);
        r.put("wedding.php?act=share_info", q -> ok(weddingInfo(sharedWedding(q.p("shaiid")), viewer(q))));
        r.put("honeymoon.php?act=index", this::honeymoon);
        r.put("honeymoon.php?act=list", q -> ok(list(page(honeymoons(q.p("region_id"), q.p("keyword")), q), this::honeymoonItem)));
        r.put("share.php?act=good", q -> share(q, "goods", Db.need(db.goods, q.p("goods_id"), "商品不存在")));
        r.put("share.php?act=anli", q -> share(q, "case", Db.need(db.cases, q.p("anli_id"), "案例不存在")));
    }

    // ---- addresses of pictures and pages

    String img(String name) {
        return root + "img/" + name + ".png";
    }

    String web(String kind, Object id) {
        return root + "web/" + kind + "/" + id;
    }

    String head(Row user) {
        return user.s("head").isEmpty() ? img("head-" + user.s("id")) : user.s("head");
    }

    // ---- helpers

    static <T> List<Object> list(Collection<T> rows, Function<T, Object> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    /** The page asked for by "page" (from 1) and "perpage" (15 if absent). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = Math.max(1, Math.min(100, r.n("perpage", 15)));
        int from = (Math.max(1, r.n("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** The signed-in user the request names, or null. */
    Row viewer(Req r) {
        return Db.get(db.users, r.p("uid"));
    }

    static boolean has(Row user, String list, int id) {
        return user != null && user.<Row>l(list).stream().anyMatch(f -> f.i("id") == id);
    }

    int city(Row item) {
        return item.containsKey("sup") ? db.merchantOf(item).i("city") : item.i("city");
    }

    /** Whether the keyword is in the item's name, text, tags, category or merchant name. */
    boolean matches(Row item, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        String text = item.s("name") + item.s("subject") + item.s("brief") + item.s("des") + item.s("info") + item.s("tags") + item.s("site");
        if (item.containsKey("sup") || item.containsKey("cat")) {
            text += db.catOf(item).s("name");
        }
        if (item.containsKey("sup")) {
            text += db.merchantOf(item).s("name");
        }
        return text.contains(keyword);
    }

    private List<Row> select(Collection<Row> rows, String region, String keyword, Predicate<Row> more) {
        return rows.stream().filter(x -> db.inRegion(city(x), region) && matches(x, keyword) && more.test(x)).collect(Collectors.toList());
    }

    List<Row> merchants(String region, String keyword, String cat, String sort) {
        List<Row> list = select(db.merchants.values(), region, keyword, m -> cat.isEmpty() || m.s("cat").equals(cat));
        list.sort("2".equals(sort) ? Comparator.comparingInt((Row m) -> -count(db.cases, m) - count(db.goods, m))
                : Comparator.comparingInt((Row m) -> -m.i("likes")));
        return list;
    }

    static int count(Map<Integer, Row> table, Row merchant) {
        return (int) table.values().stream().filter(x -> x.i("sup") == merchant.i("id")).count();
    }

    List<Row> goodsOf(String kind, String region, String keyword) {
        return select(db.goods.values(), region, keyword, g -> g.s("kind").equals(kind));
    }

    List<Row> honeymoons(String region, String keyword) {
        return goodsOf("honeymoon", region, keyword);
    }

    List<Row> campaigns(String region) {
        List<Row> list = select(db.campaigns.values(), region, "", c -> true);
        list.sort(Comparator.comparing((Row c) -> c.s("date")).reversed());
        return list;
    }

    List<Row> comments(Row goods) {
        return db.comments.stream().filter(c -> c.i("goods") == goods.i("id")).collect(Collectors.toList());
    }

    /** Combos of the region, the ones in the categories the user follows or collected first, then the best and most sold. */
    private List<Row> likes(Req r) {
        Row u = viewer(r);
        List<Row> list = goodsOf("combo", r.p("region_id"), "");
        list.sort(Comparator.comparingInt((Row g) -> liked(u, db.catOf(g).i("id")) ? 0 : 1)
                .thenComparingInt(g -> -g.i("best")).thenComparingInt(g -> -g.i("sold")));
        return list;
    }

    private boolean liked(Row user, int cat) {
        if (user == null) {
            return false;
        }
        for (Row f : user.<Row>l("favShops")) {
            if (db.merchants.get(f.i("id")).i("cat") == cat) {
                return true;
            }
        }
        for (Row f : user.<Row>l("favGoods")) {
            if (db.catOf(db.goods.get(f.i("id"))).i("id") == cat) {
                return true;
            }
        }
        return false;
    }

    List<Object> banners(String where, String region) {
        return list(db.banners.get(where).stream().filter(b -> b.i("city") == 0 || db.inRegion(b.i("city"), region))
                .collect(Collectors.toList()), b -> map("image", img(b.s("image")), "name", b.s("name"), "url", root + "web/" + b.s("target")));
    }

    private List<Object> regions(Predicate<Row> which) {
        return list(db.regions.values().stream().filter(which).collect(Collectors.toList()), this::region);
    }

    Object region(Row r) {
        return map("region_id", r.s("id"), "region_name", r.s("name"));
    }

    private List<Object> tags(String where, String hotKey) {
        return list(db.tags.get(where), t -> map("tag_id", t.s("id"), "tag_name", t.s("name"), hotKey, t.i("hot")));
    }

    // ---- bean shapes

    Object combo(Row g, Row user) {
        return map("goods_id", g.s("id"), "goods_name", g.s("name"), "shop_price", g.i("price"),
                "good_img", img("goods-" + g.s("id")), "goods_brief", g.s("brief"), "goods_number", g.s("stock"),
                "goods_type", g.s("kind"), "tao", "", "is_promote", g.i("market") > g.i("price") ? "1" : "0",
                "original_img", img("goods-" + g.s("id")), "is_best", g.i("best"), "is_new", g.s("added").compareTo("2016-05-01") >= 0 ? 1 : 0,
                "is_hot", g.i("sold") >= 50 ? 1 : 0, "is_on_sale", 1, "attention", has(user, "favGoods", g.i("id")) ? 1 : 0);
    }

    Object homeMerchant(Row m, Row user) {
        return map("cat", db.catOf(m).s("name"), "shop_name", m.s("name"), "supplier_id", m.s("id"),
                "banner", img("shop-" + m.s("id")), "shop_logo", img("logo-" + m.s("id")), "attention", has(user, "favShops", m.i("id")) ? 1 : 0);
    }

    Object merchant(Row m, Row user) {
        return map("supplier_id", m.s("id"), "supplier_name", m.s("name"), "shop_logo", img("logo-" + m.s("id")),
                "shop_info", m.s("info"), "banner", img("shop-" + m.s("id")), "goods_num", count(db.goods, m),
                "anli_num", count(db.cases, m), "guanzhu", m.i("likes"), "attention", has(user, "favShops", m.i("id")) ? 1 : 0);
    }

    Map<String, Object> merchantInfo(Row m, Row user) {
        return map("supplier_id", m.s("id"), "type_id", m.s("cat"), "shop_logo", img("logo-" + m.s("id")),
                "supplier_name", m.s("name"), "shop_info", m.s("info"), "cat", db.catOf(m).s("name"),
                "attention", has(user, "favShops", m.i("id")) ? "1" : "0", "url", web("supplier", m.s("id")), "banner", img("shop-" + m.s("id")));
    }

    Object caseItem(Row c) {
        Row m = db.merchantOf(c);
        return map("id", c.s("id"), "name", c.s("name"), "img", img("case-" + c.s("id")), "des", c.s("des"),
                "supplier_id", m.s("id"), "supplier_name", m.s("name"), "shop_logo", img("logo-" + m.s("id")), "shop_info", m.s("info"));
    }

    Object place(Row p) {
        return map("id", p.s("id"), "img", img("place-" + p.s("id")), "site", p.s("site"), "subject", p.s("subject"), "url", web("place", p.s("id")));
    }

    Object campaign(Row c) {
        return map("id", c.s("id"), "subject", c.s("subject"), "campaign_info", c.s("info"),
                "campaign_img", img("campaign-" + c.s("id")), "url", web("campaign", c.s("id")));
    }

    Object goodsItem(Row g, Row user) {
        return map("attention", has(user, "favGoods", g.i("id")) ? "1" : "0", "goods_id", g.s("id"), "good_img", img("goods-" + g.s("id")),
                "goods_name", g.s("name"), "shop_price", g.s("price"), "goods_brief", g.s("brief"));
    }

    Object honeymoonItem(Row g) {
        Row m = db.merchantOf(g);
        return map("goods_id", g.s("id"), "goods_name", g.s("name"), "goods_brief", g.s("brief"), "good_img", img("goods-" + g.s("id")),
                "shop_logo", img("logo-" + m.s("id")), "supplier_name", m.s("name"));
    }

    Object comment(Row c) {
        Row u = db.users.get(c.i("uid"));
        List<Object> pics = new ArrayList<>();
        for (int k = 0; k < c.i("imgs"); k++) {
            pics.add(map("img", img("comment-" + c.s("id") + "-" + k)));
        }
        return map("uid", u.s("id"), "goods_id", c.s("goods"), "user_name", u.s("name"), "comment_id", c.s("id"), "headimg", head(u),
                "comment_rank", c.s("rank"), "add_time", c.s("time"), "content", c.s("content"), "shaidan_img", pics);
    }

    /** A merchant's offer in a quotation, in the shape of QuotationIntroduceBean and WeddingPhotoIntroduceResp.Info. */
    Object offer(Row o, Row user) {
        Map<String, Object> m = merchantInfo(db.merchants.get(o.i("sup")), user);
        m.put("offer_id", o.s("id"));
        m.put("goods_id", o.s("goods"));
        m.put("type_id", o.s("cat"));
        m.put("cat", db.cats.get(o.i("cat")).s("name"));
        m.put("shop_price", o.s("price"));
        return m;
    }

    /** A quotation in the shape of WeddingPhotoIntroduceResp's info; "info" of wedding_info is absent while no offer is chosen. */
    Object weddingInfo(Row w, Row viewer) {
        Row owner = db.users.get(w.i("uid"));
        List<Object> chosen = new ArrayList<>();
        int total = 0;
        for (Object id : w.r("chosen").values()) {
            Row o = db.offers.get((Integer) id);
            chosen.add(offer(o, viewer));
            total += o.i("price");
        }
        return map("uid", owner.s("id"), "headimg", head(owner), "wedding_date", w.s("date"), "site", db.places.get(w.i("place")).s("site"),
                "user_name", owner.s("name"), "user_info", w.s("info"), "img", list(w.<String>l("imgs"), this::img),
                "wedding_info", map("total_price", String.valueOf(total), "info", chosen.isEmpty() ? null : chosen));
    }

    // ---- handlers

    private Object home(Req r) {
        String region = r.p("region_id");
        return ok(map("banner", banners("home", region), "ad1", banners("home_ad1", region), "ad2", banners("home_ad2", region).get(0),
                "campaign", list(campaigns(region).stream().limit(3).collect(Collectors.toList()), this::campaign),
                "like", list(likes(r).stream().limit(6).collect(Collectors.toList()), g -> map("goods_img", img("goods-" + g.s("id")),
                        "name", g.s("name"), "market_price", g.s("market"), "shop_price", g.s("price"), "id", g.s("id")))));
    }

    private Object regionId(Req r) {
        String name = r.p("region_name");
        String bare = name.replaceAll("[市省区县]$", "");
        for (int type : new int[] {2, 3, 1}) {
            for (Row g : db.regions.values()) {
                if (g.i("type") == type && !name.isEmpty() && (g.s("name").equals(name) || g.s("name").equals(bare))) {
                    return ok(region(g));
                }
            }
        }
        throw new Fail("没有找到该城市");
    }

    private Object area(Req r) {
        String type = r.p("type");
        if ("1".equals(type)) {
            return ok(regions(g -> g.i("type") == 1));
        }
        Row parent = Db.need(db.regions, r.p("parent"), "请选择上级地区");
        return ok(regions(g -> g.s("type").equals(type) && g.i("parent") == parent.i("id")));
    }

    private Object classify(Req r) {
        Function<String, List<Object>> group = g -> list(db.cats.values().stream().filter(c -> c.s("group").equals(g)).collect(Collectors.toList()),
                c -> map("id", c.s("id"), "name", c.s("name"), "img", img("cat-" + c.s("id"))));
        List<Object> ads = list(db.banners.get("classify_ad"), b -> map("ad_id", String.valueOf(db.banners.get("classify_ad").indexOf(b) + 1),
                "name", b.s("name"), "image", img(b.s("image")), "url", root + "web/" + b.s("target")));
        return ok(map("purchase", group.apply("purchase"), "service", group.apply("service"), "tag", tags("classify", "is_hot"), "ad", ads));
    }

    /** type 1 merchants (sort 1 most followed, 2 most works), 2 combos (1 dearest, 2 cheapest, 3 most liked, 4 newest), 3 cases (1 most liked, 2 newest). */
    private Object serviceList(Req r) {
        String region = r.p("region_id"), keyword = r.p("keyword"), cat = r.p("cat_id"), sort = r.p("sort");
        Row user = viewer(r);
        Predicate<Row> inCat = x -> cat.isEmpty() || db.catOf(x).s("id").equals(cat);
        switch (r.p("type")) {
            case "1":
                return ok(list(page(merchants(region, keyword, cat, sort), r), m -> merchant(m, user)));
            case "2": {
                List<Row> list = goodsOf("combo", region, keyword).stream().filter(inCat).collect(Collectors.toList());
                Comparator<Row> by = Comparator.comparingInt((Row g) -> -g.i("price"));
                if ("2".equals(sort)) {
                    by = Comparator.comparingInt((Row g) -> g.i("price"));
                } else if ("3".equals(sort)) {
                    by = Comparator.comparingInt((Row g) -> -g.i("likes"));
                } else if ("4".equals(sort)) {
                    by = Comparator.comparing((Row g) -> g.s("added")).reversed();
                }
                list.sort(by);
                return ok(list(page(list, r), g -> combo(g, user)));
            }
            case "3": {
                List<Row> list = select(db.cases.values(), region, keyword, inCat);
                list.sort("2".equals(sort) ? Comparator.comparing((Row c) -> c.s("added")).reversed() : Comparator.comparingInt((Row c) -> -c.i("likes")));
                return ok(list(page(list, r), this::caseItem));
            }
            default:
                throw new Fail("参数错误");
        }
    }

    private Object caseInfo(Req r) {
        Row c = Db.need(db.cases, r.p("anli_id"), "案例不存在");
        Map<String, Object> m = merchantInfo(db.merchantOf(c), viewer(r));
        m.remove("type_id");
        m.remove("cat");
        m.remove("banner");
        m.put("name", c.s("name"));
        m.put("des", c.s("des"));
        m.put("img", img("case-" + c.s("id")));
        m.put("url", web("case", c.s("id")));
        m.put("id", c.s("id"));
        return ok(m);
    }

    /** A merchant's store: type 1 its goods, 2 its cases. */
    private Object store(Req r) {
        Row m = Db.need(db.merchants, r.p("supplier_id"), "商家不存在");
        Row user = viewer(r);
        if ("2".equals(r.p("type"))) {
            return ok(list(page(db.cases.values().stream().filter(c -> c.i("sup") == m.i("id")).collect(Collectors.toList()), r), this::caseItem));
        }
        return ok(list(page(db.goods.values().stream().filter(g -> g.i("sup") == m.i("id")).collect(Collectors.toList()), r), g -> combo(g, user)));
    }

    private Object goodsInfo(Req r) {
        Row g = Db.need(db.goods, r.p("goods_id"), "商品不存在");
        Row user = viewer(r);
        List<Object> pics = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            String name = "goods-" + g.s("id") + (k == 0 ? "" : "-" + k);
            pics.add(map("img_id", String.valueOf(k + 1), "img_url", img(name), "img_desc", g.s("name"), "thumb_url", img(name)));
        }
        List<Object> fittings = new ArrayList<>();
        for (Object f : g.<Object>l("fit")) {
            Row x = db.goods.get((Integer) ((List<?>) f).get(0));
            fittings.add(map("goods_id", x.s("id"), "url", web("goods", x.s("id")), "goods_img", img("goods-" + x.s("id")),
                    "goods_name", x.s("name"), "fittings_price", String.valueOf(((List<?>) f).get(1))));
        }
        List<Row> comments = comments(g);
        return ok(map("goods_id", g.s("id"), "order_num", g.s("sold"), "pinglun", String.valueOf(comments.size()),
                "comments", list(comments, this::comment), "goods_name", g.s("name"), "goods_number", g.s("stock"),
                "shop_price", g.s("price"), "market_price", g.s("market"), "supplier", g.s("sup"), "url", web("goods", g.s("id")),
                "goods_brief", g.s("brief"), "attention", has(user, "favGoods", g.i("id")) ? "1" : "0", "banner", pics, "fittings", fittings));
    }

    private Object shopList(Req r) {
        Row user = viewer(r);
        List<Row> list = goodsOf("shop", r.p("region_id"), r.p("keyword"));
        list.sort(Comparator.comparingInt((Row g) -> -g.i("best")).thenComparingInt(g -> g.i("id")));
        return ok(list(page(list, r), g -> goodsItem(g, user)));
    }

    private Object weddingPhoto(Req r) {
        List<Row> hot = select(db.places.values(), r.p("region_id"), "", p -> true);
        hot.sort(Comparator.comparingInt((Row p) -> -p.i("likes")));
        return ok(map("tag", tags("wedding", "tag_hot"), "banner", banners("wedding", ""), "ad1", banners("wedding_ad1", "").get(0),
                "wedding", list(hot.stream().limit(6).collect(Collectors.toList()), this::place)));
    }

    /** Shooting places of the region whose name, address or tags hold the keyword (sent as "keyeord"). */
    private Object places(Req r) {
        return ok(list(page(select(db.places.values(), r.p("region_id"), r.p("keyeord"), p -> true), r), this::place));
    }

    /** Quotations with shared photos, newest first. */
    private Object shares(Req r) {
        List<Row> list = db.weddings.values().stream()
                .filter(w -> !w.<String>l("imgs").isEmpty() && db.inRegion(db.places.get(w.i("place")).i("city"), r.p("region_id")))
                .sorted(Comparator.comparingInt((Row w) -> -w.i("id"))).collect(Collectors.toList());
        return ok(list(page(list, r), w -> {
            Row u = db.users.get(w.i("uid"));
            return map("shaiid", w.s("id"), "uid", u.s("id"), "headimg", head(u), "wedding_date", w.s("date"),
                    "subject", w.s("subject"), "img", img(w.<String>l("imgs").get(0)));
        }));
    }

    private Row sharedWedding(String id) {
        Row w = Db.need(db.weddings, id, "晒单不存在");
        if (w.<String>l("imgs").isEmpty()) {
            throw new Fail("晒单不存在");
        }
        return w;
    }

    private Object honeymoon(Req r) {
        List<Row> hot = honeymoons(r.p("region_id"), "");
        List<Row> fresh = new ArrayList<>(hot);
        hot.sort(Comparator.comparingInt((Row g) -> -g.i("sold")));
        fresh.sort(Comparator.comparing((Row g) -> g.s("added")).reversed());
        Function<Row, Object> command = g -> map("goods_id", g.s("id"), "good_img", img("goods-" + g.s("id")), "goods_name", g.s("name"), "goods_brief", g.s("brief"));
        return ok(map("tag", tags("honeymoon", "tag_hot"), "banner", banners("honeymoon", ""), "ad1", banners("honeymoon_ad1", "").get(0),
                "hot", list(hot.stream().limit(4).collect(Collectors.toList()), command),
                "new", list(fresh.stream().limit(4).collect(Collectors.toList()), command)));
    }

    /** A link to the item's page that names the sharing user, for the distribution pages. */
    private Object share(Req r, String kind, Row item) {
        Row user = viewer(r);
        if (user == null) {
            throw new Fail("请先登录");
        }
        return ok(map("url", web(kind, item.s("id")) + "?from=" + user.s("id")));
    }

    // ---- web pages

    /** The web page of a goods, case, supplier, campaign or place, or null. */
    String page(String kind, String id) {
        Map<String, Map<Integer, Row>> tables = Map.of("goods", db.goods, "case", db.cases, "supplier", db.merchants, "campaign", db.campaigns, "place", db.places);
        Row x = tables.containsKey(kind) ? Db.get(tables.get(kind), id) : null;
        if (x == null) {
            return null;
        }
        String title = x.containsKey("subject") ? x.s("subject") : x.s("name");
        String text = x.s("brief") + x.s("des") + x.s("info");
        if (kind.equals("goods")) {
            text += "<p>￥" + x.s("price") + "（市场价￥" + x.s("market") + "）</p>";
        } else if (kind.equals("supplier")) {
            text += "<p>电话：" + x.s("phone") + "</p>";
        } else if (kind.equals("campaign")) {
            text += "<p>时间：" + x.s("date") + "，名额" + x.s("quota") + "人</p>";
        } else if (kind.equals("place")) {
            text += "<p>地址：" + x.s("site") + "</p>";
        }
        String pic = kind.equals("supplier") ? "shop-" + id : kind + "-" + id;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><img src=\"" + img(pic) + "\" style=\"width:100%\"><div>" + text + "</div></body></html>";
    }
}
