/*
 * Supplies the report-center pager with one fragment per tab, built once in init from each TabBean
 * name and reused on every getItem call. Titles come from the same list, and only the visible page
 * is resumed.
 */
package com.lorviza.psychological.ui.adapter

import android.text.Html

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lorviza.psychological.ui.activity.mine.fragment.MineReportFragment
import com.lorviza.psychological.ui.activity.mine.fragment.ViolationRecordFragment
import com.lorviza.psychological.ui.activity.mine.model.TabBean

class ReportingCenterTabAdapter(private val list: MutableList<TabBean>, fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    init {
        fragments.clear()
        // Only the two labels below produce a fragment, so each name in list must be one of them
        // to keep fragments as long as list, whose size getCount reports.
        list.forEach {
            when (it.name) {
                "我的举报" -> {
                    fragments.add(MineReportFragment.getInstance(it.name))
                }
                "违规记录" -> {
                    fragments.add(ViolationRecordFragment.getInstance(it.name))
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
        return Html.fromHtml(list[position].name)
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
     * rebuild it.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
