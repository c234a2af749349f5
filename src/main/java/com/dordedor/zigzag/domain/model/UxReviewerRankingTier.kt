/*
 * Carries a reviewer ranking tier (badge, numeric level, myRanking and an optional ubl) and
 * flattens it into a Parcel by hand. writeToParcel and Creator.createFromParcel must visit the
 * fields in the same order: badge, level, myRanking, then ubl. The Parcel stores no field names,
 * so reordering either side breaks reading.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class UxReviewerRankingTier(
    val badge: UxReviewerRankingTierBadgeComponent,
    val level: Int,
    val myRanking: UxReviewerMyRanking,
    val ubl: UxUbl?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxReviewerRankingTier> = Creator()
    }

    class Creator : Parcelable.Creator<UxReviewerRankingTier> {
        /**
         * Reads the fields back in write order. badge and myRanking have no null marker because
         * they are never null, so each is rebuilt straight from the stream.
         */
        override fun createFromParcel(source: Parcel): UxReviewerRankingTier {
            return UxReviewerRankingTier(
                badge = UxReviewerRankingTierBadgeComponent.CREATOR.createFromParcel(source),
                level = source.readInt(),
                myRanking = parcelableCreator<UxReviewerMyRanking>().createFromParcel(source),
                ubl = source.readParcelable(UxReviewerRankingTier::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<UxReviewerRankingTier?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        badge.writeToParcel(parcel, flags)
        parcel.writeInt(level)
        myRanking.writeToParcel(parcel, flags)
        parcel.writeParcelable(ubl, flags)
    }
}
