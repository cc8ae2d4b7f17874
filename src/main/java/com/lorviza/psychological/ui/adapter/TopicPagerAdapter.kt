/*
 * Pages through a fragment list supplied by the caller, and a null list yields zero pages.
 */
package com.lorviza.psychological.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm must be non-null, since fm!! throws before the adapter is created.
 */
class TopicPagerAdapter(fm: FragmentManager?, private val mFragments: MutableList<Fragment>?) : FragmentPagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        return mFragments!![position]
    }

    override fun getCount(): Int {
        return if (mFragments == null) 0 else mFragments.size
    }

}
