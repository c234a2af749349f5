/*
 * Exposes search-query and navigation-title-image state to the UI by forwarding each member to one
 * of two holder objects built from the injected repositories. Search members go to the search
 * holder and title-image members go to the page-navigation holder. The view model keeps no state
 * of its own beyond these two holders.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.domain.repository.NavigationTitleImageRepository
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.common.state_holder.ExpandableStateHolder
import com.dordedor.zigzag.presentation.ui.common.state_holder.PageNavigationStateHolder
import com.dordedor.zigzag.presentation.ui.common.state_holder.PageNavigationStateHolderImpl
import com.dordedor.zigzag.presentation.ui.common.state_holder.SearchFormLinkStateHolderImpl

class DDPSearchViewModel(
    searchRepository: SearchRepository,
    pageNavigationRepository: NavigationTitleImageRepository,
) : DisposableViewModel(), ExpandableStateHolder, PageNavigationStateHolder {

    /**
     * Created once per view model, so the query state lives as long as the view model does.
     */
    private val searchStateHolder = SearchFormLinkStateHolderImpl(searchRepository)
    override suspend fun updateSearchQuery(query: String) = searchStateHolder.updateSearchQuery(query)
    /**
     * A getter rather than a stored field, so each read returns whatever LiveData the holder
     * currently exposes.
     */
    override val searchQuery: LiveData<String> get() = searchStateHolder.searchQuery

    private val pageNavigationStateHolder = PageNavigationStateHolderImpl(pageNavigationRepository)
    override val titleImage: LiveData<ImageFoundation?> get() = pageNavigationStateHolder.titleImage
    override suspend fun fetchNavigationTitleImage(page: String) = pageNavigationStateHolder.fetchNavigationTitleImage(page)
}
