/*
 * Tracks the saved flag for one goods card and keeps both a LiveData and the model copy in step
 * with saved-product events from EventHub. Subscriptions start at construction and stay in
 * disposables until clear is called, which the owner must do to stop the updates.
 */
package com.dordedor.zigzag.presentation.ui.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.util.addTo
import events.EventHub
import events.SavedProductEvents
import io.reactivex.disposables.CompositeDisposable

class SaleProductCardSavedStateHolder(
    _model: UxGoodsCard
) {
    /**
     * Replaced with a new copy on each change, so readers always see the current isSavedProduct
     * flag.
     */
    var model: UxGoodsCard = _model
        private set

    private val savedStateFlow = MutableLiveData(model.goods.isSavedProduct)

    val savedStateLiveData: LiveData<Boolean> = savedStateFlow
    val disposables = CompositeDisposable()

    // Keep the saved state in sync with saved-product events.
    init {
        EventHub.savedProductAdded.subscribe(::onGoodsSaved).addTo(disposables)
        EventHub.savedProductRemoved.subscribe(::onProductListChanged).addTo(disposables)
    }

    private fun setSaved(isSaved: Boolean) {
        // The LiveData update is posted asynchronously, while model is replaced right away on the
        // calling thread.
        savedStateFlow.postValue(isSaved)
        this.model = model.copy(
            goods = model.goods.copy(isSavedProduct = isSaved)
        )
    }

    private fun onGoodsSaved(event: SavedProductEvents.AddSavedProductEvent) {
        if (event.savedProduct.product.isSameId(model.goods))
            setSaved(true)
    }

    private fun onProductListChanged(event: SavedProductEvents.RemoveSavedProductEvent) {
        // A match on any id in the removal list clears the flag; no match leaves state unchanged.
        event.productIdList.find {
            model.goods.isSameId(it)
        } ?: return
        setSaved(false)
    }

    fun clear() {
        // CompositeDisposable.clear disposes the current subscriptions but leaves the container
        // reusable.
        disposables.clear()
    }
}
