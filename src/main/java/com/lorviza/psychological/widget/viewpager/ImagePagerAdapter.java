/*
 * Feeds a ViewPager one zoomable image per page from a list of image addresses. Each page creates
 * a PhotoView, asks Glide to load into it, and adds it to the container. destroyItem removes it
 * again. A tap on any page closes the hosting Activity.
 */
package com.lorviza.psychological.widget.viewpager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lorviza.psychological.R;
import com.lorviza.psychological.widget.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览：每页一张可缩放的图片，单击关闭预览页面。
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * The adapter keeps its own list filled from the constructor argument. A null argument leaves
     * it empty, so getCount is 0 and no page is built.
     */
    private final List<String> mImageList = new ArrayList<>();

    public ImagePagerAdapter(Context context, List<String> imageList) {
        mContext = context;
        if (imageList != null) {
            mImageList.addAll(imageList);
        }
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the PhotoView that instantiateItem returns, so identity
        // comparison is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        // A failed load shows the image_fail_icon mipmap instead of leaving the page blank.
        Glide.with(mContext).load(mImageList.get(position)).error(R.mipmap.image_fail_icon).into(photoView);
        photoView.setOnClickListener(v -> {
            // The tap closes the preview only when the adapter was built with an Activity context.
            // With any other context, the tap does nothing.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
