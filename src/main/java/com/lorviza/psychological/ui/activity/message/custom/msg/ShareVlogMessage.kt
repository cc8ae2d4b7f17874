/*
 * Defines a custom IM message carrying an integer id plus title, content, url and msgType strings,
 * registered with the io.rong library under the object name in its MessageTag. The five fields
 * move along two mirrored routes. encode and the ByteArray constructor convert them to and from a
 * UTF-8 JSON object whose keys match the field names, while writeToParcel and the Parcel
 * constructor copy them by position for CREATOR. Callers build instances with obtain and read them
 * back only through the getters.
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

@MessageTag(value = "LT:ShareVlog", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED )   //flag存储标志常量
class ShareVlogMessage : MessageContent {
    private var msgId: Int? = null
    private var title: String? = null
    private var content: String? = null
    private var url: String? = null
    private var msgType: String? = null

    constructor() : super()

    /**
     * url sits between content and msgType here and in the Parcel constructor. If the write order
     * and the read order differ, each string lands in the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, msgId)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, content)
        ParcelUtils.writeToParcel(dest, url)
        ParcelUtils.writeToParcel(dest, msgType)
    }

    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            // put removes the key for a null value, so obtain(1, "a", null, "u", null) encodes to
            // {"msgId":1,"title":"a","url":"u"}.
            jsonObj.put("msgId", msgId)
            jsonObj.put("title", title)
            jsonObj.put("content", content)
            jsonObj.put("url", url)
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
        url = ParcelUtils.readFromParcel(parcel)
        msgType = ParcelUtils.readFromParcel(parcel)    }

    fun getMsgId(): Int? {
        return msgId
    }

    fun getTitle(): String? {
        return title
    }

    fun getContent(): String? {
        return content
    }

    fun getUrl(): String? {
        return url
    }
    fun getMsgType(): String? {
        return msgType
    }


    //所有message内部都必须有一个名为CREATOR的Parcelable.Creator类型的成员变量，不然会出现Parcelable异常。
    companion object CREATOR : Parcelable.Creator<ShareVlogMessage> {
        override fun createFromParcel(parcel: Parcel): ShareVlogMessage {
            return ShareVlogMessage(parcel)
        }

        override fun newArray(size: Int): Array<ShareVlogMessage?> {
            return arrayOfNulls(size)
        }

        /**
         * 给消息赋值。
         * @param msgId id。
         * @param title 标题。
         * @param url 分享的链接。
         */
        fun obtain(msgId:Int?, title:String?,content:String?,url:String?,msgType:String?):ShareVlogMessage{
            // The companion can assign the private fields directly, which is why instances are
            // filled here and not through a constructor taking values.
            val model: ShareVlogMessage = ShareVlogMessage()
            model.msgId = msgId
            model.title = title

            model.content = content
            model.url = url
            model.msgType = msgType
            return model
        }
    }

    constructor(data: ByteArray?) : super() {
        var jsonObj: JSONObject? = null
        var jsonStr: String? = null
        try {
            // data must be non-null, because the !! throws a NullPointerException that neither
            // catch block handles.
            jsonStr = String(data!!, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            if (jsonStr != null) {
                jsonObj = JSONObject(jsonStr)
            }
            // Keys are read independently, so a payload lacking url still fills the other fields
            // and leaves url null.
            if (jsonObj != null && jsonObj.has("msgId")) {
                msgId = jsonObj.optInt("msgId")
            }
            if (jsonObj != null && jsonObj.has("title")) {
                title = jsonObj.optString("title")
            }
            if (jsonObj != null && jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
            if (jsonObj != null && jsonObj.has("url")) {
                url = jsonObj.optString("url")
            }
            if (jsonObj != null && jsonObj.has("msgType")) {
                msgType = jsonObj.optString("msgType")
            }
        } catch (e: JSONException) {
            Log.d("JSONException", e.message!!)
        }
    }
}
