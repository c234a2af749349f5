package com.dordedor.zigzag.presentation.ui.saved.delegator

import androidx.lifecycle.LiveData

import com.dordedor.zigzag.presentation.model.SavedProductUiModel

interface SavedListDelegate {
    val products: LiveData<List<SavedProductUiModel>>

    val isEmptyState: Boolean

    fun clearSelection()

    fun setLoading(loading: Boolean)

    fun setSelectionMode(selectionMode: Boolean)

    /**
     * The wildcard lets lists of any SavedProductUiModel subtype be passed in directly.
     */
    fun submitProducts(products: List<out SavedProductUiModel>)
}

