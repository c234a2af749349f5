/*
 * Holds review paging and form state in flows. setCounts stores a limit, and every page update
 * recomputes a flag that stays true only while the page is below that limit. Text and errors go
 * out as one-shot events. The flag returned by getSubmittableFlow turns true on clearInput and
 * false after setText or showError.
 */
package app.review

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class PagingStateHolder : ReviewFormState {

    private val hasMore = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    private val currentPage = MutableStateFlow<Int?>(null)
    /**
     * Without replay, a value emitted while nothing collects is dropped; the one-slot buffer lets
     * tryEmit pass a value to a slow collector without suspending.
     */
    private val messageChannel = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val errorChannel = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /**
     * Stays zero until setCounts runs, so before then updatePage gives false for every
     * non-negative page.
     */
    private var limit: Int = 0

    override fun setCounts(page: Int, limit: Int) {
        this.limit = limit
        updatePage(page)
    }

    override fun setText(content: String, page: Int) {
        messageChannel.tryEmit(content)
        updatePage(page)
        loading.value = false
    }

    override fun clearInput() {
        loading.value = true
    }

    override fun showError(error: Throwable) {
        errorChannel.tryEmit(error)
        loading.value = false
    }

    override fun setLoading(loading: Boolean) {
        // Writes the same flow that updatePage overwrites, so the next page update replaces this
        // value.
        this.hasMore.value = loading
    }

    override fun setPageIndex(page: Int) {
        updatePage(page)
    }

    override fun getTextFlow(): SharedFlow<String> = messageChannel

    override fun getPageIndexFlow(): StateFlow<Int?> = currentPage

    override fun getSubmittableFlow(): StateFlow<Boolean> = loading

    override fun getLoadingFlow(): StateFlow<Boolean> = hasMore

    override fun getErrorFlow(): SharedFlow<Throwable> = errorChannel

    private fun updatePage(page: Int?) {
        currentPage.value = page
        // Example: with limit 3, page 2 gives true, while page 3 or a null page gives false.
        hasMore.value = page != null && page < limit
    }
}
