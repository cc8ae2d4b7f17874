/*
 * Pager adapter over a replaceable list of BaseFragment pages with optional titles, built on
 * FragmentPagerAdapter. setData swaps the pages and titles and notifies the pager. setPrimaryItem
 * records the view of the page now shown so getPrimaryItem can return it. clear rebuilds each
 * page's tag with makeFragmentName, finds that fragment in the manager and removes all found ones
 * in one transaction.
 */
package com.lorviza.psychological.common.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.lorviza.psychological.common.base.BaseFragment

open class MyFragmentPagerAdapter(
    var mFragmnets: ArrayList<BaseFragment<*>>,
    var mTitle: Array<Any>? = null,
    val mFm: FragmentManager
) : FragmentPagerAdapter(mFm) {

    private var mCurTransaction: FragmentTransaction? = null
    private var mCurrentView: View? = null

    fun setData(data: ArrayList<BaseFragment<*>>, titles: Array<Any>) {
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

    override fun getPageTitle(position: Int): CharSequence {
        // A null title array gives an empty title, and a null entry gives an empty title too; an
        // array shorter than the page list throws for later positions.
        return mTitle?.get(position)?.toString() ?: ""
    }

    fun getPrimaryItem(): View? {
        return mCurrentView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (obj is View) {
            mCurrentView = obj
        } else if (obj is Fragment) {
            // This is null while the fragment has no view yet.
            mCurrentView = obj.getView()
        }
    }

    open
    fun clear(container: ViewGroup) {
        if (mCurTransaction == null) {
            mCurTransaction = mFm.beginTransaction()
        }

        for (i in 0 until mFragmnets.size) {
            val itemId = getItemId(i)

            // Do we already have this fragment?
            val name = makeFragmentName(container.id, itemId)
            val fragment = mFm.findFragmentByTag(name)
            if (fragment != null) {
                mCurTransaction?.remove(fragment)
            }
        }

        // Commits immediately and ignores saved state, so the fragments are gone before clear
        // returns.
        mCurTransaction?.commitNowAllowingStateLoss()
        // a committed transaction cannot be reused
        mCurTransaction = null
    }

    open
    fun makeFragmentName(viewId: Int, id: Long): String {
        // For container id 7 and item id 2 this gives android:switcher:7:2. That is the tag format
        // FragmentPagerAdapter uses when adding pages, so the lookup finds them.
        return "android:switcher:" + viewId + ":" + id
    }
}
