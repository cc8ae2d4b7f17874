/*
 * Defines a custom IM message with no payload, registered under the object name in its MessageTag.
 * Every path carries nothing. The parcel write and read are both empty and mirror each other,
 * encode always yields the bytes of an empty JSON object, and the ByteArray constructor parses its
 * input without keeping any value.
 */
package com.lorviza.psychological.ui.activity.message.custom.msg

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

//发帖
@MessageTag(value = "LT:sendpost", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED )
class PublishPostMessage : MessageContent {

    constructor() : super()

    /**
     * Nothing is written, which matches the Parcel constructor reading nothing. Adding a field
     * means updating both sides in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            data = jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return data
    }

    constructor(parcel: Parcel) : super() {
    }

    /**
     * Declared on the instance rather than in the companion, so a caller needs an existing
     * PublishPostMessage to get a fresh one.
     */
    fun obtain():PublishPostMessage {
        val model: PublishPostMessage = PublishPostMessage()
        return model
    }

    override fun describeContents(): Int {
        return 0
    }


    //所有message内部都必须有一个名为CREATOR的Parcelable.Creator类型的成员变量，不然会出现Parcelable异常。
    companion object CREATOR : Parcelable.Creator<PublishPostMessage> {
        override fun createFromParcel(parcel: Parcel): PublishPostMessage {
            return PublishPostMessage(parcel)
        }

        override fun newArray(size: Int): Array<PublishPostMessage?> {
            return arrayOfNulls(size)
        }

    }

    constructor(data: ByteArray?) : super() {
        var jsonObj: JSONObject? = null
        var jsonStr: String? = null
        try {
            // data must be non-null, because the !! throws outside both catch blocks.
            jsonStr = String(data!!, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            if (jsonStr != null) {
                jsonObj = JSONObject(jsonStr)
            }

        } catch (e: JSONException) {
            Log.d("JSONException", e.message!!)
        }
    }
}
