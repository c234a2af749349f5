package com.dordedor.zigzag.presentation.ui.component.search

/**
 * A search list that follows its screen's pause and resume and hears which product was selected.
 */
interface ProductCarouselItem {
    fun onPause() {}

    fun onResume() {}

    fun onProductSelected(productId: String)
}
