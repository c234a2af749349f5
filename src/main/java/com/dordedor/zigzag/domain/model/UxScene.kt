/*
 * Makes the scene enum Parcelable by writing each entry's name as a string and reading it back
 * through CREATOR.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

@ClassRetainedMarker
enum class UxScene : Parcelable {
    PRODUCT_DETAIL,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<UxScene> {
        /**
         * Unlike the lenient companion lookup, enumValueOf throws for a name with no matching
         * entry, and the !! throws when the string read is null.
         */
        override fun createFromParcel(parcel: Parcel): UxScene =
            enumValueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<UxScene?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxScene> = Creator()

        // Lenient lookup: returns null instead of throwing for an unknown name
        fun valueOf(value: String): UxScene? = entries.firstOrNull { it.name == value }
    }
}
