/*
 * Carries the content of an exit popup and flattens it into an Android Parcel and rebuilds it from
 * one. A Parcel stores values by position, not by name, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. The nested notice is written
 * inline through its own writeToParcel and read back through its CREATOR, so both classes share
 * one stream.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

@ClassRetainedMarker
data class UxAppExitPopup(
    val backgroundColor: String,
    val image: ImageFoundation,
    val titleText: TextElement,
    val closeButton: ButtonElement,
    val actionButton: ButtonElement,
    val skipViewDaysNotice: UxAppExitPopupSkipViewDaysNotice,
    val ubl: UxUbl?,
) : Parcelable {
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UxAppExitPopup> {
        /**
         * Every field except ubl ends in !!, so a null read back for any of them throws a
         * NullPointerException rather than building a half-filled popup.
         */
        override fun createFromParcel(parcel: Parcel): UxAppExitPopup = UxAppExitPopup(
            backgroundColor = parcel.readString()!!,
            image = parcel.readParcelable(UxAppExitPopup::class.java.classLoader)!!,
            titleText = parcel.readParcelable(UxAppExitPopup::class.java.classLoader)!!,
            closeButton = parcel.readParcelable(UxAppExitPopup::class.java.classLoader)!!,
            actionButton = parcel.readParcelable(UxAppExitPopup::class.java.classLoader)!!,
            skipViewDaysNotice = UxAppExitPopupSkipViewDaysNotice.CREATOR.createFromParcel(parcel),
            ubl = parcel.readParcelable(UxAppExitPopup::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<UxAppExitPopup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxAppExitPopup> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backgroundColor)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(titleText, flags)
        dest.writeParcelable(closeButton, flags)
        dest.writeParcelable(actionButton, flags)
        // Written without the type marker that writeParcelable adds, which is why the reader calls
        // the notice's CREATOR directly instead of readParcelable.
        skipViewDaysNotice.writeToParcel(dest, flags)
        dest.writeParcelable(ubl, flags)
    }
}
