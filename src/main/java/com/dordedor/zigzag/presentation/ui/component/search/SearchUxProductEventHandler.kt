package com.dordedor.zigzag.presentation.ui.component.search

import com.dordedor.zigzag.data.model.SearchClickedProductListInput

/**
 * Collects the products clicked and saved on a search result, to send with the next search.
 */
interface SearchUxProductEventHandler {

    /**
     * The clicked and saved products gathered so far; a new session starts the sets over.
     */
    fun drainClickedAndSavedInputs(newSession: Boolean): List<SearchClickedProductListInput>

    fun addSavedProductId(productId: String)
}
