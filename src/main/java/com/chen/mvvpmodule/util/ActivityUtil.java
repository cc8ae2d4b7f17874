/*
 * Null-tolerant lifecycle checks for activities and fragments, plus two Intent helpers: one tests
 * whether any activity resolves an intent, and one adds a flag for contexts that are not
 * activities.
 */
package com.chen.mvvpmodule.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import java.util.List;

public class ActivityUtil {
    public ActivityUtil() {
    }

    public static boolean isActivityDestroyed(Activity act) {
        // A null reference counts as destroyed, so callers can pass a possibly stale reference;
        // only isFinishing is checked.
        return act == null || act.isFinishing();
    }

    public static boolean isFragmentDetached(Fragment f) {
        return f == null || f.isDetached();
    }

    public static boolean isFragmentDestroyed(Fragment f) {
        // Wider than isFragmentDetached: also true while the fragment is being removed.
        return f == null || f.isDetached() || f.isRemoving();
    }

    public static void finishThis(Activity a) {
        if (!isActivityDestroyed(a)) {
            a.finish();
        }

    }

    public static boolean validateIntent(Context c, Intent i) {
        List<ResolveInfo> resolveInfos = c.getPackageManager().queryIntentActivities(i, 0);
        // True when at least one activity can handle the intent.
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public static void checkNewTaskIntent(Context c, Intent i) {
        // The flag is added only for non-Activity contexts, such as an Application context; a null
        // context or intent is ignored.
        if (c != null && i != null && !(c instanceof Activity)) {
            i.addFlags(268435456);
        }

    }
}
