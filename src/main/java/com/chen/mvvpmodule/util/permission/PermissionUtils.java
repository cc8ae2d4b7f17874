/*
 * Checks and requests groups of runtime permissions, and sorts the outcome into three callbacks:
 * all granted, denied but can be asked again, or denied with the rationale flag off.
 * checkMorePermissions runs before a request, and requestMorePermissions asks only for the
 * permissions still missing. onRequestMorePermissionsResult is called from the Activity's
 * permission result to classify them again. Only the denied subset is passed to the callbacks.
 */
package com.chen.mvvpmodule.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 多个运行时权限的检查与申请
 */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Keeps the input order and returns only the permissions not yet granted; an empty input gives
     * an empty list.
     */
    private static List<String> denied(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    public static void checkMorePermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> need = denied(context, permissions);
        if (need.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] array = need.toArray(new String[0]);
        for (String p : array) {
            // Before a request, a single permission with a pending rationale is enough to report
            // onUserHasAlreadyTurnedDown. Otherwise all denied permissions are reported through
            // the don't-ask callback, which also happens whenever context is not an Activity.
            if (context instanceof Activity && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                callBack.onUserHasAlreadyTurnedDown(array);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(array);
    }

    public static void requestMorePermissions(Context context, String[] permissions, int requestCode) {
        List<String> need = denied(context, permissions);
        // Nothing is requested when everything is granted or when context is not an Activity, and
        // no callback fires in either case.
        if (!need.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, need.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestMorePermissionsResult(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> need = denied(context, permissions);
        if (need.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] array = need.toArray(new String[0]);
        for (String p : array) {
            // After a request the test is reversed: a single permission without a rationale means
            // don't-ask, and that result wins over the rest. A non-Activity context ends in
            // onUserHasAlreadyTurnedDown.
            if (context instanceof Activity && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(array);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDown(array);
    }

    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK allows this to start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
