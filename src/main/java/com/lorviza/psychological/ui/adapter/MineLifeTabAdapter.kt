/*
 * Feeds the question, answer and story tabs of the life section to a ViewPager, mapping each
 * MineLifeTabBean's name to a fragment class and passing along its index and name.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeAnswerFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeQuestionFragment
import com.lorviza.psychological.ui.activity.mine.fragment.MineLifeStoryFragment
import com.lorviza.psychological.ui.activity.mine.model.MineLifeTabBean

/**
 * 我的提问/我的回答/我的故事
 */
class MineLifeTabAdapter(private val list: MutableList<MineLifeTabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val tab = list[position]
        // Only the exact names 我的回答 and 我的故事 select their own fragments; every other name,
        // whatever its text, opens MineLifeQuestionFragment.
        return when (tab.name) {
            "我的回答" -> MineLifeAnswerFragment.getInstance(tab.index, tab.name)
            "我的故事" -> MineLifeStoryFragment.getInstance(tab.index, tab.name)
            else -> MineLifeQuestionFragment.getInstance(tab.index, tab.name)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].name)
    }

    /**
     * POSITION_NONE forces all pages to be rebuilt on notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
