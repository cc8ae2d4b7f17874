package com.lorviza.psychological.ui.activity.consult

import android.os.Bundle
import android.widget.FrameLayout

import butterknife.BindView

import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.main.x.ConsultFragment

/**
 * Hosts ConsultFragment in fl_consult_list, so this screen reuses the consult list instead of
 * building its own.
 */
class SearchConsultListActivity : BaseAct() {
    @BindView(R.id.fl_consult_list)
    lateinit var fl_consult_list: FrameLayout

    override fun setRoot() {
        setContentView(R.layout.activity_search_consult_list)
    }

    override fun init(savedInstanceState: Bundle?) {
        // replace() leaves a single fragment in the container each time init runs.
        supportFragmentManager.beginTransaction().replace(R.id.fl_consult_list, ConsultFragment()).commit()
    }

    override fun isRegisterEventBus(): Boolean = true


}
