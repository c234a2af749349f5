/*
 * Makes two story flags Parcelable by hand, with each Boolean stored as an int.
 */
package com.dordedor.zigzag.data.response

import android.os.Parcel
import android.os.Parcelable

data class HasStoryResponse(
        val hasStory: Boolean = false,
        val isNew: Boolean = false
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HasStoryResponse> = object : Parcelable.Creator<HasStoryResponse> {
            override fun createFromParcel(parcel: Parcel): HasStoryResponse =
                    HasStoryResponse(parcel.readInt() != 0, parcel.readInt() != 0)
            override fun newArray(size: Int): Array<HasStoryResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasStory) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
    }
}
