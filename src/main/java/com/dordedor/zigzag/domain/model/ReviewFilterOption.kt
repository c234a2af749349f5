/*
 * Carries a review filter selection between Android components through a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel is read back strictly in sequence. Nullable fields are written with a leading
 * presence flag, so null and empty stay distinct.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import kotlinx.parcelize.parcelableCreator

@ClassRetainedMarker
data class ReviewFilterOption(
    val order: UxReviewListOrderType?,
    val isCheckedMyCustomFilter: Boolean,
    val isCheckedInUseImageFilter: Boolean,
    val customFilterOptionList: List<UxReviewOptionInput>?,
    val optionDetailList: List<UxReviewOptionDetail>?,
    val topicList: List<String>?,
    val typeList: List<String>? = null,
    val groupProductIdList: List<String>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewFilterOption> {
            override fun newArray(size: Int): Array<ReviewFilterOption?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ReviewFilterOption {
                // A 0 flag means no order was written. Otherwise the enum is rebuilt from its
                // name, and valueOf throws on a name the enum does not define.
                val order = if (parcel.readInt() == 0) null else UxReviewListOrderType.valueOf(parcel.readString()!!)
                val isCheckedMyCustomFilter = parcel.readInt() != 0
                val isCheckedInUseImageFilter = parcel.readInt() != 0
                // A nullable list is stored as a flag, then its size, then each element's own
                // parcel data. A list of two items reads as 1, 2, item, item.
                val customFilterOptionList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val listSize = parcel.readInt()
                    ArrayList<UxReviewOptionInput>(listSize).apply {
                        repeat(listSize) {
                            add(parcelableCreator<UxReviewOptionInput>().createFromParcel(parcel))
                        }
                    }
                }
                val optionDetailList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val listSize = parcel.readInt()
                    ArrayList<UxReviewOptionDetail>(listSize).apply {
                        repeat(listSize) {
                            add(parcelableCreator<UxReviewOptionDetail>().createFromParcel(parcel))
                        }
                    }
                }
                // These three reads depend on writeStringList, which writes -1 for a null list, so
                // createStringArrayList returns null rather than an empty list.
                val topicList = parcel.createStringArrayList()
                val typeList = parcel.createStringArrayList()
                val groupProductIdList = parcel.createStringArrayList()
                return ReviewFilterOption(
                    order,
                    isCheckedMyCustomFilter,
                    isCheckedInUseImageFilter,
                    customFilterOptionList,
                    optionDetailList,
                    topicList,
                    typeList,
                    groupProductIdList,
                )
            }
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Each write below mirrors a read in createFromParcel. Adding, removing or moving a field
     * means changing both sides the same way, or every later field is read at the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(order.name)
        }
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(if (isCheckedMyCustomFilter) 1 else 0)
        dest.writeInt(if (isCheckedInUseImageFilter) 1 else 0)
        // An empty list still writes 1 followed by size 0, so it comes back as an empty list, not
        // as null.
        if (customFilterOptionList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customFilterOptionList.size)
            customFilterOptionList.forEach { it.writeToParcel(dest, flags) }
        }
        if (optionDetailList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(optionDetailList.size)
            optionDetailList.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeStringList(topicList)
        dest.writeStringList(typeList)
        dest.writeStringList(groupProductIdList)
    }
}
