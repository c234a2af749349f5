/*
 * Fetches a page's search form deep link and publishes it as LiveData that starts at null.
 */
package com.dordedor.zigzag.presentation.ui.common.state_holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.repository.SearchRepository

class SearchFormLinkStateHolderImpl(
    private val searchRepository: SearchRepository
) : ExpandableStateHolder {

    private val mutableLink: MutableLiveData<String?> = MutableLiveData(null)
    override val searchFormLink: LiveData<String?> = mutableLink

    override suspend fun fetchSearchLink(pageId: String) {
        val result = runCatching {
            searchRepository.getSearchFormDeepLink(pageId)
        }
        // A failed call publishes null and replaces any earlier link; setting value directly
        // requires the main thread.
        mutableLink.value = result.getOrNull()
    }
}
