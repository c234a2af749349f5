/*
 * Drives single selection in a sticky ranking segment tab list. onTextChanged ignores a null id
 * and otherwise publishes a copied state through setState.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.Filter

@StabilityInferred(parameters = 0)
class UxStickyHolderRankingSegmentTabComponentViewModel(uiModel: StickyHolderUxRankingSegmentTabUiModel) : UxEditableComponentViewModel<StickyHolderUxRankingSegmentTabUiModel>(uiModel), RankingSegmentTabComponent {
    override fun onTextChanged(itemId: String?) {
        if (itemId == null) return
        val value = state.value
        setState(
            value.copy(
                filterItemList = value.filterItemList.map {
                    it.copy(
                        filter = it.filter.copy(selected = (itemId == it.filter.strId)),
                    )
                },
            ),
        )
    }
}
