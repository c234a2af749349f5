/*
 * Keeps the saved-product list in a LiveData next to a boolean flag. refreshDroppedPriceList
 * strips drop-price notification entries from the current list and republishes the rest through
 * updateDroppedPriceItemList. The flag is written by both setShowDroppedPriceBanner and
 * setDroppedPriceLoading, and hasDroppedPriceItems reports it.
 */
package com.dordedor.zigzag.presentation.ui.saved.delegator

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.presentation.model.SavedProductUiModel

@StabilityInferred(parameters = 0)
class SavedProductDroppedPriceStateHolderImpl : SavedListDelegate {

    private val mutableItems = MutableLiveData<List<SavedProductUiModel>>(listOf())
    override fun hasDroppedPriceItems(): Boolean =
        isSelectionMode
    private var isSelectionMode: Boolean = false   // setLoading 으로 수정됨
    override val products: LiveData<List<SavedProductUiModel>>
        get() = mutableItems




    override fun refreshDroppedPriceList() {
        // Works on a mutable copy so the published list is not edited in place; returns without
        // publishing when there is no value.
        val list = mutableItems.value?.toMutableList() ?: return
        // Matches are collected first so the loop below does not remove from a list it is
        // iterating.
        val filtered = list.filterIsInstance<SavedProductUiModel.DroppedPriceNotificationUiModel>().toList()
        filtered.forEach {
            list.remove(it)
        }
        updateDroppedPriceItemList(list)
    }

    override fun setShowDroppedPriceBanner(active: Boolean) {
        isSelectionMode = active
    }

    override fun updateDroppedPriceItemList(itemList: List<SavedProductUiModel>) {
        mutableItems.value = itemList
    }

    override fun setDroppedPriceLoading(active: Boolean) {
        setShowDroppedPriceBanner(active)
    }
}
