/*
 * Stand-in backend (not the real service): the psychological test backend (psy/apiv1/...): test groups,
 * tests with their questions, answers, scored results and reports, likes and the viewed list, the test
 * taker's record, consultants to send a report to, and the test shop (cart and unpaid orders: a priced
 * test stays locked until a payment callback would mark it paid). Envelope Response {code, message, data};
 * lists in PageResponse {items, psy_reports, pageNumber, pageSize, pageCount, totalItemCount}.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class PsyRoutes {
    private static final String P = "psy/apiv1/";

    private PsyRoutes() {
    }

    interface UserReply {
        StubServer.Reply reply(String uid);
    }

    /** This backend's own envelope for the token rules: expired 401001 (refresh), none 401007 (log in). */
    private static StubServer.Reply user(Store st, StubServer.Request req, UserReply r) {
        Store.TokenState t = st.tokenState(req.headers.get("authorization"));
        if (t == Store.TokenState.EXPIRED) return Envelope.lower(Envelope.TOKEN_EXPIRED, "token已过期", null);
        if (req.user == null) return Envelope.lower(Envelope.RELOGIN, "请先登录", null);
        return r.reply(req.uid());
    }

    private static StubServer.Reply viewer(Store st, StubServer.Request req, UserReply r) {
        if (st.tokenState(req.headers.get("authorization")) == Store.TokenState.EXPIRED) {
            return Envelope.lower(Envelope.TOKEN_EXPIRED, "token已过期", null);
        }
        return r.reply(req.uid());
    }

    private static StubServer.Reply ok(Object data) {
        return Envelope.lower(Envelope.OK, "成功", data);
    }

    private static StubServer.Reply fail(String message) {
        return Envelope.lower(400, message, null);
    }

    private static JsonObject page(List<JsonObject> items, String listKey, int page, int limit) {
        List<JsonObject> part = J.slice(items, page, limit);
        JsonObject p = J.o("id", 0, "pageNumber", Math.max(page, 1), "pageSize", limit < 1 ? items.size() : limit,
                "pageCount", limit < 1 ? 1 : (items.size() + limit - 1) / limit, "totalItemCount", items.size());
        p.add("items", listKey.equals("items") ? Store.array(part) : new JsonArray());
        p.add("psy_reports", listKey.equals("psy_reports") ? Store.array(part) : new JsonArray());
        return p;
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.on("GET", P + "activity/guess/guess_group", req -> viewer(st, req, u -> ok(page(groups(st), "items", 1, 0))));
        s.on("GET", P + "kvconfig/items/psyicon", req -> viewer(st, req, u -> ok(page(groups(st), "items", 1, 0))));
        s.on("GET", P + "activity/guess/guess_list", req -> viewer(st, req, u -> {
            String type = req.q("query_type", null);
            int cursor = req.qi("cursor", 1);
            int limit = req.qi("limit", 0);
            if (type != null) {
                if (u == null) return Envelope.lower(Envelope.RELOGIN, "请先登录", null);
                String table = "liked".equals(type) ? "psyLikes" : "psyViews";
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : st.table("guesses")) {
                    if (J.first(st.table(table), x -> J.eq(x, "user_id", u) && J.eq(x, "guess_id", J.s(g, "guess_id"))) != null) out.add(item(st, g, u));
                }
                return ok(page(out, "items", cursor, limit));
            }
            String group = req.q("guess_group_id", null);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.table("guesses")) if (group == null || J.eq(g, "guess_group_id", group)) out.add(item(st, g, u));
            out.sort(Comparator.comparingInt(g -> -J.i(g, "total_join_count", 0)));
            return ok(page(out, "items", cursor, limit));
        }));
        s.on("GET", P + "activity/guess/my_guess_list", req -> user(st, req, u -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.table("guesses")) {
                String id = J.s(g, "guess_id");
                boolean started = J.first(st.table("psyAnswers"), a -> J.eq(a, "user_id", u) && J.eq(a, "guess_id", id)) != null;
                boolean finished = J.first(st.table("psyResults"), r -> J.eq(r, "user_id", u) && J.eq(r, "guess_id", id)) != null;
                if ("unfinished".equals(req.q("query_type", "unfinished")) ? started && !finished : finished) out.add(item(st, g, u));
            }
            return ok(page(out, "items", req.qi("cursor", 1), req.qi("limit", 0)));
        }));
        s.on("GET", P + "activity/guess/guess_item", req -> viewer(st, req, u -> {
            JsonObject g = st.find("guesses", "guess_id", req.q("guess_id", ""));
            return g == null ? fail("测评不存在") : ok(paper(st, g, u));
        }));
        s.on("GET", P + "psyct/paper/allinfo", req -> viewer(st, req, u -> {
            JsonObject g = st.find("guesses", "alias_id", req.q("paper_id", "-"));
            JsonArray out = new JsonArray();
            if (g != null) out.add(paper(st, g, u));
            return ok(out);
        }));
        s.on("GET", P + "activity/guess/info/*", req -> user(st, req, u -> {
            JsonObject g = st.find("guesses", "guess_id", req.path.substring(req.path.lastIndexOf('/') + 1));
            if (g == null) return fail("测评不存在");
            int price = J.i(g, "price", 0);
            JsonObject order = J.first(st.table("psyOrders"), o -> J.eq(o, "user_id", u) && J.eq(o, "guess_id", J.s(g, "guess_id")) && J.b(o, "is_paid"));
            return ok(J.o("is_paid", order != null, "id", J.i(g, "guess_id", 0), "spu_id", J.i(g, "guess_id", 0), "min_product_price", price,
                    "price", price, "origin_price", price, "name", J.s(g, "title"), "period", 0, "end_time_timestamp", 0,
                    "bought_count", J.filter(st.table("psyOrders"), o -> J.eq(o, "guess_id", J.s(g, "guess_id")) && J.b(o, "is_paid")).size(),
                    "is_can_renewal", false, "is_multi_products", false, "discount_copywriting", "", "discount_text", "",
                    "order_no", order == null ? "" : J.s(order, "order_no"),
                    "is_finish_test", J.first(st.table("psyResults"), r -> J.eq(r, "user_id", u) && J.eq(r, "guess_id", J.s(g, "guess_id"))) != null,
                    "weekly_bought_count", 0));
        }));
        s.on("POST", P + "activity/guess/join", req -> user(st, req, u -> {
            JsonObject b = req.json();
            JsonObject g = st.find("guesses", "guess_id", J.s(b, "guess_id"));
            if (g == null) return fail("测评不存在");
            JsonObject q = question(g, J.s(b, "question_id"));
            if (q == null) return fail("题目不存在");
            String id = J.s(g, "guess_id");
            st.table("psyAnswers").removeIf(a -> J.eq(a, "user_id", u) && J.eq(a, "guess_id", id) && J.eq(a, "question_id", J.s(q, "questionId")));
            st.table("psyAnswers").add(J.o("user_id", u, "guess_id", J.i(g, "guess_id", 0), "question_id", J.s(q, "questionId"),
                    "option_chosen", J.s(b, "option_chosen", ""), "option_content", J.s(b, "option_content", "")));
            return ok(true);
        }));
        // Scores a simple test: the band its score falls in is the report (TestResultBean.report is a JSON text list).
        s.on("POST", P + "activity/guess/upsert_user_guess_result", req -> user(st, req, u -> {
            Map<String, String> f = req.form();
            JsonObject g = st.find("guesses", "guess_id", f.getOrDefault("guess_id", ""));
            if (g == null) return fail("测评不存在");
            int score = answeredScore(st, g, u, f.get("answer_score"));
            JsonObject band = band(g, score);
            JsonObject result = J.o("id", st.nextInt(), "user_id", u, "guess_id", J.i(g, "guess_id", 0), "score", score,
                    "title", J.s(band, "title"), "description", J.s(band, "description"), "suggest", J.s(band, "suggest", ""),
                    "finish_time", J.now());
            st.table("psyResults").add(0, result);
            JsonArray report = new JsonArray();
            report.add(J.o("title", J.s(band, "title"), "description", J.s(band, "description")));
            JsonObject item = J.o("guess_id", J.i(g, "guess_id", 0), "report_id", J.i(result, "id", 0), "report_no", 1,
                    "report_mark", String.valueOf(score), "report_path", "", "report", report.toString(), "status", "finished",
                    "share_des", J.s(band, "title"), "created_by", Long.parseLong(u), "updated_by", Long.parseLong(u),
                    "created_at", J.now(), "updated_at", J.now());
            JsonObject p = page(List.of(item), "items", 1, 0);
            p.addProperty("id", J.i(result, "id", 0));
            return ok(p);
        }));
        // A major test's report: the score over all its answers with a factor per question group.
        s.on("POST", P + "psyct/submit/paperinfo", req -> user(st, req, u -> {
            JsonObject b = req.json();
            JsonObject g = st.find("guesses", "guess_id", J.s(b, "GuessID"));
            if (g == null) g = st.find("guesses", "alias_id", J.s(b, "PaperId", "-"));
            if (g == null) return fail("测评不存在");
            int score = answeredScore(st, g, u, null);
            JsonObject band = band(g, score);
            JsonObject result = J.o("id", st.nextInt(), "user_id", u, "guess_id", J.i(g, "guess_id", 0), "score", score,
                    "title", J.s(band, "title"), "description", J.s(band, "description"), "suggest", J.s(band, "suggest", ""),
                    "finish_time", J.now());
            st.table("psyResults").add(0, result);
            return ok(J.o("id", J.i(result, "id", 0), "psy_report", report(st, result)));
        }));
        s.on("GET", P + "activity/guess/get_user_guess_results", req -> user(st, req, u -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : st.table("psyResults")) if (J.eq(r, "user_id", u)) out.add(report(st, r));
            return ok(page(out, "psy_reports", req.qi("cursor", 1), req.qi("limit", 0)));
        }));
        s.on("POST", P + "activity/guess/upsert_user_view_log", req -> user(st, req, u -> {
            String id = J.s(req.json(), "guess_id");
            if (st.find("guesses", "guess_id", id) == null) return fail("测评不存在");
            st.table("psyViews").removeIf(v -> J.eq(v, "user_id", u) && J.eq(v, "guess_id", id));
            st.table("psyViews").add(0, J.o("user_id", u, "guess_id", Integer.parseInt(id)));
            return ok(true);
        }));
        s.on("POST", P + "activity/guess/upsert_user_guess_like", req -> user(st, req, u -> {
            JsonObject b = req.json();
            String id = J.s(b, "guess_id");
            if (st.find("guesses", "guess_id", id) == null) return fail("测评不存在");
            st.table("psyLikes").removeIf(v -> J.eq(v, "user_id", u) && J.eq(v, "guess_id", id));
            if (J.b(b, "is_like")) st.table("psyLikes").add(0, J.o("user_id", u, "guess_id", Integer.parseInt(id)));
            return ok(J.b(b, "is_like"));
        }));
        s.on("GET", P + "user/info/meforpsy", req -> user(st, req, u -> {
            JsonObject me = st.userById(u);
            return ok(J.o("uid", Long.parseLong(u), "op_uid", Integer.parseInt(u), "display_name", J.s(me, "NickName", ""),
                    "real_name", J.s(me, "NickName", ""), "avatar", J.s(me, "HeadImageUrl", ""), "mobile", J.s(me, "PhoneNumber", ""),
                    "tel", J.s(me, "PhoneNumber", ""), "his_patient_id", J.i(me, "PsyPatientId", 0), "patient_id", J.i(me, "PsyPatientId", 0),
                    "inpatient_no", J.s(me, "PsyInpatientNo", ""), "his_patient_name", J.s(me, "NickName", ""), "dept_id", req.q("dept_id", "DeptHZ"),
                    "tl_client_id", 10000382, "is_vip", false, "commission", 0, "balance", "0.00",
                    "order_count", J.filter(st.table("psyOrders"), o -> J.eq(o, "user_id", u)).size()));
        }));
        s.on("POST", P + "medical/person/save", req -> user(st, req, u -> {
            JsonObject me = st.userById(u);
            if (J.i(me, "PsyPatientId", 0) == 0) {
                me.addProperty("PsyPatientId", st.nextInt());
                me.addProperty("PsyInpatientNo", "P" + J.now());
            }
            return ok(J.o("patient_id", J.i(me, "PsyPatientId", 0), "inpatient_no", J.s(me, "PsyInpatientNo")));
        }));
        s.on("POST", P + "medical/tjpsyuser/save", req -> user(st, req, u -> {
            JsonObject b = req.json();
            JsonObject order = J.first(st.table("psyOrders"), o -> J.eq(o, "user_id", u) && J.eq(o, "order_no", J.s(b, "order_no")) && J.b(o, "is_paid"));
            if (order == null) return fail("订单未支付");
            return ok(J.o("user_id", u, "his_job_id", "J" + J.s(order, "order_no")));
        }));
        s.on("GET", P + "content/psy/themes", req -> viewer(st, req, u -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.table("experts")) {
                List<JsonObject> ps = ConsultRoutes.products(st, J.s(e, "Id"), null);
                JsonObject bean = ConsultRoutes.shortBean(st, e);
                out.add(J.o("id", J.i(e, "UserId", 0), "front_uid", J.i(e, "UserId", 0), "title", J.s(e, "Name"),
                        "description", J.s(e, "Description"), "image_uri", J.s(e, "HeadImageUrl"), "image_url", J.s(e, "HeadImageUrl"),
                        "aptitude", J.s(e, "CertificateName"), "credentials", J.s(e, "CertificateName"), "province", J.s(e, "ProvinceCodeName"),
                        "city", J.s(e, "CityCodeName"), "area", J.s(e, "CityCodeName"), "skill_field", String.join("、", J.strings(bean, "ConsultCategoryList")),
                        "categories", bean.get("ConsultCategoryList"), "sex", J.i(e, "SexType", 0), "rating_score", (int) Math.round(J.d(e, "SyntheticalScore", 5)),
                        "rating_count", ConsultRoutes.reviews(st, J.s(e, "Id")).size(), "accumulative_hour", J.i(e, "ServiceLength", 0) / 60,
                        "is_on_service", J.i(e, "WorkStatus", 0) == 5, "is_on_pour", ps.stream().anyMatch(p -> J.i(p, "ProductType", 0) == 10),
                        "is_on_call", ps.stream().anyMatch(p -> J.i(p, "ProductType", 0) == 15), "is_priced", true,
                        "service_way", "视频/语音", "status", "normal", "theme_type", "expert", "uri", J.s(e, "Id"), "url", ""));
            }
            return ok(page(out, "items", req.qi("cursor", 1), req.qi("limit", 15)));
        }));
        // Sends a report to a consultant: it becomes visible to that consultant.
        s.on("POST", P + "activity/guess/assignreport", req -> user(st, req, u -> {
            JsonObject b = req.json();
            JsonObject r = st.find("psyResults", "id", J.s(b, "user_result_id"));
            if (r == null || !J.eq(r, "user_id", u)) return fail("报告不存在");
            JsonObject e = st.find("experts", "UserId", J.s(b, "theme_uid", J.s(b, "theme_id")));
            if (e == null) return fail("咨询师不存在");
            st.table("psyAssigned").add(J.o("result_id", J.i(r, "id", 0), "expert_user_id", J.s(e, "UserId"), "user_id", u));
            return Envelope.lower(Envelope.OK, "已发送给" + J.s(e, "Name"), true);
        }));
        s.on("POST", P + "store2/shopping_cart/add", req -> user(st, req, u -> {
            JsonObject b = req.json();
            JsonObject g = st.find("guesses", "guess_id", J.s(b, "product_id"));
            if (g == null) return fail("商品不存在");
            int id = st.nextInt();
            st.table("psyCart").add(J.o("id", id, "user_id", u, "guess_id", J.i(g, "guess_id", 0), "price", J.i(g, "price", 0), "confirmed", false));
            return ok(J.o("id", id));
        }));
        s.on("POST", P + "store2/shopping_cart/confirm/order", req -> user(st, req, u -> {
            for (JsonElement x : req.json().has("cart_items") ? req.json().getAsJsonArray("cart_items") : new JsonArray()) {
                JsonObject c = st.find("psyCart", "id", J.s(x.getAsJsonObject(), "id"));
                if (c == null || !J.eq(c, "user_id", u)) return fail("购物车商品不存在");
                c.addProperty("confirmed", true);
            }
            return ok(true);
        }));
        // The order waits for payment; is_paid turns true only through the payment callback (Store.markPaid).
        s.on("POST", P + "store2/pay/v2/shopping_cart/order", req -> user(st, req, u -> {
            JsonObject b = req.json();
            JsonArray items = b.has("cart_items") ? b.getAsJsonArray("cart_items") : new JsonArray();
            if (items.size() == 0) return fail("请选择商品");
            JsonObject c = st.find("psyCart", "id", J.s(items.get(0).getAsJsonObject(), "id"));
            if (c == null || !J.eq(c, "user_id", u)) return fail("购物车商品不存在");
            String no = "PAYMENT-" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis()) + st.nextInt();
            st.table("psyOrders").add(J.o("order_no", no, "user_id", u, "guess_id", J.i(c, "guess_id", 0), "amount", J.i(c, "price", 0), "is_paid", false));
            st.table("psyCart").remove(c);
            // The SDK's parameters as the consultation orders' pay answers give them: Alipay's order string, WeChat's in lower case.
            boolean ali = "ALIAPP".equals(J.s(b, "channel", ""));
            JsonObject g = st.find("guesses", "guess_id", J.s(c, "guess_id")), wx = new JsonObject();
            for (Map.Entry<String, JsonElement> e : OrderRoutes.weixin(no).entrySet()) wx.add(e.getKey().toLowerCase().replace("paysign", "sign"), e.getValue());
            return ok(J.o("order_no", no, "amount", J.i(c, "price", 0), "channel", J.s(b, "channel", ""), "need_pay", true, ali ? "aliapp" : "wxapp",
                    ali ? J.o("order_string", OrderRoutes.alipay(no, J.i(c, "price", 0) / 100.0, J.s(g, "title"))) : wx));
        }));
    }

    private static List<JsonObject> groups(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.table("psyGroups")) out.add(g.deepCopy());
        return out;
    }

    /** A test as PsychologicalTestItemBean reads it. */
    private static JsonObject item(Store st, JsonObject g, String viewer) {
        JsonObject o = g.deepCopy();
        o.remove("questions");
        o.remove("results");
        String id = J.s(g, "guess_id");
        int joined = (int) st.table("psyResults").stream().filter(r -> J.eq(r, "guess_id", id)).count() + J.i(g, "fixed_join_count", 0);
        o.addProperty("total_join_count", String.valueOf(joined));
        o.addProperty("today_join_count", String.valueOf(st.table("psyResults").stream().filter(r -> J.eq(r, "guess_id", id)
                && J.i(r, "finish_time", 0) > J.now() - 86400).count()));
        o.addProperty("fixed_join_count", String.valueOf(J.i(g, "fixed_join_count", 0)));
        o.addProperty("is_priced", J.i(g, "price", 0) > 0);
        JsonObject last = viewer == null ? null : J.first(st.table("psyResults"), r -> J.eq(r, "user_id", viewer) && J.eq(r, "guess_id", id));
        o.addProperty("has_joined", last == null ? "0" : "1");
        o.addProperty("is_finished", last == null ? "0" : "1");
        o.addProperty("finish_time", last == null ? 0 : J.i(last, "finish_time", 0));
        o.addProperty("score", last == null ? "" : J.s(last, "score"));
        o.addProperty("user_result_id", last == null ? 0 : J.i(last, "id", 0));
        o.addProperty("time_status", "ongoing");
        return o;
    }

    /** A test with its questions (GuessDataBean / GuessDataItemBean with AnswerList). */
    private static JsonObject paper(Store st, JsonObject g, String viewer) {
        JsonArray qs = new JsonArray();
        int n = 0;
        for (JsonElement e : g.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            n++;
            JsonArray answers = new JsonArray();
            for (JsonElement a : q.getAsJsonArray("options")) {
                JsonArray opt = a.getAsJsonArray();
                answers.add(J.o("id", J.s(q, "questionId") + "-" + opt.get(0).getAsString(), "key", opt.get(0).getAsString(),
                        "answer", opt.get(1).getAsString(), "point", opt.get(2).getAsInt()));
            }
            String qid = J.s(q, "questionId");
            JsonObject mine = viewer == null ? null : J.first(st.table("psyAnswers"), x -> J.eq(x, "user_id", viewer)
                    && J.eq(x, "guess_id", J.s(g, "guess_id")) && J.eq(x, "question_id", qid));
            qs.add(J.o("questionId", qid, "PQuestionId", qid, "questionName", J.s(q, "questionName"), "question_type", "1",
                    "AnswerList", answers, "question_no", n, "QuestionNumber", n, "QuestionLineNumber", n, "IsMultiSelect", 1,
                    "guess_id", J.s(g, "guess_id"), "score", 0, "show_answer", false, "image_uri", new JsonArray(),
                    "user_chosen_option", mine == null ? "" : J.s(mine, "option_chosen", ""),
                    "user_chosen_content", mine == null ? "" : J.s(mine, "option_content", "")));
        }
        String alias = J.s(g, "alias_id", "");
        return J.o("PaperId", alias, "PPaperId", alias, "PaperResultId", alias.isEmpty() ? "" : alias + "-result",
                "PublishId", alias.isEmpty() ? "" : alias + "-publish", "paperName", J.s(g, "title"), "count", String.valueOf(n),
                "description", J.s(g, "description"), "image_uri", J.s(g, "image_uri"), "guess_group_id", J.s(g, "guess_group_id"),
                "tags", J.s(g, "tags", ""), "time_status", "ongoing", "has_joined", "0", "announce_answer", "", "next_cursor", "",
                "end_time", "", "total_get_score", 0, "total_right_count", 0, "questionList", qs);
    }

    private static JsonObject question(JsonObject g, String id) {
        for (JsonElement e : g.getAsJsonArray("questions")) if (J.eq(e.getAsJsonObject(), "questionId", id)) return e.getAsJsonObject();
        return null;
    }

    /** The score from the answers kept for this user, or the score the app sent when none were kept. */
    private static int answeredScore(Store st, JsonObject g, String user, String sent) {
        int score = 0;
        boolean any = false;
        for (JsonObject a : st.table("psyAnswers")) {
            if (!J.eq(a, "user_id", user) || !J.eq(a, "guess_id", J.s(g, "guess_id"))) continue;
            JsonObject q = question(g, J.s(a, "question_id"));
            if (q == null) continue;
            for (JsonElement o : q.getAsJsonArray("options")) {
                if (o.getAsJsonArray().get(0).getAsString().equals(J.s(a, "option_chosen"))) {
                    score += o.getAsJsonArray().get(2).getAsInt();
                    any = true;
                }
            }
        }
        st.table("psyAnswers").removeIf(a -> J.eq(a, "user_id", user) && J.eq(a, "guess_id", J.s(g, "guess_id")));
        if (!any && sent != null) {
            try {
                return (int) Double.parseDouble(sent);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return score;
    }

    private static JsonObject band(JsonObject g, int score) {
        JsonObject last = null;
        for (JsonElement e : g.getAsJsonArray("results")) {
            JsonObject r = e.getAsJsonObject();
            last = r;
            if (score >= J.i(r, "min", 0) && score <= J.i(r, "max", Integer.MAX_VALUE)) return r;
        }
        return last;
    }

    /** A stored result as PsyReportDTO reads it. */
    private static JsonObject report(Store st, JsonObject r) {
        JsonObject g = st.find("guesses", "guess_id", J.s(r, "guess_id"));
        int max = 0;
        for (JsonElement e : g.getAsJsonArray("questions")) {
            int best = 0;
            for (JsonElement o : e.getAsJsonObject().getAsJsonArray("options")) best = Math.max(best, o.getAsJsonArray().get(2).getAsInt());
            max += best;
        }
        int score = J.i(r, "score", 0);
        JsonArray factors = new JsonArray();
        factors.add(J.o("factor_name", J.s(g, "tags", "总评"), "factor_score", String.valueOf(score),
                "factor_average_score", String.valueOf(max / 2), "factor_stand_score", String.valueOf(max == 0 ? 0 : score * 100 / max)));
        JsonArray grade = new JsonArray();
        grade.add(J.o("paper_result_grade_id", J.s(r, "id"), "proposal", J.s(r, "suggest", ""), "proposal_h", J.s(r, "title"),
                "Proposal_a", J.s(r, "description"), "push_content", J.s(r, "suggest", "")));
        return J.o("user_result_id", J.i(r, "id", 0), "paper_result_id", J.i(r, "id", 0), "guess_id", J.i(g, "guess_id", 0),
                "title", J.s(g, "title"), "description", J.s(r, "title") + "：" + J.s(r, "description"), "score", String.valueOf(score),
                "average_score", String.valueOf(max / 2), "stand_score", String.valueOf(max == 0 ? 0 : score * 100 / max),
                "is_priced", J.i(g, "price", 0) > 0, "price", J.i(g, "price", 0), "alias_id", J.s(g, "alias_id", ""),
                "image_uri", J.s(g, "image_uri"), "suggest", J.s(r, "suggest", ""), "finish_time", J.i(r, "finish_time", 0),
                "tags", J.s(g, "tags", ""), "color", "#71AFFD", "remark", "", "guess_group_id", J.s(g, "guess_group_id"),
                "result_grade", grade, "factor_score", factors);
    }
}
