/*
 * Serves a fixed list of fragments to a ViewPager, taking each page title from a parallel list of
 * strings at the same index.
 */
package com.lorviza.psychological.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.chen.mvvpmodule.base.BaseFra;

import java.util.List;

/**
 * 标题与页面一一对应的 Fragment 页面适配器
 */
public class FragAdp extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<BaseFra> fragments;

    public FragAdp(FragmentManager fm, List<String> titles, List<BaseFra> fragments) {
        // With this behavior only the current page's fragment is resumed; the other pages go no
        // further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, because the page count comes from
        // fragments alone.
        return titles.get(position);
    }
}
