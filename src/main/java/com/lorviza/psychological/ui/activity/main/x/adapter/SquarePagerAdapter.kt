/*
 * Turns each SquareBean into one SquareDynamicFragment page, built once in init in list order.
 * getItem returns these instances by position, and getPageTitle renders each bean's name as HTML.
 */
package com.lorviza.psychological.ui.activity.main.x.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.square.fragment.SquareDynamicFragment
import com.lorviza.psychological.ui.activity.square.model.SquareBean

class SquarePagerAdapter(private val list: List<SquareBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: MutableList<Fragment> = ArrayList<Fragment>()

    init {
        fragments.clear()
        for (item in list) {
            // Each fragment receives the bean's name, id and order, so position i of the pager
            // always matches list[i].
            fragments.add(SquareDynamicFragment.getInstance(item.name, item.id, item.order))
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return Html.fromHtml(list[position].name)
    }

    /**
     * Returning POSITION_NONE forces the pager to rebuild all pages whenever the data set is
     * reported changed.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE;
    }
}
