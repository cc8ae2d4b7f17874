/*
 * Shows a ConsultFragment inside this activity's fl_consult_list frame. The activity has no
 * presenter of its own, places the fragment in initView and does nothing in initData.
 */
package com.lorviza.psychological.ui.activity.consult

import android.widget.FrameLayout

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseActivity
import com.lorviza.psychological.common.base.BasePresenter
import com.lorviza.psychological.ui.activity.main.x.ConsultFragment

class SearchConsultListActivity : BaseActivity<BasePresenter<*>>() {
    @BindView(R.id.fl_consult_list)
    lateinit var fl_consult_list: FrameLayout

    override fun layoutId(): Int = R.layout.activity_search_consult_list

    // ConsultFragment's base needs a BaseActivity host.
    override fun setPresenter(): BasePresenter<*>? = null

    override fun initView() {
        // replace() removes any fragment already in the container before adding the new one.
        // commit() schedules the transaction to run later rather than at once.
        supportFragmentManager.beginTransaction().replace(R.id.fl_consult_list, ConsultFragment()).commit()
    }

    override fun initData() {}


}
