/*
 * Holds a list of coupons with a total count, and makes each coupon Parcelable so it can travel
 * through an Android Parcel. writeToParcel flattens a coupon field by field, and
 * Creator.createFromParcel rebuilds it by reading the same fields in the same order, so the two
 * must always change together. Enums travel as their constant names, nullable numbers sit behind a
 * presence flag, and prices are nested Parcelables.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.product.PriceWithCurrency

@StabilityInferred(parameters = 0)
data class BookmarkStoryCouponList(
    val itemList: List<BookmarkStoryCoupon>,
    val totalCount: Int
) {
    /**
     * All fourteen constructor properties are written to and read back from the Parcel, so adding
     * a property means editing writeToParcel and createFromParcel.
     */
    @StabilityInferred(parameters = 0)
    @ClassRetainedMarker
    data class BookmarkStoryCoupon(
        val id: String,
        val name: String,
        val managedName: String,
        val registrationType: CouponRegistrationType,
        val dateIssueStart: Long?,
        val dateIssueEnd: Long?,
        val daysExpire: Int?,
        val dateExpire: Long?,
        val discountType: PolicyDiscountType,
        val discountAmount: PriceWithCurrency?,
        val discountRateBp: Int?,
        val quantity: Int,
        val minRequiredAmount: PriceWithCurrency?,
        val maxDiscountAmount: PriceWithCurrency?
    ) : Parcelable {

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int = 0

        // Each nullable primitive is preceded by a 0/1 presence flag.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeString(managedName)
            // Stored by constant name, so valueOf on the reading side throws
            // IllegalArgumentException if a constant is renamed or removed.
            dest.writeString(registrationType.name)
            if (dateIssueStart == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // dateIssueStart is a val, so the null check smart-casts it to Long here.
                dest.writeLong(dateIssueStart)
            }
            if (dateIssueEnd == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(dateIssueEnd)
            }
            if (daysExpire == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(daysExpire)
            }
            if (dateExpire == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(dateExpire)
            }
            dest.writeString(discountType.name)
            // writeParcelable records a null marker itself, so the price fields need no separate
            // presence flag.
            dest.writeParcelable(discountAmount, flags)
            if (discountRateBp == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountRateBp)
            }
            // quantity is non-null, so it is written bare and read back with a plain readInt.
            dest.writeInt(quantity)
            dest.writeParcelable(minRequiredAmount, flags)
            dest.writeParcelable(maxDiscountAmount, flags)
        }

        enum class PolicyDiscountType {
            AMOUNT_DISCOUNT,
            RATE_DISCOUNT
        }

        enum class CouponRegistrationType {
            STORY,
            BOOKMARK
        }

        class Creator : Parcelable.Creator<BookmarkStoryCoupon> {
            /**
             * Reads the fields in exactly writeToParcel's order, and any mismatch shifts every
             * later read. readString()!! throws NullPointerException if a string slot holds null.
             * The discountRateBp test is written as != 0 but is equivalent to the == 0 checks.
             */
            override fun createFromParcel(parcel: Parcel): BookmarkStoryCoupon {
                return BookmarkStoryCoupon(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CouponRegistrationType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    PolicyDiscountType.valueOf(parcel.readString()!!),
                    parcel.readParcelable<PriceWithCurrency>(BookmarkStoryCoupon::class.java.classLoader),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt(),
                    parcel.readParcelable<PriceWithCurrency>(BookmarkStoryCoupon::class.java.classLoader),
                    parcel.readParcelable<PriceWithCurrency>(BookmarkStoryCoupon::class.java.classLoader)
                )
            }

            /**
             * Entries start as null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<BookmarkStoryCoupon?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookmarkStoryCoupon> = Creator()
        }
    }
    companion object {
        const val INVALID_QUANTITY: Int = -1
    }
}
