/*
 * Describes a video by its thumbnail, low-quality thumbnail and URL strings, plus an optional mute
 * setting, and writes it to a Parcel by hand. Creator must read the three strings and then the
 * mute encoding in exactly the order that writeToParcel writes them.
 */
package com.dordedor.zigzag.shared_model.ux

import android.os.Parcel
import android.os.Parcelable

import annotations2.ClassRetainedMarker

@ClassRetainedMarker
data class UxCommonVideo(
    val videoThumbnail: String?,
    val videoLowQualityThumbnail: String?,
    val videoUrl: String?,
    val muteSound: Boolean?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoThumbnail)
        dest.writeString(videoLowQualityThumbnail)
        dest.writeString(videoUrl)
        // The nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 or 0 for true
        // or false. For example, false is written as 1, 0.
        if (muteSound != null) {
            dest.writeInt(1)
            dest.writeInt(if (muteSound) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UxCommonVideo> {
        override fun createFromParcel(parcel: Parcel): UxCommonVideo {
            return UxCommonVideo(
                videoThumbnail = parcel.readString(),
                videoLowQualityThumbnail = parcel.readString(),
                videoUrl = parcel.readString(),
                muteSound = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<UxCommonVideo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonVideo> = Creator()
    }
}
