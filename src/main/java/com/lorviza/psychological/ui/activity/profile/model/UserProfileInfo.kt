package com.lorviza.psychological.ui.activity.profile.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor; Gson can use it, and
 * keys missing from the JSON keep these defaults.
 */
data class UserProfileInfo(@SerializedName("ConsultName") var ConsultName: String ="",//姓名
                           @SerializedName("ConsultSexName") var ConsultSexName: String="",//性别
                           @SerializedName("BirthDate") var BirthDate: String="",//出生日期
                           @SerializedName("ConsultPhone") var ConsultPhone: String ="",//手机号码
                           @SerializedName("ContactAddress") var ContactAddress: String ="",//近日联系地址
                           @SerializedName("Profession") var Profession: String ="",//职业
                           @SerializedName("TopEducationName") var TopEducationName: String ="",//最高学历
                           @SerializedName("EmergencyContactName") var EmergencyContactName: String =""//紧急情况联系人
                           , @SerializedName("EmergencyContactPhone") var EmergencyContactPhone: String =""//紧急联系人电话
                           , @SerializedName("EmergencyContactRelationName") var EmergencyContactRelationName: String =""//紧急联系人关系
                           , @SerializedName("EmotionalStateName") var EmotionalStateName: String =""//近日是否有苦闷、压力、情绪等问题
                           , @SerializedName("IsMentalIllness") var IsMentalIllness: String =""//是否有精神病史
                           , @SerializedName("IsSuicidalBehavior") var IsSuicidalBehavior: String =""//是否有自杀倾向
                           , @SerializedName("ConsultHistoryName") var ConsultHistoryName: String =""//申请咨询的理由
                           , @SerializedName("ConsultCategoryList") var ConsultCategoryList: List<String> = ArrayList()//咨询类别
                           , @SerializedName("ConsultAsk") var ConsultAsk: String =""//主要求询问题
                           , @SerializedName("IsEap") var IsEap: Boolean =false)//是否为EAP
    : Parcelable{

    // Parcels are read back by position, so this write order must match the constructor argument
    // order in createFromParcel exactly. Adding a field means changing both places.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(ConsultName)
        parcel.writeString(ConsultSexName)
        parcel.writeString(BirthDate)
        parcel.writeString(ConsultPhone)
        parcel.writeString(ContactAddress)
        parcel.writeString(Profession)
        parcel.writeString(TopEducationName)
        parcel.writeString(EmergencyContactName)
        parcel.writeString(EmergencyContactPhone)
        parcel.writeString(EmergencyContactRelationName)
        parcel.writeString(EmotionalStateName)
        parcel.writeString(IsMentalIllness)
        parcel.writeString(IsSuicidalBehavior)
        parcel.writeString(ConsultHistoryName)
        // Written as a string list so that createStringArrayList can rebuild it on the other side.
        parcel.writeStringList(ConsultCategoryList)
        parcel.writeString(ConsultAsk)
        // The flag is stored as an int: true is 1 and false is 0. It is read back as "not 0".
        parcel.writeInt(if(IsEap) 1 else 0)
    }

    // Returns 0 because no file descriptors are carried.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, and naming the companion object CREATOR
    // provides that field.
    companion object CREATOR : Parcelable.Creator<UserProfileInfo> {
        /**
         * Each !! relies on every string having been written as non-null, which the non-null
         * property types ensure.
         */
        override fun createFromParcel(parcel: Parcel): UserProfileInfo {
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

        override fun newArray(size: Int): Array<UserProfileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
