/*
 * Holds three mutable nullable strings and makes them Parcelable. CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package com.lorviza.psychological.bean

import android.os.Parcel
import android.os.Parcelable

class ComposeBean() :Parcelable {

    var composeType: String? = null   //metaData  metaDataList 单选，多选
    var composeFilePath: String? = null
    var composePath: String? = null   //获取json文件路径

    constructor(parcel: Parcel) : this() {
        composeType = parcel.readString()
        composeFilePath = parcel.readString()
        composePath = parcel.readString()
    }

    /**
     * The fields are written in the same order the Parcel constructor reads them. Changing one
     * order without the other puts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(composeType)
        parcel.writeString(composeFilePath)
        parcel.writeString(composePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComposeBean> {
        override fun createFromParcel(parcel: Parcel): ComposeBean {
            return ComposeBean(parcel)
        }

        override fun newArray(size: Int): Array<ComposeBean?> {
            return arrayOfNulls(size)
        }
    }
}
