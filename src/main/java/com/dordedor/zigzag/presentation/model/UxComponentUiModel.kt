package com.dordedor.zigzag.presentation.model

/**
 * A UX component as a screen shows it.
 */
sealed interface UxComponentUiModel {

    /** A goods carousel: its items and the tracking group they belong to. */
    data class UiModel(
        val itemList: List<GoodsCarouselListUIModel>,
        val groupId: String?,
    ) : UxComponentUiModel
}
