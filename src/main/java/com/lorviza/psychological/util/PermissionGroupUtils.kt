/*
 * Picks the runtime permissions that an audio or video call needs. BLUETOOTH_CONNECT is added only
 * when both the device and the app's target SDK are at Android 12 (S) or later.
 */
package com.lorviza.psychological.util

import android.Manifest
import android.os.Build
import com.lorviza.psychological.coom.MyApplication

/**
 * 获取权限组信息工具类
 */
object PermissionGroupUtils {

    /**
     * 获取音频通话所需要的权限
     */
    fun getAudioCallPermissions(): Array<String> {
        // Elvis binds tighter than >=, so a null applicationInfo counts as target 0 and falls to
        // the RECORD_AUDIO-only branch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && MyApplication.getInstance().applicationInfo?.targetSdkVersion ?: 0 >= Build.VERSION_CODES.S
        ) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
    }

    /**
     * 获取视频通话所需要的权限
     */
    fun getVideoCallPermissions(): Array<String> {
        // This uses the same test as the audio list, and CAMERA is present in both branches.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && MyApplication.getInstance().applicationInfo?.targetSdkVersion ?: 0 >= Build.VERSION_CODES.S
        ) {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        }
    }
}
