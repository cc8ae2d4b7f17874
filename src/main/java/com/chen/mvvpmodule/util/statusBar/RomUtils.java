/*
 * Picks a ROM type for light status bar support from the manufacturer string and the API level.
 */
package com.chen.mvvpmodule.util.statusBar;

import android.os.Build;

public class RomUtils {

    public static final int AvailableRomType_MIUI = 1;
    public static final int AvailableRomType_FLYME = 2;
    public static final int AvailableRomType_ANDROID_NATIVE = 3;
    public static final int AvailableRomType_NA = 4;

    /**
     * 可以设置状态栏深色文字的系统类型
     */
    public static int getLightStatausBarAvailableRomType() {
        // Lower-cased so matching ignores case; a null manufacturer becomes an empty string and
        // matches no vendor.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // Every branch requires API 23 or higher, so older devices get AvailableRomType_NA even
        // when the manufacturer matches.
        if (manufacturer.contains("xiaomi") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AvailableRomType_MIUI;
        }
        if (manufacturer.contains("meizu") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AvailableRomType_FLYME;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AvailableRomType_ANDROID_NATIVE;
        }
        return AvailableRomType_NA;
    }
}
