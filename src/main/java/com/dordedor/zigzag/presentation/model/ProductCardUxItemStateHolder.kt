package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.pelribex.design.z_components.product.model.ProductCardLike
import events.EventHub
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ProductCardUxItemStateHolder(
    uxGoodsCard: UxGoodsCard
) : UxItemStateHolder<UxGoodsCard>(uxGoodsCard) {

    var uxState: ProductCardState = uxGoodsCard.convertGoodsCard()
        private set

    /**
     * The goods card as it stands now (the holder's current state).
     */
    val goodsCard: UxGoodsCard
        get() = value

    // Mirrors the goods' saved flag into the like item and keeps uxState in sync
    val uiModelFlow: StateFlow<ProductCardLike?> =
        state.map { uxGoodsCard ->
            val checkBoxItem = uxState.like
            // Without a checkbox item there is no like item, so this stays null whatever the saved
            // flag is.
            val like = checkBoxItem?.copy(selected = uxGoodsCard.goods.isSavedProduct)
            // uxState only picks up the like item once uiModelFlow is collected, because sharing
            // starts lazily with the first subscriber.
            uxState = uxState.copy(like = like)
            like
        }.stateIn(
            scope = scope,
            started = SharingStarted.Lazily,
            initialValue = uxState.like
        )

    init {
        // Saved and unsaved events are matched by id against the current goods, so this card
        // follows changes made anywhere to the same product.
        EventHub.observeProductSaved()
            .subscribe { event ->
                if (event.savedProduct.product.isSameId(state.value.goods)) {
                    updateSavedFlag(true)
                }
            }
            .let(disposables::add)
        EventHub.observeProductsUnsaved()
            .subscribe { event ->
                if (event.productIdList.firstOrNull { id -> state.value.goods.isSameId(id) } != null) {
                    updateSavedFlag(false)
                }
            }
            .let(disposables::add)
    }

    private fun updateSavedFlag(saved: Boolean) {
        tryUpdate(
            state.value.copy(
                goods = state.value.goods.copy(isSavedProduct = saved)
            )
        )
    }

    // The goods card holds no selection; it lives in the card's check box.
    fun updateSelected(selected: Boolean) = tryUpdate(
        state.value.also { uxState = uxState.copy(checkBox = uxState.checkBox?.copy(isChecked = selected)) }
    )

    fun updateRank(rank: Int) = tryUpdate(
        state.value.copy(ranking = rank)
    )

    // The column count the card is laid out in, kept in the shared state.
    fun updateColumnCount(columnCount: Int) = tryUpdate(
        state.value.copy(columnCount = columnCount)
    )

    fun dispose() {
        disposables.dispose()
        // Cancelling scope also stops uiModelFlow's sharing, so it emits nothing after this.
        scope.cancel()
    }
}
