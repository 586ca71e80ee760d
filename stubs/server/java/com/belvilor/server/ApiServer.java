package com.belvilor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's web API server: the PHP pages that ApiInterface names as
 * "page.php?act=name" (form posts in, JSON out in the shape of the app's resp and bean classes),
 * the three multipart picture uploads (my.php?act=avatar, banner, wedding_img), and the pictures
 * (/img/NAME.png, plain placeholders or the uploaded files) and web pages (/web/KIND/ID) that its
 * answers link to. It runs on 127.0.0.1 over com.sun.net.httpserver, with seed data and state in
 * memory (see Db).
 *
 * <pre>
 * ApiServer server = ApiServer.start(0);   // 0 picks a free port
 * String base = server.baseUrl();          // "http://127.0.0.1:PORT/app/"
 * server.stop();
 * </pre>
 */
public final class ApiServer {

    /** One API call: reads the request, answers the whole JSON object. */
    interface Handler {
        Object handle(Req r);
    }

    /** A request's query and body fields (the body wins) and its uploaded files. */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String p(String k) {
            String v = fields.get(k);
            return v == null ? "" : v.trim();
        }

        int n(String k, int def) {
            return num(p(k), def);
        }
    }

    private final HttpServer http;
    private final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalog catalog;
    /** Calls ("page.php?act=name", or "*" for all) that answer HTTP 500, and calls held back. */
    private volatile Set<String> failing = Set.of(), holding = Set.of();
    /** Each call's route and fields, in order of arrival. */
    private final List<Map<String, String>> calls = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        catalog = new Catalog(db, root);
        catalog.routes(routes);
        new Account(db, catalog).routes(routes);
        http.createContext("/app/", this::api);
        http.createContext("/img/", this::image);
        http.createContext("/web/", this::page);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 at the port, or at a free one for 0. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The address to give the app as "belvilor.api", e.g. "http://127.0.0.1:PORT/app/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/app/";
    }

    /** The last registration code sent to the phone (as the SMS gateway would), or null. */
    public String lastCode(String phone) {
        synchronized (db) {
            return db.codes.get(phone);
        }
    }

    /** From now on the named calls ("page.php?act=name", "*" for all) answer HTTP 500; no names ends it. */
    public void failing(String... routes) {
        failing = Set.of(routes);
    }

    /** From now on the named calls wait (up to 20 s) to be answered; no names lets them go. */
    public void holding(String... routes) {
        holding = Set.of(routes);
    }

    /** The fields of each call to the route so far, in order, with "act" among them. */
    public List<Map<String, String>> calls(String route) {
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (calls) {
            for (Map<String, String> c : calls) {
                if (route.equals(c.get(" route"))) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts the stand-in on the port given as argument (default 8080) and prints its address. */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    // ---- answers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object info) {
        return map("result", "ok", "error", "", "info", info);
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- HTTP

    private void api(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            String query = ex.getRequestURI().getRawQuery();
            form(query, r);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && b.find()) {
                multipart(body, b.group(1), r);
            } else {
                form(new String(body, StandardCharsets.UTF_8), r);
            }
            String path = ex.getRequestURI().getPath();
            String route = path.substring(path.lastIndexOf('/') + 1) + "?act=" + params(query).get("act");
            Map<String, String> call = new HashMap<>(r.fields);
            call.put(" route", route);
            synchronized (calls) {
                calls.add(call);
            }
            for (long end = System.currentTimeMillis() + 20000; holding.contains(route) && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
            if (failing.contains(route) || failing.contains("*")) {
                send(ex, 500, "application/json", gson.toJson(map("result", "error", "error", "服务器错误")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(route);
            if (h == null) {
                send(ex, 404, "application/json", gson.toJson(map("result", "error", "error", "接口不存在")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (db) {
                try {
                    answer = h.handle(r);
                } catch (Db.Fail f) {
                    answer = map("result", "error", "error", f.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | InterruptedException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", gson.toJson(map("result", "error", "error", "服务器错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length()).replaceFirst("\\.png$", "");
        byte[] data;
        synchronized (db) {
            data = db.uploads.get(name);
        }
        if (data != null) {
            boolean jpeg = data.length > 1 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
            send(ex, 200, jpeg ? "image/jpeg" : "image/png", data);
        } else {
            send(ex, 200, "image/png", png(name));
        }
    }

    private void page(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/");
        String html;
        synchronized (db) {
            html = p.length == 4 ? catalog.page(p[2], p[3]) : null;
        }
        if (html == null) {
            send(ex, 404, "text/html; charset=utf-8", "<h1>页面不存在</h1>".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> params(String s) {
        Req r = new Req();
        form(s, r);
        return r.fields;
    }

    /** Reads "a=1&b=2" (URL-encoded, UTF-8) into the request's fields. */
    private static void form(String s, Req r) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            r.fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads a multipart/form-data body: text parts into the fields, file parts into the files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2));
            String name = attr(head, "name");
            if (name != null && attr(head, "filename") != null) {
                r.files.put(name, content);
            } else if (name != null) {
                r.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int k = from; k <= data.length - what.length; k++) {
            for (int j = 0; j < what.length; j++) {
                if (data[k + j] != what[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    // ---- placeholder pictures

    /** Light colours, each dark text stays readable on. */
    private static final int[] COLOURS = {0xF4C2C2, 0xF7D794, 0xC3E6CB, 0xB8D8F0, 0xD7C4EA, 0xF9CDAD,
            0xC9E4DE, 0xFADADD, 0xE2ECB4, 0xCFD8F6, 0xF2E2C4, 0xD3D3E7};

    /** A 96x64 PNG in one colour chosen by the name. */
    static byte[] png(String name) {
        int w = 96, h = 64, rgb = COLOURS[Math.floorMod(name.hashCode(), COLOURS.length)];
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int o = y * (1 + w * 3) + 1 + x * 3;
                raw[o] = (byte) (rgb >> 16);
                raw[o + 1] = (byte) (rgb >> 8);
                raw[o + 2] = (byte) rgb;
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
