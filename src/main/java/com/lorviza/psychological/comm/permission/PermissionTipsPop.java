/*
 * Shows a white rounded card near the top of the foreground screen that explains why a group of
 * permissions is requested, and removes it again. getInstance keeps one shared object, so
 * popupWindow tracks at most one card at a time. showPopup finds the screen through
 * AppManager.currentActivity, builds the card from a PermissionTypeEnum constant's title and
 * content, and shows it 30dp below the top; onDismiss closes it. The card has no close control and
 * ignores outside touches, so it stays until onDismiss or the next showPopup.
 */
package com.lorviza.psychological.comm.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chen.mvvpmodule.util.ScreenUtils;
import com.lorviza.psychological.common.manager.AppManager;

/**
 * 申请权限时在界面顶部说明权限用途
 */
public class PermissionTipsPop {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static PermissionTipsPop instance;
    private final Context mContext;
    private PopupWindow popupWindow;

    private PermissionTipsPop(Context context) {
        mContext = context;
    }

    public static PermissionTipsPop getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, so the shared object holds
            // on to no screen; showPopup builds the card with the current activity instead.
            instance = new PermissionTipsPop(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 在当前界面顶部显示说明，没有可用界面时不显示
     */
    public void showPopup(PermissionTypeEnum typeEnum) {
        // Closing any earlier card first keeps a single card on screen when a second request
        // arrives before the first was dismissed.
        onDismiss();
        Activity activity = AppManager.getAppManager().currentActivity();
        // With no tracked screen, or one that is closing, nothing is shown and popupWindow stays
        // null from the onDismiss call above.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int padding = ScreenUtils.dp2px(activity, 14);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ScreenUtils.dp2px(activity, 8));
        layout.setBackground(background);

        TextView title = new TextView(activity);
        title.setText(typeEnum.getTitle());
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        layout.addView(title);
        TextView content = new TextView(activity);
        content.setText(typeEnum.getContent());
        content.setTextColor(Color.parseColor("#666666"));
        content.setTextSize(14);
        content.setPadding(0, ScreenUtils.dp2px(activity, 6), 0, 0);
        layout.addView(content);

        // Full width and as tall as the text. This constructor leaves the window unfocusable, so
        // key events such as back still reach the screen underneath.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent, so only the card's own rounded white background shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        View decor = activity.getWindow().getDecorView();
        try {
            // If showing throws, the error is printed and the field is cleared, so onDismiss finds
            // nothing stale to close.
            popupWindow.showAtLocation(decor, Gravity.TOP, 0, ScreenUtils.dp2px(activity, 30));
        } catch (Exception e) {
            e.printStackTrace();
            popupWindow = null;
        }
    }

    /**
     * Can be called when nothing is shown. popupWindow is cleared even if dismiss throws, so the
     * next showPopup starts fresh.
     */
    public void onDismiss() {
        if (popupWindow != null) {
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            popupWindow = null;
        }
    }

    /**
     * Each constant pairs the permissions to request with the card's title and text. Some
     * constants share the same permissions and differ only in text, as the last two do.
     */
    public enum PermissionTypeEnum {
        PERMISSION_PHONE(new String[]{Manifest.permission.CALL_PHONE},
                "电话权限使用说明", "用于拨打电话联系咨询师或客服"),
        PERMISSION_STORAGE(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                "存储和相机权限使用说明", "用于拍照、选择图片和视频以及保存文件"),
        PERMISSION_LOCATION(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                "位置权限使用说明", "用于获取您所在的位置"),
        PERMISSION_LOCATION_AND_PHONE_STATE(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                "位置和设备信息权限使用说明", "用于获取您所在的位置和设备网络状态"),
        PERMISSION_RECORD_AUDIO_BLUETOOTH_CONNECT(new String[]{Manifest.permission.RECORD_AUDIO, "android.permission.BLUETOOTH_CONNECT"},
                "麦克风和蓝牙权限使用说明", "用于语音通话和发送语音消息"),
        PERMISSION_RECORD_AUDIO_CAMERA_STORAGE_BLUETOOTH_CONNECT(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.BLUETOOTH_CONNECT"},
                "麦克风、相机、存储和蓝牙权限使用说明", "用于音视频通话和发送图片、语音消息"),
        PERMISSION_RECORD_AUDIO_CAMERA_STORAGE_BLUETOOTH_CONNECT_KEFU(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.BLUETOOTH_CONNECT"},
                "麦克风、相机、存储和蓝牙权限使用说明", "用于与在线客服发送语音、图片和文件");

        private final String[] permissions;
        private final String title;
        private final String content;

        PermissionTypeEnum(String[] permissions, String title, String content) {
            this.permissions = permissions;
            this.title = title;
            this.content = content;
        }

        /**
         * Returns the constant's own array, so a caller that changes an entry changes it for every
         * later use.
         */
        public String[] getPermissions() {
            return permissions;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
