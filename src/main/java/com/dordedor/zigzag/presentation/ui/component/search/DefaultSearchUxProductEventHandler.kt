/*
 * Handles product-card clicks in search results and tracks which products were clicked and saved.
 * On a click that has recommendations, it loads recommended items from the repository and maps
 * them to UI models on Dispatchers.Default. The combine helper then splices them into the current
 * list, and the new Success state is pushed through the caller's callback. Clicked and saved ids
 * build up in two sets until drainClickedAndSavedInputs turns them into inputs.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import app.state.AsyncState
import app.ui.Margin2
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.UxGoodsGroup
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.data.model.SearchClickedProductListInput
import com.dordedor.zigzag.domain.manager.SearchInputManager
import com.dordedor.zigzag.domain.model.UxLineWithMargin
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.model.GroupItemUiModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.LineWithMarginUIModel
import com.dordedor.zigzag.presentation.model.mapper.UxItemModelMapper
import com.dordedor.zigzag.presentation.util.CombineRelatedItemListHelper
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.presentation.util.getColorHex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultSearchUxProductEventHandler(
    val inputManager: SearchInputManager,
    val itemModelMapper: UxItemModelMapper,
    val searchRepository: SearchRepository
) : SearchUxProductEventHandler {
    /**
     * Being sets, repeated clicks or saves on one product yield a single entry per drain.
     */
    private val clickedProductIds = mutableSetOf<String>()
    private val savedProductIds = mutableSetOf<String>()

    // Any failure while loading or mapping yields null instead of propagating.
    private suspend fun loadRecommendItems(productId: String, hasRecommendItem: Boolean, clickedObjectIdx: Int): List<GroupItemUiModel>? {
        return try {
            if (!hasRecommendItem) return null
            // Positional: the repository is a Java interface, read as (pageId, query, product ids,
            // display category ids, clicked object index).
            val itemList = searchRepository.getRecommendItemList(
                inputManager.pageId,
                inputManager.query,
                listOf(productId),
                inputManager.input.displayCategoryIdList,
                clickedObjectIdx
            ).uiItemList
            // Items that map to null are dropped, but index is the position in the repository
            // list, so it can skip: [goods, unknown, line] maps items 0 and 2.
            itemList.mapIndexedNotNull { index, item -> withContext(Dispatchers.Default) { item.toItemModel(index) } }
        } catch (_: Throwable) {
            null
        }
    }

    private fun addClickedProductId(productId: String) {
        clickedProductIds += productId
    }

    /**
     * Click inputs come before save inputs, so a product both clicked and saved appears twice.
     * With newSession false the sets are kept, and the same ids return on the next call.
     */
    override fun drainClickedAndSavedInputs(newSession: Boolean): List<SearchClickedProductListInput> {
        val inputs = mutableListOf<SearchClickedProductListInput>()
        // The type string is lowercased here, giving "click"; saves give "save".
        inputs.addAll(clickedProductIds.map { SearchClickedProductListInput(it, "CLICK".lowercase()) })
        inputs.addAll(savedProductIds.map { SearchClickedProductListInput(it, "SAVE".lowercase()) })
        if(newSession) {
            clickedProductIds.clear()
            savedProductIds.clear()
        }
        return inputs
    }

    override suspend fun handleProductCardClick(
        uxUiModelList: LiveData<AsyncState<List<ListItemModel>>>,
        clickedItemPosition: Int,
        productId: String?,
        hasRecommendItem: Boolean,
        clickedObjectIdx: Int,
        combineRelatedItemList: CombineRelatedItemListHelper,
        updateUxUiModelList: (AsyncState<List<ListItemModel>>) -> Unit
    ) {
        productId ?: return
        // The id is recorded before any state check, so it counts even when no list is loaded or
        // recommendations fail.
        addClickedProductId(productId)
        // Only a loaded Success list can be extended; loading or error states leave the UI
        // untouched.
        val originUxUiModelList = (uxUiModelList.value as? AsyncState.Success)?.value ?: return
        val recommendItemList = withContext(Dispatchers.Default) {
            loadRecommendItems(productId, hasRecommendItem, clickedObjectIdx)
        } ?: return
        // A false flag, a load failure or an all-null mapping all end here without touching the
        // list.
        if (recommendItemList.isEmpty()) return
        val combinedItemList = withContext(Dispatchers.Default) {
            combineRelatedItemList.combine(clickedItemPosition, originUxUiModelList, recommendItemList)
        }
        // The whole list is replaced, with the recommendations placed relative to
        // clickedItemPosition.
        updateUxUiModelList(AsyncState.Success(combinedItemList))
    }

    override fun addSavedProductId(productId: String) {
        savedProductIds += productId
    }

    private fun UxItem.toItemModel(index: Int): GroupItemUiModel? {
        return when (this) {
            is UxGoodsGroup -> {
                if (this.goodsCarousel.itemList.isEmpty()) return null
                // Each mapped row gets its own proxy created with 0.
                val logIndexStore = itemModelMapper.createProxy(0)

                // Goods groups take the gray_50 color, resolved through ResourceUtils.context.
                itemModelMapper.mapGoodsGroup(this, logIndexStore, index, colorFoundation = ColorFoundation(ResourceUtils.context.getColorHex(R.color.gray_50)))
            }

            is UxLineWithMargin -> {
                // A missing margin, or any missing side, becomes 0 through unboxOrZero.
                val margin = Margin2(
                    top = this.margin?.top.unboxOrZero(),
                    left = this.margin?.left.unboxOrZero(),
                    bottom = this.margin?.bottom.unboxOrZero(),
                    right = this.margin?.right.unboxOrZero()
                )
                val logIndexStore = itemModelMapper.createProxy(0)

                LineWithMarginUIModel(this, margin, logIndexStore)
            }

            else -> null
        }
    }
}
