/*
 * Stand-in backend (not the real service): the in-memory store. Seeded from seed.json (users, country
 * codes, pages and the lists the screens show); logins, codes and tokens live here while the server runs.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** Lifetime of an access token in seconds. */
    public volatile long tokenSeconds = 7200;

    private final JsonObject seed;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private int refreshCalls;

    private static final class Token {
        final String userId;
        final long expiresAt;

        Token(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private Store(JsonObject seed) {
        this.seed = seed;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(relativeTimes(row.getAsJsonObject().deepCopy()));
            tables.put(e.getKey(), rows);
        }
    }

    /** Seeded times below zero are seconds before the server started (so seeded posts stay recent). */
    private static JsonObject relativeTimes(JsonObject row) {
        long now = System.currentTimeMillis() / 1000;
        for (String k : new String[]{"createtime", "updatetime", "top_time"}) {
            if (row.has(k) && row.get(k).isJsonPrimitive() && row.get(k).getAsLong() < 0) row.addProperty(k, now + row.get(k).getAsLong());
        }
        return row;
    }

    static Store seeded() {
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of a seeded table (users, countries, ...); changes to the list are kept. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** A new numeric id (the community backend's ids are numbers). */
    public synchronized int nextInt() {
        return nextId++;
    }

    /** The first row of a table whose field has this value (compared as text). */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject r : table(table)) if (J.eq(r, field, value)) return r;
        return null;
    }

    /** A seeded settings object (appUpdate, dictionaries ...), or an empty one. */
    public synchronized JsonObject setting(String name) {
        return seed.has(name) && seed.get(name).isJsonObject() ? seed.getAsJsonObject(name) : new JsonObject();
    }

    /**
     * What the payment gateway's callback does: marks an unpaid order paid, an unpaid recharge bill paid
     * (crediting the balance) or a test-shop order (by order_no) paid. Nothing in the app's own calls reaches this; tests may.
     */
    public synchronized boolean markPaid(String id, String payType) {
        JsonObject o = find("orders", "Id", id);
        if (o != null && J.i(o, "OrderState", 0) == OrderRoutes.WAIT_PAY) {
            OrderRoutes.paid(o, payType, "Alipay".equals(payType) ? "支付宝支付" : "微信支付");
            return true;
        }
        JsonObject b = find("bills", "Id", id);
        if (b != null && J.eq(b, "BillState", "WaitPay")) {
            b.addProperty("BillState", "Paid");
            b.addProperty("BillStateName", "已支付");
            b.addProperty("PayDate", J.date(System.currentTimeMillis()));
            OrderRoutes.addBalance(this, J.s(b, "UserId"), J.d(b, "TotalAmount", 0));
            return true;
        }
        JsonObject t = find("psyOrders", "order_no", id);
        if (t != null && !J.b(t, "is_paid")) {
            t.addProperty("is_paid", true);
            return true;
        }
        return false;
    }

    /** Keeps an uploaded file; the answer is its path under files/. */
    public synchronized String keepFile(String name, String type, byte[] data) {
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/u/" + nextId++ + "-" + safe;
        files.put(path, data);
        fileTypes.put(path, type == null ? "application/octet-stream" : type);
        return path;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    public synchronized String fileType(String path) {
        return fileTypes.get(path);
    }

    String pageTitle(String name) {
        JsonObject pages = seed.getAsJsonObject("pages");
        return pages.has(name) ? pages.getAsJsonObject(name).get("title").getAsString() : null;
    }

    String pageText(String name) {
        return seed.getAsJsonObject("pages").getAsJsonObject(name).get("text").getAsString();
    }

    public synchronized JsonObject userById(String id) {
        for (JsonObject u : table("users")) if (u.get("Id").getAsString().equals(id)) return u;
        return null;
    }

    public synchronized JsonObject userByField(String field, String value) {
        if (value == null) return null;
        for (JsonObject u : table("users")) if (u.has(field) && value.equals(u.get(field).getAsString())) return u;
        return null;
    }

    /** A user for this phone number: the one registered, or a new one (a phone login registers). */
    public synchronized JsonObject userForPhone(String phone) {
        JsonObject u = userByField("PhoneNumber", phone);
        if (u != null) return u;
        u = new JsonObject();
        u.addProperty("Id", newId());
        u.addProperty("UserName", phone);
        u.addProperty("PhoneNumber", phone);
        u.addProperty("NickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.addProperty("HeadImageUrl", "");
        u.addProperty("SexType", 0);
        u.addProperty("Description", "");
        table("users").add(u);
        return u;
    }

    /** Keeps the code "sent" to a phone; the stand-in sends no SMS. */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last code sent to this phone (what a person reads off the server log). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks a code once: a used code is gone. */
    synchronized boolean takeSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** Issues access and refresh tokens for a user (null user: a client credential). */
    public synchronized JsonObject issueToken(String userId) {
        String access = hex();
        String refresh = hex();
        accessTokens.put(access, new Token(userId, System.currentTimeMillis() + tokenSeconds * 1000));
        if (userId != null) refreshTokens.put(refresh, userId);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("refresh_token", userId == null ? "" : refresh);
        t.addProperty("token_type", "Bearer");
        t.addProperty("expires_in", tokenSeconds);
        return t;
    }

    /** How many refresh calls have come in (accepted or refused). */
    public synchronized int refreshCalls() {
        return refreshCalls;
    }

    /** New tokens for a refresh token, which is used up; null when it is unknown. */
    public synchronized JsonObject refresh(String refreshToken) {
        refreshCalls++;
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueToken(userId);
    }

    /** Makes every access token issued so far expire now. */
    public synchronized void expireTokens() {
        accessTokens.replaceAll((k, t) -> new Token(t.userId, 0));
    }

    enum TokenState { NONE, VALID, EXPIRED }

    synchronized TokenState tokenState(String authorization) {
        Token t = token(authorization);
        if (t == null) return TokenState.NONE;
        return t.expiresAt > System.currentTimeMillis() ? TokenState.VALID : TokenState.EXPIRED;
    }

    synchronized JsonObject userByAuthorization(String authorization) {
        Token t = token(authorization);
        if (t == null || t.userId == null || t.expiresAt <= System.currentTimeMillis()) return null;
        return userById(t.userId);
    }

    private Token token(String authorization) {
        if (authorization == null) return null;
        String value = authorization.trim();
        int sp = value.lastIndexOf(' ');
        return accessTokens.get(sp < 0 ? value : value.substring(sp + 1));
    }

    private String hex() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
