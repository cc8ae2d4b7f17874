// Stand-in for youth banner 1.x (com.youth.banner.listener.OnBannerListener): told which image (0-based,
// in setImages order) was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
