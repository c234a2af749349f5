/*
 * Carries an optional icon image, a text element and a background color, and moves them through an
 * Android Parcel by hand. writeToParcel writes a presence int for the icon, then the icon when
 * present, then text, then background. The CREATOR companion reads them back in that same order,
 * so both sides must change together.
 */
package com.dordedor.zigzag.domain.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import kotlinx.parcelize.parcelableCreator

data class UxUserSegmentBenefitInfo(
    val iconUrl: ImageFoundation?,
    val text: TextElement,
    val background: ColorFoundation
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UxUserSegmentBenefitInfo> {
        override fun createFromParcel(parcel: Parcel): UxUserSegmentBenefitInfo {
            // A leading int of 0 yields a null iconUrl, and any other value means the icon's data
            // follows.
            return UxUserSegmentBenefitInfo(
                iconUrl = if (parcel.readInt() == 0) null else parcelableCreator<ImageFoundation>().createFromParcel(parcel),
                text = TextElement.CREATOR.createFromParcel(parcel),
                background = ColorFoundation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UxUserSegmentBenefitInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 1 before the icon and 0 in its place is what keeps the reader aligned with the
        // text and background data that follow.
        iconUrl?.let { iconUrl ->
            dest.writeInt(1)
            iconUrl.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        text.writeToParcel(dest, flags)
        background.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0
}
