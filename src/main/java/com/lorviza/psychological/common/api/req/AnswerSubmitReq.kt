/*
 * Holds five nullable fields and lets Android pass them through a Parcel. writeToParcel writes
 * them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.lorviza.psychological.common.api.req

import android.os.Parcel
import android.os.Parcelable

class AnswerSubmitReq() :Parcelable{

    var guess_id: String? = null
    var answer_score: Int? = null
    var paper_id: String? = null
    var dept_id: String? = null
    var order_no: String? = null

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel is read in sequence and
     * carries no field names.
     */
    constructor(parcel: Parcel) : this() {
        guess_id = parcel.readString()
        // readValue pairs with writeValue so that a null answer_score survives the round trip; the
        // safe cast yields null for anything that is not an Int.
        answer_score = parcel.readValue(Int::class.java.classLoader) as? Int
        paper_id = parcel.readString()
        dept_id = parcel.readString()
        order_no = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guess_id)
        parcel.writeValue(answer_score)
        parcel.writeString(paper_id)
        parcel.writeString(dept_id)
        parcel.writeString(order_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerSubmitReq> {
        override fun createFromParcel(parcel: Parcel): AnswerSubmitReq {
            return AnswerSubmitReq(parcel)
        }

        override fun newArray(size: Int): Array<AnswerSubmitReq?> {
            return arrayOfNulls(size)
        }
    }
}
