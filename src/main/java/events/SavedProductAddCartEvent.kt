/*
 * A data-class event holding goods and an option URL that may be null.
 */
package events

import com.dordedor.zigzag.shared_model.product.GoodsModel

data class SavedProductAddCartEvent(
    val goods: GoodsModel,
    val selectOptionUrl: String?,
)
