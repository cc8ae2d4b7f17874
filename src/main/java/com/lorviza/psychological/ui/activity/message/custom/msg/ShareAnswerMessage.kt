/*
 * Defines a custom IM message carrying an integer id plus title, content and msgType strings,
 * registered with the io.rong library under the object name in its MessageTag. The same four
 * fields pass through two mirrored routes. encode and the ByteArray constructor map them to and
 * from UTF-8 JSON keyed by the field names, while writeToParcel and the Parcel constructor copy
 * them in a fixed order for CREATOR. The companion's obtain is the way to fill the private fields,
 * which expose only getters.
 */
package com.lorviza.psychological.ui.activity.message.custom.msg

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "LT:ShareAnswer", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED )   //flag存储标志常量
class ShareAnswerMessage : MessageContent {
    private var msgId: Int? = null
    private var title: String? = null
    private var content: String? = null
    private var msgType: String? = null

    constructor() : super()

    /**
     * The order here is msgId, title, content, msgType, and it must stay identical to the Parcel
     * constructor, since the parcel is read back by position only.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, msgId)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, msgType)
    }

    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            // A null field makes put remove its key, so only set fields appear; obtain(3, "t",
            // null, null) encodes as {"msgId":3,"title":"t"}.
            jsonObj.put("msgId", msgId)
            jsonObj.put("title", title)
            jsonObj.put("content", content)
            jsonObj.put("msgType", msgType)
            data = jsonObj.toString().toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return data
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super() {
        msgId = ParcelUtils.readIntFromParcel(parcel)
        title = ParcelUtils.readFromParcel(parcel)
        content = ParcelUtils.readFromParcel(parcel)
        msgType = ParcelUtils.readFromParcel(parcel)
    }

    fun getMsgId(): Int? {
        return msgId
    }

    fun getTitle(): String? {
        return title
    }

    fun getContent(): String? {
        return content
    }

    fun getMsgType(): String? {
        return msgType
    }


    //所有message内部都必须有一个名为CREATOR的Parcelable.Creator类型的成员变量，不然会出现Parcelable异常。
    companion object CREATOR : Parcelable.Creator<ShareAnswerMessage> {
        override fun createFromParcel(parcel: Parcel): ShareAnswerMessage {
            return ShareAnswerMessage(parcel)
        }

        override fun newArray(size: Int): Array<ShareAnswerMessage?> {
            return arrayOfNulls(size)
        }

        /**
         * 给消息赋值。
         *
         * @param msgId id。
         * @param title 标题。
         */
        fun obtain(msgId:Int?, title:String?,content:String?,msgType:String?):ShareAnswerMessage{
            val model: ShareAnswerMessage = ShareAnswerMessage()
            model.msgId = msgId
            model.title = title
            model.content = content
            model.msgType = msgType
            return model
        }
    }

    constructor(data: ByteArray?) : super() {
        var jsonObj: JSONObject? = null
        var jsonStr: String? = null
        try {
            jsonStr = String(data!!, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            if (jsonStr != null) {
                jsonObj = JSONObject(jsonStr)
            }
            // Missing keys leave their fields null. optInt coerces a numeric string, so
            // {"msgId":"7"} still gives msgId 7.
            if (jsonObj != null && jsonObj.has("msgId")) {
                msgId = jsonObj.optInt("msgId")
            }
            if (jsonObj != null && jsonObj.has("title")) {
                title = jsonObj.optString("title")
            }
            if (jsonObj != null && jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
            if (jsonObj != null && jsonObj.has("msgType")) {
                msgType = jsonObj.optString("msgType")
            }
        } catch (e: JSONException) {
            Log.d("JSONException", e.message!!)
        }
    }
}
