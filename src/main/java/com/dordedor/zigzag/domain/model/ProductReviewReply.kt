/*
 * Holds one reply to a product review, with its creation and update timestamps, text and an
 * optional badge, and sends it across Android Parcels. writeToParcel and Creator.createFromParcel
 * must agree field by field in the same order (id, two longs, contents, then the badge), because
 * Parcel reads are positional.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.paris.element.BadgeElement

@ClassRetainedMarker
data class ProductReviewReply(
    val id: String,
    val dateCreated: Long,
    val dateUpdated: Long,
    val contents: String,
    val badgeElement: BadgeElement?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(dateCreated)
        dest.writeLong(dateUpdated)
        dest.writeString(contents)
        // The badge is written last, so createFromParcel reads it last and gets null back when
        // none was set.
        dest.writeParcelable(badgeElement, flags)
    }

    class Creator : Parcelable.Creator<ProductReviewReply> {
        override fun createFromParcel(source: Parcel): ProductReviewReply {
            // The !! on id and contents holds for parcels from writeToParcel, because both fields
            // are non-null and so are never written as null.
            return ProductReviewReply(
                id = source.readString()!!,
                dateCreated = source.readLong(),
                dateUpdated = source.readLong(),
                contents = source.readString()!!,
                badgeElement = source.readParcelable(ProductReviewReply::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ProductReviewReply?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewReply> = Creator()
    }
}
