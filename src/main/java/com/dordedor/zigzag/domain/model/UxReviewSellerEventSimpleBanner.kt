/*
 * Holds a seller-event banner for the review screen and turns it into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order, so the two must always change together. Each nullable nested object is
 * preceded by an int flag: 0 means null and 1 means present. Nullable strings and ubl rely on the
 * Parcel's own null handling instead.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
@ClassRetainedMarker
data class UxReviewSellerEventSimpleBanner(
    override val id: String,
    override val type: String,
    override val background: UxBannerBackground,
    val landingUrl: String?,
    val titleText: UxBackgroundCommonText?,
    val contentText: UxBackgroundCommonText?,
    val bottomText: UxBackgroundCommonText?,
    val icon: UxImageIcon?,
    val eventType: String,
    val ubl: UxUbl? = null,
) : UxReviewBanner, Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewSellerEventSimpleBanner> = Creator()
    }

    class Creator : Parcelable.Creator<UxReviewSellerEventSimpleBanner> {
        /**
         * Reads fields in the same order writeToParcel writes them, so one swapped or missing read
         * shifts every later field. The !! on id, type and eventType throws if a null string is
         * read.
         */
        override fun createFromParcel(parcel: Parcel): UxReviewSellerEventSimpleBanner = UxReviewSellerEventSimpleBanner(
            id = parcel.readString()!!,
            type = parcel.readString()!!,
            background = parcelableCreator<UxBannerBackground>().createFromParcel(parcel),
            landingUrl = parcel.readString(),
            titleText = if (parcel.readInt() == 0) null else UxBackgroundCommonText.CREATOR.createFromParcel(parcel),
            contentText = if (parcel.readInt() == 0) null else UxBackgroundCommonText.CREATOR.createFromParcel(parcel),
            bottomText = if (parcel.readInt() == 0) null else UxBackgroundCommonText.CREATOR.createFromParcel(parcel),
            icon = if (parcel.readInt() == 0) null else parcelableCreator<UxImageIcon>().createFromParcel(parcel),
            eventType = parcel.readString()!!,
            ubl = parcel.readParcelable(UxReviewSellerEventSimpleBanner::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<UxReviewSellerEventSimpleBanner?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        background.writeToParcel(dest, flags)
        dest.writeString(landingUrl)
        // For example, a banner with only titleText set writes 1 and the title fields, then 0 for
        // each of contentText, bottomText and icon.
        if (titleText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            titleText.writeToParcel(dest, flags)
        }
        if (contentText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentText.writeToParcel(dest, flags)
        }
        if (bottomText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottomText.writeToParcel(dest, flags)
        }
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        dest.writeString(eventType)
        dest.writeParcelable(ubl, flags)
    }
}
