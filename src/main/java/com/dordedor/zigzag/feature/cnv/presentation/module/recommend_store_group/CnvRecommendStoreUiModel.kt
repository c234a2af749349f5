/*
 * Turns one CnvRecommendStoreBlockSpec into a recommended-store card model: the bottom button
 * supplies the store name and background, the bottom title supplies the price, and the first three
 * product images fill fixed slots. The card's own impression log is delegated through
 * ImpressionData, while per-image logs are returned separately for view tracking.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group

import app.analytics.ComponentExtraData
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvRecommendStoreBlockSpec
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import cnv.log.EmptyLoggable
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.cnv.util.toColorFoundation
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement
import app.ui.ComparableUiModel

/**
 * The delegate is chosen once at construction; with no loggableModel, every ImpressionData call
 * goes to EmptyLoggable.
 */
data class CnvRecommendStoreUiModel(
    val storeSpec: CnvRecommendStoreBlockSpec,
    override val storeName: TextElement,
    override val background: ColorFoundation?,
    override val productImage1: ImageFoundation?,
    override val productImage2: ImageFoundation?,
    override val productImage3: ImageFoundation?,
    override val price: TextElement,
    private val loggableModel: ImpressionData? = null,
    val imageImpressionLogs: List<ImpressionData> = emptyList(),
) : ComparableUiModel, ImpressionData by loggableModel ?: EmptyLoggable {

    /**
     * Cards whose store-name text is equal count as the same item when diffing, even if their
     * other fields differ.
     */
    override fun isSameItem(other: ComparableUiModel) = storeName == other.storeName

    override fun isSameContent(other: ComparableUiModel) = this == other

    /**
     * Returns only the per-image logs; the card-level log is reached through the delegated
     * ImpressionData members instead.
     */
    override fun impressionData(): List<ImpressionData> = imageImpressionLogs

    companion object {
        fun CnvRecommendStoreBlockSpec.create(
            logIndexProvider: LogIndexProvider,
        ): CnvRecommendStoreUiModel {
            val storeName = bottomButton.text.toTextElement()
            val background = bottomButton.backgroundColor?.toColorFoundation()
            // getOrNull leaves a slot null when the list is shorter, so a two-image spec yields a
            // null productImage3.
            val image1 = productImageList.getOrNull(0)?.image?.toImageFoundation()
            val image2 = productImageList.getOrNull(1)?.image?.toImageFoundation()
            val image3 = productImageList.getOrNull(2)?.image?.toImageFoundation()
            val price = bottomTitle.toTextElement()

            // Each image log keeps its index from the full list, because the null filter runs
            // after mapIndexed. If image 0 has no ubl, image 1 is still logged at index 1. Images
            // past the third are not shown but are still logged.
            return CnvRecommendStoreUiModel(
                storeSpec = this,
                storeName = storeName,
                background = background,
                productImage1 = image1,
                productImage2 = image2,
                productImage3 = image3,
                price = price,
                loggableModel = ubl?.toLazyLoggableModel(
                    logIndexProvider = logIndexProvider,
                    extraData = ComponentExtraData.buildExtraData(
                        component = ComponentExtraData.ComponentType.RECOMMEND_STORE_GROUP,
                        subcomponent = ComponentExtraData.SubcomponentType.STORE_ITEM,
                    )
                ),
                imageImpressionLogs = productImageList.mapIndexed { index, productImage ->
                    productImage.ubl?.toLazyLoggableModel(
                        logIndexProvider = ItemLogIndex(logIndexProvider, index),
                        extraData = ComponentExtraData.buildExtraData(
                            component = ComponentExtraData.ComponentType.RECOMMEND_STORE_GROUP,
                            subcomponent = ComponentExtraData.SubcomponentType.PRODUCT_ITEM,
                        )
                    )
                }.filterNotNull()
            )
        }
    }
}
