// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.builder.AlbumBuilder): the picker's settings
// (count, video/image filter, FileProvider authority for the camera) and start().
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {

    private final Activity activity;
    private final boolean camera;
    private final boolean showCamera;
    private ImageEngine imageEngine;
    private String authority;
    private int count = 1;
    private String filter;

    private AlbumBuilder(Activity activity, boolean camera, boolean showCamera) {
        this.activity = activity;
        this.camera = camera;
        this.showCamera = showCamera;
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine imageEngine) {
        AlbumBuilder builder = new AlbumBuilder(activity, false, showCamera);
        builder.imageEngine = imageEngine;
        return builder;
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true, true);
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        authority = fileProviderAuthority;
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = Math.max(1, selectorMaxCount);
        return this;
    }

    /** The album shows the camera entry first (0) or not; the system album decides its own order. */
    public AlbumBuilder setCameraLocation(int cLocation) {
        return this;
    }

    /** Puzzle menu of the album page; the system album has none. */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** Clean menu of the album page; the system album has none. */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    /** "video" for videos only, "image" for images only; anything else: images. */
    public AlbumBuilder filter(String types) {
        filter = types;
        return this;
    }

    private Intent intent() {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera);
        intent.putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_FILTER, filter);
        intent.putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, authority);
        return intent;
    }

    /** The result comes to the activity's onActivityResult with this request code. */
    public void start(int requestCode) {
        activity.startActivityForResult(intent(), requestCode);
    }

    public void start(SelectCallback callback) {
        Intent intent = intent();
        intent.putExtra(EasyPhotosActivity.EXTRA_CALLBACK, EasyPhotosActivity.registerCallback(callback));
        activity.startActivity(intent);
    }
}
