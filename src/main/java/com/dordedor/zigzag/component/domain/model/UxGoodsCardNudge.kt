/*
 * Carries the optional colors and text of a goods-card nudge between Android components by writing
 * them into a Parcel and rebuilding them through the nested Creator, which the platform finds
 * through the static CREATOR field.
 */
package com.dordedor.zigzag.component.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

@ClassRetainedMarker
data class UxGoodsCardNudge(
    val backgroundColor: UxCommonColor?,
    val textColor: UxCommonColor?,
    val text: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel. writeParcelable records
     * a null marker for an absent color, so readParcelable returns null for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(backgroundColor, flags)
        dest.writeParcelable(textColor, flags)
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<UxGoodsCardNudge> {
        override fun createFromParcel(parcel: Parcel): UxGoodsCardNudge =
            UxGoodsCardNudge(
                parcel.readParcelable(UxGoodsCardNudge::class.java.classLoader),
                parcel.readParcelable(UxGoodsCardNudge::class.java.classLoader),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<UxGoodsCardNudge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxGoodsCardNudge> = Creator()
    }
}
