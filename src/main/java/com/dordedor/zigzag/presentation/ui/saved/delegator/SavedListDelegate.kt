/*
 * Exposes the saved products as LiveData, plus calls that check, refresh, flag loading on and
 * update the dropped-price items and set their banner.
 */
package com.dordedor.zigzag.presentation.ui.saved.delegator

import androidx.lifecycle.LiveData

import com.dordedor.zigzag.presentation.model.SavedProductUiModel

interface SavedListDelegate {
    val products: LiveData<List<SavedProductUiModel>>

    fun hasDroppedPriceItems(): Boolean

    fun refreshDroppedPriceList()

    fun setDroppedPriceLoading(loading: Boolean)

    fun setShowDroppedPriceBanner(selectionMode: Boolean)

    /**
     * Declared with out variance, so a list of any SavedProductUiModel subtype can be passed.
     */
    fun updateDroppedPriceItemList(products: List<out SavedProductUiModel>)
}

