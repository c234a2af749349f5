/*
 * Holds a review's order item number, rating, content and attachments, and copies them through
 * Android parcels by hand. writeToParcel writes fields in a fixed order, putting an int flag of 0
 * before a null rating or list and 1 before a present one. Creator.createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.extension.unboxOrZero

@StabilityInferred(parameters = 0)
@ClassRetainedMarker
data class ReviewWritingState(
    val orderItemNumber: String,
    val rating: Int?,
    val content: String?,
    val attachmentInfoList: List<SavableReviewAttachmentInfo>?,
): Parcelable {
    /**
     * True only if the rating maps to zero or less, the content is null or empty and the
     * attachment list is null or empty; one attachment alone makes it non-empty.
     */
    fun isEmpty(): Boolean =
        rating.unboxOrZero() <= 0 &&
                (content.isNullOrEmpty()) &&
                (attachmentInfoList.isNullOrEmpty())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewWritingState> = Creator()
    }

    class Creator : Parcelable.Creator<ReviewWritingState> {
        override fun createFromParcel(parcel: Parcel): ReviewWritingState {
            // Throws if the parcel holds a null string here, because orderItemNumber is non-null.
            val orderNumber = parcel.readString()!!
            // A leading 0 means the rating was null; any other value means the next int is the
            // rating.
            val rating =
                if (parcel.readInt() == 0) null
                else parcel.readInt()
            val content = parcel.readString()
            val attachmentInfoList =
                if (parcel.readInt() == 0) null
                else {
                    // The size written before the entries sets how many parcelables are read; for
                    // example, flag 1 then size 2 reads two entries.
                    val size = parcel.readInt()
                    val list = ArrayList<SavableReviewAttachmentInfo?>(size)
                    repeat(size) {
                        list.add(parcel.readParcelable<SavableReviewAttachmentInfo>(ReviewWritingState::class.java.classLoader))
                    }
                    // Entries are taken as read, without a null check
                    @Suppress("UNCHECKED_CAST")
                    (list as List<SavableReviewAttachmentInfo>)
                }
            return ReviewWritingState(orderNumber, rating, content, attachmentInfoList)
        }

        override fun newArray(size: Int): Array<ReviewWritingState?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderItemNumber)
        if (rating == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
        dest.writeString(content)
        if (attachmentInfoList == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(attachmentInfoList.size)
            for (attachmentInfo in attachmentInfoList) {
                dest.writeParcelable(attachmentInfo, flags)
            }
        }
    }
}
