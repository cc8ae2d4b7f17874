// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper), a sign-in
// service: the device's own number comes from the setting app.localPhone (a JVM system property,
// e.g. -Dapp.localPhone=13800138000) instead of the carrier. getLoginToken shows the authorization
// page with the masked number; its login button hands back the token "mobile-auth:<number>" (code
// 600000) for the app's server to sign in with, "switch account" answers 700001, back answers 700000.
// Without the setting there is no local number and the listeners get code 600024.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    public static final String PHONE_SETTING = "app.localPhone";
    public static final String TOKEN_PREFIX = "mobile-auth:";

    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_NO_LOCAL_NUMBER = "600024";
    public static final String CODE_USER_CANCEL = "700000";
    public static final String CODE_USER_SWITCH = "700001";

    private static final String VENDOR = "stand-in";

    private static PhoneNumberAuthHelper instance;

    private final Context appContext;
    private final PnsReporter reporter = new PnsReporter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener authListener;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private Dialog page;
    private ProgressBar pageLoading;

    private PhoneNumberAuthHelper(Context context, TokenResultListener listener) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        authListener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context, listener);
        } else if (listener != null) {
            instance.authListener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The SDK secret; the stand-in has no carrier to present it to. */
    public void setAuthSDKInfo(String secret) {
        // The secret is ignored; the library needs it to reach the carrier, and here no carrier is
        // involved.
        reporter.log("auth sdk info set");
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config != null ? config : new AuthUIConfig.Builder().create();
    }

    /** The local number from the setting, or null when there is none. */
    static String localPhone() {
        String phone = System.getProperty(PHONE_SETTING);
        return TextUtils.isEmpty(phone) ? null : phone.trim();
    }

    private static String mask(String phone) {
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Checks ahead that a local number is available. */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        // The timeout is ignored, and the result depends only on whether the app.localPhone
        // property is set.
        if (listener == null) {
            return;
        }
        final String phone = localPhone();
        handler.post(() -> {
            if (phone != null) {
                listener.onTokenSuccess(VENDOR);
            } else {
                listener.onTokenFailed(VENDOR, ret(CODE_NO_LOCAL_NUMBER, "未检测到本机号码", null));
            }
        });
    }

    private static String ret(String code, String msg, String token) {
        return TokenRet.of(code, msg, token, VENDOR).toJsonString();
    }

    private void success(String json) {
        TokenResultListener listener = authListener;
        if (listener != null) {
            listener.onTokenSuccess(json);
        }
    }

    private void failed(String json) {
        TokenResultListener listener = authListener;
        if (listener != null) {
            listener.onTokenFailed(json);
        }
    }

    /** Shows the authorization page over the given activity; the outcome goes to the auth listener. */
    public void getLoginToken(final Context context, int timeout) {
        // The timeout is ignored here as well, and the outcome arrives on the main thread through
        // the handler.
        final String phone = localPhone();
        handler.post(() -> {
            if (phone == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                failed(ret(CODE_NO_LOCAL_NUMBER, "未检测到本机号码", null));
                return;
            }
            // The page is a full-screen Dialog over the caller's activity, whereas the library
            // opens its own authorization activity.
            showPage((Activity) context, phone);
            success(ret(CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null));
        });
    }

    private int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private int resource(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /**
     * Layout uses fixed margins, so the offsets, navReturnImgHeight and privacy URLs from the
     * config have no effect here; the library positions items by those offsets and shows the
     * privacy names as links.
     */
    private void showPage(Activity activity, final String phone) {
        quitLoginPage();
        final AuthUIConfig c = uiConfig;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout nav = new FrameLayout(activity);
        nav.setBackgroundColor(c.navColor);
        root.addView(nav, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        if (!c.navReturnHidden) {
            ImageView back = new ImageView(activity);
            back.setScaleType(c.navReturnScaleType);
            int icon = resource(activity, c.navReturnImgPath);
            if (icon != 0) {
                back.setImageResource(icon);
            }
            back.setContentDescription("返回");
            back.setOnClickListener(v -> cancel());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    dp(activity, Math.max(c.navReturnImgWidth, 24)) + dp(activity, 24), ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.START | Gravity.CENTER_VERTICAL);
            nav.addView(back, lp);
        }
        TextView title = new TextView(activity);
        title.setText(c.navText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        nav.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        int side = dp(activity, 30);
        body.setPadding(side, dp(activity, 30), side, dp(activity, 20));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        int logo = resource(activity, c.logoImgPath);
        if (logo != 0) {
            ImageView logoView = new ImageView(activity);
            logoView.setImageResource(logo);
            body.addView(logoView, new LinearLayout.LayoutParams(dp(activity, 80), dp(activity, 80)));
        }

        TextView number = new TextView(activity);
        number.setText(mask(phone));
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        number.setTextColor(Color.BLACK);
        number.setGravity(Gravity.CENTER);
        body.addView(number, wrapWithTop(activity, 30));

        TextView slogan = new TextView(activity);
        slogan.setText("认证服务由运营商提供");
        slogan.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.sloganTextSize);
        slogan.setTextColor(0xff999999);
        body.addView(slogan, wrapWithTop(activity, 10));

        Button login = new Button(activity);
        login.setText(c.logBtnText);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.logBtnTextSize);
        int background = resource(activity, c.logBtnBackgroundPath);
        if (background != 0) {
            login.setBackgroundResource(background);
        }
        LinearLayout.LayoutParams loginLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 46));
        loginLp.topMargin = dp(activity, 30);
        body.addView(login, loginLp);
        login.setOnClickListener(v -> {
            if (pageLoading != null) {
                pageLoading.setVisibility(View.VISIBLE);
            }
            success(ret(CODE_GET_TOKEN_SUCCESS, "获取token成功", TOKEN_PREFIX + phone));
        });

        pageLoading = new ProgressBar(activity);
        pageLoading.setVisibility(View.GONE);
        body.addView(pageLoading, wrapWithTop(activity, 10));

        if (!c.switchAccHidden) {
            TextView other = new TextView(activity);
            other.setText(c.switchAccText);
            other.setTextSize(TypedValue.COMPLEX_UNIT_SP, c.switchAccTextSize);
            other.setTextColor(0xff333333);
            other.setPadding(0, dp(activity, 8), 0, dp(activity, 8));
            other.setOnClickListener(v -> failed(ret(CODE_USER_SWITCH, "用户切换其他登录方式", null)));
            body.addView(other, wrapWithTop(activity, 10));
        }

        StringBuilder privacy = new StringBuilder(c.privacyBefore == null ? "" : c.privacyBefore);
        if (c.privacyOneName != null) {
            privacy.append(c.privacyOneName);
        }
        if (c.privacyTwoName != null) {
            privacy.append(c.privacyOneName != null ? "和" : "").append(c.privacyTwoName);
        }
        TextView privacyView = new TextView(activity);
        privacyView.setText(privacy);
        privacyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        privacyView.setTextColor(0xff999999);
        privacyView.setGravity(Gravity.CENTER);
        int margin = dp(activity, Math.max(0, c.privacyMargin) / 2f);
        privacyView.setPadding(margin, 0, margin, dp(activity, 20));
        root.addView(privacyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(d -> {
            if (page == d) {
                page = null;
                failed(ret(CODE_USER_CANCEL, "用户取消登录", null));
            }
        });
        page = dialog;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setStatusBarColor(c.statusBarColor);
        }
    }

    private LinearLayout.LayoutParams wrapWithTop(Context context, float topDp) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, topDp);
        return lp;
    }

    private void cancel() {
        Dialog d = page;
        page = null;
        if (d != null) {
            d.dismiss();
        }
        failed(ret(CODE_USER_CANCEL, "用户取消登录", null));
    }

    /** Closes the authorization page, if shown. */
    public void quitLoginPage() {
        Dialog d = page;
        page = null;
        pageLoading = null;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }

    /** Hides the spinner the login button shows. */
    public void hideLoginLoading() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }
}
