/*
 * Opens a login screen from any Context. The quick flag chooses between QuickLoginActivity and
 * LoginAct. FLAG_ACTIVITY_NEW_TASK is set on every branch, so the caller does not have to be an
 * Activity.
 */
package com.lorviza.psychological.ui.activity.login

import android.content.Context
import android.content.Intent

/**
 * 跳转到登录界面
 */
class LoginEnter{

    companion object{

        /**
         * @param quick 是否快速登录
         */
        fun toLogin(context: Context, quick:Boolean){
            if(quick){
                var intent=Intent(context, QuickLoginActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }else{
                var intent=Intent(context, LoginAct::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        /**
         * @param quick 是否快速登录
         * @param clean 是否要清除之前的页面
         */
        fun toLogin(context: Context, quick:Boolean, clean:Boolean){
            // On the quick branch clean is ignored. Only the LoginAct branch reads it.
            if(quick){
                var intent=Intent(context, QuickLoginActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }else{
                var intent=Intent(context, LoginAct::class.java)
                if (clean){
                    // CLEAR_TASK together with NEW_TASK empties the task before LoginAct starts,
                    // so pressing back cannot return to pages opened earlier.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }else{
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
