package com.chen.mvvpmodule.widget.richtext.ig;

import com.chen.mvvpmodule.widget.richtext.callback.BitmapStream;

import java.io.IOException;

/**
 * Download image from the url.
 *
 */
public interface ImageDownloader {
    /**
     * Download image from the url, and return {@link BitmapStream}.
     *
     * @param url - image url
     * @return {@link BitmapStream}
     * @throws IOException
     */
    BitmapStream download(String url) throws IOException;
}
