/*
 * Holds a client's consultation profile, which Gson maps from JSON using the key named in each
 * property's annotation and which can be passed between Android components as a Parcelable.
 * writeToParcel writes the fifteen string fields, the category list and the EAP flag in a fixed
 * sequence. CREATOR rebuilds an instance by reading them back in that same sequence into the
 * primary constructor. Every property has a default, so an instance can be built with no
 * arguments.
 */
package com.lorviza.psychological.ui.activity.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each annotation names the JSON key for the property; renaming a property does not change the key
 * Gson reads or writes.
 */
data class UserProfileInfo(@SerializedName("ConsultName") var consultName: String ="",//姓名
                           @SerializedName("ConsultSexName") var consultSexName: String="",//性别
                           @SerializedName("BirthDate") var birthDate: String="",//出生日期
                           @SerializedName("ConsultPhone") var consultPhone: String ="",//手机号码
                           @SerializedName("ContactAddress") var contactAddress: String ="",//近日联系地址
                           @SerializedName("Profession") var profession: String ="",//职业
                           @SerializedName("TopEducationName") var topEducationName: String ="",//最高学历
                           @SerializedName("EmergencyContactName") var emergencyContactName: String =""//紧急情况联系人
                           , @SerializedName("EmergencyContactPhone") var emergencyContactPhone: String =""//紧急联系人电话
                           , @SerializedName("EmergencyContactRelationName") var emergencyContactRelationName: String =""//紧急联系人关系
                           , @SerializedName("EmotionalStateName") var emotionalStateName: String =""//近日是否有苦闷、压力、情绪等问题
                           , @SerializedName("IsMentalIllness") var isMentalIllness: String =""//是否有精神病史
                           , @SerializedName("IsSuicidalBehavior") var isSuicidalBehavior: String =""//是否有自杀倾向
                           , @SerializedName("ConsultHistoryName") var consultHistoryName: String =""//申请咨询的理由
                           , @SerializedName("ConsultCategoryList") var consultCategoryList: List<String> = ArrayList()//咨询类别
                           , @SerializedName("ConsultAsk") var consultAsk: String =""//主要求询问题
                           , @SerializedName("IsEap") var isEap: Boolean =false)//是否为EAP
    : Parcelable{

    // The write order is the parcel format: each value sits where createFromParcel expects it, so
    // adding, removing or reordering a field here must be matched there.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(consultName)
        parcel.writeString(consultSexName)
        parcel.writeString(birthDate)
        parcel.writeString(consultPhone)
        parcel.writeString(contactAddress)
        parcel.writeString(profession)
        parcel.writeString(topEducationName)
        parcel.writeString(emergencyContactName)
        parcel.writeString(emergencyContactPhone)
        parcel.writeString(emergencyContactRelationName)
        parcel.writeString(emotionalStateName)
        parcel.writeString(isMentalIllness)
        parcel.writeString(isSuicidalBehavior)
        parcel.writeString(consultHistoryName)
        // The list is written as a count followed by its strings, which createStringArrayList
        // reads back as a new list.
        parcel.writeStringList(consultCategoryList)
        parcel.writeString(consultAsk)
        // The flag is stored as an int: true writes 1 and false writes 0, and the reader turns any
        // non-zero value back into true.
        parcel.writeInt(if(isEap) 1 else 0)
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this companion by the name CREATOR to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<UserProfileInfo> {
        override fun createFromParcel(parcel: Parcel): UserProfileInfo {
            // Arguments are read in exactly the order writeToParcel wrote them; each !! throws a
            // NullPointerException if a read yields null.
            return UserProfileInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        /**
         * Gives Parcel a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserProfileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
