package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SearchClickedProductListInput
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper

/**
 * Collects the products clicked and saved on a search result, to send with the next search.
 */
interface SearchUxProductEventHandler {

    /**
     * The clicked and saved products gathered so far; a new session starts the sets over.
     */
    fun drainClickedAndSavedInputs(newSession: Boolean): List<SearchClickedProductListInput>

    fun addSavedProductId(productId: String)

    /**
     * Records the click on [productId] and splices its recommended items into the loaded list after
     * [clickedItemPosition], handing the new list to [updateUxUiModelList].
     */
    suspend fun handleProductCardClick(
        uxUiModelList: LiveData<AsyncState<List<ListItemModel>>>,
        clickedItemPosition: Int,
        productId: String?,
        hasRecommendItem: Boolean,
        clickedObjectIdx: Int,
        combineRelatedItemList: CombineRelatedItemListHelper,
        updateUxUiModelList: (AsyncState<List<ListItemModel>>) -> Unit
    )
}
