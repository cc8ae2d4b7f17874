/*
 * Turns a list of BannerBean into ViewPager pages, each a single image view loaded from the bean's
 * image URL with disk caching enabled. A page is inflated when the pager asks for a position and
 * removed when the pager drops it. The inflated view itself is the key object, which is why
 * isViewFromObject compares by identity. A click on an image reports its position to the listener
 * set through setPictureClickListener, if one is set.
 */
package com.lorviza.psychological.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.chen.mvvpmodule.image.support.LoadOption;
import com.lorviza.psychological.R;
import com.lorviza.psychological.bean.BannerBean;
import com.lorviza.psychological.coom.MyApplication;

import java.util.List;

/**
 * 首页 - 轮播图  adapter
 */
public class BannerPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<BannerBean> mList ;

    public BannerPagerAdapter(Context context, List<BannerBean>  list) {
        mContext = context;
        // The list is kept as given, not copied. getCount reads its size on each call.
        mList = list;
    }

    //ViewPage切换视图的时候 来加载视图
    //position：表示切换视图的下标。container:ViewPage容器
    @Override
    public Object instantiateItem( ViewGroup container, final int position) {
        // Inflated with attachToRoot false and added explicitly further down, so the view is added
        // to the container exactly once.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_bannerview, container, false);
        ImageView imageView = view.findViewById(R.id.item_image);
        MyApplication.getGlideManager().loadNet(mList.get(position).getImageUrl(), imageView, new LoadOption().setIsUseDiskCache(true) );
        // position is captured when the page is built, so a click reports the index the page had
        // at creation. The listener field is read at click time, so a listener set after pages
        // exist still receives clicks.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onPictureClick(position);
                }
            }
        });
        container.addView(view);//添加到容器里面
        return view;//返回一个视图
    }
    //用于判断 View是否与Object对应

    @Override
    public boolean isViewFromObject( View arg0, Object arg1) {
        return arg0 == arg1;
    }
    //返回 viewpage的条目

    @Override
    public int getCount() {
        // The list must not be null. The count is its current size.
        return mList.size();

    }
    //从容器中移除视图
    //position：表示视图的下标。container:ViewPage容器。object:视图对象

    @Override
    public void destroyItem( ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnBannerPictureClickListener {
        void onPictureClick(int pos);
    }

    /**
     * Null until setPictureClickListener is called. Clicks are ignored while it is null.
     */
    private OnBannerPictureClickListener onClickListener;

    /**
     * Returns the same listener that setPictureClickListener stored.
     */
    public OnBannerPictureClickListener getOnClickCollectListener() {
        return onClickListener;
    }

    public void setPictureClickListener(OnBannerPictureClickListener pictureClickListener) {
        onClickListener = pictureClickListener;
    }


}
