/*
 * Supplies group list pages for the mine section, creating a new MineGroupListFragment from the
 * tab's type and name each time the pager asks for a position; only the current page is resumed.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineGroupListFragment
import com.lorviza.psychological.ui.activity.mine.model.MineGroupBean

/**
 * 我管理的/我加入的群聊
 */
class MineGroupTabAdapter(private val list: MutableList<MineGroupBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Nothing is cached here: the state adapter calls this only when it holds no fragment for the
     * position, so each call yields a fresh instance.
     */
    override fun getItem(position: Int): Fragment {
        val tab = list[position]
        return MineGroupListFragment.getInstance(tab.type, tab.tabName)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].tabName)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
