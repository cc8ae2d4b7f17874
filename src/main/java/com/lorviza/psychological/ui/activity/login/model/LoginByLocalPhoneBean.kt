/*
 * A Gson-mapped request body for phone login, with fields bound to capitalized JSON keys through
 * SerializedName, except isWorkbench.
 */
package com.lorviza.psychological.ui.activity.login.model

import com.google.gson.annotations.SerializedName

class LoginByLocalPhoneBean {
    @SerializedName("AccessToken")
    var accessToken: String? = null

    @SerializedName("AppId")
    var appId: String = "YOUR_APP_ID"

    @SerializedName("AppSecret")
    var appSecret: String = "YOUR_APP_SECRET"

    @SerializedName("isWorkbench")
    var isWorkbench: Boolean = false
}
