/* Stand-in backend (not the real service): the reply envelopes that the app's service interfaces declare. */
package com.lorviza.stub.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class Envelope {
    static final int OK = 200;
    static final int TOKEN_EXPIRED = 401001;
    static final int RELOGIN = 401007;

    private Envelope() {
    }

    /** The common backend's envelope: BaseResp and ResponseX both read Code, Message, Data. */
    static StubServer.Reply x(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code);
        m.put("Message", message);
        m.put("Time", System.currentTimeMillis());
        m.put("Data", data);
        return StubServer.Reply.json(m);
    }

    static StubServer.Reply ok(Object data) {
        return x(OK, "成功", data);
    }

    static StubServer.Reply fail(String message) {
        return x(400, message, null);
    }

    /** The psychological backend's envelope (Response): code, message, data. */
    static StubServer.Reply lower(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return StubServer.Reply.json(m);
    }

    /** The page wrapper of the common backend (PageBean, PageResponseX). */
    static JsonObject page(java.util.List<JsonObject> all, int pageNumber, int pageSize) {
        JsonObject p = new JsonObject();
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) items.add(all.get(i));
        p.add("Items", items);
        p.addProperty("PageNumber", pageNumber);
        p.addProperty("PageSize", pageSize);
        p.addProperty("TotalItemCount", all.size());
        p.addProperty("PageCount", (all.size() + pageSize - 1) / pageSize);
        return p;
    }
}
