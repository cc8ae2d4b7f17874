/*
 * Serves one HobbyChildFragment per hobby category to a ViewPager, building them all in init from
 * each bean's type, index, id and name; getFragmentList exposes that same mutable list so callers
 * can reach the live page instances.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.hobby.fragment.HobbyChildFragment
import com.lorviza.psychological.ui.activity.hobby.model.HobbyCategoryBean

/**
 * 爱好圈分类：每个分类一个HobbyChildFragment。Pages are built on first use, so the list must be
 * filled before the adapter is read.
 */
class HobbyCircleTabAdapter(private val list: MutableList<HobbyCategoryBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Runs once at construction, so categories added to the list afterwards raise getCount without
     * a matching fragment; the list must be complete before the adapter is created.
     */
    init {
        fragments.clear()
        list.forEach {
            fragments.add(HobbyChildFragment.getInstance(it.type, it.index, it.id, it.name))
        }
    }

    fun getFragmentList(): MutableList<Fragment> {
        return fragments
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].name)
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged re-request every page, and getItem then hands back
     * the same cached instance.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
