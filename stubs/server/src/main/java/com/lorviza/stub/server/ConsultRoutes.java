/*
 * Stand-in backend (not the real service): consult-api (consultants: lists with every filter the app sends,
 * details, products, free time slots, favourites, the client's consult profile and signed terms) and
 * eap-api (company membership, addresses). {Code, Message, Data}; expert lists in PageBean.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class ConsultRoutes {
    private static final String ALL = "00000000-0000-0000-0000-000000000000";
    private static final String C = "consult-api/api/v1/";

    private ConsultRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        experts(s, st);
        profile(s, st);
        eap(s, st);
    }

    // ---------------------------------------------------------------- experts

    private static void experts(StubServer s, Store st) {
        // GET list (my favourites, filter screens, home category tabs) and its POST twin (ExpertListReq).
        s.on("GET", C + "Expert/GetExpertShortListForApp", req -> expertList(st, req, query(req)));
        s.on("GET", C + "Expert/GetExpertSingleShortListForApp", req -> expertList(st, req, query(req)));
        s.on("POST", C + "Expert/GetExpertShortListForAppByPost", req -> expertList(st, req, req.json()));
        s.on("GET", C + "Expert/GetExpertSelectList", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject f = st.setting("expertFilters").deepCopy();
            JsonArray cats = new JsonArray();
            for (JsonObject c : st.table("categories")) cats.add(J.o("Id", J.s(c, "Id"), "Name", J.s(c, "Name"), "IsSelect", false));
            f.add("ConsultCategoryList", cats);
            return Envelope.ok(f);
        }));
        s.on("GET", C + "Expert/GetExpertWorkStatus", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject e = st.find("experts", "Id", req.q("ExpertId", ""));
            if (e == null) return Envelope.fail("咨询师不存在");
            return Envelope.ok(J.o("WorkStatus", J.i(e, "WorkStatus", 0), "WorkStatusColor", J.s(e, "WorkStatusColor"),
                    "WorkStatusName", J.s(e, "WorkStatusName")));
        }));
        s.on("GET", C + "Expert/GetExpertShortByUserId", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject e = st.find("experts", "UserId", req.q("UserId", ""));
            if (e == null) return Envelope.fail("该用户不是咨询师");
            List<JsonObject> reviews = reviews(st, J.s(e, "Id"));
            double avg = reviews.stream().mapToInt(r -> J.i(r, "Score", 5)).average().orElse(J.d(e, "SyntheticalScore", 5));
            long good = reviews.stream().filter(r -> J.i(r, "Score", 5) >= 4).count();
            int sex = J.i(e, "SexType", 0);
            return Envelope.ok(J.o("Id", J.s(e, "Id"), "Name", J.s(e, "Name"), "HeadImageUrl", J.s(e, "HeadImageUrl"),
                    "IsOnline", J.i(e, "WorkStatus", 15) != 15 ? 1 : 0, "SexType", sex, "SexTypeName", sex == 1 ? "女" : sex == 2 ? "男" : "",
                    "HoldCertificateYearLength", J.s(e, "HoldCertificateYearLength"), "WorkStatusName", J.s(e, "WorkStatusName"),
                    "WorkStatus", J.i(e, "WorkStatus", 0), "WorkStatusColor", J.s(e, "WorkStatusColor"), "CommentCount", reviews.size(),
                    "ConsultCount", J.i(e, "ConsultCount", 0), "CertTypeName", J.s(e, "CertificateName"),
                    "ReviewAvgScore", Math.round(avg * 10) / 10.0,
                    "ReviewGoodRate", reviews.isEmpty() ? "100%" : (good * 100 / reviews.size()) + "%", "ROW_NUMBER", 1));
        }));
        s.on("GET", C + "Expert/GetExpertFullInfoByExpertId", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject e = st.find("experts", "Id", req.q("ExpertId", ""));
            if (e == null) return Envelope.fail("咨询师不存在");
            e.addProperty("VisitorCount", J.i(e, "VisitorCount", 0) + 1);
            return Envelope.ok(details(st, e, req.uid(), req.q("CompanyId", null)));
        }));
        s.on("GET", C + "ExpertProduct/GetExpertProductListByExpertId", req -> AccountRoutes.withViewer(st, req, u -> {
            List<JsonObject> items = products(st, req.q("ExpertId", ""), null);
            return Envelope.ok(Envelope.page(items, 1, Math.max(items.size(), 1)));
        }));
        s.on("GET", C + "ExpertProduct/GetAllExpertProductListByExpertId", req -> AccountRoutes.withViewer(st, req, u ->
                Envelope.ok(Store.array(products(st, req.q("ExpertId", ""), req.q("CompanyId", null))))));
        s.on("POST", C + "Expert/Favorites", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            String expert = J.s(b, "ExpertId");
            if (st.find("experts", "Id", expert) == null) return Envelope.fail("咨询师不存在");
            st.table("expertFavorites").removeIf(f -> J.eq(f, "UserId", req.uid()) && J.eq(f, "ExpertId", expert));
            if (J.b(b, "IsFavorites")) st.table("expertFavorites").add(J.o("UserId", req.uid(), "ExpertId", expert));
            return Envelope.ok(J.b(b, "IsFavorites"));
        }));
        s.on("GET", C + "ExpertConsultDate/GetExpertConsultDateListByExpertId", req -> AccountRoutes.withViewer(st, req, u -> {
            JsonObject e = st.find("experts", "Id", req.q("ExpertId", ""));
            if (e == null) return Envelope.fail("咨询师不存在");
            return Envelope.ok(J.o("ExpertDayConsultDateList", schedule(st, e, "true".equalsIgnoreCase(req.q("IsAllTime", "")) ? 14 : 7)));
        }));
        s.on("POST", C + "ExpertReport/CreateExpertReport", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (J.s(b, "Description") == null) return Envelope.fail("请填写举报内容");
            st.table("expertReports").add(J.o("Id", st.newId(), "ReporterId", req.uid(), "UserId", J.s(b, "UserId"),
                    "FileList", J.strings(b, "FileList"), "Description", J.s(b, "Description"), "CreatedDate", J.date(System.currentTimeMillis())));
            return Envelope.ok(true);
        }));
    }

    /** The query of a GET expert list as the same fields the POST body carries. */
    private static JsonObject query(StubServer.Request req) {
        JsonObject q = new JsonObject();
        for (String k : req.queryAll.keySet()) {
            if (k.endsWith("List")) q.add(k, J.arr(req.qs(k)));
            else q.addProperty(k, req.q(k, ""));
        }
        return q;
    }

    private static StubServer.Reply expertList(Store st, StubServer.Request req, JsonObject f) {
        if (J.b(f, "OnlyFavorites")) return AccountRoutes.withUser(st, req, u -> expertPage(st, req, f));
        return AccountRoutes.withViewer(st, req, u -> expertPage(st, req, f));
    }

    private static StubServer.Reply expertPage(Store st, StubServer.Request req, JsonObject f) {
        String kw = J.s(f, "KeyWords");
        List<String> cats = J.strings(f, "ConsultCategoryList");
        cats.remove(ALL);
        List<String> types = J.strings(f, "ConsultTypeList");
        List<String> ages = J.strings(f, "EnumAgeTypeList");
        List<String> certs = J.strings(f, "ExpertCertificateList");
        List<String> others = J.strings(f, "EnumOtherFilterList");
        // "100000" is the whole country (the parent of the provinces): no place filter.
        String province = "100000".equals(J.s(f, "ProvinceCode")) ? null : J.s(f, "ProvinceCode");
        String city = "100000".equals(J.s(f, "CityCode")) ? null : J.s(f, "CityCode");
        String company = J.s(f, "CompanyId");
        int sex = J.i(f, "EnumSexType", 0);
        int listen = J.i(f, "ListenOrImmediately", 0);
        boolean favourites = J.b(f, "OnlyFavorites");
        List<JsonObject> rows = J.filter(st.table("experts"), e -> {
            List<String> mine = J.strings(e, "CategoryIds");
            if (!cats.isEmpty() && cats.stream().noneMatch(mine::contains)) return false;
            if (kw != null && !(J.s(e, "Name", "") + J.s(e, "Description", "") + categoryNames(st, e)).contains(kw)) return false;
            if (province != null && !J.eq(e, "ProvinceCode", province)) return false;
            if (city != null && !J.eq(e, "CityCode", city) && !J.eq(e, "ProvinceCode", city)) return false;
            if (company != null && !J.strings(e, "CompanyIds").contains(company)) return false;
            if (!certs.isEmpty() && !certs.contains(J.s(e, "CertificateType"))) return false;
            if (!ages.isEmpty() && !ages.contains(String.valueOf(ageType(J.i(e, "Age", 35))))) return false;
            if (sex != 0 && J.i(e, "SexType", 0) != sex) return false;
            // The app's codes: 1 female, 2 male, 3 free today, 4 taking consultations now.
            if (others.contains("1") && J.i(e, "SexType", 0) != 1) return false;
            if (others.contains("2") && J.i(e, "SexType", 0) != 2) return false;
            if (others.contains("3") && !J.b(e, "TodayIsAvailable")) return false;
            if (others.contains("4") && J.i(e, "WorkStatus", 0) != 5) return false;
            if (favourites && J.first(st.table("expertFavorites"), x -> J.eq(x, "UserId", req.uid()) && J.eq(x, "ExpertId", J.s(e, "Id"))) == null) return false;
            List<JsonObject> ps = products(st, J.s(e, "Id"), null);
            if (listen != 0 && ps.stream().noneMatch(p -> J.i(p, "ProductType", 0) == listen)) return false;
            return types.isEmpty() || ps.stream().anyMatch(p -> J.strings(p, "ConsultTypeList").stream().anyMatch(types::contains));
        });
        int order = J.i(f, "ExpertOrderBy", 0);
        Comparator<JsonObject> cmp;
        switch (order) {
            case 2: cmp = Comparator.comparingDouble(e -> minPrice(st, e)); break;
            case 3: cmp = Comparator.comparingDouble(e -> -minPrice(st, e)); break;
            case 4: cmp = Comparator.comparingInt(e -> -J.i(e, "ConsultCount", 0)); break;
            default: cmp = Comparator.comparingDouble(e -> -J.d(e, "SyntheticalScore", 0));
        }
        rows.sort(Comparator.<JsonObject>comparingInt(e -> J.i(e, "WorkStatus", 15)).thenComparing(cmp));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : rows) items.add(shortBean(st, e));
        return Envelope.ok(Envelope.page(items, Math.max(1, J.i(f, "PageIndex", 1)), Math.max(1, J.i(f, "PageSize", 20))));
    }

    private static int ageType(int age) {
        return age < 30 ? 1 : age <= 40 ? 2 : 3;
    }

    /** An expert as ConsultBean reads it (categories as names). */
    static JsonObject shortBean(Store st, JsonObject e) {
        JsonObject o = e.deepCopy();
        List<String> names = new ArrayList<>();
        for (String id : J.strings(e, "CategoryIds")) {
            JsonObject c = st.find("categories", "Id", id);
            if (c != null) names.add(J.s(c, "Name"));
        }
        o.add("ConsultCategoryList", J.arr(names));
        double min = minPrice(st, e);
        o.addProperty("MinPrice", min);
        o.addProperty("Price", min);
        o.addProperty("SaleCount", String.valueOf(sales(st, J.s(e, "Id"))));
        o.addProperty("CommentCount", String.valueOf(reviews(st, J.s(e, "Id")).size()));
        o.addProperty("ConsultCount", String.valueOf(J.i(e, "ConsultCount", 0)));
        return o;
    }

    /** An expert as ConsultDetailsBean reads it. */
    private static JsonObject details(Store st, JsonObject e, String viewer, String company) {
        JsonObject o = shortBean(st, e);
        JsonArray cats = new JsonArray();
        for (String id : J.strings(e, "CategoryIds")) {
            JsonObject c = st.find("categories", "Id", id);
            if (c != null) cats.add(J.o("ConsultCategoryName", J.s(c, "Name"), "isSelect", false, "ConsultSubCategoryList", new JsonArray()));
        }
        o.add("ConsultCategoryList", cats);
        o.addProperty("MinPrice", String.valueOf(minPrice(st, e)));
        o.addProperty("VisitorCount", String.valueOf(J.i(e, "VisitorCount", 0)));
        o.addProperty("FavoriteCount", String.valueOf(J.filter(st.table("expertFavorites"), f -> J.eq(f, "ExpertId", J.s(e, "Id"))).size()));
        o.addProperty("IsOwnFavorites", viewer != null && J.first(st.table("expertFavorites"),
                f -> J.eq(f, "UserId", viewer) && J.eq(f, "ExpertId", J.s(e, "Id"))) != null);
        o.add("ExpertProductList", Store.array(products(st, J.s(e, "Id"), company)));
        JsonObject co = company == null ? null : st.find("eapCompanies", "CompanyId", company);
        o.addProperty("CompanyId", co == null ? "" : company);
        o.addProperty("CompanyName", co == null ? "" : J.s(co, "CompanyName"));
        o.addProperty("type", 0);
        o.add("ShareInfo", J.o("Title", J.s(e, "Name") + " | " + J.s(e, "CertificateName"), "Description", J.s(e, "Description"),
                "PageUrl", "pages/share.html?type=expert&id=" + J.s(e, "Id"), "ImageUrl", J.s(e, "HeadImageUrl")));
        return o;
    }

    private static String categoryNames(Store st, JsonObject e) {
        StringBuilder sb = new StringBuilder();
        for (String id : J.strings(e, "CategoryIds")) {
            JsonObject c = st.find("categories", "Id", id);
            if (c != null) sb.append(J.s(c, "Name"));
        }
        return sb.toString();
    }

    /** An expert's published products (ConsultGoodsBean); for an EAP company only those it may order. */
    static List<JsonObject> products(Store st, String expert, String company) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.table("products")) {
            if (!J.eq(p, "ExpertId", expert) || !J.b(p, "IsPublish")) continue;
            if (company != null && !company.isEmpty() && !J.b(p, "AllowEapOrder")) continue;
            JsonObject o = p.deepCopy();
            int sold = J.filter(st.table("orders"), x -> J.eq(x, "ProductId", J.s(p, "Id")) && J.i(x, "OrderState", 0) >= OrderRoutes.WAIT_CONSULT
                    && J.i(x, "OrderState", 0) != OrderRoutes.CLOSED).size();
            o.addProperty("SaleCount", sold);
            o.addProperty("SaleCountConvert", sold + "人购买");
            o.addProperty("SyntheticalScoreRate", "100%");
            if (company != null && !company.isEmpty()) o.addProperty("CompanyId", company);
            out.add(o);
        }
        return out;
    }

    private static double minPrice(Store st, JsonObject e) {
        return products(st, J.s(e, "Id"), null).stream().filter(p -> J.i(p, "ProductType", 5) == 5)
                .mapToDouble(p -> J.d(p, "Price", 0)).min().orElse(0);
    }

    private static int sales(Store st, String expert) {
        return J.filter(st.table("orders"), o -> J.eq(o, "ExpertId", expert) && J.i(o, "OrderState", 0) >= OrderRoutes.WAIT_CONSULT
                && J.i(o, "OrderState", 0) != OrderRoutes.CLOSED).size();
    }

    static List<JsonObject> reviews(Store st, String expert) {
        return J.filter(st.table("reviews"), r -> J.eq(r, "ExpertId", expert));
    }

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Days from today with 50-minute slots on the hour from 9:00 to 20:00; booked or past slots are not available. */
    private static JsonArray schedule(Store st, JsonObject e, int days) {
        JsonArray out = new JsonArray();
        Calendar c = Calendar.getInstance();
        long now = System.currentTimeMillis();
        for (int d = 0; d < days; d++) {
            String date = J.day(c.getTimeInMillis());
            JsonArray slots = new JsonArray();
            boolean any = false;
            for (int h = 9; h <= 20; h++) {
                String start = String.format("%02d:00", h);
                Calendar t = (Calendar) c.clone();
                t.set(Calendar.HOUR_OF_DAY, h);
                t.set(Calendar.MINUTE, 0);
                boolean booked = OrderRoutes.slotTaken(st, J.s(e, "Id"), date, start, null);
                boolean free = !booked && t.getTimeInMillis() > now;
                any |= free;
                slots.add(J.o("StartTime", start, "EndTime", String.format("%02d:50", h), "IsAvailable", free, "IsSelect", false,
                        "EnumExpertConsultDateTypeName", h < 12 ? "上午" : h < 18 ? "下午" : "晚上", "FullAddress", J.strings(e, "ConsultAddressList").isEmpty() ? "" : J.strings(e, "ConsultAddressList").get(0)));
            }
            out.add(J.o("ServiceDate", date, "WeekDayName", d == 0 ? "今天" : WEEK[c.get(Calendar.DAY_OF_WEEK) - 1],
                    "EnumExpertConsultDateTypeName", "", "IsDayAvailable", any, "IsSelect", d == 0, "ExpertDayConsultTimeList", slots));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    // ---------------------------------------------------------------- the client's profile and terms

    private static void profile(StubServer s, Store st) {
        s.on("GET", C + "ConsultUser/GetConsultUserInfo", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject c = st.find("consultUsers", "UserId", req.uid());
            if (c == null) {
                c = J.o("Id", "", "UserId", req.uid(), "ConsultName", J.s(u, "NickName", ""), "ConsultPhone", J.s(u, "PhoneNumber", ""),
                        "ConsultSex", J.i(u, "SexType", 0), "ConsultAge", 0, "ConsultAsk", "");
            }
            return Envelope.ok(c);
        }));
        s.on("POST", C + "ConsultUser/SaveConsultUser", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (J.s(b, "ConsultName") == null || J.s(b, "ConsultPhone") == null) return Envelope.fail("请填写姓名和联系电话");
            st.table("consultUsers").removeIf(c -> J.eq(c, "UserId", req.uid()));
            st.table("consultUsers").add(J.o("Id", st.newId(), "UserId", req.uid(), "ConsultName", J.s(b, "ConsultName"),
                    "ConsultPhone", J.s(b, "ConsultPhone"), "ConsultSex", J.i(b, "ConsultSex", 0), "ConsultAge", J.i(b, "ConsultAge", 0),
                    "ConsultAsk", J.s(b, "ConsultAsk", "")));
            return Envelope.ok(true);
        }));
        s.on("GET", C + "ConsultProfile/CheckConsultProfile", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject p = st.find("consultProfiles", "UserId", req.uid());
            return Envelope.ok(J.o("IsSubmittedConsultProfile", p != null, "ConsultName", p == null ? "" : J.s(p, "ConsultName", ""),
                    "ConsultAsk", p == null ? "" : J.s(p, "ConsultAsk", ""), "IsSignedConsultTerms", signature(st, req.uid(), req.q("ExpertId", "")) != null));
        }));
        s.on("GET", C + "ConsultProfile/GetConsultProfile", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject p = st.find("consultProfiles", "UserId", req.uid());
            return p == null ? Envelope.ok(J.o("ConsultName", J.s(u, "NickName", ""), "ConsultPhone", J.s(u, "PhoneNumber", ""),
                    "ConsultCategoryList", new JsonArray(), "IsEap", J.s(u, "CompanyId") != null)) : Envelope.ok(profileInfo(st, p));
        }));
        s.on("POST", C + "ConsultProfile/SaveConsultProfile", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            if (J.s(b, "ConsultName") == null) return Envelope.fail("请填写姓名");
            if (J.s(b, "ConsultPhone") == null) return Envelope.fail("请填写联系电话");
            JsonObject p = b.deepCopy();
            p.addProperty("UserId", req.uid());
            p.addProperty("IsEap", J.s(u, "CompanyId") != null);
            st.table("consultProfiles").removeIf(x -> J.eq(x, "UserId", req.uid()));
            st.table("consultProfiles").add(p);
            return Envelope.ok(true);
        }));
        s.on("GET", C + "ConsultProfile/GetConsultProfileByOrderId", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = OrderRoutes.visibleOrder(st, req.q("OrderId", ""), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            JsonObject p = st.find("consultProfiles", "UserId", J.s(o, "UserId"));
            return p == null ? Envelope.fail("用户尚未填写咨询档案") : Envelope.ok(profileInfo(st, p));
        }));
        s.on("GET", C + "ConsultProfile/GetConsultTerms", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject sig = signature(st, req.uid(), req.q("ExpertId", ""));
            return Envelope.ok(J.o("IsSignedConsultTerms", sig != null, "ConsultTermsSignatureUrl", sig == null ? "" : J.s(sig, "Url")));
        }));
        s.on("GET", C + "ConsultProfile/GetConsultTermsByOrderId", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = OrderRoutes.visibleOrder(st, req.q("OrderId", ""), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            JsonObject sig = signature(st, J.s(o, "UserId"), J.s(o, "ExpertId"));
            return Envelope.ok(J.o("IsSignedConsultTerms", sig != null, "ConsultTermsSignatureUrl", sig == null ? "" : J.s(sig, "Url")));
        }));
        s.on("POST", C + "ConsultProfile/SignConsultTerms", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            String data = J.s(b, "SignatureData");
            String expert = J.s(b, "ExpertId", "");
            if (data == null) return Envelope.fail("请先签名");
            byte[] image;
            try {
                image = Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1).getBytes(StandardCharsets.US_ASCII));
            } catch (IllegalArgumentException e) {
                return Envelope.fail("签名数据无效");
            }
            String url = st.keepFile("signature.jpg", "image/jpeg", image);
            st.table("signatures").removeIf(x -> J.eq(x, "UserId", req.uid()) && J.eq(x, "ExpertId", expert));
            st.table("signatures").add(J.o("UserId", req.uid(), "ExpertId", expert, "Url", url, "CreatedDate", J.date(System.currentTimeMillis())));
            return Envelope.ok(url);
        }));
    }

    private static JsonObject signature(Store st, String user, String expert) {
        return J.first(st.table("signatures"), x -> J.eq(x, "UserId", user) && (expert == null || expert.isEmpty() || J.eq(x, "ExpertId", expert)));
    }

    /** A saved profile with the dictionary values turned into names (UserProfileInfo). */
    private static JsonObject profileInfo(Store st, JsonObject p) {
        JsonObject f = st.setting("consultForm");
        JsonObject o = p.deepCopy();
        int sex = J.i(p, "ConsultSex", 0);
        o.addProperty("ConsultSexName", sex == 1 ? "女" : sex == 2 ? "男" : "");
        o.addProperty("TopEducationName", label(f, "TopEducation", J.s(p, "TopEducation")));
        o.addProperty("EmergencyContactRelationName", label(f, "EmergencyContactRelation", J.s(p, "EmergencyContactRelation")));
        o.addProperty("EmotionalStateName", label(f, "EmotionalState", J.s(p, "EmotionalState")));
        o.addProperty("ConsultHistoryName", label(f, "ConsultHistory", J.s(p, "ConsultHistory")));
        List<String> names = new ArrayList<>();
        for (String id : J.strings(p, "ConsultCategoryIds")) {
            JsonObject c = st.find("categories", "Id", id);
            if (c != null) names.add(J.s(c, "Name"));
        }
        o.add("ConsultCategoryList", J.arr(names));
        return o;
    }

    private static String label(JsonObject form, String key, String value) {
        if (value == null || !form.has(key)) return "";
        for (com.google.gson.JsonElement x : form.getAsJsonArray(key)) {
            if (J.eq(x.getAsJsonObject(), "Value", value)) return J.s(x.getAsJsonObject(), "Label");
        }
        return value;
    }

    // ---------------------------------------------------------------- eap-api

    private static void eap(StubServer s, Store st) {
        String e = "eap-api/api/v1/";
        s.on("GET", e + "EapCompany/GetEapAuthentication", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject co = st.find("eapCompanies", "CompanyId", J.s(u, "CompanyId", "-"));
            return Envelope.ok(J.o("IsEap", co != null, "CompanyId", co == null ? "" : J.s(co, "CompanyId"),
                    "CompanyName", co == null ? "" : J.s(co, "CompanyName")));
        }));
        s.on("POST", e + "EapCompany/SubmitEapAuthentication", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject staff = J.first(st.table("eapStaff"), x -> J.eq(x, "Name", J.s(b, "Name")) && J.eq(x, "IDNumber", J.s(b, "IDNumber")));
            if (staff == null) return Envelope.fail("未查询到您的企业员工信息，请核对姓名和身份证号");
            JsonObject co = st.find("eapCompanies", "CompanyId", J.s(staff, "CompanyId"));
            req.user.addProperty("CompanyId", J.s(co, "CompanyId"));
            req.user.addProperty("CompanyName", J.s(co, "CompanyName"));
            req.user.addProperty("Eap", true);
            return Envelope.ok(true);
        }));
        s.on("GET", e + "EapCompany/GetEapCompanyInfo", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject co = st.find("eapCompanies", "CompanyId", J.s(u, "CompanyId", "-"));
            return co == null ? Envelope.fail("您还不是企业用户") : Envelope.ok(co);
        }));
        s.on("GET", e + "EapAddress/GetExpertEapAddressListByExpertId", req -> AccountRoutes.withUser(st, req, u -> {
            String company = req.q("CompanyId", J.s(u, "CompanyId", ""));
            return Envelope.ok(Store.array(J.filter(st.table("eapAddresses"), a -> J.eq(a, "ExpertId", req.q("ExpertId", ""))
                    && (company.isEmpty() || J.eq(a, "CompanyId", company)))));
        }));
    }
}
