/*
 * Header model with a required title and an optional subtitle, image and button, passed between
 * Android components as a Parcelable. Each field is written as a nested Parcelable and read back
 * in the same order with this class's class loader.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@ClassRetainedMarker
data class UxHeader(
    val title: UxCommonText,
    val subtitle: UxCommonText?,
    val image: UxCommonImage?,
    val button: UxCommonButton?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxHeader> {
            override fun createFromParcel(parcel: Parcel) = UxHeader(
                parcel.readParcelable(UxHeader::class.java.classLoader)!!,
                parcel.readParcelable(UxHeader::class.java.classLoader),
                parcel.readParcelable(UxHeader::class.java.classLoader),
                parcel.readParcelable(UxHeader::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<UxHeader?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel: title, subtitle, image, button.
        dest.writeParcelable(title, flags)
        dest.writeParcelable(subtitle, flags)
        dest.writeParcelable(image, flags)
        dest.writeParcelable(button, flags)
    }
}
