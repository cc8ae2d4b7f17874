// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.ui.EasyPhotosActivity): opens the system
// album (images, or videos with filter "video") or the camera (through the app's FileProvider), copies
// each picked item to a readable file, and returns the Photo list as EasyPhotos.RESULT_PHOTOS (or hands
// it to the SelectCallback the builder registered).
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_CAMERA = "easyphotos.camera";
    /**
     * The builder writes EXTRA_SHOW_CAMERA, but this stub never reads it, so the album opened by
     * openAlbum has no camera entry. In EasyPhotos, isShowCamera puts a camera item in the album
     * grid.
     */
    public static final String EXTRA_SHOW_CAMERA = "easyphotos.showCamera";
    public static final String EXTRA_COUNT = "easyphotos.count";
    public static final String EXTRA_FILTER = "easyphotos.filter";
    public static final String EXTRA_AUTHORITY = "easyphotos.authority";
    public static final String EXTRA_CALLBACK = "easyphotos.callback";

    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final String STATE_CAMERA_FILE = "cameraFile";
    private static final String STATE_CAMERA_URI = "cameraUri";

    private static final Map<Integer, SelectCallback> CALLBACKS = new HashMap<>();
    private static int nextCallbackId = 1;

    private File cameraFile;
    private Uri cameraUri;

    public static synchronized int registerCallback(SelectCallback callback) {
        int id = nextCallbackId++;
        CALLBACKS.put(id, callback);
        return id;
    }

    private boolean isVideo() {
        return "video".equalsIgnoreCase(getIntent().getStringExtra(EXTRA_FILTER));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String file = savedInstanceState.getString(STATE_CAMERA_FILE);
            cameraFile = file == null ? null : new File(file);
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            return;
        }
        try {
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                openCamera();
            } else {
                openAlbum();
            }
        } catch (ActivityNotFoundException | IOException | IllegalArgumentException e) {
            Toast.makeText(this, "无法打开相册或相机", Toast.LENGTH_SHORT).show();
            deliver(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
    }

    private void openAlbum() {
        // The system's own picker takes the place of the album page that EasyPhotos draws itself,
        // so that library's menus, preview and selection counter do not appear here.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(isVideo() ? "video/*" : "image/*");
        if (getIntent().getIntExtra(EXTRA_COUNT, 1) > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void openCamera() throws IOException {
        File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        String authority = getIntent().getStringExtra(EXTRA_AUTHORITY);
        if (TextUtils.isEmpty(authority)) {
            authority = getPackageName() + ".fileprovider";
        }
        cameraUri = FileProvider.getUriForFile(this, authority, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            deliver(null);
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (requestCode == REQUEST_CAMERA && cameraFile != null && cameraFile.length() > 0) {
            photos.add(new Photo(cameraFile.getName(), cameraUri, cameraFile.getAbsolutePath(), "image/jpeg",
                    cameraFile.length(), cameraFile.lastModified()));
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            int max = getIntent().getIntExtra(EXTRA_COUNT, 1);
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // The system picker does not stop at the set count, so items past EXTRA_COUNT are
                // dropped here after the fact. For example, with a count of 3 and 5 picks, only
                // the first 3 that copy without error are kept. The EasyPhotos album stops the
                // user from selecting past the count.
                if (photos.size() >= max) {
                    break;
                }
                Photo photo = toPhoto(uri);
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        deliver(photos.isEmpty() ? null : photos);
    }

    /** A readable copy of the item in the cache directory, so callers get a file path. */
    private Photo toPhoto(Uri uri) {
        ContentResolver resolver = getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name column: a generated name is used
        }
        String type = resolver.getType(uri);
        if (TextUtils.isEmpty(name)) {
            name = (isVideo() ? "VID_" : "IMG_") + System.currentTimeMillis() + (isVideo() ? ".mp4" : ".jpg");
        }
        File dir = new File(getCacheDir(), "easyphotos");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File copy = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        return new Photo(name, uri, copy.getAbsolutePath(), type, copy.length(), copy.lastModified());
    }

    private void deliver(ArrayList<Photo> photos) {
        int callbackId = getIntent().getIntExtra(EXTRA_CALLBACK, 0);
        SelectCallback callback;
        synchronized (EasyPhotosActivity.class) {
            callback = CALLBACKS.remove(callbackId);
        }
        if (callback != null) {
            if (photos != null) {
                // isOriginal is always false in this stub, because there is no original-image
                // toggle to read. EasyPhotos passes the user's choice.
                callback.onResult(photos, false);
            } else {
                callback.onCancel();
            }
        }
        if (photos != null) {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
            // RESULT_SELECTED_ORIGINAL is always false in this stub, unlike EasyPhotos, where it
            // carries whether the user ticked the original-image option.
            result.putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
