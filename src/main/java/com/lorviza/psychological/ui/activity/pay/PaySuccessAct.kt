/*
 * Screen shown after a payment that lets the user leave or go to the order's details. init reads
 * the order id from the ORDER_ID extra and wires the toolbar back button to finishAct. The
 * check-order button closes this screen and starts OrderDetailAct with that id.
 */
package com.lorviza.psychological.ui.activity.pay

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import butterknife.BindView
import com.jakewharton.rxbinding2.view.RxView
import com.lorviza.psychological.R
import com.lorviza.psychological.common.base.BaseAct
import com.lorviza.psychological.ui.activity.oderdetail.OrderDetailAct
import com.lorviza.psychological.widget.ToolBarLayout
import java.util.concurrent.TimeUnit

class PaySuccessAct : BaseAct(){

    @BindView(R.id.pay_success_toolbar)
    lateinit var toolBarLayout: ToolBarLayout

    @BindView(R.id.check_order_button)
    lateinit var check: Button

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun setRoot() {
        setContentView(R.layout.activity_pay_success)
    }

    override fun init(savedInstanceState: Bundle?) {
        var id: String? =  intent.getStringExtra("ORDER_ID")
        toolBarLayout.mLeftButton.setOnClickListener { finishAct() }
        // throttleFirst drops further taps for 500 ms after the first one, so a quick double tap
        // opens only one detail screen. bindToLifecycle ties the subscription to this activity's
        // lifecycle.
        RxView.clicks(check).throttleFirst(500, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                super.finishAct()
                var intent =  Intent(this, OrderDetailAct::class.java)
                // The key is not the one read above: the id arrives as ORDER_ID and is passed on
                // as orderId, and may be null if the extra was absent.
                intent.putExtra("orderId", id)
                startActivity(intent)
            }
    }

}
