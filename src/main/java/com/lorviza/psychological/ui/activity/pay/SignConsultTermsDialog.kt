/*
 * Centered dialog whose button opens SignActivity for the expert id given when the dialog is
 * built, passed on as the eap_expert_id extra. init inflates the terms layout and sets it as
 * content, pads the decor view left and right by dp_40, removes the window background, centers the
 * window and allows cancel. It then wires the button.
 */
package com.lorviza.psychological.ui.activity.pay

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import butterknife.ButterKnife
import com.lorviza.psychological.R
import com.lorviza.psychological.ui.activity.eap.SignActivity

class SignConsultTermsDialog: Dialog {

    private var mContext: Context? = null

    /**
     * expertId is captured by the button's click lambda, so it is fixed when the dialog is created
     * and cannot be changed afterwards.
     */
    constructor(context: Context, expertId: String):super(context) {
        init(context, expertId)
    }

    private fun init(context: Context?, expertId: String) {
        this.mContext = context
        val window = window
        val view: View =
            View.inflate(mContext, R.layout.sign_consult_terms_dialog_layout, null)
        setContentView(view)
        this.window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes

        // Uses 0 padding when the context or its resources are null.
        val padding= mContext?.getResources()?.getDimensionPixelSize(R.dimen.dp_40)?:0
        window.decorView.setPadding(padding , 0, padding,
            0 )
        lp.gravity = Gravity.CENTER
        window.setBackgroundDrawable(null)
        // lp is the window's own attributes object; assigning it back applies the center gravity.
        window.attributes = lp
        setCancelable(true)
        ButterKnife.bind(this, view)

        // The listener only starts SignActivity; it does not dismiss the dialog.
        findViewById<Button>(R.id.dialogButton).setOnClickListener {
            var intent: Intent = Intent(mContext, SignActivity::class.java)
            intent.putExtra("eap_expert_id", expertId)
            mContext?.startActivity(intent)
        }

    }

}
