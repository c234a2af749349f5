/*
 * Carries an optional badge title and an optional review banner through an Android Parcel.
 * writeToParcel puts down the title, then a 0/1 flag, then the banner only when present, and
 * Creator reads them back in that same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewEventRewardInfo(
    val badgeTitle: String?,
    val banner: ProductReviewBanner?
) : Parcelable {
    class Creator : Parcelable.Creator<ReviewEventRewardInfo> {
        override fun createFromParcel(parcel: Parcel): ReviewEventRewardInfo {
            // The title is read first, then the int flag; a nonzero flag means banner fields
            // follow, so a flag of 0 yields a null banner without consuming more data.
            return ReviewEventRewardInfo(parcel.readString(), if (parcel.readInt() != 0) ProductReviewBanner.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ReviewEventRewardInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReviewEventRewardInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.badgeTitle)
        // Presence flag precedes the optional banner
        out.writeInt(if (this.banner == null) 0 else 1)
        // When banner is null nothing is written here, matching the 0 flag above.
        this.banner?.writeToParcel(out, i)
    }
}
