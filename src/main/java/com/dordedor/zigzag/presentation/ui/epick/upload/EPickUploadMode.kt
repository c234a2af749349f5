/*
 * Models the two upload modes, creating a new post or editing an existing post by its id, as a
 * Parcelable sealed class so either mode can be written to and restored from a Parcel. Each
 * subtype writes its own payload and supplies a matching CREATOR. The create mode writes a single
 * int that its creator reads and discards before returning the singleton object.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker

sealed class EPickUploadMode : Parcelable {

    /**
     * 포스트를 새로 작성하는 모드
     */
    @ClassRetainedMarker
    object EPickCreateMode : EPickUploadMode() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EPickCreateMode> {
            override fun createFromParcel(parcel: Parcel): EPickCreateMode {
                parcel.readInt()
                return EPickCreateMode
            }

            override fun newArray(size: Int): Array<EPickCreateMode?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * 작성해놓았던 이전 글을 수정하기 위한 모드.
     */
    @ClassRetainedMarker
    data class EPickEditMode(val postId: String) : EPickUploadMode() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EPickEditMode> {
                override fun createFromParcel(parcel: Parcel): EPickEditMode {
                    // The non-null cast throws if the parcel yields null, so this relies on
                    // writeToParcel having written a non-null postId.
                    return EPickEditMode(parcel.readString() as String)
                }

                override fun newArray(size: Int): Array<EPickEditMode?> {
                    return arrayOfNulls(size)
                }
            }

        }

    }

}
