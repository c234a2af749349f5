/*
 * Moves review point details through an Android Parcel: a title, one base description, then bonus
 * and exceptional description lists. Each list is written as its size followed by that many
 * elements. Creator must read every field in exactly the order writeToParcel writes it, because
 * the parcel stores no field names.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ReviewPointInfo(
    val title: String,
    val basePointDescription: ReviewPointDescription,
    val bonusPointDescription: List<ReviewPointDescription>,
    val exceptionalPointDescription: List<ReviewPointDescription>
) : Parcelable {

    class Creator : Parcelable.Creator<ReviewPointInfo> {
        override fun createFromParcel(parcel: Parcel): ReviewPointInfo {
            return ReviewPointInfo(
                parcel.readString()!!,
                parcelableCreator<ReviewPointDescription>().createFromParcel(parcel),
                parcel.readInt().let { size -> ArrayList<ReviewPointDescription>(size).apply { repeat(size) { add(parcelableCreator<ReviewPointDescription>().createFromParcel(parcel)) } } },
                parcel.readInt().let { size -> ArrayList<ReviewPointDescription>(size).apply { repeat(size) { add(parcelableCreator<ReviewPointDescription>().createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int): Array<ReviewPointInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReviewPointInfo> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // The base description is written with no presence flag because the property is non-null.
        basePointDescription.writeToParcel(out, flags)
        // The size comes first so the reader knows how many elements to read before the next list
        // starts.
        out.writeInt(bonusPointDescription.size)
        bonusPointDescription.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(exceptionalPointDescription.size)
        exceptionalPointDescription.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
