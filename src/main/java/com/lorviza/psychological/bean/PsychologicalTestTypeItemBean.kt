/*
 * A test category with id, name, title and icon that can be passed as a Parcelable. Two items are
 * equal when their ids match.
 */
package com.lorviza.psychological.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 心理测评分类
 */
class PsychologicalTestTypeItemBean() : Parcelable {
    var id: Int = 0
    var name: String? = null
    var title: String? = null
    var icon: String? = null

    /**
     * Reads the fields in the same order writeToParcel writes them: int id, then name, title and
     * icon. Changing one order without the other corrupts the read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        title = parcel.readString()
        icon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PsychologicalTestTypeItemBean) return false
        // Only id is compared, so hashCode returns id to stay consistent with equals.
        return id == other.id
    }

    override fun hashCode(): Int = id

    companion object CREATOR : Parcelable.Creator<PsychologicalTestTypeItemBean> {
        override fun createFromParcel(parcel: Parcel): PsychologicalTestTypeItemBean = PsychologicalTestTypeItemBean(parcel)

        override fun newArray(size: Int): Array<PsychologicalTestTypeItemBean?> = arrayOfNulls(size)
    }
}
