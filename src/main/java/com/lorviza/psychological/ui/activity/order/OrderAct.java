/*
 * Hosts four order lists (awaiting payment, awaiting consultation, awaiting review, finished) in a
 * tabbed ViewPager under a search box. init creates or reuses one fragment per list, attaches them
 * to the pager and loads the page that is visible. The single keyWord field is shared by every
 * list, so a search reloads only the current page, and each other page is given the keyword when
 * it is selected. When the activity restarts, refreshFragment is called on the current page
 * instead of upDateFragment.
 */
package com.lorviza.psychological.ui.activity.order;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chen.mvvpmodule.base.BaseFra;
import com.google.android.material.tabs.TabLayout;
import com.lorviza.psychological.R;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.order.fragment.OrderFinishFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitCommentFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitConsultFra;
import com.lorviza.psychological.ui.activity.order.fragment.OrderWaitFra;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：待付款、待咨询、待评价、已完成四个列表，搜索框的关键字交给当前列表
 */
public class OrderAct extends BaseAct {

    /**
     * Tab titles indexed by pager position; their order must match the order in which init adds
     * the fragments.
     */
    private static final String[] TITLES = {"待付款", "待咨询", "待评价", "已完成"};

    Toolbar toolbar;
    EditText etSearch;
    TabLayout tabLayout;
    ViewPager viewPager;

    private final List<BaseFra> fragments = new ArrayList<>();
    /**
     * Holds the last searched keyword, already trimmed; it starts empty, so the first load sends
     * an empty keyword.
     */
    private String keyWord = "";

    @Override
    protected void setRoot() {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbar = findViewById(com.chen.mvvpmodule.R.id.toolbar);
        etSearch = findViewById(R.id.order_search);
        tabLayout = findViewById(R.id.order_tab);
        viewPager = findViewById(R.id.order_viewpager);
        setToolBar("我的订单", R.color.top, toolbar, true);

        fragments.add(restoredOr(new OrderWaitFra()));
        fragments.add(restoredOr(new OrderWaitConsultFra()));
        fragments.add(restoredOr(new OrderWaitCommentFra()));
        fragments.add(restoredOr(new OrderFinishFra()));
        // With four pages, a limit of four offscreen pages on each side keeps every list fragment
        // alive, so switching tabs does not tear their views down.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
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
                return TITLES[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager does not call onPageSelected for the page shown first, so the initial load is
        // posted separately below.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).upDateFragment(keyWord);
            }
        });
        // 列表的视图在第一次布局时才建好，之后再加载第一个列表
        viewPager.post(() -> fragments.get(viewPager.getCurrentItem()).upDateFragment(keyWord));

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is stored before the reload so that later tab switches reuse it; a
                // blank box stores an empty keyword.
                keyWord = etSearch.getText().toString().trim();
                hideKeyboard();
                fragments.get(viewPager.getCurrentItem()).upDateFragment(keyWord);
                return true;
            }
            return false;
        });
    }

    /**
     * After the activity is recreated, the fragment manager may already hold the restored list
     * fragments, and returning the one of exactly the same class keeps the pager from holding a
     * second copy. The newly created instance is used only when no match is found.
     */
    private BaseFra restoredOr(BaseFra created) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getClass() == created.getClass()) {
                return (BaseFra) f;
            }
        }
        return created;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从详情、支付、评价等页面返回时刷新当前列表
        fragments.get(viewPager.getCurrentItem()).refreshFragment();
    }
}
