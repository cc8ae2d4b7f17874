/*
 * Centered dialog whose single button opens UserProfileActivity with IS_EAP_USER set to false. The
 * constructor hands the context to init. init inflates the layout and sets it as content, then
 * pads the window's decor view left and right by the dp_40 dimension. It also clears the window
 * background, centers the window and makes the dialog cancelable.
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
import com.lorviza.psychological.ui.activity.profile.UserProfileActivity

class ProfileAndInformDialog: Dialog {

    private var mContext: Context? = null

    constructor(context: Context):super(context) {
        init(context)
    }

    private fun init(context: Context?) {
        this.mContext = context
        val window = window
        val view: View =
            View.inflate(mContext, R.layout.profile_inform_dialog_layout, null)
        setContentView(view)
        this.window!!.windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes

        // Uses 0 padding when the context or its resources are null.
        val padding= mContext?.getResources()?.getDimensionPixelSize(R.dimen.dp_40)?:0
        window.decorView.setPadding(padding , 0, padding,
            0 )
        lp.gravity = Gravity.CENTER
        window.setBackgroundDrawable(null)
        // lp is the window's attributes object; assigning it back applies the gravity change.
        window.attributes = lp
        setCancelable(true)
        ButterKnife.bind(this, view)

        // The listener only starts the activity and does not dismiss this dialog.
        findViewById<Button>(R.id.dialogButton).setOnClickListener {
            var intent:Intent = Intent(mContext, UserProfileActivity::class.java)
            intent.putExtra("IS_EAP_USER", false)
            mContext?.startActivity(intent)
        }

    }

}
