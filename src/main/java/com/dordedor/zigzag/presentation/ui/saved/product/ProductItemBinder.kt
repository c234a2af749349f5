package com.dordedor.zigzag.presentation.ui.saved.product

import android.view.View
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding

// Forwards bound item events to SavedProductFragment.
internal class ProductItemBinder(
    private val fragment: SavedProductFragment
) : DefaultItemBinding() {

    /**
     * Called for every bound item. All handling lives in
     * SavedProductFragment.handleProductEvent.
     */
    override fun onItemClicked(
        view: View,
        item: Any
    ) {
        fragment.handleProductEvent(view, item)
    }
}
