/*
 * Forwards a selected chip index to every carousel item in the current list, reading that list
 * from the supplied LiveData only when it holds a success state.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.presentation.model.CarouselViewModel
import com.dordedor.zigzag.presentation.model.ListItemModel
import app.state.AsyncState

class DefaultSearchUxChipHandler(
    private val uxUiModelList: () -> LiveData<AsyncState<List<ListItemModel>>>
): IndexListener {

    override fun onIndexChanged(index: Int) {
        val state = uxUiModelList().value
        // Loading, error or missing values give null here, so the index change is dropped and not
        // replayed later.
        val currentUxList = (state as? AsyncState.Success<List<ListItemModel>>)?.value
        currentUxList?.let { uxList ->
            uxList.filterIsInstance<CarouselViewModel>()
                .forEach {
                    it.selectChip(index)
                }

        }
    }
}
