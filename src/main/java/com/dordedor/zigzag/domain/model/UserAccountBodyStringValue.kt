/*
 * Holds a labelled text value that can travel through a Parcel and reports whether it has been
 * filled in. writeToParcel and CREATOR must write and read the two strings in the same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UserAccountBodyStringValue(
    val label: String,
    val value: String
) : Parcelable, UserAccountBodyInputStatusProvider {

    override fun inputStatus(): UserAccountBodyInputStatus {
        // Any non-empty text, even a single space, counts as COMPLETED, and only an empty string
        // gives NONE.
        return if (value.isNotEmpty()) UserAccountBodyInputStatus.COMPLETED else UserAccountBodyInputStatus.NONE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserAccountBodyStringValue> = object : Parcelable.Creator<UserAccountBodyStringValue> {
            override fun createFromParcel(source: Parcel): UserAccountBodyStringValue  = UserAccountBodyStringValue(
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<UserAccountBodyStringValue?> = arrayOfNulls(size)
        }
    }
}
