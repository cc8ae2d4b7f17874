/*
 * Mutable, fluent option set that GlideManager.apply reads. Each setter returns this so calls can
 * be chained, e.g. new LoadOption().setRoundRadius(8).setPlaceholder(id).
 */
package com.chen.mvvpmodule.image.support;

/**
 * 图片加载参数
 */
public class LoadOption {

    private boolean isCircle;
    /**
     * Radius in pixels handed to RoundedCorners. It is applied only when greater than 0 and
     * isCircle is false.
     */
    private int roundRadius;
    /**
     * Disk caching stays on unless turned off.
     */
    private boolean isUseDiskCache = true;
    /**
     * Drawable resource id; 0 means no placeholder.
     */
    private int placeholder;

    public LoadOption setIsCircle(boolean isCircle) {
        this.isCircle = isCircle;
        return this;
    }

    public LoadOption setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        return this;
    }

    public LoadOption setIsUseDiskCache(boolean isUseDiskCache) {
        this.isUseDiskCache = isUseDiskCache;
        return this;
    }

    public LoadOption setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public boolean isUseDiskCache() {
        return isUseDiskCache;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
