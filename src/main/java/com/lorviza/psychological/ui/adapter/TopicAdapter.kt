/*
 * Creates a TopicChildFragment for each topic category in init, forwarding its type, index, id,
 * name and flags. It serves those fragments to the pager by position, with HTML-parsed category
 * names as titles.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.topic.fragment.TopicChildFragment
import com.lorviza.psychological.ui.activity.topic.model.TopicCategoryBean

class TopicAdapter(private val list: MutableList<TopicCategoryBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        list.forEach {
            fragments.add(TopicChildFragment.getInstance(it.type, it.index, it.id, it.name, it.isMyTopic, it.isDialog))
        }
    }

    fun getFragmentList():MutableList<Fragment>{
        // The returned list is the adapter's own, so adding or removing fragments through it
        // changes what getItem returns but not getCount, which reads list.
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

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
