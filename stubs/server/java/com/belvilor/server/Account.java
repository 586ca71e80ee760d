package com.belvilor.server;

import com.belvilor.server.ApiServer.Handler;
import com.belvilor.server.ApiServer.Req;
import com.belvilor.server.Db.Fail;
import com.belvilor.server.Db.Row;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import static com.belvilor.server.ApiServer.map;
import static com.belvilor.server.ApiServer.ok;
import static com.belvilor.server.Catalog.list;
import static com.belvilor.server.Catalog.page;

/**
 * Stand-in for the account part of the app's web API: registration with a code (printed to the
 * log as the SMS gateway would send it), sign-in, profile, pictures, collections, addresses,
 * orders, quotations, messages and campaign sign-ups.
 */
final class Account {
    private static final String PHONE = "1\\d{10}";
    private static final String[] PAY = {"", "支付宝", "微信支付", "余额支付"};
    private final Db db;
    private final Catalog c;
    private final SecureRandom random = new SecureRandom();

    Account(Db db, Catalog catalog) {
        this.db = db;
        this.c = catalog;
    }

    void routes(Map<String, Handler> r) {
        r.put("user.php?act=gencode", this::gencode);
        r.put("user.php?act=doreg", this::register);
        r.put("user.php?act=dologin", this::login);
        r.put("my.php?act=index", q -> {
            Row u = user(q);
            long news = db.dialogs.values().stream().filter(d -> d.i("uid") == u.i("id") && d.i("unread") == 1).count();
            return ok(map("id", u.s("id"), "user_name", u.s("name"), "headimg", c.head(u), "news", String.valueOf(news),
                    "erwei", c.img("code-" + u.s("id")), "banner", u.s("banner").isEmpty() ? c.img("mine-" + u.s("id")) : u.s("banner")));
        });
        r.put("my.php?act=userinfo", q -> ok(profile(user(q))));
        r.put("my.php?act=doedit", this::editProfile);
        r.put("my.php?act=repwd", this::changePassword);
        r.put("my.php?act=code", q -> map("result", "ok", "error", "", "url", c.img("code-" + user(q).s("id"))));
        r.put("my.php?act=avatar", q -> {
            user(q).put("head", c.img(upload(q, "headimg")));
            return ok("头像修改成功");
        });
        r.put("my.php?act=banner", q -> {
            user(q).put("banner", c.img(upload(q, "banner")));
            return ok("背景图修改成功");
        });
        r.put("my.php?act=wedding_img", q -> {
            wedding(q).<String>l("imgs").add(upload(q, "img"));
            return ok("上传成功");
        });
        r.put("my.php?act=add_service", q -> collect(q, "favGoods", Db.need(db.goods, q.p("goods_id"), "商品不存在"), "您已收藏过该商品", "收藏成功"));
        r.put("my.php?act=add_shop", q -> collect(q, "favShops", Db.need(db.merchants, q.p("supplier_id"), "商家不存在"), "您已关注过该商家", "关注成功"));
        r.put("my.php?act=follow_service", q -> ok(list(page(favourites(q, "favGoods"), q), f -> {
            Row g = db.goods.get(f.i("id"));
            return map("rec_id", f.s("rec"), "goods_id", g.s("id"), "good_img", c.img("goods-" + g.s("id")), "goods_name", g.s("name"),
                    "market_price", g.s("market"), "shop_price", g.s("price"));
        })));
        r.put("my.php?act=follow_shop", q -> ok(list(page(favourites(q, "favShops"), q), f -> {
            Row m = db.merchants.get(f.i("id"));
            return map("id", f.s("rec"), "supplier_id", m.s("id"), "shop_info", m.s("info"), "shop_logo", c.img("logo-" + m.s("id")),
                    "banner", c.img("shop-" + m.s("id")), "shop_name", m.s("name"), "guanzhu_num", m.s("likes"),
                    "goods_num", String.valueOf(Catalog.count(db.goods, m)), "anli_num", String.valueOf(Catalog.count(db.cases, m)));
        })));
        r.put("flow.php?act=addressinfo", this::addressInfo);
        r.put("flow.php?act=seladdress", this::saveAddress);
        r.put("flow.php?act=add", this::confirmOrder);
        r.put("my.php?act=doorder", q -> q.fields.containsKey("offer_id") ? chooseOffer(q) : placeOrder(q));
        r.put("my.php?act=order_list", q -> {
            Row u = user(q);
            int paid = q.n("pay_status", 0);
            List<Row> list = db.orders.values().stream().filter(o -> o.i("uid") == u.i("id") && o.i("pay_status") == paid && o.i("order_status") != 2)
                    .sorted(Comparator.comparingInt((Row o) -> -o.i("id"))).collect(Collectors.toList());
            return ok(list(page(list, q), this::orderItem));
        });
        r.put("my.php?act=order_info", q -> ok(orderInfo(order(q))));
        r.put("my.php?act=order_cancel", this::cancelOrder);
        r.put("wedding.php?act=appoint", this::newQuotation);
        r.put("my.php?act=wedding", q -> {
            Row u = user(q);
            List<Row> list = db.weddings.values().stream().filter(w -> w.i("uid") == u.i("id"))
                    .sorted(Comparator.comparingInt((Row w) -> -w.i("id"))).collect(Collectors.toList());
            return ok(list(page(list, q), w -> map("id", w.s("id"), "wedding_id", w.s("place"), "wedding_name", w.s("subject"),
                    "site", db.places.get(w.i("place")).s("site"), "wedding_date", w.s("date"),
                    "shop_num", String.valueOf(offers(w).stream().map(o -> o.i("sup")).distinct().count()))));
        });
        r.put("my.php?act=wedding_type", q -> ok(list(offers(wedding(q)).stream().map(o -> o.i("cat")).distinct().sorted().collect(Collectors.toList()),
                cat -> map("type_id", String.valueOf(cat), "cat_name", db.cats.get(cat).s("name")))));
        r.put("my.php?act=wedding_info", q -> {
            Row u = user(q);
            return ok(list(offers(wedding(q)).stream().filter(o -> o.s("cat").equals(q.p("type_id"))).collect(Collectors.toList()), o -> c.offer(o, u)));
        });
        r.put("my.php?act=wedding_preview", q -> ok(c.weddingInfo(wedding(q), user(q))));
        r.put("notice.php?act=index", q -> {
            Row u = user(q);
            List<Row> list = db.dialogs.values().stream().filter(d -> d.i("uid") == u.i("id"))
                    .sorted(Comparator.comparing((Row d) -> d.s("time")).thenComparingInt(d -> d.i("id")).reversed()).collect(Collectors.toList());
            return ok(list(page(list, q), d -> map("time", d.s("time"), "last_message", d.<Row>l("messages").get(d.<Row>l("messages").size() - 1).s("content"),
                    "unread", d.i("unread") == 1 ? "1" : "0", "param", d.s("param"), "dialog_id", d.s("id"))));
        });
        r.put("message.php?act=message_list", this::messages);
        r.put("message.php?act=send", this::send);
        r.put("campaign.php?act=apply", this::apply);
    }

