/*
 * Loads images from a URL or a File into an ImageView through Glide, and apply turns a LoadOption
 * into Glide RequestOptions. The two-argument overloads pass a fresh LoadOption, so a default load
 * has no transform, no placeholder and disk caching on. Glide.with(imageView) ties each request to
 * the view's lifecycle.
 */
package com.chen.mvvpmodule.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chen.mvvpmodule.image.support.LoadOption;

import java.io.File;

/**
 * 图片加载 (Glide)
 */
public class GlideManager {

    private final Context context;

    public GlideManager(Context context) {
        this.context = context;
    }

    public void loadNet(String url, ImageView imageView) {
        loadNet(url, imageView, new LoadOption());
    }

    public void loadNet(String url, ImageView imageView, LoadOption option) {
        // A null view returns silently and nothing is loaded.
        if (imageView == null) return;
        // An empty or null URL never reaches Glide. The view shows the placeholder when one is
        // set; otherwise it keeps whatever image it already had.
        if (TextUtils.isEmpty(url)) {
            // 空地址显示占位图
            if (option.getPlaceholder() != 0) imageView.setImageResource(option.getPlaceholder());
            return;
        }
        apply(Glide.with(imageView).load(url), option).into(imageView);
    }

    public void loadFile(File file, ImageView imageView) {
        loadFile(file, imageView, new LoadOption());
    }

    public void loadFile(File file, ImageView imageView, LoadOption option) {
        // A null file or view is ignored without touching the view, unlike loadNet, which can
        // still show a placeholder.
        if (imageView == null || file == null) return;
        apply(Glide.with(imageView).load(file), option).into(imageView);
    }

    private <T> RequestBuilder<T> apply(RequestBuilder<T> builder, LoadOption option) {
        RequestOptions options = new RequestOptions();
        // Circle takes precedence over rounding: with isCircle true, a roundRadius of 12 is
        // ignored. A radius of 0 or less means no rounding.
        if (option.isCircle()) {
            options = options.transform(new CircleCrop());
        } else if (option.getRoundRadius() > 0) {
            options = options.transform(new RoundedCorners(option.getRoundRadius()));
        }
        // AUTOMATIC lets Glide decide what to cache on disk; NONE skips the disk cache for this
        // request.
        options = options.diskCacheStrategy(option.isUseDiskCache() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (option.getPlaceholder() != 0) {
            // The same resource is used both while loading and when the load fails. A value of 0
            // means no placeholder is set.
            options = options.placeholder(option.getPlaceholder()).error(option.getPlaceholder());
        }
        return builder.apply(options);
    }
}
