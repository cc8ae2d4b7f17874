/*
 * Stand-in backend (not the real service): base-api (app update, banners and tiles by module type, areas,
 * dictionaries, service assurances) and the consult categories of consult-api. {Code, Message, Data}.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class BaseRoutes {
    private BaseRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        String b = "base-api/api/v1/";
        // The newest version for a client type; the app offers an update only when it is newer than its own.
        s.on("GET", b + "AppUpdate/GetAppUpdateByAppClientTypeId", req -> AccountRoutes.withViewer(st, req, u -> {
            String client = req.q("AppClientTypeId", "Android_User");
            if (!client.startsWith("Android")) return Envelope.fail("未知的客户端类型");
            JsonObject v = st.setting("appUpdate").deepCopy();
            v.remove("VersionCode");
            return Envelope.ok(v);
        }));
        s.on("GET", b + "Module/GetModuleShortListByAppTypeIdAndFuncationTypeId", req -> AccountRoutes.withViewer(st, req, u -> {
            String module = req.q("ModuleTypeId", "");
            String func = req.q("FuncationTypeId", "");
            JsonArray out = new JsonArray();
            for (JsonObject m : st.table("modules")) {
                if ((module.isEmpty() || J.eq(m, "ModuleTypeId", module)) && (func.isEmpty() || J.eq(m, "FuncationTypeId", func))) out.add(m);
            }
            return Envelope.ok(out);
        }));
        // Provinces under "100000", cities under a province; IsContainAll puts an "all" entry first.
        s.on("GET", b + "Area/GetAreaShortListByParentCode", req -> AccountRoutes.withViewer(st, req, u -> {
            String parent = req.q("ParentCode", "100000");
            String kw = req.q("KeyWords", "");
            JsonArray out = new JsonArray();
            if ("true".equalsIgnoreCase(req.q("IsContainAll", "false"))) {
                out.add(J.o("Id", parent, "Name", "全部", "AreaCode", parent, "ParentCode", parent));
            }
            for (JsonObject a : st.table("areas")) {
                if (J.eq(a, "ParentCode", parent) && (kw.isEmpty() || J.s(a, "Name", "").contains(kw))) out.add(a);
            }
            return Envelope.ok(out);
        }));
        s.on("GET", b + "DataItem/GetConsultFormDict", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject f = st.setting("consultForm").deepCopy();
            JsonArray cats = new JsonArray();
            for (JsonObject c : st.table("categories")) cats.add(J.o("Value", J.s(c, "Id"), "Label", J.s(c, "Name")));
            f.add("ConsultCategoryIds", cats);
            return Envelope.ok(f);
        }));
        s.on("GET", b + "DataItem/GetDataItemDetailListByItemValue", req -> AccountRoutes.withViewer(st, req, u -> {
            String item = req.q("ItemValue", "");
            return Envelope.ok(Store.array(J.filter(st.table("dataItems"), d -> J.eq(d, "DataItemId", item))));
        }));
        s.on("GET", b + "DataItem/GetExpertCertAndConsultTypeList", req -> AccountRoutes.withViewer(st, req, u ->
                Envelope.ok(J.o("ConsultTypeList", dictionary(st, "ConsultType"), "ExpertCertificateTypeList", dictionary(st, "ExpertCertificate")))));
        for (String path : new String[]{"Assure/GetAssureShortByCallName", "Assure/GetAssureByCallName"}) {
            s.on("GET", b + path, req -> AccountRoutes.withViewer(st, req, u -> {
                JsonObject a = st.find("assures", "CallName", req.q("CallName", "ServiceAssure"));
                return a == null ? Envelope.fail("未找到服务保障信息") : Envelope.ok(a);
            }));
        }
        // The consult home's category tiles and tabs (ButtonModel {Id, Name, ImageUrl}).
        s.on("GET", "consult-api/api/v1/ConsultCategory/GetConsultCategoryShortList", req -> AccountRoutes.withViewer(st, req, u -> {
            String kw = req.q("KeyWords", "");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.table("categories")) {
                if (kw.isEmpty() || J.s(c, "Name", "").contains(kw)) out.add(J.o("Id", J.s(c, "Id"), "Name", J.s(c, "Name"), "ImageUrl", J.s(c, "ImageUrl")));
            }
            return Envelope.ok(out);
        }));
    }

    /** A dictionary as {ItemName, ItemValue} pairs. */
    static JsonArray dictionary(Store st, String item) {
        JsonArray out = new JsonArray();
        for (JsonObject d : st.table("dataItems")) {
            if (J.eq(d, "DataItemId", item)) out.add(J.o("ItemName", J.s(d, "ItemName"), "ItemValue", J.s(d, "ItemValue"), "isSelect", false));
        }
        return out;
    }

    /** The display name of a dictionary value (e.g. "Video" → "视频咨询"). */
    static String itemName(Store st, String item, String value) {
        JsonObject d = J.first(st.table("dataItems"), x -> J.eq(x, "DataItemId", item) && J.eq(x, "ItemValue", value));
        return d == null ? value : J.s(d, "ItemName");
    }
}
