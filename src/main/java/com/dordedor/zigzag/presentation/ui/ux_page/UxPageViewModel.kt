package com.dordedor.zigzag.presentation.ui.ux_page

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.domain.model.Page
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.ui.common.state_holder.ExpandableStateHolder
import com.dordedor.zigzag.presentation.ui.common.state_holder.SearchFormLinkStateHolderImpl

class UxPageViewModel(
    private val pageId: String,
    private val keyword: String?,
    private val searchRepository: SearchRepository,
) : DisposableViewModel(),
    ExpandableStateHolder {

    /**
     * The keyword defaults to an empty string when none is given, and the text is always empty;
     * sorting, vertical mode and all linked page fields start unset.
     */
    val homeTab = Page.HomeTab(
        Page.PageTabInfo(
            pageId = pageId,
            text = "",
            keyword = keyword ?: "",
            isSortingSelected = false,
            isVerticalMode = false,
            isPartialRefresh = null,
            linkedPageTabId = null,
            linkedKeyword = null,
            linkedPageId = null,
        )
    )

    /**
     * Suggestions and the keyword stream both come from this one holder.
     */
    private val stateHolder: SearchFormLinkStateHolderImpl =
        SearchFormLinkStateHolderImpl(searchRepository)

    override suspend fun fetchSuggestions(query: String) =
        stateHolder.fetchSuggestions(query)

    override val keywordLiveData: LiveData<String?>
        get() = stateHolder.keywordLiveData
}
