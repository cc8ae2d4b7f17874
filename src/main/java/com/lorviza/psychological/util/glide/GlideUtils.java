/*
 * Loads images into ImageViews through Glide from a URL, Uri or file path. Images can be
 * center-cropped, rounded or cut to a circle, and one resource serves as both placeholder and
 * error image. The head-image variants pick that resource from a gender code and then delegate to
 * the corner loaders. The singleton holds no state, and every call builds fresh RequestOptions.
 */
package com.lorviza.psychological.util.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorviza.psychological.R;

import java.io.File;

/**
 * Glide 图片加载
 */
public class GlideUtils {

    private static GlideUtils instance;

    private GlideUtils() {
    }

    public static GlideUtils getInstance() {
        if (instance == null) {
            instance = new GlideUtils();
        }
        return instance;
    }

    private RequestOptions options(int errorRes) {
        // The same drawable is shown while loading and when the load fails.
        return new RequestOptions().placeholder(errorRes).error(errorRes);
    }

    private RequestOptions cornerOptions(int errorRes, int radius) {
        RequestOptions options = options(errorRes);
        // The radius picks the shape. 100 or more crops to a circle, 1 to 99 center-crops and then
        // rounds the corners by that many pixels, and 0 or less only center-crops. The crop comes
        // first so the corners are cut on the final visible bounds.
        if (radius >= 100) {
            return options.transform(new CenterCrop(), new CircleCrop());
        }
        return radius > 0 ? options.transform(new CenterCrop(), new RoundedCorners(radius)) : options.centerCrop();
    }

    public void loadImageByUrl(ImageView imageView, String url, int errorRes) {
        // A null view is ignored. Glide.with(imageView) ties the request to the lifecycle of that
        // view.
        if (imageView == null) return;
        Glide.with(imageView).load(url).apply(options(errorRes)).into(imageView);
    }

    public void loadImageByUri(ImageView imageView, Uri uri, int errorRes) {
        if (imageView == null) return;
        Glide.with(imageView).load(uri).apply(options(errorRes)).into(imageView);
    }

    public void loadImageByPath(ImageView imageView, String path, int errorRes) {
        if (imageView == null) return;
        // A null path is passed to Glide as a null model rather than wrapped in a File.
        Glide.with(imageView).load(path == null ? null : new File(path)).apply(options(errorRes)).into(imageView);
    }

    public void loadCornerImageByUrl(ImageView imageView, String url, int errorRes) {
        // Radius 0 means this overload only center-crops, with no rounding.
        loadCornerImageByUrl(imageView, url, errorRes, 0);
    }

    /**
     * @param radius 圆角像素，100 及以上为圆形
     */
    public void loadCornerImageByUrl(ImageView imageView, String url, int errorRes, int radius) {
        if (imageView == null) return;
        Glide.with(imageView).load(url).apply(cornerOptions(errorRes, radius)).into(imageView);
    }

    public void loadCornerImageByUri(ImageView imageView, Uri uri, int errorRes, int radius) {
        if (imageView == null) return;
        Glide.with(imageView).load(uri).apply(cornerOptions(errorRes, radius)).into(imageView);
    }

    public void loadCornerHeadImageByUrl(ImageView imageView, String url, int errorRes, Integer gender) {
        // 100 selects the circle branch of cornerOptions.
        loadCornerHeadImageByUrl(imageView, url, errorRes, 100, gender);
    }

    /**
     * 头像：没有图片时按性别（1 女，2 男）显示默认头像
     */
    public void loadCornerHeadImageByUrl(ImageView imageView, String url, int errorRes, int radius, Integer gender) {
        int defaultRes = errorRes;
        // Gender 1 or 2 replaces errorRes; null or any other code keeps it.
        if (gender != null && gender == 1) {
            defaultRes = R.mipmap.women_icon;
        } else if (gender != null && gender == 2) {
            defaultRes = R.mipmap.man_icon;
        }
        loadCornerImageByUrl(imageView, url, defaultRes, radius);
    }
}
