/*
 * Provides the tab pages of the question hall: one LifeQAHallFragment per bean, keyed by the
 * bean's id, created once in init and returned by index, each tab titled by the bean's name parsed
 * as HTML.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.life.fragment.LifeQAHallFragment
import com.lorviza.psychological.ui.activity.life.model.LifeQAHallBean

/**
 * 问答大厅 最新/最热：每个tab一个LifeQAHallFragment，按id区分
 */
class LifeQAHallChildAdapter(private val list: MutableList<LifeQAHallBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        list.forEach {
            fragments.add(LifeQAHallFragment.getInstance(it.id))
        }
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
     * Every page is reported as changed, so after notifyDataSetChanged the pager rebuilds all
     * pages through getItem.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
