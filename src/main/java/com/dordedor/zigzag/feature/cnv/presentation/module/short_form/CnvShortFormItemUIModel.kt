/*
 * Builds the UI model for one short-form video entry and adapts it to a selectable carousel item
 * that also supplies impression data. The companion create maps the video's URL, sound flag and
 * thumbnail. It keeps only the first product card, which is logged at index 0 under the given
 * provider. It also wraps the block's ubl, when present, as a lazy loggable model. Impression
 * tracking treats this model as the item and its optional product as its only child.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.short_form

import cnv.log.EmptyLoggable
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import ui.SelectableItem
import app.cnv.util.toImageFoundation
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvShortformItemBlockSpec
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.design.z_components.product.model.ProductCard2

// Logging calls go to the given model, or to an empty loggable when there is none.
data class CnvShortFormItemUIModel(
    val videoUrl: String?,
    val isSoundEnabled: Boolean,
    val thumbnailImageUrl: ImageFoundation,
    val shortFormActionList: List<CnvAction>,
    val product: CnvShortFormProductUIModel?,
    private val loggableModel: ImpressionData? = null,
) : SelectableItem, ImpressionData by (loggableModel ?: EmptyLoggable), ImpressionItemsSource {
    override fun getThumbnail(): ImageFoundation = thumbnailImageUrl

    /**
     * The video URL serves as the label, so the label is null whenever the spec carries no URL.
     */
    override fun getLabel(): String? = videoUrl

    /**
     * Selection state mirrors the sound flag, so a sound-enabled video reports as selected.
     */
    override fun isSelected(): Boolean = isSoundEnabled

    override fun getProductCard(): ProductCard2? = product?.productCard

    /**
     * Empty when there is no product, otherwise a list holding just that product.
     */
    override fun getItems(): List<ImpressionData> = listOfNotNull(product)

    /**
     * Data-class equality compares every constructor field, including the private loggable model.
     */
    override fun isSameItem(other: SelectableItem): Boolean = other == this

    override fun getImpressionData(): ImpressionData = this

    override val item: ImpressionData? get() = this

    companion object {
        fun create(
            blockSpec: CnvShortformItemBlockSpec,
            logIndexProvider: LogIndexProvider
        ): CnvShortFormItemUIModel {
            // Product cards after the first are ignored. Without a ubl, logging calls fall through
            // to the empty loggable.
            return CnvShortFormItemUIModel(
                videoUrl = blockSpec.video.url,
                isSoundEnabled = blockSpec.video.isSoundEnabled,
                thumbnailImageUrl = blockSpec.video.thumbnailImage.toImageFoundation(),
                shortFormActionList = blockSpec.actionList,
                product = blockSpec.productCardList.firstOrNull()?.let { product ->
                    CnvShortFormProductUIModel.create(blockSpec = product, logIndexProvider = ItemLogIndex(logIndexProvider, 0))
                },
                loggableModel = blockSpec.ubl?.toLazyLoggableModel(logIndexProvider)
            )
        }
    } // companion object
}
