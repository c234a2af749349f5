/*
 * Lists the saved-items tabs, each tied to a string resource for its title, and makes them
 * Parcelable by writing only the constant's name.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.R

enum class SavedPageType(val titleResId: Int) : Parcelable {
    PRODUCT(R.string.saved_product_tab_title),
    STYLING(R.string.saved_styling_tab_title);

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedPageType> = SavedPageTypeCreator()
    }

    class SavedPageTypeCreator : Parcelable.Creator<SavedPageType> {
        /**
         * valueOf throws on a name that matches no constant, and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SavedPageType>(size)
    }
}
