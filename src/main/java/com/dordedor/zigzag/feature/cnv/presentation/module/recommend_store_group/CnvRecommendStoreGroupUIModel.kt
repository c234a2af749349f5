/*
 * Builds the display model for the module. The header is converted to a ContentHeaderElement, and
 * each shop in the body's shopList becomes one item through CnvRecommendStoreUiModel, in the same
 * order.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.recommend_store_group

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvRecommendStoreGroupModuleBody
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import cnv.log.ItemLogIndex
import cnv.log.LogIndexProvider
import app.ui.ComparableUiModel
import app.cnv.util.toContentHeaderElement

internal data class CnvRecommendStoreGroupUIModel(
    val header: ContentHeaderElement,
    val itemList: List<ComparableUiModel>
) {
    companion object {
        fun CnvModule<CnvRecommendStoreGroupModuleBody>.fromModule(logIndexProvider: LogIndexProvider): CnvRecommendStoreGroupUIModel {
            // Each item's ItemLogIndex pairs the shared provider with the shop's position, so the
            // third shop gets index 2; an empty shopList yields an empty itemList.
            return CnvRecommendStoreGroupUIModel(
                header = body.header.toContentHeaderElement(),
                itemList = body.shopList.mapIndexed { index, spec ->
                    with(CnvRecommendStoreUiModel) { spec.create(ItemLogIndex(logIndexProvider, index)) }
                }
            )
        }
    }
}
