/*
 * Stand-in backend (not the real service): order-api (consult orders, pay parameters, balance, bills,
 * recharge, refunds, date changes) and the reviews (Review...). Orders stay unpaid: the pay-parameter
 * endpoints only hand out parameters for the payment SDKs; nothing here marks an order or a recharge paid
 * except a payment from the balance. The payment callback a real gateway would send is
 * Store.markPaid, which only tests call.
 */
package com.lorviza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Registers handlers on the StubServer for orders, reschedule requests, payment parameters,
 * balance, bills, recharges, refunds and reviews. All of them read and change rows in the shared
 * Store tables: orders, orderResets, balances, bills and reviews, plus the products, experts and
 * users they look up. An order starts in state 5 (WAIT_PAY) and moves to 10 when paid() runs. From
 * 10 the client's finish moves it to 15, and from 5 a cancel moves it to 20; each route checks the
 * current state before changing it. Replies go out through Envelope, and order(...) and
 * review(...) shape the stored rows for the app.
 */
final class OrderRoutes {
    static final int WAIT_PAY = 5;
    static final int WAIT_CONSULT = 10;
    static final int FINISHED = 15;
    static final int CLOSED = 20;
    private static final String O = "order-api/api/";

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        orders(s, st);
        pay(s, st);
        bills(s, st);
        reviews(s, st);
    }

    // ---------------------------------------------------------------- orders

    private static void orders(StubServer s, Store st) {
        s.on("POST", O + "v1/Order/CreateOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject p = st.find("products", "Id", J.s(b, "ProductId"));
            if (p == null || !J.eq(p, "ExpertId", J.s(b, "ExpertId"))) return Envelope.fail("商品不存在或已下架");
            String type = J.s(b, "ConsultType");
            if (type != null && !J.strings(p, "ConsultTypeList").contains(type)) return Envelope.fail("该咨询方式不可用");
            String date = J.s(b, "AppointmentDate");
            String start = J.s(b, "FirstStartDate");
            if (date != null && start != null && slotTaken(st, J.s(p, "ExpertId"), date, start, null)) return Envelope.fail("该时间段已被预约，请重新选择");
            int count = Math.max(1, J.i(b, "BuyCount", 1));
            double total = J.d(p, "Price", 0) * count;
            boolean eap = J.b(p, "AllowEapOrder") && J.s(u, "CompanyId") != null;
            JsonObject o = newOrder(st, req.uid(), p, type, count, total, eap ? 0 : total);
            o.addProperty("AppointmentDate", date);
            o.addProperty("FirstStartDate", start);
            o.addProperty("FirstEndDate", J.s(b, "FirstEndDate"));
            o.addProperty("ConsultAsk", J.s(b, "ConsultAsk", ""));
            o.addProperty("ExpertAddressId", J.s(b, "ExpertAddressId", ""));
            if (eap) {
                o.addProperty("IsEap", true);
                o.addProperty("CompanyId", J.s(u, "CompanyId"));
                paid(o, "Eap", "企业支付");
            }
            return Envelope.ok(addOrderBean(o));
        }));
        s.on("POST", O + "v1/Order/CreateImmediatelyOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject p = st.find("products", "Id", J.s(b, "ProductId"));
            if (p == null) return Envelope.fail("商品不存在或已下架");
            int count = Math.max(1, J.i(b, "ConsultNumber", 1));
            JsonObject o = newOrder(st, req.uid(), p, J.s(b, "ConsultType"), count, J.d(p, "Price", 0) * count, J.d(p, "Price", 0) * count);
            return Envelope.ok(J.o("Id", J.s(o, "Id")));
        }));
        // Listening is paid from the balance at once, at least the product's starting minutes.
        s.on("POST", O + "v1/Order/CreateListenOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject p = st.find("products", "Id", J.s(b, "ProductId"));
            if (p == null) return Envelope.fail("商品不存在或已下架");
            int minutes = Math.max(J.i(b, "ConsultNumber", 0), J.i(p, "StartSaleTimeLength", 1));
            double cost = J.d(p, "Price", 0) * minutes;
            if (balance(st, req.uid()) < cost) return Envelope.fail("余额不足，请先充值");
            JsonObject o = newOrder(st, req.uid(), p, J.s(b, "ConsultType"), minutes, cost, cost);
            addBalance(st, req.uid(), -cost);
            paid(o, "Balance", "余额支付");
            st.table("bills").add(J.o("Id", UUID.randomUUID().toString(), "UserId", req.uid(), "PayDate", J.s(o, "PayDate"), "PayType", 0,
                    "ProductName", "消费：" + J.s(p, "Name"), "TotalAmount", money(-cost), "RealPayAmount", money(-cost),
                    "TradeNo", J.s(o, "TradeNo"), "CreatedDate", J.s(o, "CreatedDate"), "BillState", "Paid", "BillStateName", "已支付"));
            return Envelope.ok(J.o("Id", J.s(o, "Id")));
        }));
        s.on("GET", O + "v1/Order/CheckOrderIsPayed", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = myOrder(st, req.q("OrderId", ""), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            return Envelope.ok(J.i(o, "OrderState", 0) >= WAIT_CONSULT && J.i(o, "OrderState", 0) != CLOSED);
        }));
        s.on("GET", O + "v1/Order/GetOrderListForApp", req -> AccountRoutes.withUser(st, req, u -> {
            int state = req.qi("OrderState", 0);
            List<String> states = req.qs("OrderStates");
            String kw = req.q("KeyWords", null);
            JsonObject expert = req.q("ExpertUserId", null) == null ? null : st.find("experts", "UserId", req.q("ExpertUserId", ""));
            List<JsonObject> rows = J.filter(st.table("orders"), o -> J.eq(o, "UserId", req.uid()) && !J.b(o, "DeletedByUser")
                    && (states.isEmpty() ? stateMatches(J.i(o, "OrderState", 0), state) : states.contains(J.s(o, "OrderState")))
                    && (req.q("ExpertUserId", null) == null || (expert != null && J.eq(o, "ExpertId", J.s(expert, "Id"))))
                    && (req.q("ConsultType", null) == null || J.eq(o, "ConsultType", req.q("ConsultType", "")))
                    && (kw == null || (J.s(o, "ProductName", "") + expertName(st, o) + J.s(o, "OrderNo", "")).contains(kw)));
            return Envelope.ok(page(st, rows, req.qi("PageIndex", 1), req.qi("PageSize", 0)));
        }));
        s.on("GET", O + "v1/Order/GetOrderById", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = visibleOrder(st, req.q("OrderId", ""), req.uid());
            return o == null ? Envelope.fail("订单不存在") : Envelope.ok(order(st, o, req.uid()));
        }));
        s.on("PUT", O + "v1/Order/CancelOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = myOrder(st, J.s(req.json(), "OrderId"), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.i(o, "OrderState", 0) != WAIT_PAY) return Envelope.fail("只能取消待付款的订单");
            o.addProperty("OrderState", CLOSED);
            o.addProperty("CloseReason", "用户取消");
            return Envelope.ok(true);
        }));
        s.on("PUT", O + "v1/Order/FinishOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = myOrder(st, J.s(req.json(), "OrderId"), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.i(o, "OrderState", 0) != WAIT_CONSULT) return Envelope.fail("当前订单状态不能完成");
            o.addProperty("OrderState", FINISHED);
            o.addProperty("FinishDate", J.date(System.currentTimeMillis()));
            JsonObject e = st.find("experts", "Id", J.s(o, "ExpertId"));
            if (e != null) e.addProperty("ConsultCount", J.i(e, "ConsultCount", 0) + 1);
            return Envelope.ok(true);
        }));
        s.on("DELETE", O + "v1/Order/UserDeleteOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = myOrder(st, J.s(req.json(), "OrderId", req.q("OrderId", null)), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.i(o, "OrderState", 0) != FINISHED && J.i(o, "OrderState", 0) != CLOSED) return Envelope.fail("进行中的订单不能删除");
            o.addProperty("DeletedByUser", true);
            return Envelope.ok(true);
        }));
        s.on("GET", O + "v1/Order/GetPrivateNumberInfo", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = visibleOrder(st, req.q("OrderId", ""), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.i(o, "OrderState", 0) != WAIT_CONSULT) return Envelope.fail("订单未在服务中，无法拨打电话");
            // A stand-in virtual number, fixed per order.
            return Envelope.ok(J.o("PhoneNumber", "95013" + String.format("%06d", Math.abs(J.s(o, "Id").hashCode()) % 1000000)));
        }));
        s.on("GET", O + "v1/Order/GetOrderPreServiceStatus", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = J.first(st.table("orders"), x -> J.eq(x, "UserId", req.q("UserId", req.uid())) && J.i(x, "OrderState", 0) == WAIT_CONSULT);
            return Envelope.ok(J.o("OrderId", o == null ? "" : J.s(o, "Id"), "OrderPreServiceState", o == null ? 0 : 1,
                    "Message", o == null ? "暂无进行中的订单" : "您有一个待咨询的订单"));
        }));
        // The to-do count on the consult home: the viewer's orders waiting for their consultation.
        s.on("GET", "base-api/api/v1/AppData/GetAppData", req -> AccountRoutes.withViewer(st, req, u -> Envelope.ok(J.o("ConsultNum",
                u == null ? 0 : J.filter(st.table("orders"), x -> J.eq(x, "UserId", req.uid()) && J.i(x, "OrderState", 0) == WAIT_CONSULT).size()))));
        String r = O + "v1/OrderResetConsultDate/";
        s.on("POST", r + "CreateOrderResetConsultDate", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject o = visibleOrder(st, J.s(b, "OrderId"), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.i(o, "OrderState", 0) != WAIT_CONSULT) return Envelope.fail("当前订单不能改约");
            if (J.s(b, "AppointmentDate") == null || J.s(b, "StartTime") == null) return Envelope.fail("请选择新的咨询时间");
            if (slotTaken(st, J.s(o, "ExpertId"), J.s(b, "AppointmentDate"), J.s(b, "StartTime"), J.s(o, "Id"))) return Envelope.fail("该时间段已被预约");
            JsonObject reset = J.o("Id", st.newId(), "OrderId", J.s(o, "Id"), "InitiatorId", req.uid(), "AppointmentDate", J.s(b, "AppointmentDate"),
                    "StartTime", J.s(b, "StartTime"), "EndTime", J.s(b, "EndTime"), "Description", J.s(b, "Description", ""),
                    "ExpertAddressId", J.s(b, "ExpertAddressId", ""), "ReviewedState", 0, "CreatedDate", J.date(System.currentTimeMillis()));
            st.table("orderResets").add(0, reset);
            return Envelope.ok(true);
        }));
        // 10 agrees (the order takes the new time), 5 rejects; only the other side of the request may answer.
        s.on("PUT", r + "ReviewedOrderResetConsultDate", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject reset = st.find("orderResets", "Id", J.s(b, "OrderResetConsultDateId"));
            if (reset == null) return Envelope.fail("改约申请不存在");
            JsonObject o = visibleOrder(st, J.s(reset, "OrderId"), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.eq(reset, "InitiatorId", req.uid())) return Envelope.fail("不能审核自己发起的改约");
            if (J.i(reset, "ReviewedState", 0) != 0) return Envelope.fail("该改约申请已处理");
            int answer = J.i(b, "OrderResetDateReviewedStateType", 0);
            if (answer != 10 && answer != 5) return Envelope.fail("审核结果无效");
            reset.addProperty("ReviewedState", answer);
            if (answer == 10) {
                o.addProperty("AppointmentDate", J.s(reset, "AppointmentDate"));
                o.addProperty("FirstStartDate", J.s(reset, "StartTime"));
                o.addProperty("FirstEndDate", J.s(reset, "EndTime"));
                if (J.s(reset, "ExpertAddressId") != null) o.addProperty("ExpertAddressId", J.s(reset, "ExpertAddressId"));
            }
            return Envelope.ok(true);
        }));
        s.on("GET", r + "GetNewOrderResetConsultDateByOrderId", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = visibleOrder(st, req.q("OrderId", ""), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            JsonObject reset = latestReset(st, o, req.uid());
            return reset == null ? Envelope.fail("暂无改约申请") : Envelope.ok(reset);
        }));
    }

    private static JsonObject newOrder(Store st, String user, JsonObject p, String type, int count, double total, double pay) {
        long now = System.currentTimeMillis();
        JsonObject o = J.o("Id", UUID.randomUUID().toString(), "OrderNo", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(now) + st.nextInt(),
                "UserId", user, "ExpertId", J.s(p, "ExpertId"), "ProductId", J.s(p, "Id"), "ProductName", J.s(p, "Name"),
                "ProductType", J.i(p, "ProductType", 5), "ConsultType", type == null ? J.strings(p, "ConsultTypeList").get(0) : type,
                "BuyCount", count, "TotalAmount", total, "RealPayAmount", pay, "OrderState", WAIT_PAY, "CreatedDate", J.date(now),
                "PayType", "", "PayTypeName", "", "PayDate", "", "TradeNo", "", "IsEap", false, "CompanyId", "", "ConsultAsk", "");
        st.table("orders").add(0, o);
        return o;
    }

    /** Marks an order paid (a balance payment here, or the payment callback through Store.markPaid). */
    static void paid(JsonObject o, String type, String name) {
        o.addProperty("OrderState", WAIT_CONSULT);
        o.addProperty("PayType", type);
        o.addProperty("PayTypeName", name);
        o.addProperty("PayDate", J.date(System.currentTimeMillis()));
        o.addProperty("TradeNo", "T" + System.currentTimeMillis());
    }

    private static JsonObject addOrderBean(JsonObject o) {
        return J.o("Id", J.s(o, "Id"), "ProductName", J.s(o, "ProductName"), "TotalAmount", money(J.d(o, "TotalAmount", 0)),
                "RealPayAmount", money(J.d(o, "RealPayAmount", 0)), "OrderModuleType", 1, "ProductType", J.s(o, "ConsultType"),
                "TargetId", J.s(o, "ExpertId"));
    }

    /** The tabs of the order list: 7 waiting for payment, 10 waiting for the consultation, 15 done or closed, 0 all. */
    private static boolean stateMatches(int state, int query) {
        switch (query) {
            case 0: return true;
            case 7: return state == WAIT_PAY;
            case 15: return state == FINISHED || state == CLOSED;
            default: return state == query;
        }
    }

    static boolean slotTaken(Store st, String expert, String date, String start, String exceptOrder) {
        return J.first(st.table("orders"), o -> J.eq(o, "ExpertId", expert) && J.eq(o, "AppointmentDate", date) && J.eq(o, "FirstStartDate", start)
                && (J.i(o, "OrderState", 0) == WAIT_PAY || J.i(o, "OrderState", 0) == WAIT_CONSULT) && !J.eq(o, "Id", exceptOrder)) != null;
    }

    private static JsonObject myOrder(Store st, String id, String user) {
        JsonObject o = st.find("orders", "Id", id);
        return o != null && J.eq(o, "UserId", user) ? o : null;
    }

    /** The order if the user is its client or its consultant. */
    static JsonObject visibleOrder(Store st, String id, String user) {
        JsonObject o = st.find("orders", "Id", id);
        if (o == null) return null;
        JsonObject e = st.find("experts", "Id", J.s(o, "ExpertId"));
        return J.eq(o, "UserId", user) || (e != null && J.eq(e, "UserId", user)) ? o : null;
    }

    private static String expertName(Store st, JsonObject o) {
        JsonObject e = st.find("experts", "Id", J.s(o, "ExpertId"));
        return e == null ? "" : J.s(e, "Name");
    }

    private static JsonObject latestReset(Store st, JsonObject o, String viewer) {
        JsonObject r = st.find("orderResets", "OrderId", J.s(o, "Id"));
        if (r == null) return null;
        JsonObject x = r.deepCopy();
        int state = J.i(r, "ReviewedState", 0);
        x.addProperty("ReviewedStateName", state == 0 ? "待确认" : state == 10 ? "已同意" : "已拒绝");
        x.addProperty("IsInitiator", J.eq(r, "InitiatorId", viewer));
        JsonObject by = st.userById(J.s(r, "InitiatorId"));
        x.addProperty("CreatedByName", by == null ? "" : J.s(by, "NickName"));
        boolean answer = state == 0 && !J.eq(r, "InitiatorId", viewer);
        x.add("actions", J.o("allowAgree", answer, "allowReject", answer));
        x.addProperty("AppointmentFullDate", J.s(r, "AppointmentDate") + " " + J.s(r, "StartTime") + "-" + J.s(r, "EndTime"));
        JsonObject addr = st.find("eapAddresses", "Id", J.s(r, "ExpertAddressId", "-"));
        x.addProperty("ExpertAddress", addr == null ? "" : J.s(addr, "FullAddress"));
        return x;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /** An order as OrderBean, OrderDetailBean and EvaluateItemBean read it. */
    static JsonObject order(Store st, JsonObject o) {
        return order(st, o, J.s(o, "UserId"));
    }

    static JsonObject order(Store st, JsonObject o, String viewer) {
        JsonObject x = o.deepCopy();
        int state = J.i(o, "OrderState", 0);
        JsonObject e = st.find("experts", "Id", J.s(o, "ExpertId"));
        x.addProperty("ExpertName", e == null ? "" : J.s(e, "Name"));
        x.addProperty("ExpertHeadImageUrl", e == null ? "" : J.s(e, "HeadImageUrl"));
        x.addProperty("ExpertUserId", e == null ? "" : J.s(e, "UserId"));
        x.addProperty("OrderStateName", state == WAIT_PAY ? "待付款" : state == WAIT_CONSULT ? "待咨询" : state == FINISHED ? "已完成" : "已关闭");
        x.addProperty("TotalAmount", money(J.d(o, "TotalAmount", 0)));
        x.addProperty("RealPayAmount", money(J.d(o, "RealPayAmount", 0)));
        boolean minutes = J.i(o, "ProductType", 5) == 10;
        JsonObject p = st.find("products", "Id", J.s(o, "ProductId"));
        int length = p == null ? 50 : J.i(p, "StartSaleTimeLength", 50);
        x.addProperty("BuyCountText", J.i(o, "BuyCount", 1) + (minutes ? "分钟" : "次"));
        x.addProperty("DurationText", (minutes ? J.i(o, "BuyCount", 1) : length * J.i(o, "BuyCount", 1)) + "分钟");
        x.addProperty("TotalTime", String.valueOf(minutes ? J.i(o, "BuyCount", 1) : length * J.i(o, "BuyCount", 1)));
        x.addProperty("IsMeal", J.i(o, "BuyCount", 1) > 1);
        x.addProperty("OrderModuleType", 1);
        x.addProperty("OrderModuleTypeName", "咨询订单");
        x.addProperty("ConsultTypeName", BaseRoutes.itemName(st, "ConsultType", J.s(o, "ConsultType")));
        String date = J.s(o, "AppointmentDate");
        x.addProperty("AppointmentFullDate", date == null ? null : date + " " + J.s(o, "FirstStartDate", "") + "-" + J.s(o, "FirstEndDate", ""));
        JsonObject addr = st.find("eapAddresses", "Id", J.s(o, "ExpertAddressId", "-"));
        x.addProperty("ExpertAddress", addr != null ? J.s(addr, "FullAddress")
                : e != null && !J.strings(e, "ConsultAddressList").isEmpty() ? J.strings(e, "ConsultAddressList").get(0) : "");
        JsonObject profile = st.find("consultProfiles", "UserId", J.s(o, "UserId"));
        JsonObject user = st.userById(J.s(o, "UserId"));
        x.addProperty("ConsultName", profile != null ? J.s(profile, "ConsultName", "") : user == null ? "" : J.s(user, "NickName", ""));
        x.addProperty("ConsultPhone", profile != null ? J.s(profile, "ConsultPhone", "") : user == null ? "" : J.s(user, "PhoneNumber", ""));
        int sex = profile == null ? 0 : J.i(profile, "ConsultSex", 0);
        x.addProperty("ConsultSex", String.valueOf(sex));
        x.addProperty("ConsultSexName", sex == 1 ? "女" : sex == 2 ? "男" : "");
        x.addProperty("ConsultAge", 0);
        JsonObject review = st.find("reviews", "OrderId", J.s(o, "Id"));
        boolean reset = state == WAIT_CONSULT && date != null;
        x.add("actions", J.o("allowPay", state == WAIT_PAY, "allowCancel", state == WAIT_PAY, "allowUpdate", false,
                "allowPhoneCall", state == WAIT_CONSULT, "allowFinish", state == WAIT_CONSULT, "allowReview", state == FINISHED && review == null,
                "allowBuyAgain", state == FINISHED || state == CLOSED, "allowDelete", state == FINISHED || state == CLOSED,
                "allowResetConsultDate", reset));
        x.add("resetConsultDate", latestReset(st, o, viewer));
        x.addProperty("IsReviewed", review != null);
        if (review != null) {
            JsonObject author = st.userById(J.s(review, "UserId"));
            x.addProperty("ReviewContent", J.s(review, "Content", ""));
            x.addProperty("ReviewDate", J.s(review, "ReviewDate"));
            x.addProperty("ReviewIsAnonymous", J.b(review, "IsAnonymous"));
            x.addProperty("ReviewName", author == null ? "" : J.s(author, "NickName"));
            x.addProperty("ReviewHeadImageUrl", author == null ? "" : J.s(author, "HeadImageUrl", ""));
            x.addProperty("ReviewLikedCount", String.valueOf(J.strings(review, "LikedBy").size()));
            x.addProperty("ReviewIsReply", J.s(review, "ReplyContent") != null);
            x.addProperty("ReviewReplyContent", J.s(review, "ReplyContent", ""));
            x.addProperty("ReviewReplyDate", J.s(review, "ReplyDate", ""));
        }
        return x;
    }

    private static JsonObject page(Store st, List<JsonObject> rows, int index, int size) {
        rows.sort(Comparator.comparing((JsonObject o) -> J.s(o, "CreatedDate", "")).reversed());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : rows) items.add(order(st, o));
        return Envelope.page(items, Math.max(1, index), size < 1 ? Math.max(1, items.size()) : size);
    }

    // ---------------------------------------------------------------- pay parameters

    private static void pay(StubServer s, Store st) {
        s.on("GET", O + "v1/Pay/GetWeiXinAppPayParams", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = unpaid(st, req.q("OrderId", ""), req.uid());
            return o == null ? Envelope.fail("订单不存在或已支付") : Envelope.ok(weixin(J.s(o, "Id")));
        }));
        s.on("GET", O + "v1/Pay/GetAliAppPayParams", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = unpaid(st, req.q("OrderId", ""), req.uid());
            return o == null ? Envelope.fail("订单不存在或已支付") : Envelope.ok(alipay(J.s(o, "Id"), J.d(o, "RealPayAmount", 0), J.s(o, "ProductName")));
        }));
    }

    private static JsonObject unpaid(Store st, String id, String user) {
        JsonObject o = myOrder(st, id, user);
        return o != null && J.i(o, "OrderState", 0) == WAIT_PAY ? o : null;
    }

    /**
     * AppId and PartnerId are fixed here, and PaySign is the hex of a Java String.hashCode over
     * the trade id, nonce and timestamp. WeChat Pay instead signs app payment parameters with the
     * merchant key (MD5, HMAC-SHA256 or RSA), so WeChat would not accept this signature.
     */
    static JsonObject weixin(String tradeId) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(J.now());
        return J.o("AppId", "wx0000000000000000", "PartnerId", "1900000000", "PrepayId", "wx" + tradeId.replace("-", ""),
                "Package", "Sign=WXPay", "NonceStr", nonce, "TimeStamp", time, "PaySign", Integer.toHexString((tradeId + nonce + time).hashCode()));
    }

    /**
     * The sign value here is fixed text, and the parameter values, including the JSON in
     * biz_content and the timestamp, are not URL-encoded. Alipay's app payment order string has
     * URL-encoded values and a real RSA2 signature, as the sign_type field states.
     */
    static String alipay(String tradeId, double amount, String subject) {
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp="
                + J.date(System.currentTimeMillis()).replace(' ', '+') + "&version=1.0&biz_content={\"out_trade_no\":\"" + tradeId
                + "\",\"total_amount\":\"" + money(amount) + "\",\"subject\":\"" + subject + "\"}&sign=stand-in";
    }

    // ---------------------------------------------------------------- balance, bills, recharge, refunds

    static double balance(Store st, String user) {
        JsonObject b = st.find("balances", "UserId", user);
        return b == null ? 0 : J.d(b, "TotalAmount", 0);
    }

    static void addBalance(Store st, String user, double amount) {
        JsonObject b = st.find("balances", "UserId", user);
        if (b == null) {
            b = J.o("UserId", user, "TotalAmount", 0);
            st.table("balances").add(b);
        }
        b.addProperty("TotalAmount", Math.round((J.d(b, "TotalAmount", 0) + amount) * 100) / 100.0);
    }

    private static void bills(StubServer s, Store st) {
        s.on("GET", O + "v1/BillSummary/GetBillSummaryByToken", req -> AccountRoutes.withUser(st, req, u ->
                Envelope.ok(J.o("Id", req.uid(), "TotalAmount", balance(st, req.uid())))));
        s.on("GET", O + "v1/BillSummary/CheckIsCanListenByToken", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject p = st.find("products", "Id", req.q("ProductId", ""));
            if (p == null) return Envelope.fail("商品不存在或已下架");
            return Envelope.ok(balance(st, req.uid()) >= J.d(p, "Price", 0) * J.i(p, "StartSaleTimeLength", 1));
        }));
        s.on("GET", O + "v1/Bill/GetBillListByToken", req -> AccountRoutes.withUser(st, req, u -> {
            String from = req.q("StartDate", null);
            String to = req.q("EndDate", null);
            String kw = req.q("KeyWords", null);
            List<JsonObject> rows = J.filter(st.table("bills"), b -> J.eq(b, "UserId", req.uid())
                    && (from == null || J.s(b, "CreatedDate", "").compareTo(from) >= 0)
                    && (to == null || J.s(b, "CreatedDate", "").compareTo(to + " 23:59:59") <= 0)
                    && (kw == null || J.s(b, "ProductName", "").contains(kw)));
            rows.sort(Comparator.comparing((JsonObject b) -> J.s(b, "CreatedDate", "")).reversed());
            return Envelope.ok(Envelope.page(rows, Math.max(1, req.qi("PageIndex", 1)), Math.max(1, req.qi("PageSize", 20))));
        }));
        // A recharge is an unpaid bill plus the parameters for the chosen SDK (1 Alipay, 2 WeChat).
        s.on("POST", O + "v1/Bill/ReCharge", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            double amount = J.d(b, "TotalAmount", 0);
            if (amount <= 0) return Envelope.fail("请输入充值金额");
            int method = J.i(b, "PayMethod", 2);
            String id = UUID.randomUUID().toString();
            st.table("bills").add(J.o("Id", id, "UserId", req.uid(), "PayDate", "", "PayType", method, "ProductName", "账户充值",
                    "TotalAmount", money(amount), "RealPayAmount", money(amount), "TradeNo", "", "CreatedDate", J.date(System.currentTimeMillis()),
                    "BillState", "WaitPay", "BillStateName", "待支付"));
            return method == 1 ? Envelope.ok(alipay(id, amount, "账户充值")) : Envelope.ok(weixin(id));
        }));
        s.on("GET", O + "v2/BillSummary/RefundBillSummary", req -> AccountRoutes.withUser(st, req, u -> {
            double bal = balance(st, req.uid());
            return Envelope.ok(J.o("refundable", bal > 0, "refundableAmount", money(bal), "refundTitle", "余额退款",
                    "refundDesc", "退款将在1-3个工作日内原路退回，已用于咨询的金额不可退。"));
        }));
        s.on("POST", O + "v2/BillSummary/RefundBillSummary", req -> AccountRoutes.withUser(st, req, u -> {
            double amount = J.d(req.json(), "refundAmount", 0);
            if (amount <= 0) return Envelope.fail("请输入退款金额");
            if (amount > balance(st, req.uid())) return Envelope.fail("退款金额超过可退余额");
            addBalance(st, req.uid(), -amount);
            st.table("bills").add(J.o("Id", UUID.randomUUID().toString(), "UserId", req.uid(), "PayDate", "", "PayType", 0,
                    "ProductName", "余额退款：" + J.s(req.json(), "refundDesc", ""), "TotalAmount", money(-amount), "RealPayAmount", money(-amount),
                    "TradeNo", "", "CreatedDate", J.date(System.currentTimeMillis()), "BillState", "Refunding", "BillStateName", "退款中"));
            return Envelope.ok(J.o("message", "退款申请已提交，预计1-3个工作日原路退回"));
        }));
    }

    // ---------------------------------------------------------------- reviews

    private static void reviews(StubServer s, Store st) {
        // 0: finished orders not yet reviewed, 1: reviewed ones.
        s.on("GET", "Review/Orders", req -> AccountRoutes.withUser(st, req, u -> {
            boolean reviewed = req.qi("OrderState", 0) == 1;
            List<JsonObject> rows = J.filter(st.table("orders"), o -> J.eq(o, "UserId", req.uid()) && J.i(o, "OrderState", 0) == FINISHED
                    && !J.b(o, "DeletedByUser") && (st.find("reviews", "OrderId", J.s(o, "Id")) != null) == reviewed);
            return Envelope.ok(page(st, rows, req.qi("PageIndex", 1), req.qi("PageSize", 20)));
        }));
        s.on("GET", "Review", req -> AccountRoutes.withViewer(st, req, u -> {
            String expert = req.q("ExpertId", "");
            List<JsonObject> rows = ConsultRoutes.reviews(st, expert);
            rows.sort(Comparator.comparing((JsonObject r) -> J.s(r, "ReviewDate", "")).reversed());
            // SortField "reviewDate": newest first; none: most liked first.
            if (req.q("SortField", null) == null) rows.sort(Comparator.comparingInt((JsonObject r) -> -J.strings(r, "LikedBy").size()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject r : rows) items.add(review(st, r, req.uid()));
            JsonObject page = Envelope.page(items, Math.max(1, req.qi("PageIndex", 1)), Math.max(1, req.qi("PageSize", 10)));
            JsonObject e = st.find("experts", "Id", expert);
            if (e != null) {
                double avg = rows.stream().mapToInt(r -> J.i(r, "Score", 5)).average().orElse(J.d(e, "SyntheticalScore", 5));
                long good = rows.stream().filter(r -> J.i(r, "Score", 5) >= 4).count();
                page.add("ExpertInfo", J.o("Id", expert, "Name", J.s(e, "Name"), "HeadImageUrl", J.s(e, "HeadImageUrl"),
                        "CertTypeName", J.s(e, "CertificateName"), "CommentCount", String.valueOf(rows.size()),
                        "ConsultCount", String.valueOf(J.i(e, "ConsultCount", 0)), "HoldCertificateYearLength", J.s(e, "HoldCertificateYearLength"),
                        "ReviewAvgScore", Math.round(avg * 10) / 10.0, "ReviewGoodRate", rows.isEmpty() ? "100%" : (good * 100 / rows.size()) + "%",
                        "WorkStatus", J.i(e, "WorkStatus", 0), "WorkStatusName", J.s(e, "WorkStatusName"), "WorkStatusColor", J.s(e, "WorkStatusColor")));
            }
            return Envelope.ok(page);
        }));
        s.on("POST", "Review/Like", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject r = st.find("reviews", "Id", J.s(b, "ReviewId"));
            if (r == null) return Envelope.fail("评价不存在");
            if (!r.has("LikedBy")) r.add("LikedBy", new JsonArray());
            JsonArray liked = r.getAsJsonArray("LikedBy");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(req.uid());
            liked.remove(me);
            if (J.b(b, "IsLike")) liked.add(me);
            return Envelope.ok(J.o("LikeCount", liked.size()));
        }));
        s.on("GET", "Review/ReviewOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject o = myOrder(st, req.q("OrderId", ""), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            JsonObject set = st.setting("reviewSettings");
            return Envelope.ok(J.o("Order", order(st, o), "Labels", set.get("Labels"), "Scores", set.get("Scores")));
        }));
        s.on("POST", "Review/ReviewOrder", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject o = myOrder(st, J.s(b, "OrderId"), req.uid());
            if (o == null) return Envelope.fail("订单不存在");
            if (J.i(o, "OrderState", 0) != FINISHED) return Envelope.fail("订单完成后才能评价");
            if (st.find("reviews", "OrderId", J.s(o, "Id")) != null) return Envelope.fail("该订单已评价");
            int score = J.i(b, "Score", 0);
            if (score < 1 || score > 5) return Envelope.fail("请选择评分");
            st.table("reviews").add(J.o("Id", st.newId(), "OrderId", J.s(o, "Id"), "ExpertId", J.s(o, "ExpertId"), "UserId", req.uid(),
                    "Labels", J.strings(b, "Labels"), "Score", score, "Content", J.s(b, "Content", ""), "IsAnonymous", J.b(b, "IsAnonymous"),
                    "ReviewDate", J.date(System.currentTimeMillis()), "ReplyContent", "", "ReplyDate", "", "LikedBy", new JsonArray()));
            return Envelope.ok(true);
        }));
        s.on("POST", "Review/Reply", req -> AccountRoutes.withUser(st, req, u -> {
            JsonObject b = req.json();
            JsonObject r = st.find("reviews", "Id", J.s(b, "ReviewId"));
            if (r == null) return Envelope.fail("评价不存在");
            JsonObject e = st.find("experts", "Id", J.s(r, "ExpertId"));
            if (e == null || !J.eq(e, "UserId", req.uid())) return Envelope.fail("只有被评价的咨询师可以回复");
            r.addProperty("ReplyContent", J.s(b, "ReplyContent", ""));
            r.addProperty("ReplyDate", J.date(System.currentTimeMillis()));
            return Envelope.ok(true);
        }));
    }

    /** A review as ConsultEvaluateItemBean reads it (anonymous reviews hide the author). */
    private static JsonObject review(Store st, JsonObject r, String viewer) {
        JsonObject author = st.userById(J.s(r, "UserId"));
        boolean anon = J.b(r, "IsAnonymous");
        JsonObject e = st.find("experts", "Id", J.s(r, "ExpertId"));
        List<String> liked = J.strings(r, "LikedBy");
        return J.o("Id", J.s(r, "Id"), "Content", J.s(r, "Content", ""), "Labels", J.strings(r, "Labels"), "Score", J.i(r, "Score", 5),
                "ReviewDate", J.s(r, "ReviewDate"), "UserName", anon || author == null ? "匿名用户" : J.s(author, "NickName"),
                "UserHeadImageUrl", anon || author == null ? "" : J.s(author, "HeadImageUrl", ""), "IsLiked", viewer != null && liked.contains(viewer),
                "LikedCount", liked.size(), "IsReply", J.s(r, "ReplyContent") != null, "ReplyContent", J.s(r, "ReplyContent", ""),
                "ReplyDate", J.s(r, "ReplyDate", ""), "ReplyName", e == null ? "" : J.s(e, "Name"));
    }
}
