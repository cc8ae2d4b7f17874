/*
 * Two company article categories, each with a string value. They are Parcelable so they can travel
 * in an Intent or Bundle. writeToParcel stores the constant's name, not value, and
 * createFromParcel restores it with valueOf.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import android.os.Parcel
import android.os.Parcelable

enum class EAPCompanyArticleType(val value: String): Parcelable {
    /**
     *活动资讯
     */
    ACTIVITY("Activity"),
    /**
     * 业务周刊
     */
    PERIODICAL("Periodical");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        // Writes for example "ACTIVITY", not "Activity".
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EAPCompanyArticleType> {
        override fun createFromParcel(parcel: Parcel): EAPCompanyArticleType {
            // valueOf throws for a name that is not a constant, and the assertion throws on a null
            // string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EAPCompanyArticleType?> {
            return arrayOfNulls(size)
        }
    }
}
