/*
 * Holds two story flags, false by default, that travel through an Android Parcel as ints.
 */
package com.dordedor.zigzag.data.response.model

import android.os.Parcel
import android.os.Parcelable

data class HasStoryResponse(
    val hasStory: Boolean = false,
    val isNew: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (hasStory) 1 else 0)
            writeInt(if (isNew) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HasStoryResponse> {
        /**
         * Reads the ints in write order, hasStory first and then isNew; any nonzero value means
         * true.
         */
        override fun createFromParcel(parcel: Parcel) = HasStoryResponse(hasStory = parcel.readInt() != 0, isNew = parcel.readInt() != 0)

        override fun newArray(size: Int): Array<HasStoryResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HasStoryResponse> = Creator()
    }
}
