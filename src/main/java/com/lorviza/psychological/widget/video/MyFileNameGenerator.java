/*
 * Builds cache file names from a URL: an MD5 of the whole URL plus either the last 18 characters
 * before the final dot with everything after it, or just the extension.
 */
package com.lorviza.psychological.widget.video;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

/**
 * 缓存文件名生成：优先使用url的md5加url末尾部分作为文件名，否则使用md5加扩展名
 */
public class MyFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        //截取url作为名字
        String extension = getExtension(url);
        int lastIndex = url.lastIndexOf('.');
        int urlLength = url.length();
        if (urlLength > 18 && lastIndex > 18) {
            String tail = url.substring(lastIndex - 18);
            if (tail.indexOf('/') == -1 && tail.indexOf('\\') == -1)
                return ProxyCacheUtils.computeMD5(url) + "_" + tail;
        }
        //否则使用url的md5作为名字
        String name = ProxyCacheUtils.computeMD5(url);
        //有扩展名时在后面加上extension
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }

    private static final int MAX_EXTENSION_LENGTH = 4;

    private String getExtension(String url) {
        String extension;
        int lastDot = url.lastIndexOf('.');
        int lastSlash = url.lastIndexOf('/');
        // An extension counts only after the last slash and at most 4 characters long, so .mp4?x=1
        // gives none.
        boolean hasExtension = lastDot != -1 && lastDot > lastSlash &&
                lastDot + 2 + MAX_EXTENSION_LENGTH > url.length();
        if (hasExtension) {
            extension = url.substring(lastDot + 1);
        } else {
            extension = "";
        }
        return extension;
    }
}
