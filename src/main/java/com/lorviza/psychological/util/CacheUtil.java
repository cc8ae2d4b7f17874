/*
 * Keeps string values in files under the app cache dir, one file per key, each holding an expiry
 * time in milliseconds, a newline, then the value; a single instance is shared, and expired
 * entries are deleted when read.
 */
package com.lorviza.psychological.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 简单的文件缓存：每个 key 一个文件，可设有效期（秒）
 */
public class CacheUtil {

    private static CacheUtil instance;
    private final File cacheDir;

    private CacheUtil(File dir) {
        cacheDir = dir;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    public static synchronized CacheUtil get(Context context) {
        if (instance == null) {
            // Only the first context's cache dir is used; later calls return the same instance
            // whatever context they pass.
            instance = new CacheUtil(new File(context.getCacheDir(), "CacheUtil"));
        }
        return instance;
    }

    public void put(String key, String value) {
        put(key, value, -1);
    }

    /**
     * @param saveTime 有效期（秒），小于 0 不过期
     */
    public void put(String key, String value, int saveTime) {
        // 1000L makes the multiply long, so a large saveTime does not overflow int; e.g. saveTime
        // 60 at time T stores T + 60000, while -1 marks no expiry.
        long expire = saveTime < 0 ? -1 : System.currentTimeMillis() + saveTime * 1000L;
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // A null value is written as empty text, so it reads back as an empty string, not
            // null.
            out.write((expire + "\n" + (value == null ? "" : value)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 不存在或已过期返回 null
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) return null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            String text = new String(bytes, 0, read, StandardCharsets.UTF_8);
            // Only the first newline splits, so values may contain newlines; a file without one
            // makes substring throw and the catch returns null.
            int split = text.indexOf('\n');
            long expire = Long.parseLong(text.substring(0, split));
            if (expire >= 0 && System.currentTimeMillis() > expire) {
                file.delete();
                return null;
            }
            return text.substring(split + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, e.g. key a maps to file 97; a null key
        // throws NullPointerException.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
