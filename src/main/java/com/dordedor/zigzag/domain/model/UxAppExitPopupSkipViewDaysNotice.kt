/*
 * Holds a day count, a text and an optional log payload, and writes them to a Parcel as an int
 * followed by two parcelables. createFromParcel reads them back in that same order, and the popup
 * embeds this data inline in its own parcel. ubl may come back null, while text is forced non-null
 * with !!.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
data class UxAppExitPopupSkipViewDaysNotice(
    val days: Int,
    val text: UxCommonText,
    val ubl: UxUbl?,
) : Parcelable {
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UxAppExitPopupSkipViewDaysNotice> {
        override fun createFromParcel(parcel: Parcel): UxAppExitPopupSkipViewDaysNotice = UxAppExitPopupSkipViewDaysNotice(
            days = parcel.readInt(),
            text = parcel.readParcelable(UxAppExitPopupSkipViewDaysNotice::class.java.classLoader)!!,
            ubl = parcel.readParcelable(UxAppExitPopupSkipViewDaysNotice::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<UxAppExitPopupSkipViewDaysNotice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxAppExitPopupSkipViewDaysNotice> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // days is written as a raw int with no range check, so zero or negative counts pass
        // through unchanged.
        dest.writeInt(days)
        dest.writeParcelable(text, flags)
        dest.writeParcelable(ubl, flags)
    }
}