    // ---- helpers

    /** The signed-in user the request names by "uid". */
    private Row user(Req r) {
        Row u = Db.get(db.users, r.p("uid"));
        if (u == null) {
            throw new Fail("请先登录");
        }
        return u;
    }

    private static void check(boolean good, String message) {
        if (!good) {
            throw new Fail(message);
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** Stores the uploaded file part as a picture and answers its name. */
    private String upload(Req r, String part) {
        user(r);
        byte[] data = r.files.get(part);
        check(data != null && data.length > 0, "请选择图片");
        String name = "up-" + db.nextId();
        db.uploads.put(name, data);
        return name;
    }

    /** Whether the region ids name a province, one of its cities and one of that city's districts. */
    private boolean regionsNest(String province, String city, String district) {
        Row p = Db.get(db.regions, province), t = Db.get(db.regions, city), d = Db.get(db.regions, district);
        return p != null && t != null && d != null && p.i("type") == 1 && t.i("parent") == p.i("id") && d.i("parent") == t.i("id") && d.i("type") == 3;
    }

    // ---- account

    private Object gencode(Req r) {
        String phone = r.p("phone");
        check(phone.matches(PHONE), "手机号格式不正确");
        check(db.users.values().stream().noneMatch(u -> u.s("phone").equals(phone)), "该手机号已注册");
        String code = String.format("%06d", random.nextInt(1000000));
        db.codes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码：" + code);
        return ok("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    private Object register(Req r) {
        String phone = r.p("phone"), pwd = r.fields.getOrDefault("pwd", "");
        check(phone.matches(PHONE), "手机号格式不正确");
        check(db.users.values().stream().noneMatch(u -> u.s("phone").equals(phone)), "该手机号已注册");
        check(!r.p("code").isEmpty() && r.p("code").equals(db.codes.get(phone)), "验证码错误");
        check(pwd.length() >= 6, "密码不能少于6位");
        check(pwd.equals(r.fields.getOrDefault("repwd", "")), "两次输入的密码不一致");
        db.codes.remove(phone);
        db.addUser(new Row().with("phone", phone).with("pwd", pwd).with("name", "用户" + phone.substring(7)));
        return ok("注册成功");
    }

    private Object login(Req r) {
        String phone = r.p("phone"), pwd = r.fields.getOrDefault("pwd", "");
        Row u = db.users.values().stream().filter(x -> x.s("phone").equals(phone)).findFirst().orElse(null);
        check(u != null && u.s("pwd").equals(pwd), "手机号或密码错误");
        return ok(map("user_id", u.s("id"), "mobile_phone", u.s("phone")));
    }

    private Object profile(Row u) {
        return map("uid", u.s("id"), "user_name", u.s("name"), "mobile_phone", u.s("phone"), "sex", u.s("sex"),
                "province", u.s("province"), "province_name", db.regionName(u.s("province")), "city", u.s("city"),
                "city_name", db.regionName(u.s("city")), "district", u.s("district"), "district_name", db.regionName(u.s("district")),
                "address", u.s("address"));
    }

    private Object editProfile(Req r) {
        Row u = user(r);
        String name = r.p("user_name"), sex = r.p("sex").isEmpty() ? "0" : r.p("sex");
        String province = r.p("province"), city = r.p("city"), district = r.p("district");
        check(!name.isEmpty() && name.length() <= 20, "姓名不能为空且不超过20个字");
        check(sex.matches("[012]"), "性别不正确");
        check((province + city + district).isEmpty() || regionsNest(province, city, district), "所在地区不正确");
        u.with("name", name).with("sex", sex).with("province", province).with("city", city).with("district", district).with("address", r.p("address"));
        return ok("修改成功");
    }

    private Object changePassword(Req r) {
        Row u = user(r);
        String pwd = r.fields.getOrDefault("newpwd", "");
        check(u.s("phone").equals(r.p("phone")), "手机号与账号不符");
        check(u.s("pwd").equals(r.fields.getOrDefault("oldpwd", "")), "原密码错误");
        check(pwd.length() >= 6, "新密码不能少于6位");
        u.put("pwd", pwd);
        return ok("密码修改成功");
    }

    private Object collect(Req r, String list, Row item, String again, String done) {
        Row u = user(r);
        check(!Catalog.has(u, list, item.i("id")), again);
        u.<Row>l(list).add(new Row().with("rec", db.nextId()).with("id", item.i("id")));
        item.put("likes", item.i("likes") + 1);
        return ok(done);
    }

    private List<Row> favourites(Req r, String list) {
        List<Row> all = user(r).l(list);
        return all.stream().sorted(Comparator.comparingInt((Row f) -> -f.i("rec"))).collect(Collectors.toList());
    }

    // ---- addresses and orders

    private Object address(Row a) {
        return map("address_id", a.s("address_id"), "user_id", a.s("uid"), "consignee", a.s("consignee"), "email", a.s("email"),
                "province", a.s("province"), "city", a.s("city"), "district", a.s("district"), "address", a.s("address"),
                "zipcode", a.s("zipcode"), "mobile", a.s("mobile"), "province_name", db.regionName(a.s("province")),
                "city_name", db.regionName(a.s("city")), "district_name", db.regionName(a.s("district")));
    }

    private Row defaultAddress(Row u) {
        return db.addresses.get(u.i("addr"));
    }

    /** The address by "address_id", or the default one for an empty id or "0". */
    private Object addressInfo(Req r) {
        Row u = user(r);
        String id = r.p("address_id");
        Row a = id.isEmpty() || id.equals("0") ? defaultAddress(u) : Db.get(db.addresses, id);
        check(a != null && a.i("uid") == u.i("id"), "地址不存在");
        return ok(address(a));
    }

    /** Saves a new address (address_id "0") or changes one; either becomes the default. */
    private Object saveAddress(Req r) {
        Row u = user(r);
        String id = r.p("address_id");
        Row a = new Row();
        if (!id.isEmpty() && !id.equals("0")) {
            Row old = Db.get(db.addresses, id);
            check(old != null && old.i("uid") == u.i("id"), "地址不存在");
            a.put("address_id", old.i("address_id"));
        }
        for (String k : new String[] {"consignee", "mobile", "province", "city", "district", "address", "zipcode", "email"}) {
            a.put(k, r.p(k));
        }
        check(!a.s("consignee").isEmpty(), "请填写收货人");
        check(a.s("mobile").matches(PHONE), "手机号码格式不正确");
        check(regionsNest(a.s("province"), a.s("city"), a.s("district")), "请选择所在区域");
        check(!a.s("address").isEmpty(), "请填写详细地址");
        check(a.s("zipcode").matches("\\d{6}"), "邮编格式不正确");
        check(a.s("email").isEmpty() || a.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
        db.saveAddress(u, a);
        return ok("保存成功");
    }

    /** Puts the goods in the user's cart (type 1 bought directly, 2 from a quotation) and shows what the order will be. */
    private Object confirmOrder(Req r) {
        Row u = user(r);
        Row g = Db.need(db.goods, r.p("goods_id"), "商品不存在");
        int num = r.n("num", 0);
        check(num >= 1, "购买数量不正确");
        check(num <= g.i("stock"), "库存不足");
        u.put("cart", new Row().with("goods", g.i("id")).with("num", num).with("type", r.p("type")));
        Row a = defaultAddress(u);
        return ok(map("address", a == null ? map("address_id", "") : address(a),
                "goods", map("goods_id", g.s("id"), "goods_name", g.s("name"), "goods_number", String.valueOf(num),
                        "goods_price", g.s("price"), "goods_thumb", c.img("goods-" + g.s("id")), "goods_brief", g.s("brief")),
                "user_money", u.s("money")));
    }

    /** Turns the cart into an unpaid order to the default address, paying "surplus" from the balance. */
    private Object placeOrder(Req r) {
        Row u = user(r);
        Row cart = (Row) u.get("cart");
        check(cart != null, "请先选择商品");
        int pay = r.n("pay_id", 0);
        check(pay >= 1 && pay < PAY.length, "请选择支付方式");
        Row a = defaultAddress(u);
        check(a != null, "请先填写收货地址");
        double surplus;
        try {
            surplus = r.p("surplus").isEmpty() ? 0 : Double.parseDouble(r.p("surplus"));
        } catch (NumberFormatException e) {
            surplus = -1;
        }
        Row g = db.goods.get(cart.i("goods"));
        int amount = g.i("price") * cart.i("num");
        check(surplus >= 0 && surplus <= amount, "余额金额不正确");
        check(surplus <= Double.parseDouble(u.s("money")), "余额不足");
        check(cart.i("num") <= g.i("stock"), "库存不足");
        Row o = db.addOrder(new Row().with("uid", u.i("id")).with("goods", g.i("id")).with("num", cart.i("num")).with("pay", pay)
                .with("surplus", surplus).with("postscript", r.p("postscript")).with("type", cart.s("type")), a);
        u.put("money", money(Double.parseDouble(u.s("money")) - surplus));
        g.put("stock", g.i("stock") - cart.i("num"));
        g.put("sold", g.i("sold") + cart.i("num"));
        u.remove("cart");
        return ok(payInfo(o));
    }

    private Object payInfo(Row o) {
        return map("order_id", o.s("id"), "order_sn_id", o.s("sn"), "notify", "", "order_amount", money((Double) o.get("amount")));
    }

    private Row order(Req r) {
        Row u = user(r);
        Row o = Db.get(db.orders, r.p("order_id"));
        check(o != null && o.i("uid") == u.i("id"), "订单不存在");
        return o;
    }

    private Object orderItem(Row o) {
        Row g = db.goods.get(o.i("goods"));
        Row m = db.merchantOf(g);
        return map("order_id", o.s("id"), "order_sn", o.s("sn"), "supplier_id", m.s("id"), "shopname", m.s("name"),
                "order_time", o.s("time"), "order_status", o.s("order_status"), "pay_status", o.s("pay_status"),
                "shipping_status", o.s("shipping_status"), "goods_id", g.s("id"), "goods_name", g.s("name"), "goods_number", o.s("num"),
                "market_price", g.s("market"), "goods_price", o.s("price"), "image", c.img("goods-" + g.s("id")),
                "order_amount", money((Double) o.get("amount")), "order_sn_id", o.s("sn"), "notify", "");
    }

    private Object orderInfo(Row o) {
        Row g = db.goods.get(o.i("goods"));
        Row m = db.merchantOf(g);
        return map("order", map("order_id", o.s("id"), "order_sn", o.s("sn"), "username", o.s("consignee"), "user_id", o.s("uid"),
                        "pay_name", PAY[o.i("pay")], "order_status", o.s("order_status"), "shipping_status", o.s("shipping_status"),
                        "pay_status", o.s("pay_status"), "mobile", o.s("mobile"), "province_name", db.regionName(o.s("province")),
                        "city_name", db.regionName(o.s("city")), "district_name", db.regionName(o.s("district")),
                        "address", o.s("address"), "email", o.s("email")),
                "shop_info", map("supplier_id", m.s("id"), "supplier_name", m.s("name"), "supplier_phone", m.s("phone")),
                "pay_info", payInfo(o),
                "goods", map("url", c.web("goods", g.s("id")), "image", c.img("goods-" + g.s("id")), "goods_name", g.s("name"),
                        "market_price", g.s("market"), "goods_number", o.s("num"), "goods_price", o.s("price"),
                        "subtotal", String.valueOf(o.i("price") * o.i("num"))));
    }

    /** Cancels an unpaid order: the balance paid and the stock come back. */
    private Object cancelOrder(Req r) {
        Row o = order(r);
        check(o.i("order_status") != 2, "订单已取消");
        check(o.i("pay_status") == 0, "已付款的订单不能取消");
        o.put("order_status", 2);
        Row u = db.users.get(o.i("uid")), g = db.goods.get(o.i("goods"));
        u.put("money", money(Double.parseDouble(u.s("money")) + (Double) o.get("surplus")));
        g.put("stock", g.i("stock") + o.i("num"));
        g.put("sold", g.i("sold") - o.i("num"));
        return ok("订单已取消");
    }

    // ---- quotations

    private Row wedding(Req r) {
        Row u = user(r);
        Row w = Db.get(db.weddings, r.p("wedding_userid"));
        check(w != null && w.i("uid") == u.i("id"), "报价单不存在");
        return w;
    }

    private List<Row> offers(Row w) {
        return w.<Integer>l("offers").stream().map(db.offers::get).collect(Collectors.toList());
    }

    /**
     * A new quotation for a shooting place and date: the three most followed merchants of each
     * service category in the region each offer their cheapest package, and the user is told.
     */
    private Object newQuotation(Req r) {
        Row u = user(r);
        Row place = Db.need(db.places, r.p("wedding_id"), "请选择拍摄基地");
        LocalDate date;
        try {
            date = LocalDate.parse(r.p("wedding_date"), DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            throw new Fail("请选择拍摄日期");
        }
        check(!date.isBefore(LocalDate.now()), "拍摄日期不能早于今天");
        String region = r.p("region_id").isEmpty() ? place.s("city") : r.p("region_id");
        Row w = db.addWedding(0, u, place, date.toString(), r.p("info"), place.s("subject") + "婚礼报价");
        for (Row cat : db.cats.values()) {
            if (!cat.s("group").equals("service")) {
                continue;
            }
            c.merchants(region, "", cat.s("id"), "").stream().map(m -> db.goods.values().stream()
                            .filter(g -> g.i("sup") == m.i("id") && g.s("kind").equals("combo")).min(Comparator.comparingInt(g -> g.i("price"))))
                    .filter(Optional::isPresent).limit(3).forEach(g -> db.addOffer(w, db.merchantOf(g.get()), g.get()));
        }
        long shops = offers(w).stream().map(o -> o.i("sup")).distinct().count();
        db.addMessage(db.dialog(u, 2, w.i("id")), false, "您的报价单「" + w.s("subject") + "」已收到" + shops + "家商家报价");
        return ok("提交成功，已有" + shops + "家商家报价");
    }

    /** Picks one merchant's offer for its category in the user's quotation. */
    private Object chooseOffer(Req r) {
        Row w = wedding(r);
        Row o = Db.get(db.offers, r.p("offer_id"));
        check(o != null && o.i("wedding") == w.i("id") && o.s("cat").equals(r.p("type_id")) && o.s("sup").equals(r.p("supplier_id"))
                && o.s("goods").equals(r.p("goods_id")), "报价不存在");
        w.r("chosen").put(o.s("cat"), o.i("id"));
        return ok("已选定" + db.merchants.get(o.i("sup")).s("name") + "的报价");
    }

    // ---- messages and campaigns

    private Object messages(Req r) {
        Row u = user(r);
        Row d = Db.get(db.dialogs, r.p("dialog_id"));
        check(d != null && d.i("uid") == u.i("id"), "会话不存在");
        d.put("unread", 0);
        Row m = d.i("param") == 3 ? db.merchants.get(d.i("subject")) : null;
        String other = m != null ? m.s("name") : d.i("param") == 1 ? "系统消息" : "商家报价";
        String otherHead = c.img(m != null ? "logo-" + m.s("id") : "notice-" + d.s("param"));
        return ok(list(d.<Row>l("messages"), x -> map("message_id", x.s("id"), "goods_id", x.s("goods"),
                "username", x.i("mine") == 1 ? u.s("name") : other, "headimg", x.i("mine") == 1 ? c.head(u) : otherHead,
                "is_send", x.s("mine"), "content", x.s("content"))));
    }

    /** A private message about a goods to its merchant. */
    private Object send(Req r) {
        Row u = user(r);
        Row g = Db.need(db.goods, r.p("goods_id"), "商品不存在");
        String text = r.p("content");
        check(!text.isEmpty(), "请输入内容");
        check(text.length() <= 500, "内容不能超过500字");
        db.addMessage(db.dialog(u, 3, g.i("sup")), true, text).put("goods", g.i("id"));
        return ok("发送成功");
    }

    private Object apply(Req r) {
        Row u = user(r);
        Row camp = Db.need(db.campaigns, r.p("campaign_id"), "活动不存在");
        int nums = r.n("nums", 0);
        check(!r.p("fullname").isEmpty(), "请填写姓名");
        check(r.p("tel").matches(PHONE), "手机号码格式不正确");
        check(nums >= 1, "报名人数不正确");
        List<Row> signed = camp.l("signups");
        check(signed.stream().noneMatch(s -> s.i("uid") == u.i("id")), "您已报名该活动");
        int left = camp.i("quota") - signed.stream().mapToInt(s -> s.i("nums")).sum();
        check(nums <= left, "名额不足，仅剩" + left + "个");
        signed.add(new Row().with("uid", u.i("id")).with("fullname", r.p("fullname")).with("tel", r.p("tel")).with("nums", nums));
        return ok("报名成功");
    }
}
