package com.dordedor.zigzag.domain.model.pdp

import android.os.Parcel
import android.os.Parcelable
import annotations2.ClassRetainedMarker
import com.dordedor.zigzag.domain.model.CommonComponent

@ClassRetainedMarker
data class PDPFooter(
    override val id: String? = null,
) : Parcelable, CommonComponent {
    override fun describeContents(): Int = 0

    /**
     * Only id is written, and the Creator reads only id. A null id reads back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<PDPFooter> {
        override fun createFromParcel(parcel: Parcel) = PDPFooter(
            id = parcel.readString(),
        )

        override fun newArray(size: Int): Array<PDPFooter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PDPFooter> = Creator()
    }
}
