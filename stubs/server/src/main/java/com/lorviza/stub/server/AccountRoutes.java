/*
 * Stand-in backend (not the real service): accounts, tokens and SMS codes (identity-api, identitymanage-api,
 * sms-api, rong-api) and the app data the main screen asks for (base-api AppData).
 */
package com.lorviza.stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    static final String APP_ID = "mobile_android";
    /** The carrier token that the number-auth stand-in hands out is this prefix and the phone number. */
    static final String LOCAL_PHONE_TOKEN = "local-phone:";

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
            return Envelope.ok(t);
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

        s.on("GET", "identitymanage-api/api/v1/User/GetUserByToken", req -> withUser(st, req, u -> Envelope.ok(u)));
        s.on("GET", "rong-api/api/v1/User/GetRongTokenAutoExpireBefore", req -> withUser(st, req, u -> {
            JsonObject r = new JsonObject();
            r.addProperty("AppKey", "stand-in-app-key");
            r.addProperty("Token", "rong-" + u.get("Id").getAsString());
            return Envelope.ok(r);
        }));
        s.on("GET", "base-api/api/v1/AppData/GetAppData", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("consultNum", st.table("experts").size());
            return Envelope.ok(d);
        });
    }

    /** The user with fresh tokens, as the login endpoints answer. */
    private static JsonObject login(Store st, JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("Password");
        JsonObject t = st.issueToken(user.get("Id").getAsString());
        for (String k : t.keySet()) data.add(k, t.get(k));
        data.addProperty("RongCloudAppKey", "stand-in-app-key");
        data.addProperty("RongCloudToken", "rong-" + user.get("Id").getAsString());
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

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
