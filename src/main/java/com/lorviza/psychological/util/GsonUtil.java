/*
 * Wraps one shared Gson instance for converting objects to JSON and back, including typed lists
 * and nested string maps.
 */
package com.lorviza.psychological.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * json 数组转为列表
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Converting each element with the given Class avoids type erasure, which would otherwise
        // leave the items as Gson's generic maps. Input that is not a JSON array throws.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * json 对象转为 键 -> 属性表，如 {"A":{"answer":"从不","point":"0"}}
     */
    public static Map<String, Map<String, String>> GsonToMaps(String json) {
        if (json == null) return null;
        // The anonymous TypeToken subclass keeps the full nested generic type at runtime. Every
        // leaf comes back as a String, so get("A").get("point") is "0", not a number.
        return gson.fromJson(json, new TypeToken<Map<String, Map<String, String>>>() {
        }.getType());
    }
}
