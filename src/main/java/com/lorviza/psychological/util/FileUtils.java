/*
 * Resolves a Uri to a readable local file path. File Uris and Uris with no scheme return their
 * path directly. Content Uris first try the MediaStore DATA column. If that gives no path or names
 * no existing file, the content is streamed into the app cache directory and the copy's path is
 * returned. Any other scheme gives null.
 */
package com.lorviza.psychological.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Uri 转为本地文件路径；拿不到路径的内容复制到缓存目录后返回副本路径，失败返回 null
     */
    public static String getRealPath(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String path = queryData(context, uri);
            // The DATA column may be absent or point to a file this app cannot reach, so its path
            // is used only if the file exists.
            if (path != null && new File(path).exists()) {
                return path;
            }
            return copyToCache(context, uri);
        }
        return null;
    }

    private static String queryData(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a query that throws is logged and treated like
        // a missing column.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) name = cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeping only the last path segment stops a display name containing slashes from placing
        // the copy outside the cache directory. Empty, "." and ".." names fall back to file_ plus
        // the current millis.
        if (name != null) name = new File(name).getName();
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) name = "file_" + System.currentTimeMillis();
        // A copy with the same name as an earlier one replaces it, because FileOutputStream
        // truncates an existing file.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
