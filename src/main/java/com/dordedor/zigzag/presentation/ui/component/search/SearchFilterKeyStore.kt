/*
 * Publishes filter keys to observers over LiveData: setFilterKey writes a new value and
 * filterKeyLiveData exposes it read-only.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.lifecycle.Event2

@StabilityInferred(parameters = 0)
class SearchFilterKeyStore : SearchFilterKeyProvider {
    private val mutableFilterKey = MutableLiveData<Event2<String>>()
    private val filterKey: LiveData<Event2<String>> = mutableFilterKey

    override val filterKeyLiveData: LiveData<Event2<String>>
        get() = filterKey

    override fun setFilterKey(filterKey: String) {
        // Assigning value rather than posting must happen on the main thread, and each call wraps
        // the key in a new Event2 instance.
        mutableFilterKey.value = Event2(filterKey)
    }
}
