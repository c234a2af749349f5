/*
 * Defines the two parcelable badge variants as a sealed hierarchy: an icon/text badge and an image
 * badge. Each variant writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in that same order, so writeToParcel and createFromParcel must always be edited together.
 * Nested values go through writeParcelable, while border and the size fields use an int presence
 * flag followed by the value's own writeToParcel output.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import kotlinx.parcelize.parcelableCreator

/**
 * UX Badge Component
 *
 * - [UxImageBadge] : 이미지 배지
 * - [UxIconTextBadge] : 아이콘/텍스트 배지
 */
@ClassRetainedMarker
sealed class UxBadgeComponent(@Transient open val type: String) : Parcelable {
    data class UxIconTextBadge(
        override val type: String,
        val text: UxCommonText?,
        val backgroundColor: UxCommonColor?,
        val border: UxBadgeBorder?,
        val iconUrl: UxCommonImageUrl? = null,
        val ubl: UxUbl? = null
    ) : UxBadgeComponent(type) {
        override fun describeContents(): Int = 0

        /**
         * Writes type, text, backgroundColor, border, iconUrl and ubl, in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeParcelable(text, flags)
            dest.writeParcelable(backgroundColor, flags)
            // A 0/1 flag marks whether border bytes follow; unlike writeParcelable, no class name
            // is written, so the reader must use UxBadgeBorder's creator directly.
            if (border == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                border.writeToParcel(dest, flags)
            }
            dest.writeParcelable(iconUrl, flags)
            dest.writeParcelable(ubl, flags)
        }

        companion object CREATOR : Parcelable.Creator<UxIconTextBadge> {
            override fun createFromParcel(parcel: Parcel): UxIconTextBadge {
                // Reads in exactly the write order; any mismatch shifts every later read.
                // readString()!! throws if type was written as null.
                return UxIconTextBadge(
                    type = parcel.readString()!!,
                    text = parcel.readParcelable(UxIconTextBadge::class.java.classLoader),
                    backgroundColor = parcel.readParcelable(UxIconTextBadge::class.java.classLoader),
                    border = if (parcel.readInt() == 0) null else parcelableCreator<UxBadgeBorder>().createFromParcel(parcel),
                    iconUrl = parcel.readParcelable(UxIconTextBadge::class.java.classLoader),
                    ubl = parcel.readParcelable(UxIconTextBadge::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<UxIconTextBadge?> = arrayOfNulls(size)
        }
    }

    data class UxImageBadge(
        override val type: String,
        val imageUrl: UxCommonImageUrl?,
        val smallImageUrl: UxCommonImageUrl?,
        val imageSize: UxImageSize?,
        val smallImageSize: UxImageSize?
    ) : UxBadgeComponent(type) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type)
            dest.writeParcelable(imageUrl, flags)
            dest.writeParcelable(smallImageUrl, flags)
            // Each size gets its own flag; for example, a null imageSize and a present
            // smallImageSize write 0, then 1 followed by smallImageSize's fields.
            if (imageSize == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                imageSize.writeToParcel(dest, flags)
            }
            if (smallImageSize == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                smallImageSize.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<UxImageBadge> {
            override fun createFromParcel(parcel: Parcel): UxImageBadge {
                // The two size flags are read in sequence, each immediately before its own value,
                // matching the write order.
                return UxImageBadge(
                    type = parcel.readString()!!,
                    imageUrl = parcel.readParcelable(UxImageBadge::class.java.classLoader),
                    smallImageUrl = parcel.readParcelable(UxImageBadge::class.java.classLoader),
                    imageSize = if (parcel.readInt() == 0) null else parcelableCreator<UxImageSize>().createFromParcel(parcel),
                    smallImageSize = if (parcel.readInt() == 0) null else parcelableCreator<UxImageSize>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<UxImageBadge?> = arrayOfNulls(size)
        }
    }
}
