/*
 * Builds a topic's sub-pages from TopicBean names: a rules page and two post feeds, each created
 * once in init and returned by position. Titles are the names parsed as HTML, and every page is
 * rebuilt when the data set changes.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.topic.fragment.TopicPostFragment
import com.lorviza.psychological.ui.activity.topic.fragment.TopicRuleFragment
import com.lorviza.psychological.ui.activity.topic.model.TopicBean

class TopicPostChildAdapter(private val list: MutableList<TopicBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        // index is the bean's position in list, counting the rules tab, so for 规则, 热门, 最新 the two
        // feeds receive 1 and 2. Names must be one of these three for fragments to line up with
        // list.
        list.forEachIndexed { index, bean ->
            when (bean.name) {
                "规则" -> {
                    fragments.add(TopicRuleFragment.getInstance(bean.tag, bean.id,bean.name))
                }
                "热门" -> {
                    fragments.add(TopicPostFragment.getInstance(index, bean.tag, bean.id,bean.name,bean.isAdmin))
                }
                "最新" -> {
                    fragments.add(TopicPostFragment.getInstance(index, bean.tag, bean.id,bean.name,bean.isAdmin))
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

    override fun getPageTitle(position: Int): CharSequence {
        return Html.fromHtml(list[position].name)
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
