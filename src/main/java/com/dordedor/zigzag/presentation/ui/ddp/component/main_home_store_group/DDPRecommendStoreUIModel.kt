/*
 * Builds the display model for one recommended-store card: store name, background colour, up to
 * three product thumbnails and one price, all derived from the first three entries of productList
 * at construction. The click callbacks and log data are carried through unchanged. The product
 * list doubles as the impression-tracking list. For list diffing, items count as the same by store
 * name and as unchanged by data-class equality.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group

import app.ui.ComparableUiModel
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class DDPRecommendStoreUIModel(
    override val storeName: TextElement,
    override val background: ColorFoundation?,
    val productList: List<DDPRecommendStoreProductUIModel>?,
    val onClickProduct: (DDPRecommendStoreProductUIModel) -> Unit,
    val onClickStore: (LogObject?, HashMap<LogExtraKey, Any>) -> Unit,
    override val logObject: LogObject?,
    override val logExtraData: HashMap<LogExtraKey, Any>,
) : StringResourceItem(0), ItemDiffCallback.DiffItem, ComparableUiModel {

    /**
     * A null list or one shorter than three leaves the matching slot null, so its image gets an
     * empty URL; with two products, productImage3 is built from an empty string.
     */
    private val firstProduct: DDPRecommendStoreProductUIModel? = productList?.firstOrNull()
    private val secondProduct: DDPRecommendStoreProductUIModel? = productList?.getOrNull(1)
    private val thirdProduct: DDPRecommendStoreProductUIModel? = productList?.getOrNull(2)

    override val productImage1 = ImageFoundation(firstProduct?.requestUrl.orEmpty())
    override val productImage2 = ImageFoundation(secondProduct?.requestUrl.orEmpty())
    override val productImage3 = ImageFoundation(thirdProduct?.requestUrl.orEmpty())
    /**
     * Only the first product's price is shown, as empty text when there is no first product or no
     * formatted price.
     */
    override val price = TextElement(firstProduct?.formattedPrice.orEmpty())

    /**
     * Product models implement ImpressionData themselves, so the list is exposed as-is with no
     * mapping.
     */
    val viewTrackingList: List<ImpressionData>? = productList

    override fun impressionData(): List<ImpressionData>? = viewTrackingList

    // Items are identified by store name; contents are compared by full equality.
    override fun isSameItem(other: ComparableUiModel): Boolean = storeName == other.storeName

    /**
     * Data-class equality covers every constructor field, including both callback functions, but
     * not the private derived vals.
     */
    override fun isSameContent(other: ComparableUiModel): Boolean = this == other

    data class DDPRecommendStoreProductUIModel(
        val productCard: DDPProductCard?,
        override val logObject: LogObject?,
        override val logExtraData: HashMap<LogExtraKey, Any>,
    ) : ImpressionData {
        /**
         * Null when productCard or its product is missing; the parent then turns it into an empty
         * image URL.
         */
        val requestUrl = productCard?.product?.requestUrl
        val formattedPrice = productCard?.finalPriceWithCurrency?.formatted()
    }
}
