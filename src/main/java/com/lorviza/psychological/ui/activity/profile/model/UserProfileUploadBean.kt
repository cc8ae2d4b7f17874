/*
 * A profile form payload whose properties Gson maps to the JSON keys named in each annotation, and
 * which can also travel through an Android Parcel. writeToParcel writes the sixteen properties in
 * a fixed order, and CREATOR reads them back by position in that same order. Adding, removing or
 * reordering a property therefore means changing the constructor, writeToParcel and
 * createFromParcel together.
 */
package com.lorviza.psychological.ui.activity.profile.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has an empty default, so an instance can be built with no arguments and then
 * filled in one property at a time.
 */
data class UserProfileUploadBean(

    @SerializedName("ConsultName")
    var ConsultName: String = "",

    @SerializedName("ConsultSex")
    var ConsultSex: String = "",

    @SerializedName("BirthDate")
    var BirthDate: String = "",

    @SerializedName("ConsultPhone")
    var ConsultPhone: String = "",

    @SerializedName("ContactAddress")
    var ContactAddress: String = "",

    @SerializedName("Profession")
    var Profession: String = "",

    @SerializedName("TopEducation")
    var TopEducation: String = "",

    @SerializedName("EmergencyContactName")
    var EmergencyContactName: String = "",

    @SerializedName("EmergencyContactPhone")
    var EmergencyContactPhone: String = "",

    @SerializedName("EmergencyContactRelation")
    var EmergencyContactRelation: String = "",

    @SerializedName("EmotionalState")
    var EmotionalState: String = "",

    @SerializedName("IsMentalIllness")
    var IsMentalIllness: String = "",

    @SerializedName("IsSuicidalBehavior")
    var IsSuicidalBehavior: String = "",

    @SerializedName("ConsultHistory")
    var ConsultHistory: String = "",

    @SerializedName("ConsultCategoryIds")
    var ConsultCategoryIds: MutableList<String> = mutableListOf(),

    @SerializedName("ConsultAsk")
    var ConsultAsk: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ConsultName)
        parcel.writeString(ConsultSex)
        parcel.writeString(BirthDate)
        parcel.writeString(ConsultPhone)
        parcel.writeString(ContactAddress)
        parcel.writeString(Profession)
        parcel.writeString(TopEducation)
        parcel.writeString(EmergencyContactName)
        parcel.writeString(EmergencyContactPhone)
        parcel.writeString(EmergencyContactRelation)
        parcel.writeString(EmotionalState)
        parcel.writeString(IsMentalIllness)
        parcel.writeString(IsSuicidalBehavior)
        parcel.writeString(ConsultHistory)
        // The category id list is the only non-string property; it is written fifteenth with
        // writeStringList, so createFromParcel must read it at that same position with
        // createStringArrayList.
        parcel.writeStringList(ConsultCategoryIds)
        parcel.writeString(ConsultAsk)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserProfileUploadBean> {
        /**
         * Each read is forced non-null with !!, so a parcel whose layout differs from what
         * writeToParcel produces throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): UserProfileUploadBean {
            // Fields are read in the same order writeToParcel writes them
            return UserProfileUploadBean(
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
                parcel.readString()!!
            )
        }

        /**
         * Gives Android an array of the requested size, with every slot null, for unparcelling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<UserProfileUploadBean?> {
            return arrayOfNulls(size)
        }
    }
}
