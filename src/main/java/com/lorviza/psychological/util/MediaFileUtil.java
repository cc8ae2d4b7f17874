/*
 * Classifies a path as an image or a video using only the text after its last dot, compared
 * against two fixed extension lists regardless of case.
 */
package com.lorviza.psychological.util;

import java.util.Locale;

/**
 * 按扩展名判断文件类型
 */
public class MediaFileUtil {

    private static final String[] IMAGE_TYPES = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};
    private static final String[] VIDEO_TYPES = {"mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv", "m4v", "webm"};

    public static boolean isImageFileType(String path) {
        return matches(path, IMAGE_TYPES);
    }

    public static boolean isVideoFileType(String path) {
        return matches(path, VIDEO_TYPES);
    }

    private static boolean matches(String path, String[] types) {
        if (path == null) return false;
        int dot = path.lastIndexOf('.');
        // A path with no dot, or with a dot as its last character, has no extension and never
        // matches.
        if (dot < 0 || dot == path.length() - 1) return false;
        // Locale.ROOT keeps lowercasing independent of the device language, so "IMG.JPG" matches
        // "jpg".
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (type.equals(ext)) return true;
        }
        return false;
    }
}
