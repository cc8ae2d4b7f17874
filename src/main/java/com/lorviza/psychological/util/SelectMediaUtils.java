/*
 * Opens the EasyPhotos album limited to one video. The result comes back to the activity's
 * onActivityResult with request code 106.
 */
package com.lorviza.psychological.util;

import android.app.Activity;

import com.huantansheng.easyphotos.EasyPhotos;

public class SelectMediaUtils {

    public static void selectVideo(Activity activity){
        EasyPhotos.createAlbum(activity, true, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.lorviza.psychological.fileprovider")//参数说明：你在AndroidManifest中填写的 provider 的 authorities
                .setCount(1)//参数说明：最大选择数量
                .filter("video")
                .start(106);
    }
}
