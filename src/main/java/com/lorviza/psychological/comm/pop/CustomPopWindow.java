/*
 * Builds a centered confirm dialog in code: a title, a text and two equal-width buttons side by
 * side, inside a white rounded card. The constructor creates the PopupWindow and wires both
 * buttons. Each button dismisses the window and then calls the listener. show attaches the dialog
 * over the given activity's window and dismiss closes it; nothing appears until show is called.
 */
package com.lorviza.psychological.comm.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chen.mvvpmodule.util.ScreenUtils;

/**
 * 居中的确认弹窗：标题、内容、取消与确定
 */
public class CustomPopWindow {

    /**
     * Held only so show can reach the window to anchor to.
     */
    private final Activity mActivity;
    private final PopupWindow popupWindow;

    public CustomPopWindow(Activity activity, String title, String content, String cancelText, String sureText, OnSelectListener listener) {
        mActivity = activity;
        // Outer padding. Half of it sets the bottom edge, the gaps around the text and the
        // vertical padding of the buttons.
        int padding = ScreenUtils.dp2px(activity, 18);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ScreenUtils.dp2px(activity, 10));
        layout.setBackground(background);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);

        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextSize(14);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(contentView);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(activity);
        cancel.setText(cancelText);
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(16);
        cancel.setTextColor(Color.parseColor("#999999"));
        cancel.setPadding(0, padding / 2, 0, padding / 2);
        // Both buttons use width 0 and weight 1, which splits the row in half whatever the text
        // lengths.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(activity);
        sure.setText(sureText);
        sure.setGravity(Gravity.CENTER);
        sure.setTextSize(16);
        sure.setTextColor(Color.parseColor("#298EFD"));
        sure.setPadding(0, padding / 2, 0, padding / 2);
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);

        // The card is four fifths of the screen width, e.g. 1080 px gives 864 px. The last
        // argument makes the window focusable, so it takes key events away from the screen
        // underneath.
        popupWindow = new PopupWindow(layout, activity.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);

        // Dismissing before the callback lets a listener open another dialog without this one
        // still on top. A null listener just closes the dialog.
        cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) listener.onCancel();
        });
        sure.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) listener.onSure();
        });
    }

    public void show() {
        // Anchors to the activity's decor view, so the activity must still have a live window.
        // PermissionUtil checks isFinishing before calling this.
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Exactly one of these runs per button press, after the window is dismissed.
     */
    public interface OnSelectListener {
        void onCancel();

        void onSure();
    }
}
