/*
 * Pager adapter over a list of fragments with optional titles; setData can replace both the list
 * and the titles. It also records the view of the page the pager marks as primary, so callers can
 * read it later through getPrimaryItem.
 */
package com.cyretix.consultant.common.adapter

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lorviza.psychological.common.base.BaseFragment

open class MyFragmentPagerAdapter(var mFragmnets: List<BaseFragment<*>>, var mTitle: Array<Any>? = null, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
    private var mCurrentView: View? = null


    /**
     * Both the list and the titles are replaced together. The titles should be at least as long as
     * the list so that getPageTitle stays in range.
     */
    fun setData(data: List<BaseFragment<*>>, titles: Array<Any>) {
        mTitle = titles
        mFragmnets = data
        notifyDataSetChanged()
    }


    override fun getItem(pos: Int): Fragment {
        return mFragmnets[pos]
    }


    override fun getCount(): Int {
        return mFragmnets.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns "" when there is no titles array or the entry is null. A position past the end
        // of the array throws.
        return mTitle?.get(position)?.toString() ?: ""
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (obj is View) {
            mCurrentView = obj
        } else if (obj is Fragment) {
            // FragmentPagerAdapter passes Fragment objects here, so this branch is the one
            // normally taken. The view can still be null if the fragment has not created its view
            // yet.
            mCurrentView = obj.view
        }
    }

    fun getPrimaryItem(): View? {
        return mCurrentView
    }

}
