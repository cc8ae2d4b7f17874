/*
 * Feeds the search pager a post tab and a user tab, creating the fragments once from the tab list
 * in init and handing out the same instances from getItem. Page titles are the tab names parsed as
 * HTML.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.square.fragment.SearchPostFragment
import com.lorviza.psychological.ui.activity.square.fragment.SearchUserFragment
import com.lorviza.psychological.ui.activity.square.model.SearchPostUserTab

class SearchPostTabAdapter(private val list: MutableList<SearchPostUserTab>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        // A matched branch means tabName equals a non-null literal, so the !! below cannot throw;
        // each tab must carry one of these two names to keep fragments as long as list.
        list.forEach {
            when (it.tabName) {
                "帖子" -> {
                    fragments.add(SearchPostFragment.getInstance(it.tabName!!))
                }
                "用户" -> {
                   fragments.add(SearchUserFragment.getInstance(it.tabName!!))
                }
            }
        }
    }

    fun getFragmentList(): List<Fragment> {
        return fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Html.fromHtml renders any markup in the name as styled text rather than literal tags.
        return Html.fromHtml(list[position].tabName)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
