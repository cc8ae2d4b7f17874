/*
 * Stand-in backend (not the real service): accounts, tokens and SMS codes (identity-api, identitymanage-api:
 * the user by token or id, profile edits, temporary token; sms-api, rong-api) and the app data the main
 * screen asks for (base-api AppData).
 */
package com.lorviza.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    static final String APP_ID = "mobile_android";
    /** The carrier token that the number-auth stand-in hands out is this prefix and the phone number. */
    static final String LOCAL_PHONE_TOKEN = "mobile-auth:";

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        String id = "identity-api/api/v1/Account/";
        s.on("POST", id + "LoginByClientCredential", req -> {
            if (!APP_ID.equals(str(req.json(), "AppId"))) return Envelope.fail("AppId 无效");
            return Envelope.ok(st.issueToken(null));
        });
        s.on("POST", id + "LoginByPhoneNumber", req -> {
            JsonObject b = req.json();
            String phone = str(b, "PhoneNumber");
            if (phone == null || phone.isEmpty()) return Envelope.fail("请输入手机号");
            if (!st.takeSmsCode(phone, str(b, "VerifyCode"))) return Envelope.fail("验证码错误");
            return Envelope.ok(login(st, st.userForPhone(phone)));
        });
        s.on("POST", id + "LoginByUserName", req -> {
            JsonObject b = req.json();
            JsonObject u = st.userByField("UserName", str(b, "UserName"));
            if (u == null || !u.has("Password") || !u.get("Password").getAsString().equals(str(b, "Password"))) {
                return Envelope.fail("账号或密码错误");
            }
            return Envelope.ok(login(st, u));
        });
        s.on("POST", id + "LoginByLocalPhoneNumber", req -> {
            String token = str(req.json(), "AccessToken");
            if (token == null || !token.startsWith(LOCAL_PHONE_TOKEN)) return Envelope.fail("本机号码认证失败");
            return Envelope.ok(login(st, st.userForPhone(token.substring(LOCAL_PHONE_TOKEN.length()))));
        });
        s.on("POST", id + "RefreshToken", req -> {
            JsonObject t = st.refresh(str(req.json(), "RefreshToken"));
            if (t == null) return Envelope.x(Envelope.RELOGIN, "登录已过期，请重新登录", null);
            // TokenBean reads the tokens; the splash screen reads the same answer as UserInfo, so the user comes along.
            JsonObject u = st.userByAuthorization("Bearer " + t.get("access_token").getAsString());
            JsonObject data = CommunityRoutes.withCounts(st, u.deepCopy(), u.get("Id").getAsString());
            data.remove("Password");
            for (String k : t.keySet()) data.add(k, t.get(k));
            return Envelope.ok(data);
        });

        s.on("POST", "sms-api/api/v1/Sms/SendSmsVerifyCode", req -> {
            if (st.tokenState(req.headers.get("authorization")) != Store.TokenState.VALID) {
                return Envelope.x(Envelope.TOKEN_EXPIRED, "未授权", null);
            }
            String phone = str(req.json(), "PhoneNumber");
            if (phone == null || phone.isEmpty()) return Envelope.fail("请输入手机号");
            String code = st.sendSmsCode(phone);
            System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
            return Envelope.ok(true);
        });
        s.on("GET", "sms-api/api/v1/CountryCode/GetCountryCodeListForAll", req -> {
            String kw = req.q("KeyWords", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.table("countries")) {
                if (kw.isEmpty() || c.toString().contains(kw)) out.add(c);
            }
            return Envelope.ok(Store.array(out));
        });

        String um = "identitymanage-api/api/v1/User/";
        s.on("GET", um + "GetUserByToken", req -> withUser(st, req, u -> Envelope.ok(CommunityRoutes.withCounts(st, u, req.uid()))));
        s.on("GET", um + "GetUserById", req -> withViewer(st, req, v -> {
            JsonObject u = st.userById(req.q("UserId", ""));
            if (u == null) return Envelope.fail("用户不存在");
            JsonObject out = u.deepCopy();
            out.remove("Password");
            if (!u.get("Id").getAsString().equals(req.uid())) out.addProperty("PhoneNumber", "");
            return Envelope.ok(CommunityRoutes.withCounts(st, out, req.uid()));
        }));
        // UserKeyType: 1 nickname, 2 head image, 3 sex (0 hidden, 1 female, 2 male), 4 birthday, 5 intro,
        // 7 background, 21-25 privacy switches (letters, followed topics, followed users, journal, comments).
        s.on("PUT", um + "UpdateUserInfoByToken", req -> withUser(st, req, u -> {
            JsonObject b = req.json();
            String value = str(b, "Value");
            String key;
            switch (J.i(b, "UserKeyType", 0)) {
                case 1: key = "NickName"; break;
                case 2: key = "HeadImageUrl"; break;
                case 3: key = "SexType"; break;
                case 4: key = "Birthday"; break;
                case 5: key = "Description"; break;
                case 7: key = "BackgroundImage"; break;
                case 21: key = "IsAllowLetter"; break;
                case 22: key = "IsAllowFollowTopic"; break;
                case 23: key = "IsAllowFollowUser"; break;
                case 24: key = "IsAllowVlog"; break;
                case 25: key = "IsAllowComment"; break;
                default: return Envelope.fail("不支持的修改类型");
            }
            if (value == null && !key.startsWith("Is")) return Envelope.fail("请输入内容");
            JsonObject me = req.user;
            if (key.startsWith("Is")) me.addProperty(key, "1".equals(value));
            else if (key.equals("SexType")) setSex(me, J.i(b, "Value", 0));
            else me.addProperty(key, value);
            return Envelope.ok(true);
        }));
        s.on("PUT", um + "PersonalUpdateUser", req -> withUser(st, req, u -> {
            JsonObject b = req.json();
            for (String k : new String[]{"NickName", "HeadImageUrl", "Birthday", "Description"}) {
                if (str(b, k) != null) req.user.addProperty(k, str(b, k));
            }
            if (str(b, "SexType") != null) setSex(req.user, J.i(b, "SexType", 0));
            return Envelope.ok(true);
        }));
        s.on("PUT", um + "UpdateUserHeadImageByToken", req -> withUser(st, req, u -> {
            String url = str(req.json(), "HeadImageUrl");
            if (url == null || url.isEmpty()) return Envelope.fail("请上传头像");
            req.user.addProperty("HeadImageUrl", url);
            return Envelope.ok(true);
        }));
        s.on("GET", um + "GetTempTokenByToken", req -> withUser(st, req, u ->
                Envelope.ok(J.o("TempToken", st.issueToken(req.uid()).get("access_token").getAsString()))));
        s.on("POST", "rong-api/api/v1/AutoReply/PublishAutoReplyPrivateMessage", req -> withUser(st, req, u -> {
            JsonObject from = st.userById(str(req.json(), "FromUserId"));
            if (from == null) return Envelope.fail("用户不存在");
            JsonObject expert = st.find("experts", "UserId", str(req.json(), "FromUserId"));
            String text = expert == null ? "" : "您好，我是" + J.s(expert, "Name") + "，已收到您的消息，稍后回复您。";
            if (expert != null) st.table("autoReplies").add(J.o("FromUserId", J.s(from, "Id"), "ToUserId", req.uid(), "Content", text, "createtime", J.now()));
            return Envelope.ok(J.o("FromUserId", J.s(from, "Id"), "ToUserId", req.uid(), "Content", text, "Sent", expert != null));
        }));
        s.on("GET", "rong-api/api/v1/User/GetRongTokenAutoExpireBefore", req -> withUser(st, req, u -> {
            JsonObject r = new JsonObject();
            r.addProperty("AppKey", "stand-in-app-key");
            r.addProperty("Token", u.get("Id").getAsString() + "@stand-in");
            return Envelope.ok(r);
        }));
        // UserAgent: ConsultNum is the badge on the consult tab, the user's orders waiting for their consultation.
        s.on("GET", "base-api/api/v1/AppData/GetAppData", req -> withViewer(st, req, u -> {
            int n = req.uid() == null ? 0 : J.filter(st.table("orders"), o -> J.eq(o, "UserId", req.uid())
                    && J.i(o, "OrderState", 0) == OrderRoutes.WAIT_CONSULT).size();
            return Envelope.ok(J.o("ConsultNum", n));
        }));
    }

    private static void setSex(JsonObject u, int sex) {
        u.addProperty("SexType", sex);
        u.addProperty("SexTypeName", sex == 1 ? "女" : sex == 2 ? "男" : "不展示");
    }

    /** The user with fresh tokens, as the login endpoints answer. */
    private static JsonObject login(Store st, JsonObject user) {
        JsonObject data = CommunityRoutes.withCounts(st, user.deepCopy(), user.get("Id").getAsString());
        data.remove("Password");
        JsonObject t = st.issueToken(user.get("Id").getAsString());
        for (String k : t.keySet()) data.add(k, t.get(k));
        data.addProperty("RongCloudAppKey", "stand-in-app-key");
        data.addProperty("RongCloudToken", user.get("Id").getAsString() + "@stand-in");
        return data;
    }

    interface UserReply {
        StubServer.Reply reply(JsonObject user);
    }

    /** Runs the handler for the token's user; an expired token gets 401001, none gets 401007. */
    static StubServer.Reply withUser(Store st, StubServer.Request req, UserReply r) {
        switch (st.tokenState(req.headers.get("authorization"))) {
            case EXPIRED:
                return Envelope.x(Envelope.TOKEN_EXPIRED, "token已过期", null);
            case VALID:
                if (req.user != null) {
                    JsonObject u = req.user.deepCopy();
                    u.remove("Password");
                    return r.reply(u);
                }
            default:
                return Envelope.x(Envelope.RELOGIN, "请先登录", null);
        }
    }

    /** Runs a public handler: no login needed, but an expired token gets 401001 so that the app refreshes it. */
    static StubServer.Reply withViewer(Store st, StubServer.Request req, UserReply r) {
        if (st.tokenState(req.headers.get("authorization")) == Store.TokenState.EXPIRED) {
            return Envelope.x(Envelope.TOKEN_EXPIRED, "token已过期", null);
        }
        return r.reply(req.user);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
