/*
 * Makes a locale code entry Parcelable by hand. writeToParcel writes six fields in a fixed order,
 * and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleCode(
    val id: String,
    val type: LocaleCodeType,
    val code: String,
    val aosCode: String,
    val label: String,
    val isSelected: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The enum is stored by its name, so valueOf on the read side throws for any unknown name.
        out.writeString(type.name)
        out.writeString(code)
        out.writeString(aosCode)
        out.writeString(label)
        // The Boolean is written as 1 or 0, and reading treats any non-zero int as true.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LocaleCode> {
        override fun createFromParcel(parcel: Parcel): LocaleCode {
            return LocaleCode(
                parcel.readString()!!,
                LocaleCodeType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LocaleCode?> {
            return arrayOfNulls(size)
        }
    }
}
