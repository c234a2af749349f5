/*
 * Keeps one product card's saved flag in step with app-wide saved-product events. The init block
 * subscribes to EventHub's add and remove streams. A match on isSameId calls updateSelected, which
 * rewrites the observable like state, the product's isSavedProduct and the card's like together.
 * Both subscriptions are held in disposables and stay active until dispose is called.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.util.addTo
import com.pelribex.design.z_components.product.model.ProductCardLike
import events.EventHub
import events.SavedProductEvents
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import state.ObservableState

class DDPProductCardSavedStateHolder(
    ddpProductCard: DDPProductCard,
    ddpProductCardUIModel: ProductCardState,
) : ObservableState {
    var product: DDPProductCard = ddpProductCard
        private set

    override var productCard: ProductCardState = ddpProductCardUIModel
        private set

    /**
     * Seeded from the initial card's like. If that like is null it stays null, because update only
     * copies a non-null value.
     */
    private val mutableProductState = MutableStateFlow<ProductCardLike?>(productCard.like)
    override val productState: StateFlow<ProductCardLike?> = mutableProductState.asStateFlow()

    val disposables = CompositeDisposable()

    init {
        EventHub.addedSavedProducts
            .subscribe { onAdded(it) }
            .addTo(disposables)

        EventHub.removedSavedProducts
            .subscribe { onRemoved(it) }
            .addTo(disposables)
    }

    private fun onAdded(event: SavedProductEvents.AddSavedProductEvent) {
        if (event.savedProduct.product.isSameId(product.product)) {
            updateSelected(true)
        }
    }

    private fun onRemoved(event: SavedProductEvents.RemoveSavedProductEvent) {
        // Deselect only when this card's product is among the removed ones
        val removed = event.productIdList.firstOrNull { product.product.isSameId(it) } != null
        if (removed) {
            updateSelected(false)
        }
    }

    /**
     * Writes all three copies of the flag in one call, so productState, product and productCard
     * agree. A card without a like keeps a null like in both the flow and the card.
     */
    private fun updateSelected(selected: Boolean) {
        mutableProductState.update { it?.copy(selected = selected) }
        product = product.copy(isSavedProduct = selected)
        productCard = productCard.copy(
            like = productCard.like?.copy(selected = selected)
        )
    }

    fun dispose() {
        disposables.dispose()
    }
}
