/*
 * Bundles five optional fields and parcels them by hand in declaration order. The strings are
 * written directly and the nullable idx is written as a presence flag before its value. CREATOR
 * reads the fields in the same order.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UxUblObject(
    val section: String?,
    val type: String?,
    val id: String?,
    val idx: Int?,
    val url: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UxUblObject> {
            override fun createFromParcel(p: Parcel) = UxUblObject(
                section = p.readString(),
                type = p.readString(),
                id = p.readString(),
                // a leading 0 marks a null idx, otherwise the value follows
                idx = if (p.readInt() == 0) null else p.readInt(),
                url = p.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UxUblObject>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(section)
        writeString(type)
        writeString(id)
        // For example, idx 3 writes 1 then 3, while null writes only 0, so the reader's next
        // readString gets url.
        if (idx == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(idx)
        }
        writeString(url)
    }
}
