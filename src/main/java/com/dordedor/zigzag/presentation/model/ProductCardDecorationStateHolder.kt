/*
 * Holds a product card's decoration overlays (thumbnail blur, tooltip and foot note) as one
 * immutable state published through a StateFlow. Each update method builds or receives one overlay
 * and replaces only that field by copying the current value, so the other two are kept. Hiding an
 * overlay sets its field to null.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.model.GoodsCardUIModel.CancelButtonTap
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel.ProductThumbnailBlurUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel.ProductTooltipUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** 상품 카드 상태에 따른 데코레이션을 다루는 Holder
 * - 도메인의 컨셉에 따라 변동되는 상태를 다루는 UIModel */
class ProductCardDecorationStateHolder(
    private val domainStateHolder: ProductCardUxItemStateHolder,
) {

    data class DecorationState(
        val thumbnailBlurModel: ProductThumbnailBlurUIModel? = null,
        val tooltipUiModel: ProductTooltipUIModel? = null,
        val footNoteUIModel: FootNoteUIModel? = null,
    ) {
        /**
         * This is true only when no overlay is set. That holds for a new holder and for one whose
         * overlays were all hidden.
         */
        val isEmpty: Boolean
            get() = thumbnailBlurModel == null &&
                    tooltipUiModel == null &&
                    footNoteUIModel == null
    }

    private val mutableState = MutableStateFlow(DecorationState())
    val state: StateFlow<DecorationState> = mutableState.asStateFlow()

    fun updateThumbnail(goodsCard: GoodsCardUIModel, hideThumbnail: Boolean) {
        // The cancel tap carries the goods card of domainStateHolder. The log index, position and
        // extra log data come from the goodsCard argument.
        val thumbnailBlurModel = ProductThumbnailBlurUIModel(
            cancelButtonTap = CancelButtonTap(
                data = domainStateHolder.goodsCard,
                logIndex = goodsCard.logIndex,
                goodsPosition = goodsCard.goodsPosition,
                logExtraData = goodsCard.logExtraData,
            ),
            columnCount = goodsCard.columnCount,
        )

        // When hideThumbnail is true, the blur is cleared to null rather than kept from before.
        mutableState.value = mutableState.value.copy(
            thumbnailBlurModel = thumbnailBlurModel.takeIf { !hideThumbnail }
        )
    }

    fun updateTooltip(visible: Boolean) {
        val tooltip = ProductTooltipUIModel(
            toolTipType = ProductTooltipUIModel.ToolTipType.MoreButton
        )

        // The tooltip is always the MoreButton type. Passing visible as false clears it to null.
        mutableState.value = mutableState.value.copy(
            tooltipUiModel = tooltip.takeIf { visible }
        )
    }

    fun updateFootNote(footNote: FootNoteUIModel?) {
        mutableState.value = mutableState.value.copy(footNoteUIModel = footNote)
    }
}
