/* Stand-in backend (not the real service): small JSON helpers shared by the route classes. */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Reads each JSON field as text first, so numbers, strings and booleans interchange, and an empty
 * string counts as absent. i parses the text as a double and truncates it ("3.7" gives 3), turns
 * "true"/"false" into 1/0, and otherwise returns the default. eq drops a trailing ".0", so 5
 * matches 5.0. o pairs its arguments as key then value and ignores an odd last key. slice counts
 * pages from 1, and a limit below 1 returns a copy of the whole list.
 */
final class J {
    private J() {
    }

    /** A text value, or null when absent, null or empty. */
    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return v.isEmpty() ? null : v;
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return "true".equalsIgnoreCase(v) ? 1 : "false".equalsIgnoreCase(v) ? 0 : def;
        }
    }

    static double d(JsonObject o, String k, double def) {
        String v = s(o, k);
        if (v == null) return def;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v != null && ("true".equalsIgnoreCase(v) || "1".equals(v));
    }

    /** Same value, compared as text (ids arrive as numbers or strings). */
    static boolean eq(JsonObject o, String k, Object value) {
        String v = s(o, k);
        return v != null && value != null && norm(v).equals(norm(String.valueOf(value)));
    }

    private static String norm(String v) {
        return v.endsWith(".0") ? v.substring(0, v.length() - 2) : v;
    }

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) o.add(k, arr((Collection<?>) v));
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x == null) a.add(com.google.gson.JsonNull.INSTANCE);
            else if (x instanceof JsonElement) a.add((JsonElement) x);
            else if (x instanceof Number) a.add((Number) x);
            else if (x instanceof Boolean) a.add((Boolean) x);
            else a.add(new JsonPrimitive(x.toString()));
        }
        return a;
    }

    /** Texts of an array, or of a comma-separated text. */
    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return out;
        JsonElement e = o.get(k);
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull() && !x.getAsString().isEmpty()) out.add(x.getAsString());
        } else {
            for (String p : e.getAsString().split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) if (p.test(r)) out.add(r);
        return out;
    }

    static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> p) {
        for (JsonObject r : rows) if (p.test(r)) return r;
        return null;
    }

    /** One page of a list (page from 1; limit below 1 means everything). */
    static <T> List<T> slice(List<T> all, int page, int limit) {
        if (limit < 1) return new ArrayList<>(all);
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(all.size(), from + limit)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The .NET-style date text the common backend sends. */
    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
}
