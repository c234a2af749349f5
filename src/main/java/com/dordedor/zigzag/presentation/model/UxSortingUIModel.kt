package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.Filter

/**
 * The sorting row of a ux list; its button sends [Tap.Sorting] with the sort options to choose
 * from.
 */
interface UxSortingUIModel {
    sealed class Tap {
        data class Sorting(val filters: List<Filter>) : Tap()
    }
}
