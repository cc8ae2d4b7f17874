// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.callback.SelectCallback): receives the photos
// picked with AlbumBuilder.start(SelectCallback).
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
