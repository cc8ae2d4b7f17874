/*
 * Pages a tab list into fragments for a ViewPager. The fragments are built once in init, each from
 * its tab bean, and getItem hands back those same instances. Titles come from the bean names,
 * parsed as HTML.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyCircleFragment
import com.lorviza.psychological.ui.activity.main.model.SquareHomeTabBean
import com.lorviza.psychological.ui.activity.square.fragment.SquareFragment

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; pages off screen
 * stop at STARTED.
 */
class SquareHomeAdapter(private val list: List<SquareHomeTabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()

    init {
        fragments.clear()
        for (i in list.indices) {
            val item: SquareHomeTabBean = list[i]
            // Position picks the fragment type: entry 0 gets SquareFragment and entry 1 gets
            // HobbyCircleFragment. Each gets that bean's index and name.
            when (i) {
                0 -> {
                    fragments.add(SquareFragment.getInstance(item.index, item.name))
                }
                1 -> {
                    fragments.add(HobbyCircleFragment.getInstance(item.index, item.name))
                }
            }
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The name is parsed as HTML, so markup in it is styled rather than shown: "<b>A</b>"
        // shows as a bold A.
        return Html.fromHtml(list[position].name)
    }

    /**
     * POSITION_NONE makes the pager drop and re-add every page on notifyDataSetChanged. getItem
     * then returns the same fragment instances.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
