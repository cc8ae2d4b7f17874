package com.chen.mvvpmodule.widget.richtext.ig;

import com.chen.mvvpmodule.widget.richtext.callback.Recyclable;

/**
 * Package-private, so only types in this ig package can see it. It extends Recyclable, so
 * implementers must also meet that contract.
 */
interface ImageLoader extends Recyclable {
    /**
     * called when image processing is not started yet.
     */
    void onLoading();

    /**
     * called when image url is ready.
     *
     * @param w width of image source.
     * @param h height of image source.
     * @return a number higher than 0 is returned,
     * the resizing image feature of the library will be invoked.
     */
    int onSizeReady(int w, int h);

    /**
     * called when image processing is done.
     *
     * @param imageWrapper image wrapper.
     */
    void onResourceReady(ImageWrapper imageWrapper);

    /**
     * called when failed to load image.
     *
     * @param e exception
     */
    void onFailure(Exception e);
}
