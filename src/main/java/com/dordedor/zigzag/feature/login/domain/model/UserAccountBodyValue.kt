/*
 * A label paired with an integer measurement that counts as filled in only when it is positive,
 * parceled as the label string followed by the int.
 */
package com.dordedor.zigzag.feature.login.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UserAccountBodyValue(
    val label: String,
    val value: Int,
) : Parcelable, UserAccountBodyInputStatusProvider {

    override fun inputStatus(): UserAccountBodyInputStatus {
        // Zero and negative values both give NONE; for example 0 gives NONE and 1 gives COMPLETED.
        return when (value > 0) {
            true -> UserAccountBodyInputStatus.COMPLETED
            else -> UserAccountBodyInputStatus.NONE
        }
    }

    class Creator : Parcelable.Creator<UserAccountBodyValue> {
        override fun createFromParcel(parcel: Parcel): UserAccountBodyValue {
            // Reads label then value in writeToParcel's order; a null label throws
            // NullPointerException through the assertion.
            return UserAccountBodyValue(
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserAccountBodyValue?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccountBodyValue> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(value)
    }

}
