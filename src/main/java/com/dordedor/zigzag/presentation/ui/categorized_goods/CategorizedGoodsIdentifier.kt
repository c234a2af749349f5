/*
 * Identifies a category screen either by ids or by names and is passed between screens as a
 * `Parcelable` intent extra. `withId` fills only the id pair and `withName` fills only the name
 * pair, leaving the other pair null. Calling the constructor directly can set all four fields.
 */
package com.dordedor.zigzag.presentation.ui.categorized_goods

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategorizedGoodsIdentifier(
    val categoryId: String?,
    val subCategoryId: String? = null,
    val categoryName: String?,
    val subCategoryName: String? = null
) : Parcelable {

    companion object {
        @JvmStatic
        fun withId(categoryId: String?, subCategoryId: String? = null): CategorizedGoodsIdentifier {
            return CategorizedGoodsIdentifier(
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                categoryName = null,
                subCategoryName = null
            )
        }

        @JvmStatic
        fun withName(categoryName: String?, subCategoryName: String? = null): CategorizedGoodsIdentifier {
            return CategorizedGoodsIdentifier(
                categoryId = null,
                subCategoryId = null,
                categoryName = categoryName,
                subCategoryName = subCategoryName
            )
        }
    }
}
