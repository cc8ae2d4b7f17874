// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.EasyPhotos): entry to the photo/video picker
// (the system's album or camera, through EasyPhotosActivity). Results come back in the calling
// activity's onActivityResult under RESULT_PHOTOS, or to a SelectCallback.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /** Intent extra of the picked photos: ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isCompressedImage,
                                           ImageEngine imageEngine) {
        return AlbumBuilder.createAlbum(activity, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createCamera(Activity activity, boolean isCompressedImage) {
        return AlbumBuilder.createCamera(activity);
    }
}
