/*
 * Holds the parameters of a test result in mutable fields and makes them Parcelable. writeToParcel
 * writes answer_score, guess_id and dept_id first, then the remaining fields in declaration order,
 * and ends with the two nullable Booleans. The Parcel constructor, reached through
 * CREATOR.createFromParcel, must read them back in exactly that sequence, because a Parcel carries
 * no field names. Adding a field means inserting a matching write and read at the same position in
 * both methods.
 */
package com.lorviza.psychological.common.api.req

import android.os.Parcel
import android.os.Parcelable

class ResultParamsReq() : Parcelable {
    var ComTypCode: String? = null
    var DeptID: String? = null
    var EndDateTime: String? = null
    var HisJobID: String? = null
    var ModuleId: String? = null
    var OrderNO: String? = null
    var PaperId: String? = null
    var PaperResultId: String? = null
    var PublishId: String? = null
    var PaperTestProgress: String? = null
    var TreatmentId: Int = 0
    var StartDateTime: String? = null
    var TestFrom: String? = null
    var TesterId: String? = null
    var TimeKeeping: String? = null
    var TmpResult: String? = null
    var QuestionDesc: String? = null
    var QuestionName: String? = null
    var groupId: String? = null
    var answer_score: Int = 0
    var guess_id: Int = 0
    /**
     * Defaults to "DeptHZ", and the Parcel constructor falls back to the same value if the stored
     * string is null, so it is never null after a round trip.
     */
    var dept_id: String = "DeptHZ"
    var is_simulate: Boolean? = null
    var isMajor: Boolean? = null

    constructor(parcel: Parcel) : this() {
        // Order must mirror writeToParcel; for example, reading guess_id before answer_score would
        // silently swap their values.
        answer_score = parcel.readInt()
        guess_id = parcel.readInt()
        dept_id = parcel.readString() ?: "DeptHZ"
        ComTypCode = parcel.readString()
        DeptID = parcel.readString()
        EndDateTime = parcel.readString()
        HisJobID = parcel.readString()
        ModuleId = parcel.readString()
        OrderNO = parcel.readString()
        PaperId = parcel.readString()
        PaperResultId = parcel.readString()
        PublishId = parcel.readString()
        PaperTestProgress = parcel.readString()
        // TreatmentId is a non-null Int, so it uses readInt here, unlike the strings around it.
        TreatmentId = parcel.readInt()
        StartDateTime = parcel.readString()
        TestFrom = parcel.readString()
        TesterId = parcel.readString()
        TimeKeeping = parcel.readString()
        TmpResult = parcel.readString()
        QuestionDesc = parcel.readString()
        QuestionName = parcel.readString()
        groupId = parcel.readString()
        // readValue with the safe cast restores null, true or false, keeping the three states
        // written by writeValue.
        is_simulate = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isMajor = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answer_score)
        parcel.writeInt(guess_id)
        parcel.writeString(dept_id)
        parcel.writeString(ComTypCode)
        parcel.writeString(DeptID)
        parcel.writeString(EndDateTime)
        parcel.writeString(HisJobID)
        parcel.writeString(ModuleId)
        parcel.writeString(OrderNO)
        parcel.writeString(PaperId)
        parcel.writeString(PaperResultId)
        parcel.writeString(PublishId)
        parcel.writeString(PaperTestProgress)
        parcel.writeInt(TreatmentId)
        parcel.writeString(StartDateTime)
        parcel.writeString(TestFrom)
        parcel.writeString(TesterId)
        parcel.writeString(TimeKeeping)
        parcel.writeString(TmpResult)
        parcel.writeString(QuestionDesc)
        parcel.writeString(QuestionName)
        parcel.writeString(groupId)
        // writeValue is used because is_simulate and isMajor are nullable, and writeInt could not
        // carry null.
        parcel.writeValue(is_simulate)
        parcel.writeValue(isMajor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultParamsReq> {
        override fun createFromParcel(parcel: Parcel): ResultParamsReq {
            return ResultParamsReq(parcel)
        }

        override fun newArray(size: Int): Array<ResultParamsReq?> {
            return arrayOfNulls(size)
        }
    }
}
