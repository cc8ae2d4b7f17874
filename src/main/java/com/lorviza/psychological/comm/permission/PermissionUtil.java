/*
 * Two helpers for a refused permission. showPermissionPop opens a centered CustomPopWindow with
 * fixed cancel and go-to-settings buttons and passes the choice to the listener. gotoPermission
 * opens this app's page in the system settings.
 */
package com.lorviza.psychological.comm.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lorviza.psychological.comm.pop.CustomPopWindow;

public class PermissionUtil {

    /**
     * 权限被拒绝时说明并引导去设置
     */
    public static void showPermissionPop(Activity activity, String title, String content, CustomPopWindow.OnSelectListener listener) {
        // A missing or closing screen gives no popup and no listener call.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new CustomPopWindow(activity, title, content, "取消", "去设置", listener).show();
    }

    /**
     * 打开本应用的权限设置
     */
    public static void gotoPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets the call start an activity from a non-activity context, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
