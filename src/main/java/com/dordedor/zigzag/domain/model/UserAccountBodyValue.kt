/*
 * Pairs a label with an integer amount, reports whether the amount has been entered, and writes
 * both to a Parcel in the order CREATOR reads them back.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UserAccountBodyValue(
    val label: String,
    val value: Int
) : Parcelable, UserAccountBodyInputStatusProvider {

    override fun inputStatus(): UserAccountBodyInputStatus {
        // Only positive numbers count as COMPLETED, so zero and every negative value give NONE.
        return if (value > 0) UserAccountBodyInputStatus.COMPLETED else UserAccountBodyInputStatus.NONE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeInt(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserAccountBodyValue> = object : Parcelable.Creator<UserAccountBodyValue> {
            // readInt must come after readString to match the order that writeToParcel used.
            override fun createFromParcel(source: Parcel): UserAccountBodyValue  = UserAccountBodyValue(
                source.readString()!!,
                source.readInt()
            )

            override fun newArray(size: Int): Array<UserAccountBodyValue?> = arrayOfNulls(size)
        }
    }
}
