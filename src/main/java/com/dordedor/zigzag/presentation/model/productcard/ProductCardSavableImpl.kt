/*
 * Keeps a card's saved flag in LiveData, seeded from the card, and syncs it with global
 * saved-product added and removed events. Construction subscribes through refresh, and the
 * subscriptions stay in disposables until reset clears them. Incoming events and direct calls both
 * go through setSelected.
 */
package com.dordedor.zigzag.presentation.model.productcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.model.ProductCard
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.dordedor.zigzag.util.addTo
import events.EventHub
import events.SavedProductEvents
import io.reactivex.disposables.CompositeDisposable

class ProductCardSavableImpl(val card: ProductCard) : ProductCardLiveState {
    val disposables = CompositeDisposable()
    private val _saved: MutableLiveData<Boolean> = MutableLiveData(card.flag.isSavedProduct)
    private val saved: LiveData<Boolean> = _saved
    override fun getSelectedLiveData(): LiveData<Boolean> {
        return saved
    }

    override fun reset() {
        disposables.clear()
    }

    init {
        refresh()
    }

    /**
     * Each call adds two more subscriptions, so refresh is meant to follow reset rather than
     * repeat on its own.
     */
    override fun refresh() {
        EventHub.savedProductAddedEvents()
            .subscribe { event -> onSavedEvent(event) }
            .addTo(disposables)
        EventHub.savedProductRemovedEvents()
            .subscribe { event -> onRemovedEvent(event) }
            .addTo(disposables)
    }

    override fun setSelected(value: Boolean) {
        // postValue lets this run off the main thread, but observers see the value later while the
        // card flag changes at once.
        _saved.postValue(value)
        card.flag.isSavedProduct = value
    }

    private fun onSavedEvent(event: SavedProductEvents.AddSavedProductEvent) {
        if (event.savedProduct.product.isSameId(this.card)) {
            setSelected(true)
        }
    }

    private fun onRemovedEvent(event: SavedProductEvents.RemoveSavedProductEvent) {
        // Any id in the removed list matching this card unselects it; an empty list changes
        // nothing.
        val found: ProductIdentifiable? = event.productIdList.find { productIdentifiable -> card.isSameId(productIdentifiable) }
        if (found != null) {
            setSelected(false)
        }
    }
}
