package viewmodel

import action.ActionRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.data.model.SelroVanInput
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DDPListFilterType
import com.dordedor.zigzag.domain.model.StylingIdentifiable
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPUIModelMapper
import com.dordedor.zigzag.presentation.ui.ddp.DdpBaseViewModel
import com.dordedor.zigzag.presentation.ui.ddp.filtered_list.FilteredStylingCardItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.SavedStylingRepository
import savelog.StylingSaveLog
import x9.StylingRepository

/**
 * The list of DDPFilteredListActivity: the stylings that a filter item (of [type]) selects, page
 * by page, as styling cards; saving and unsaving a card's styling. The cards' taps come out as
 * [ddpActionEvent].
 */
class DDPFilteredListViewModel(
    val type: DDPListFilterType,
    private val filterItemId: String?,
    parameters: DDPUIModelMapper.Parameters,
    private val stylingRepository: StylingRepository,
    private val savedStylingRepository: SavedStylingRepository,
) : DdpBaseViewModel(parameters.delegator) {

    private val dispatcher = parameters.delegator

    private val mutableItemList = MutableLiveData<AsyncState<List<DDPBaseItem>>>()

    /** Loading while the first page loads; the cards so far, or the failure of the first page. */
    val itemList: LiveData<AsyncState<List<DDPBaseItem>>> get() = mutableItemList

    val ddpActionEvent: LiveData<Event2<ActionRequest>> get() = actionRequests

    private val stylings = mutableListOf<DDPComponent.DDPStylingCardItem>()
    private var endCursor: String? = null
    private var hasNext = false
    private var fetchJob: Job? = null

    init {
        refreshAndFetch()
    }

    /** Drops the loaded cards and loads the first page again. */
    fun refreshAndFetch() {
        fetchJob?.cancel()
        stylings.clear()
        endCursor = null
        hasNext = false
        mutableItemList.value = AsyncState.Loading
        fetchPage()
    }

    /**
     * Loads the next page once a card among the last [PREFETCH_DISTANCE] of the list comes into
     * view, while the server reports more.
     */
    fun fetchItemByScrolling(position: Int) {
        if (!hasNext || fetchJob?.isActive == true) return
        if (position < stylings.size - PREFETCH_DISTANCE) return
        fetchPage()
    }

    private fun fetchPage() {
        val after = endCursor
        fetchJob = viewModelScope.launch {
            try {
                val page = stylingRepository.getFilteredStylingList(SelroVanInput(type, filterItemId), after)
                stylings += page.itemList
                endCursor = page.endCursor
                hasNext = page.hasNext == true && page.endCursor != null
                publish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A later page that fails keeps the cards already shown; the next scroll retries it.
                if (stylings.isEmpty()) mutableItemList.value = AsyncState.Failure(e)
            }
        }
    }

    private fun publish() {
        mutableItemList.value = if (stylings.isEmpty()) {
            AsyncState.Failure(NoDataException())
        } else {
            AsyncState.Success(stylings.mapIndexed { index, styling ->
                FilteredStylingCardItem(styling, index) { dispatcher.dispatcher.dispatch(it) }
            })
        }
    }

    /** Saves the styling; the card shows it saved once the server has taken it. */
    fun saveStyling(styling: StylingIdentifiable, log: StylingSaveLog.Params, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            try {
                savedStylingRepository.createSaveStyling(styling.stylingId)
                StylingSaveLog.send(log)
                markSaved(listOf(styling.stylingId), true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    /** Removes the stylings from the saved ones; their cards show them unsaved once the server agrees. */
    fun removeStyling(ids: List<String>, log: StylingSaveLog.Params, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            try {
                if (!savedStylingRepository.removeSaveStyling(ids)) throw IllegalStateException("styling not removed")
                StylingSaveLog.send(log)
                markSaved(ids, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }
    }

    private fun markSaved(ids: List<String>, saved: Boolean) {
        stylings.replaceAll { if (it.stylingId in ids) it.copy(isSavedStyling = saved) else it }
        if (stylings.isNotEmpty()) publish()
    }

    companion object {
        /** How close to the end of the list a card must be for the next page to load. */
        const val PREFETCH_DISTANCE = 4
    }
}
