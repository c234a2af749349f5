/*
 * Holds the settings for a product-picker screen as a Parcelable value that can be passed in an
 * Android Bundle. The nested enums give its type, its tabs and its page ids.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EPickSelectingProductConfiguration(
    val type: Type,
    val pageId: String? = null,
    val limitCount: Int = DEFAULT_PRODUCT_LIMIT_COUNT,
    val description: String? = null,
    val tabList: List<Tab>? = null,
    val selectedProductList: List<EpickSelectedProduct> = emptyList(),
    val shouldShowAddProductGuide: Boolean = true
) : Parcelable {
    enum class Tab { RECENT, ORDER, LIKE, SEARCH }

    enum class Type { EPICK, COMMON }

    companion object {
        /**
         * limitCount falls back to 5. The value 10 below is not applied for Type.EPICK by this
         * class, so callers must pass it.
         */
        const val DEFAULT_PRODUCT_LIMIT_COUNT: Int = 5
        const val EPICK_PRODUCT_LIMIT_COUNT: Int = 10
    }

    enum class ProductPickerPageId {
        PRODUCT_PICKER_TALK_LOUNGE_POST_WRITE_PICK_ONE,
        PRODUCT_PICKER_TALK_LOUNGE_POST_WRITE_ADD_PRODUCT,
        PRODUCT_PICKER_EPICK_ADD_PRODUCT;

        /**
         * Lowercases the constant's name, so PRODUCT_PICKER_EPICK_ADD_PRODUCT gives
         * product_picker_epick_add_product.
         */
        val logName: String get() = this.name.lowercase()
    }
}
