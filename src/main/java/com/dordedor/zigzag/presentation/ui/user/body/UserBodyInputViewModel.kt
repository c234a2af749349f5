/*
 * Drives a body-profile input screen for one product. fetch runs on construction and loads the
 * page info from the review repository, then turns it into a header followed by selection and
 * option-list items, all held in one list state flow. User actions replace that list with mapped
 * copies, and save sends a save input built from the current picks. Loading, failure, error-type,
 * success and saving flags are derived from two separate Result flows. The dirty flag compares the
 * current save input with a baseline captured the first time the list is non-empty, and
 * user-facing messages go out through a shared flow.
 */
package com.dordedor.zigzag.presentation.ui.user.body

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SelectedOption
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.UserAccountBodyType
import com.dordedor.zigzag.domain.model.UxUserBodyOptionListInputInfo
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.dordedor.zigzag.domain.repository.ReviewRepository
import com.dordedor.zigzag.extension.getErrorMessage
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.mapState
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.model.Result
import com.dordedor.zigzag.presentation.ui.user.body.option_list.UserBodyInputOptionListItemUIModel
import com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.getString

class UserBodyInputViewModel(
    val productId: String,
    private val reviewRepository: ReviewRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {
    /**
     * Single source of truth for the screen's items: every edit maps the whole list into a new
     * one, so itemList, dirty and selectedOptions all follow it.
     */
    private val items = MutableStateFlow(emptyList<UserBodyInputItem>())
    val itemList: StateFlow<List<UserBodyInputItem>> = items.asStateFlow()
    /**
     * Tracks only fetch progress; it stays Result.Empty until fetch sets Loading.
     */
    private val pageState = MutableStateFlow<Result<List<UserBodyInputItem>>>(Result.Empty)
    val pageLoading: StateFlow<Boolean> = pageState.mapState { it.isLoading }
    /**
     * Null unless the fetch failed; a failure that counts as a network error maps to NETWORK, and
     * every other failure maps to SERVER.
     */
    val errorType: StateFlow<ErrorType?> = pageState.mapState {
        (it as? Result.Failure)?.throwable?.let { e ->
            if (e.isNetworkError) {
                ErrorType.NETWORK
            } else {
                ErrorType.SERVER
            }
        }
    }

    val pageFailure: StateFlow<Boolean> = pageState.mapState { it.isFailure }
    val pageSuccess: StateFlow<Boolean> = pageState.mapState { it.isSuccess }
    /**
     * Kept apart from pageState so that saving never changes the page loading, failure or success
     * flags.
     */
    private val saveState = MutableStateFlow<Result<Unit>>(Result.Empty)
    val saving: StateFlow<Boolean> = saveState.mapState { it.isLoading }
    val saveSuccess: StateFlow<Boolean> = saveState.mapState { it.isSuccess }
    val dirty: StateFlow<Boolean> = items.mapState { isDirty(it) }

    /**
     * Baseline for the dirty comparison; it is assigned only inside isDirty.
     */
    private var lastSaveInput: SetUserAccountBodyInput? = null

    /**
     * Created with default settings, so there is no replay: a message emitted while nothing
     * collects is lost.
     */
    private val messageEvents = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = messageEvents.asSharedFlow()

    /**
     * Recomputed from the current items on each access; the header and any other item kinds
     * contribute nothing.
     */
    val selectedOptions: List<SelectedOption> get() = items.value.mapNotNull {
        when (it) {
            is UserBodyInputItem.UserBodyInputSelection -> it.toSelectedOption()
            is UserBodyInputItem.UserBodyInputOptionList -> it.toSelectedOption()
            else -> null
        }
    }

    init {
        fetch()
    }

    /**
     * Matches by upper-casing the item key and comparing it with the enum constant name, so a key
     * "height" matches HEIGHT. The first match wins, and the result is null when no item matches
     * or nothing is chosen.
     */
    private fun findSelectedValue(
        list: List<UserBodyInputItem.UserBodyInputSelection>,
        type: UserAccountBodyType
    ): Int? = list.firstOrNull { it.data.key.uppercase() == type.name }
        ?.data
        ?.selectedValue

    /**
     * An empty selection becomes null, so the save input carries null rather than an empty list.
     */
    private fun findSelectedOptionKeys(
        list: List<UserBodyInputItem.UserBodyInputOptionList>,
        type: UserAccountBodyType
    ): List<String>? = list.firstOrNull { it.data.key.uppercase() == type.name }
        ?.data
        ?.selectedOptionKeyList
        ?.takeIf { it.isNotEmpty() }

    /**
     * Skin type, tone and tone base send only the first selected key, while skin concern and foot
     * shape send the whole list. Any body type without a matching item is sent as null.
     */
    private fun buildSaveInput(): SetUserAccountBodyInput {
        val selections = items.value.filterIsInstance<UserBodyInputItem.UserBodyInputSelection>()
        val optionLists = items.value.filterIsInstance<UserBodyInputItem.UserBodyInputOptionList>()
        return SetUserAccountBodyInput(
            height = findSelectedValue(selections, UserAccountBodyType.HEIGHT),
            weight = findSelectedValue(selections, UserAccountBodyType.WEIGHT),
            upperSize = findSelectedValue(selections, UserAccountBodyType.UPPER_SIZE),
            bottomSize = findSelectedValue(selections, UserAccountBodyType.BOTTOM_SIZE),
            shoeSize = findSelectedValue(selections, UserAccountBodyType.SHOE_SIZE),
            skinType = findSelectedOptionKeys(optionLists, UserAccountBodyType.SKIN_TYPE)?.firstOrNull(),
            skinTone = findSelectedOptionKeys(optionLists, UserAccountBodyType.SKIN_TONE)?.firstOrNull(),
            skinToneBase = findSelectedOptionKeys(optionLists, UserAccountBodyType.SKIN_TONE_BASE)?.firstOrNull(),
            skinConcern = findSelectedOptionKeys(optionLists, UserAccountBodyType.SKIN_CONCERN),
            footShape = findSelectedOptionKeys(optionLists, UserAccountBodyType.FOOT_SHAPE),
        )
    }

    /**
     * True only when the item's section exists and its info reports item.value as the sole
     * selected option.
     */
    private fun isOnlySelected(item: UserBodyInputOptionListItemUIModel): Boolean {
        return items.value.any {
            it is UserBodyInputItem.UserBodyInputOptionList &&
                it.data.key == item.sectionKey &&
                it.data.isOnlySelectedOption(item.value)
        }
    }

    // The first non-empty item list is taken as the baseline to compare later edits against.
    private fun isDirty(list: List<UserBodyInputItem>): Boolean {
        if (list.isEmpty()) return false
        if (lastSaveInput == null) {
            lastSaveInput = buildSaveInput()
            return false
        }
        return lastSaveInput != buildSaveInput()
    }

    /**
     * Example with selected [a, b]: tapping the selected b gives [a]; in a multiple-choice list,
     * tapping c gives [a, b, c]; in a single-choice list it gives [c]. A null selection counts as
     * empty.
     */
    private fun toggleOptionKey(
        option: UserBodyInputItem.UserBodyInputOptionList,
        item: UserBodyInputOptionListItemUIModel
    ): UserBodyInputItem.UserBodyInputOptionList {
        val info = option.data
        val updatedList = info.selectedOptionKeyList.orEmpty().let { selected ->
            when {
                item.isSelected -> selected.filterNot { it == item.value }
                info.isMultiple -> (selected + item.value).distinct()
                else -> listOf(item.value)
            }
        }
        return option.copy(
            data = info.copy(selectedOptionKeyList = updatedList)
        )
    }

    /**
     * Component types other than selection and option-list inputs are dropped, so the header is
     * the only item of any other kind.
     */
    fun fetch() = viewModelScope.launch {
        pageState.update { Result.Loading }
        runCatching {
            val uxInfo = reviewRepository.getUxUserBodyInputPageInfo(productId)
            val componentList = uxInfo.uxUserBodyInputInfo.componentList
            buildList {
                // The header is always at index 0, so indexes from findItemIndex count it.
                add(UserBodyInputItem.UserBodyInputHeader(uxInfo.uxReviewGuideInfo.profileBodyAgreementUrl))
                addAll(
                    componentList.mapNotNull { info ->
                        when (info) {
                            is UxUserBodySelectionInputInfo -> UserBodyInputItem.UserBodyInputSelection(info)
                            is UxUserBodyOptionListInputInfo -> UserBodyInputItem.UserBodyInputOptionList(info)
                            else -> null
                        }
                    }
                )
            }
        }.also { result ->
            result.onSuccess { list ->
                items.update { list }
                // items is set before pageState turns Success, so observers reacting to success
                // already see the list.
                pageState.update { Result.Success(list) }
            }
            // On failure, items keeps whatever it held before, which is empty on the first load.
            result.onFailure { e ->
                pageState.update { Result.Failure.create(e) }
            }
        }
    }

    fun save() = viewModelScope.launch {
        // Ignores a second call while a save is still in flight.
        if (saving.value) return@launch

        saveState.update { Result.Loading }
        runCatching {
            // The input is built when the request runs, from the items at that moment.
            reviewRepository.setUserAccountBody(buildSaveInput())
        }.also { result ->
            result.onSuccess {
                saveState.update { Result.Success(Unit) }
            }
            result.onFailure { e ->
                saveState.update { Result.Failure.create(e) }
                // The error text goes to the messages flow for display; saveState keeps the
                // failure until the next save.
                messageEvents.emit(e.getErrorMessage())
            }
        }
    }

    /**
     * Only keyed items are searched; a miss from indexOfFirst (-1) becomes null.
     */
    fun findItemIndex(key: String): Int? {
        val index = items.value.indexOfFirst { it is UserBodyInputItem.KeyedItem && it.key == key }
        return index.takeIf { it >= 0 }
    }

    /**
     * Only the selection whose key matches the section gets the new value, and it is collapsed
     * after the pick.
     */
    fun selectSelectionOption(item: UserBodyInputSelectionItemUiModel) {
        items.update { current ->
            current.map { entry ->
                if (entry !is UserBodyInputItem.UserBodyInputSelection ||
                    entry.data.key != item.sectionKey
                ) {
                    entry
                } else {
                    entry.copy(
                        data = entry.data.copy(selectedValue = item.value),
                        isExpanded = false
                    )
                }
            }
        }
    }

    fun toggleOptionListItem(item: UserBodyInputOptionListItemUIModel) {
        // At least one option has to stay selected.
        if (item.isSelected && isOnlySelected(item)) {
            // emit suspends, so the message is sent from a coroutine; the list is left untouched
            // and the toggle is skipped.
            viewModelScope.launch {
                messageEvents.emit(resourceProvider.getString(R.string.user_body_input_dialog_select_at_least_one))
            }
            return
        }
        items.update { current ->
            current.map { entry ->
                if (entry !is UserBodyInputItem.UserBodyInputOptionList ||
                    entry.data.key != item.sectionKey
                ) {
                    entry
                } else {
                    toggleOptionKey(entry, item)
                }
            }
        }
    }

    /**
     * Flips only the matching selection; the others keep their own expanded state, so several can
     * be open at once.
     */
    fun toggleSelectionItem(key: String) {
        items.update { current ->
            current.map { entry ->
                if (entry !is UserBodyInputItem.UserBodyInputSelection ||
                    entry.data.key != key
                ) {
                    entry
                } else {
                    entry.copy(isExpanded = !entry.isExpanded)
                }
            }
        }
    }
}
