/*
 * Holds a ranking tier badge with an optional icon URL and optional text, and writes it to a
 * Parcel by hand. The icon goes first through writeParcelable, which records null on its own. The
 * text gets an explicit 0/1 flag before its fields, so createFromParcel must read the icon, then
 * the flag, then the text only when the flag is nonzero.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

@ClassRetainedMarker
data class UxReviewerRankingTierBadgeComponent(
    val iconUrl: UxCommonImageUrl?,
    val text: UxBackgroundCommonText?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewerRankingTierBadgeComponent> = Creator()
    }

    class Creator : Parcelable.Creator<UxReviewerRankingTierBadgeComponent> {
        override fun createFromParcel(source: Parcel): UxReviewerRankingTierBadgeComponent {
            return UxReviewerRankingTierBadgeComponent(
                iconUrl = source.readParcelable(UxReviewerRankingTierBadgeComponent::class.java.classLoader),
                text = if (source.readInt() == 0) {
                    null
                } else {
                    UxBackgroundCommonText.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<UxReviewerRankingTierBadgeComponent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(iconUrl, flags)
        // A leading 0 marks a missing text, 1 a text that follows
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text.writeToParcel(parcel, flags)
        }
    }
}
