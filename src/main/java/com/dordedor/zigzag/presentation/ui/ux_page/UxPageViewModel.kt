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
     * The tab info carries only the page id; the name and type are empty, the flags false and the
     * header, nudge and title infos unset. (The tab has no keyword field; the keyword stays with
     * this view model.)
     */
    val homeTab = Page.HomeTab(
        Page.PageTabInfo(
            id = pageId,
            name = "",
            type = "",
            isNew = false,
            isDefaultPage = false,
            headerColor = null,
            nudgeInfo = null,
            titleInfo = null,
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
