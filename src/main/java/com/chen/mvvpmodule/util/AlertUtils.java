/*
 * Builds dialogs in code, without a layout resource.
 */
package com.chen.mvvpmodule.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 对话框
 */
public class AlertUtils {

    public static AlertDialog loadingDialog(Activity activity) {
        return loadingDialog(activity, null);
    }

    /**
     * 加载中对话框，不可取消
     */
    public static AlertDialog loadingDialog(Activity activity, String msg) {
        // 16dp converted to pixels, e.g. 32 px at density 2.0. It is used around the row and as
        // the gap between the spinner and the text.
        int padding = ScreenUtils.dp2px(activity, 16);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(activity);
        layout.addView(progressBar);
        TextView textView = new TextView(activity);
        // A null or empty message falls back to the default loading text.
        textView.setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        // The dialog is only created here; the caller must call show() and dismiss().
        // setCancelable(false) blocks both the back button and taps outside the dialog.
        return new AlertDialog.Builder(activity)
                .setView(layout)
                .setCancelable(false)
                .create();
    }
}
