package com.dordedor.zigzag.presentation.ui.ddp.component.search

import androidx.lifecycle.LiveData
import app.analytics.ButtonAction
import app.analytics.LogObject as LogObjectName
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPSearch
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.domain.repository.DdpRepository
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.base.toComponentGroup
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.LogObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * SEARCH: a search bar with the component's placeholder, bound by ddp_component_search (variable
 * searchState). A tap dispatches searchItem.
 */
class DdpSearchViewModel(
    params: DDPComponentViewModel.Parameters,
) : DDPComponentViewModel(params), KoinComponent {

    private val repository: DdpRepository by inject()

    override val viewType: Int = R.layout.ddp_component_search

    val space: DDPSpace? = spacing

    /**
     * True while the search bar is being fetched; the layout shows the skeleton then.
     */
    val loading: LiveData<Boolean> = isIdle

    private val mutableSearchData = MutableLiveData<DDPSearch>()
    val searchData: LiveData<DDPSearch> = mutableSearchData

    /**
     * The component's deep link when it has one, else the integrated search with no keyword.
     */
    val searchItem: DDPAction
        get() = searchData.value?.deepLink?.let { DDPAction.LandingAction(it) } ?: DDPAction.SearchAction(null)

    /**
     * The search bar's view log: the search button in this component's section, at its index.
     */
    val logObject: LogObject
        get() = LogObjectName.Button2(ButtonAction.SEARCH).buildEvent(
            section = itemType.toComponentGroup(),
            index = componentIndex,
        )

    override suspend fun fetchData() {
        mutableSearchData.postValue(repository.fetchSearch(id))
    }
}
