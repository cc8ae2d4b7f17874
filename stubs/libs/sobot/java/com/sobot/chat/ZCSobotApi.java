// Stand-in for the Sobot customer-service SDK (com.sobot.chat.ZCSobotApi), a plain one: there is no
// Sobot cloud here. openZCChat shows a chat page (back button R.id.iv_back, the visitor's messages of
// this run and an input); messages stay on the device and no agent answers.
package com.sobot.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZCSobotApi {

    private static String appKey;
    private static String partnerId;
    private static final Map<String, List<String>> MESSAGES = new HashMap<>();

    /**
     * The context is ignored and appKey is only stored. The one value that matters later is
     * partnerId, which openZCChat uses as the visitor when info gives no partnerid.
     */
    public static void initSobotSDK(Context context, String appkey, String partnerid) {
        appKey = appkey;
        partnerId = partnerid;
    }

    public static void openZCChat(Context context, Information info) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Log.w("ZCSobotApi", "openZCChat needs a running activity");
            return;
        }
        Activity activity = (Activity) context;
        String visitor = info != null && !TextUtils.isEmpty(info.getPartnerid()) ? info.getPartnerid()
                : partnerId != null ? partnerId : "";
        List<String> messages = MESSAGES.get(visitor);
        if (messages == null) {
            messages = new ArrayList<>();
            MESSAGES.put(visitor, messages);
        }
        showChat(activity, info, messages);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static void showChat(Activity activity, Information info, final List<String> messages) {
        // The chat is a full-screen Dialog over the calling activity, not the separate chat
        // activity the SDK starts. So Back (R.id.iv_back) only dismisses this dialog, and no
        // result comes back to the caller.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xfff5f5f5);

        FrameLayout bar = new FrameLayout(activity);
        bar.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        TextView back = new TextView(activity);
        back.setId(com.lorviza.psychological.R.id.iv_back);
        back.setText("返回");
        back.setGravity(Gravity.CENTER);
        back.setPadding(dp(activity, 16), 0, dp(activity, 16), 0);
        back.setOnClickListener(v -> dialog.dismiss());
        bar.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView title = new TextView(activity);
        title.setText(info != null && !TextUtils.isEmpty(info.getVisit_title()) ? info.getVisit_title() : "在线客服");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        final ScrollView scroll = new ScrollView(activity);
        final LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(activity, 12);
        list.setPadding(pad, pad, pad, pad);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        for (String m : messages) {
            addMessage(activity, list, m);
        }

        LinearLayout inputRow = new LinearLayout(activity);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setBackgroundColor(Color.WHITE);
        inputRow.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        final EditText input = new EditText(activity);
        input.setHint("请输入您要咨询的问题");
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(activity);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            messages.add(text);
            addMessage(activity, list, text);
            input.setText("");
            scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
        });
        inputRow.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private static void addMessage(Context context, LinearLayout list, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xffd6ecff);
        int pad = dp(context, 8);
        view.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        lp.topMargin = pad;
        list.addView(view, lp);
    }
}
