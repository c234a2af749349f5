/*
 * Parcelable key made of a required page id and optional component, category and sub-category ids.
 * writeToParcel and Creator must handle the fields in the same order.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import android.os.Parcel
import android.os.Parcelable

data class FilteredCategoriesIdentifier(
    val pageId: String,
    val ddpComponentId: String?,
    val selectedCategoryId: String?,
    val selectedSubCategoryId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or values land in the
        // wrong fields.
        out.writeString(pageId)
        out.writeString(ddpComponentId)
        out.writeString(selectedCategoryId)
        out.writeString(selectedSubCategoryId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FilteredCategoriesIdentifier> = FilteredCategoriesIdentifier.Creator()
    }

    class Creator: Parcelable.Creator<FilteredCategoriesIdentifier> {

        override fun createFromParcel(parcel: Parcel): FilteredCategoriesIdentifier {
            // pageId is non-null when written, so reading it back asserts non-null, while the
            // other three may come back as null.
            return FilteredCategoriesIdentifier(
                pageId = parcel.readString()!!,
                ddpComponentId = parcel.readString(),
                selectedCategoryId = parcel.readString(),
                selectedSubCategoryId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilteredCategoriesIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
