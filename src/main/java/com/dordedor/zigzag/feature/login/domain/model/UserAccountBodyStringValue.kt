/*
 * A label paired with a string value that counts as filled in when the value is non-empty, and
 * that parcels itself as two strings, label first, then value.
 */
package com.dordedor.zigzag.feature.login.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UserAccountBodyStringValue(
    val label: String,
    val value: String
) : Parcelable, UserAccountBodyInputStatusProvider {

    /**
     * Any non-empty value, even whitespace, gives COMPLETED; only an empty string gives NONE.
     */
    override fun inputStatus(): UserAccountBodyInputStatus {
        return when (value.isNotEmpty()) {
            true -> UserAccountBodyInputStatus.COMPLETED
            else -> UserAccountBodyInputStatus.NONE
        }
    }

    class Creator : Parcelable.Creator<UserAccountBodyStringValue> {
        override fun createFromParcel(parcel: Parcel): UserAccountBodyStringValue {
            // Reads label then value, matching writeToParcel; the non-null assertions make a null
            // string in either slot throw NullPointerException.
            return UserAccountBodyStringValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserAccountBodyStringValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccountBodyStringValue> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }
}
