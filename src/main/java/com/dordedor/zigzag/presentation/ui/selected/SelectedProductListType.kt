/*
 * Lists three product list kinds and makes them Parcelable by writing only each constant's name.
 */
package com.dordedor.zigzag.presentation.ui.selected

import android.os.Parcel
import android.os.Parcelable

enum class SelectedProductListType : Parcelable {
    UPCOMING,
    RANKING,
    OPERATION;

    override fun describeContents(): Int {
        // No special parcel contents are declared.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedProductListType> {
            override fun createFromParcel(parcel: Parcel): SelectedProductListType {
                // Reading back uses valueOf, so a missing string or a name matching no constant
                // throws.
                return SelectedProductListType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectedProductListType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
