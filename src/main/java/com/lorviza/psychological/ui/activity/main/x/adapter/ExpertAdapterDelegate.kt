/*
 * Delegate that shows a TabLayout over a ViewPager of HomeChildFragment pages, one page per title
 * in the item. Each view holder builds its pages and adapter only on its first bind, and a
 * listener added at that point refreshes the page of any tab that is selected or reselected.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.kevin.delegationadapter.AdapterDelegate
import com.lorviza.psychological.R
import com.lorviza.psychological.common.adapter.MyFragmentPagerAdapter
import com.lorviza.psychological.common.adapter.ViewHolder
import com.lorviza.psychological.common.base.BaseFragment
import com.lorviza.psychological.ui.activity.main.x.HomeChildFragment
import com.lorviza.psychological.ui.activity.main.x.adapter.bean.ExpertContenData

/**
 * This one manager backs the pager adapter of every view holder this delegate builds.
 */
class ExpertAdapterDelegate(val fragmentManager: FragmentManager) :
    AdapterDelegate<ExpertContenData,ViewHolder>() {

    /**
     * Page list of the view holder built last; each new view holder gets its own list.
     */
    private var mFragments: ArrayList<BaseFragment<*>> = ArrayList()
    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
        item: ExpertContenData
    ) {
        val tabLayout = viewHolder.getView(R.id.tab_layout) as TabLayout
        val viewPager = viewHolder.getView(R.id.vp_item_home_expert) as ViewPager
        // A pager with no adapter yet marks a view holder that has not been set up.
        val firstBind = viewPager.adapter == null
        // Only the first bind of a view holder builds pages and the adapter; later binds keep them,
        // ignore the new item's titles and go back to page 0.
        if (firstBind) {
            mFragments = ArrayList()
            // One page per title, built from the title's id as a string and its index. Null titles
            // give no pages.
            item.titles?.forEachIndexed { index, model ->
                mFragments.add(
                    HomeChildFragment.newInstence(
                        model.id.toString(),
                        index
                    )
                )
            }
            viewPager.adapter = MyFragmentPagerAdapter(
                mFragments,
                item.titles?.map { it -> it.name ?: "--" }?.toTypedArray(),
                fragmentManager
            )
            // Keeps every page alive; with null titles this is 0, which ViewPager raises to its
            // minimum of 1.
            viewPager.offscreenPageLimit  = item.titles?.size ?: 0
            tabLayout.setupWithViewPager(viewPager)
        } else {
            viewPager.currentItem = 0
        }

        // Captured locally so this holder's listener keeps its own page list after a later holder
        // replaces mFragments.
        val fragments = mFragments
        // Added only on first bind so rebinds do not stack listeners. For example, tapping tab 2
        // calls upDateFragment(true) on fragments[2].
        if (firstBind) tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val baseFragment: BaseFragment<*> = fragments.get(tab.position)
                    baseFragment.upDateFragment(true)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val baseFragment: BaseFragment<*> = fragments[tab.position];
                    baseFragment.upDateFragment(true);
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_expert_layout,viewGroup,false)
        return ViewHolder(view)
    }

}
