/*
 * Tabbed article screen. init builds six tab titles and six matching ArticleFra pages, feeds both
 * lists to a FragAdp on the ViewPager, links the TabPageIndicator to that pager, and then styles
 * the indicator. The titles and fragments lists must keep the same length and order, because the
 * adapter receives them side by side and pairs them by position. The class is marked deprecated,
 * and its lifecycle overrides do nothing beyond the base class.
 */
package com.lorviza.psychological.ui.activity.article;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.base.BaseFra;
import com.chen.mvvpmodule.util.SysUtils;
import com.chen.mvvpmodule.widget.tab.TabPageIndicator;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.coom.MyApplication;
import com.lorviza.psychological.ui.activity.article.fragment.ArticleFra;
import com.lorviza.psychological.ui.adapter.FragAdp;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ArticleAct extends BaseAct {
    @BindView(com.lorviza.psychological.R.id.my_tabs)
    TabPageIndicator myTab;
    @BindView(com.lorviza.psychological.R.id.my_vp)
    ViewPager vp;
    @BindView(R.id.back)
    FrameLayout back;//返回
    @BindView(com.lorviza.psychological.R.id.article_search)
    TextView search;
    public List<BaseFra> fragments;
    List<String> titles = new ArrayList<>();

    @Override
    protected void setRoot() {
        setContentView(com.lorviza.psychological.R.layout.activity_article);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        titles.add("关注");
        titles.add("推荐");
        titles.add("视频");
        titles.add("热点");
        titles.add("资讯");
        titles.add("直播");
        fragments.add(new ArticleFra());
        fragments.add(new ArticleFra());
        fragments.add(new ArticleFra());
        fragments.add(new ArticleFra());
        fragments.add(new ArticleFra());
        fragments.add(new ArticleFra());
        // A margin of 0 dp converts to 0 px, so adjacent pages sit flush against each other.
        vp.setPageMargin(SysUtils.dip2px(this, 0));
        // The offscreen limit equals the tab count, 6, so every page is kept alive once created
        // instead of being destroyed when the user swipes far away; this trades memory for keeping
        // each page's state.
        vp.setOffscreenPageLimit(titles.size());
        vp.setAdapter(new FragAdp(getSupportFragmentManager(), titles, fragments));
        myTab.setViewPager(vp);
        setTabPagerIndicator();
    }

    @Override
    protected void setup() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void setTabPagerIndicator() {
        myTab.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_SAME);
        myTab.setDividerPadding(SysUtils.dip2px(MyApplication.getInstance(), 0));
        myTab.setIndicatorColor(Color.parseColor("#0E0E11"));
        myTab.setTextColorSelected(Color.parseColor("#0E0E11"));
        myTab.setTextColor(Color.parseColor("#8F8F8F"));
        // The size is converted from 14 sp to pixels using the application context, then truncated
        // to int.
        myTab.setTextSize((int) SysUtils.sp2px(MyApplication.getInstance(), 14));
    }


}
