/*
 * Holds one product detail page badge with a type string and an optional background color, border,
 * text, icon image and icon size, and makes it Parcelable by hand. writeToParcel writes the type
 * first and then each optional field in a fixed order. The nested Creator reads them back in that
 * same order, so the two methods must always change together.
 */
package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.component.domain.model.UxImageSize
import com.dordedor.zigzag.shared_model.ux.UxCommonBorder
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
data class PDPIconTextBadge(
    val badgeType: String,
    val backgroundColor: UxCommonColor?,
    val backgroundBorder: UxCommonBorder?,
    val text: UxCommonText?,
    val iconImage: UxCommonImage?,
    val iconSize: UxImageSize?,
) : Parcelable {
    companion object {
        private const val ZIGZIN_BADGE_TYPE = "ZIGZIN"

        @JvmField
        val CREATOR: Parcelable.Creator<PDPIconTextBadge> = Creator()
    }

    /**
     * True only when badgeType exactly equals the constant, with case counted.
     */
    fun isZigzinType(): Boolean {
        return badgeType == ZIGZIN_BADGE_TYPE
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes must match the reads in createFromParcel, or every later field
        // is read wrong.
        dest.writeString(badgeType)
        dest.writeParcelable(backgroundColor, flags)
        dest.writeParcelable(backgroundBorder, flags)
        dest.writeParcelable(text, flags)
        dest.writeParcelable(iconImage, flags)
        dest.writeParcelable(iconSize, flags)
    }

    class Creator : Parcelable.Creator<PDPIconTextBadge> {
        override fun createFromParcel(parcel: Parcel): PDPIconTextBadge {
            // badgeType cannot be null, so a null string read here makes !! throw.
            return PDPIconTextBadge(
                badgeType = parcel.readString()!!,
                backgroundColor = parcel.readParcelable(PDPIconTextBadge::class.java.classLoader),
                backgroundBorder = parcel.readParcelable(PDPIconTextBadge::class.java.classLoader),
                text = parcel.readParcelable(PDPIconTextBadge::class.java.classLoader),
                iconImage = parcel.readParcelable(PDPIconTextBadge::class.java.classLoader),
                iconSize = parcel.readParcelable(PDPIconTextBadge::class.java.classLoader),
            )
        }

        /**
         * Slots start as null until the framework fills them.
         */
        override fun newArray(size: Int): Array<PDPIconTextBadge?> {
            return arrayOfNulls(size)
        }
    }
}
