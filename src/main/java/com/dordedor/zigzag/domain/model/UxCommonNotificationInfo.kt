/*
 * Identifiable parcelable that holds an id and an optional TextElement. The text is written behind
 * an int presence flag so that the reader knows whether a nested TextElement follows the id.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.service.Identifiable

data class UxCommonNotificationInfo(
    override val id: String,
    val text: TextElement? = null,
) : Identifiable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UxCommonNotificationInfo> =
            object : Parcelable.Creator<UxCommonNotificationInfo> {

                override fun createFromParcel(parcel: Parcel): UxCommonNotificationInfo {
                    return UxCommonNotificationInfo(
                        id = parcel.readString()!!,
                        text = if (parcel.readInt() == 0) {
                            null
                        } else {
                            TextElement.CREATOR.createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<UxCommonNotificationInfo?> {
                    return Array<UxCommonNotificationInfo?>(size) { null }
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: the id string, then either 0, or 1 followed by the TextElement's own fields;
     * createFromParcel reads them in this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        if (text == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            text.writeToParcel(out, flags)
        }
    }
}
