package com.belvilor.ui;

import com.belvilor.TestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

/** Calls to the web API stand-in that set up or read back what a test needs, beside the screens. */
final class ServerCalls {
    /**
     * Seeded from the clock so runs start apart; e.g. a remainder of 12,345,678 gives 22,345,678
     * and a first phone of 13722345679. The AtomicLong keeps numbers distinct across threads.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 90_000_000L + 10_000_000L);

    private ServerCalls() {
    }

    /** A phone number no user has yet. */
    static String newPhone() {
        return "137" + PHONES.incrementAndGet();
    }

    /** Posts the form fields (name, value, ...) to "page.php?act=..." and answers the JSON. */
    static JsonObject post(String path, String... fields) {
        try {
            return send(path, fields);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject send(String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        // fields alternate name and value; only values are URL-encoded, so ("phone", "137 1")
        // sends phone=137+1.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(TestSupport.server().baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw, which post wraps as UncheckedIOException.
        try (InputStream in = http.getInputStream()) {
            // The answer must be a JSON object or getAsJsonObject throws.
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The bytes at an address, e.g. an uploaded picture. */
    static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Registers a new user with password 123456 and answers its id. */
    static String newUser() {
        // Order matters: gencode makes the code lastCode reads, doreg needs it, and only a
        // registered phone can log in for its id.
        String phone = newPhone();
        post("user.php?act=gencode", "phone", phone);
        post("user.php?act=doreg", "phone", phone, "code", TestSupport.server().lastCode(phone), "pwd", "123456", "repwd", "123456");
        return post("user.php?act=dologin", "phone", phone, "pwd", "123456").getAsJsonObject("info").get("user_id").getAsString();
    }
}
