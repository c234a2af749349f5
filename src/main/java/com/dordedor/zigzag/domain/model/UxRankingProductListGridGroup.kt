/*
 * Holds immutable ranking-grid data: a header, optional filters, goods cards, an optional button
 * and ubl. The nested tap classes pair componentId with the header's modal or tooltip text.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie

/**
 * Implements UxItem; header and productList are required, while filterItemList, button and ubl may
 * be null.
 */
data class UxRankingProductListGridGroup(
    val componentId: String,
    val header: UxRankingContentHeader,
    val filterItemList: List<Filter>?,
    val productList: List<UxGoodsCard>,
    val button: ButtonElement?,
    val ubl: UxUbl?
) : UxItem {
    /**
     * Every field except title defaults to null, so a header can be built from a title alone.
     */
    data class UxRankingContentHeader(
        val title: TextElement,
        val info: TextElement? = null,
        val updateTooltipInfo: TextElement? = null,
        val description: TextElement? = null,
        val descriptionTimestamp: Long? = null,
        val lottie: UxCommonLottie? = null,
        val image: UxCommonImage? = null,
        val segmentFilterTitle: TextElement? = null,
        val segmentFilterModal: UxFilterModal? = null
    ) {
        /**
         * Needs a non-null modal, which a header with a null segmentFilterModal cannot supply.
         */
        data class FilterTitleTapped(
            val componentId: String, val segmentFilterModal: UxFilterModal
        )
        
        data class InfoTapped(
            val componentId: String, val tooltipText: TextElement
        )
    }
}
