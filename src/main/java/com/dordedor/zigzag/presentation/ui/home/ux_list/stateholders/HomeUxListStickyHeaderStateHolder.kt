/*
 * Keeps the sticky header model and its segment model in two LiveData fields. setStickyHeaderState
 * replaces both at once. The other two setters change the current models in place and then assign
 * the same instance back, so observers are told about the change. Setting LiveData.value must
 * happen on the main thread, so callers of these suspend functions need to run them there.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.presentation.model.ArrangedContentModel
import com.dordedor.zigzag.presentation.model.BaseCategoryProvidableComponentViewModel
import com.dordedor.zigzag.presentation.model.PresentationModelBase
import com.dordedor.zigzag.presentation.model.PresentationModelGroup
import com.dordedor.zigzag.presentation.model.UxStickyHolderRankingSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.model.UxStickyHolderSegmentTabComponentViewModel
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListViewState

class HomeUxListStickyHeaderStateHolder : UxItemListViewState {

    private val stickyHeader = MutableLiveData<PresentationModelBase?>()
    override fun getHeaderState(): LiveData<PresentationModelBase?> = stickyHeader

    private val segment = MutableLiveData<PresentationModelGroup?>()
    override fun getItemState(): LiveData<PresentationModelGroup?> = segment

    override suspend fun setStickyHeaderState(headerModel: PresentationModelBase?, segmentModel: PresentationModelGroup?) {
        stickyHeader.value = headerModel
        segment.value = segmentModel
    }

    /**
     * A null depth matches only a header whose depth is also null. A header that is not an
     * ArrangedContentModel skips every check and is just assigned back.
     */
    override suspend fun selectCategoryAtDepth(depth: Int?, categoryId: Int) {
        stickyHeader.value?.let {
            if (it is ArrangedContentModel) {
                val model = it as BaseCategoryProvidableComponentViewModel<*>
                // Nothing is set when the depth differs or the category is already selected.
                if (model.data.depth == depth) {
                    if (model.data.firstSelectedItemID() != categoryId) {
                        model.changeSelected(categoryId)
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
            // The same instance is assigned again so observers are notified after changeSelected
            // changed it in place. For example, a depth-2 header whose first selected ID is 10
            // becomes 15 after selectCategoryAtDepth(2, 15) and is then assigned back.
            stickyHeader.value = it
        }
    }

    /**
     * When there is no segment, nothing happens. A segment of any other type gets no keyword but
     * is still assigned back, which notifies observers.
     */
    override suspend fun setSearchKeyword(keyword: String) {
        segment.value?.let {
            if (it is UxStickyHolderSegmentTabComponentViewModel) {
                it.onTextChanged(keyword)
            } else if (it is UxStickyHolderRankingSegmentTabComponentViewModel) {
                it.onTextChanged(keyword)
            }
            segment.value = it
        }
    }
}
