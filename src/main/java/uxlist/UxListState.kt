package uxlist

import com.dordedor.zigzag.presentation.model.ListItemModel

/**
 * Result of one load of a home UX list: the loaded items (isAppend when a next page was appended
 * to the shown list) or the failure.
 */
sealed class UxListState {
    data class Success(val items: List<ListItemModel>?, val isAppend: Boolean) : UxListState()

    data class Error(val throwable: Throwable) : UxListState()
}
