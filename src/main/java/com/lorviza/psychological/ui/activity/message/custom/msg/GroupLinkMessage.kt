/*
 * Defines a custom IM message carrying a message id, a group id and a group name, registered with
 * the io.rong library under the object name in its MessageTag. The fields travel along two routes.
 * encode and the ByteArray constructor turn them into and out of a UTF-8 JSON object, while
 * writeToParcel and the Parcel constructor move them through CREATOR. Instances are filled through
 * obtain, since the fields are private and expose only getters.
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

/**
 * The two flags are combined with a bitwise or, so the message carries both at once.
 */
@MessageTag(value = "LT:GroupLinkMsg", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED )
class GroupLinkMessage : MessageContent {
    private var msgId: Int? = null
    private var groupId: String? = null
    private var groupName: String? = null

    constructor() : super()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in the Parcel constructor, because a parcel
        // carries no field names and reordering either side shifts every later field.
        ParcelUtils.writeToParcel(dest, msgId)
        ParcelUtils.writeToParcel(dest, groupId)
        ParcelUtils.writeToParcel(dest, groupName)
    }

    override fun encode(): ByteArray? {
        var data: ByteArray? = null
        val jsonObj = JSONObject()
        try {
            // Android's JSONObject.put removes the key when the value is null, so unset fields are
            // absent from the JSON rather than written as null.
            jsonObj.put("msgId", msgId)
            jsonObj.put("groupId", groupId)
            jsonObj.put("groupName", groupName)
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
        groupId = ParcelUtils.readFromParcel(parcel)
        groupName = ParcelUtils.readFromParcel(parcel)
    }

    fun getMsgId(): Int? {
        return msgId
    }

    fun getGroupId(): String? {
        return groupId
    }

    fun getGroupName(): String? {
        return groupName
    }


    //所有message内部都必须有一个名为CREATOR的Parcelable.Creator类型的成员变量，不然会出现Parcelable异常。
    companion object CREATOR : Parcelable.Creator<GroupLinkMessage> {
        override fun createFromParcel(parcel: Parcel): GroupLinkMessage {
            return GroupLinkMessage(parcel)
        }

        override fun newArray(size: Int): Array<GroupLinkMessage?> {
            return arrayOfNulls(size)
        }

        /**
         * 给消息赋值。
         *
         * @param msgId id。
         * @param groupId 小组id。
         * @param groupName 小组名称。
         */
        fun obtain(msgId:Int?,groupId:String?,groupName:String?):GroupLinkMessage{
            val model: GroupLinkMessage = GroupLinkMessage()
            model.msgId = msgId
            model.groupId = groupId
            model.groupName = groupName
            return model
        }
    }

    constructor(data: ByteArray?) : super() {
        var jsonObj: JSONObject? = null
        var jsonStr: String? = null
        try {
            // data must be non-null, because the !! throws a NullPointerException that neither
            // catch block here handles.
            jsonStr = String(data!!, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        try {
            if (jsonStr != null) {
                jsonObj = JSONObject(jsonStr)
            }
            // Each field is set only when its key is present, so a key that encode left out keeps
            // its field null; for {"msgId":5,"groupId":"g1"} this yields msgId 5, groupId g1 and
            // groupName null.
            if (jsonObj != null && jsonObj.has("msgId")) {
                msgId = jsonObj.optInt("msgId")
            }
            if (jsonObj != null && jsonObj.has("groupId")) {
                groupId = jsonObj.optString("groupId")
            }
            if (jsonObj != null && jsonObj.has("groupName")) {
                groupName = jsonObj.optString("groupName")
            }
        } catch (e: JSONException) {
            Log.d("JSONException", e.message!!)
        }
    }
}
