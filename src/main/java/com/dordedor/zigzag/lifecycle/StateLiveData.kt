package com.dordedor.zigzag.lifecycle

import androidx.lifecycle.MutableLiveData
import app.state.AsyncState
import com.dordedor.zigzag.util.ContextProvider
import com.dordedor.zigzag.util.CoroutineDispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A LiveData of the [AsyncState] of one item. [load] fetches the item (Loading, then Success or
 * Failure); [loadMore] fetches the next page, reading the loaded value, and keeps it shown
 * meanwhile. It loads by itself when first observed, until something is loaded.
 */
class StateLiveData<T>(
    private val contextProvider: ContextProvider = CoroutineDispatchers.INSTANCE,
    private val loadMore: (suspend StateLiveData<T>.() -> T)? = null,
    private val load: suspend StateLiveData<T>.() -> T,
) : MutableLiveData<AsyncState<T>>() {

    private val scope = CoroutineScope(SupervisorJob() + contextProvider.main)
    private var job: Job? = null
    private var loaded = false
    private var loadedAt = 0L

    override fun onActive() {
        super.onActive()
        if (!loaded && !isLoading()) load()
    }

    fun isLoading(): Boolean = job?.isActive == true

    /**
     * True once a fetch has run or is running (or [setFetchStarted] said so).
     */
    fun isFetchStarted(): Boolean = loaded || isLoading()

    /**
     * Counts the value as fetched, or not, without fetching: while it counts as fetched, being
     * observed does not start a load.
     */
    fun setFetchStarted(started: Boolean) {
        loaded = started
    }

    /**
     * Starts the first fetch unless one runs; with [force] a running fetch is dropped for a new one.
     */
    fun load(force: Boolean = false) {
        if (isLoading()) {
            if (!force) return
            cancel()
        }
        value = AsyncState.Loading
        start(load)
    }

    /**
     * Fetches the next page; does nothing while a fetch runs or when there is no pager.
     */
    fun loadMore() {
        val block = loadMore ?: return
        if (isLoading()) return
        start(block)
    }

    /**
     * Fetches again, keeping the shown value until the result comes. With a [timeout] (ms) it
     * fetches only when the value is older than that, calling [onRefresh] when it does.
     */
    fun refresh(timeout: Long = 0L, onRefresh: (() -> Unit)? = null) {
        if (timeout > 0 && loaded && System.currentTimeMillis() - loadedAt < timeout) return
        cancel()
        onRefresh?.invoke()
        start(load)
    }

    fun reload() {
        load(force = true)
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    /**
     * Forgets what is loaded; loads again at once when [force] or observed, else when next observed.
     */
    fun reset(force: Boolean = false) {
        cancel()
        loaded = false
        if (force || hasActiveObservers()) load()
    }

    /**
     * Drops the running fetch and the held state; observers, which take a non-null state, see
     * Loading until the next fetch.
     */
    fun clear() {
        cancel()
        loaded = false
        value = AsyncState.Loading
    }

    fun update(state: AsyncState<T>) {
        value = state
    }

    private fun start(block: suspend StateLiveData<T>.() -> T) {
        job = scope.launch {
            val state = try {
                AsyncState.Success(withContext(contextProvider.ioContext) { this@StateLiveData.block() })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AsyncState.Failure(e)
            }
            loaded = true
            loadedAt = System.currentTimeMillis()
            value = state
        }
    }
}
