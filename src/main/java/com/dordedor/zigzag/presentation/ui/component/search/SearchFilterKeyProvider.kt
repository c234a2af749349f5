package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.lifecycle.Event2

/**
 * Publishes the key of the search filter to open, once per set.
 */
interface SearchFilterKeyProvider {

    val filterKeyLiveData: LiveData<Event2<String>>

    fun setFilterKey(filterKey: String)
}
