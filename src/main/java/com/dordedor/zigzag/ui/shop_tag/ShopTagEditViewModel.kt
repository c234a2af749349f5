package com.dordedor.zigzag.ui.shop_tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.core.repository.ShopTagRepository
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.SuggestionShopTags
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.presentation.model.ShopTagSuggestion
import kotlinx.coroutines.launch

/**
 * Edits the tags of one shop: at most [ShopTagEditActivity.COUNT_MAX_TAG_COUNT] tags of at most
 * [ShopTagEditActivity.COUNT_MAX_TAG_LENGTH] letters or digits each, no space and no duplicate.
 * Typed text is checked as it changes; a rejected input is reported through [shopTagException]
 * with the corrected text where there is one. Nothing is stored until [updateShopTags].
 */
class ShopTagEditViewModel(
    private val shopIdentifier: ShopIdentifier?,
    private val shopTagRepository: ShopTagRepository,
) : ViewModel() {

    sealed class ShopTagException {
        object InvalidTagCount : ShopTagException()
        data class NotAllowedChar(val correctTag: String) : ShopTagException()
        data class InvalidTagLength(val correctTag: String) : ShopTagException()
        object Duplicate : ShopTagException()
        data class ContainSpace(val correctTag: String) : ShopTagException()
    }

    /** What saving did to the shop's tags, compared with the tags it had when the screen opened. */
    enum class UpdateType { ADD, REMOVE, UPDATE, NONE }

    private var originalTags: List<String> = emptyList()
    private var suggestionGroups: List<SuggestionShopTags> = emptyList()
    private var inputText: String = ""

    private val _currentShopTags = MutableLiveData<List<String>>(emptyList())
    val currentShopTags: LiveData<List<String>> = _currentShopTags

    private val _suggestionShopTags = MutableLiveData<List<ShopTagSuggestion.Item>>(emptyList())
    val suggestionShopTags: LiveData<List<ShopTagSuggestion.Item>> = _suggestionShopTags

    private val _isHintVisible = MutableLiveData(true)
    val isHintVisible: LiveData<Boolean> = _isHintVisible

    private val _shopTagException = SingleLiveEvent<ShopTagException>()
    val shopTagException: LiveData<ShopTagException> = _shopTagException

    private val _toastMessage = SingleLiveEvent<String>()
    val toastMessage: LiveData<String> = _toastMessage

    /** Asked for when the shop has no tag and there is nothing to suggest yet. */
    private val _informationDialog = SingleLiveEvent<Unit>()
    val informationDialog: LiveData<Unit> = _informationDialog

    private val _finishConfirmDialog = SingleLiveEvent<Unit>()
    val finishConfirmDialog: LiveData<Unit> = _finishConfirmDialog

    private val _finishShopTagEdit = SingleLiveEvent<Unit>()
    val finishShopTagEdit: LiveData<Unit> = _finishShopTagEdit

    private val tags: List<String>
        get() = _currentShopTags.value.orEmpty()

    init {
        fetchShopTagUpdateInfo()
    }

    private fun fetchShopTagUpdateInfo() {
        val identifier = shopIdentifier ?: return
        viewModelScope.launch {
            runCatching { shopTagRepository.fetchShopTagUpdateInfo(identifier) }
                .onSuccess { info ->
                    originalTags = info.tagList
                    suggestionGroups = info.suggestionTagList
                    setTags(info.tagList)
                    if (info.tagList.isEmpty() && info.suggestionTagList.all { it.itemList.isEmpty() }) {
                        _informationDialog.value = Unit
                    }
                }
                .onFailure { _toastMessage.value = it.localizedMessage.orEmpty() }
        }
    }

    private fun setTags(list: List<String>) {
        _currentShopTags.value = list
        _isHintVisible.value = list.isEmpty() && inputText.isEmpty()
        _suggestionShopTags.value = suggestionGroups.flatMap { group ->
            val title = if (group.title.isEmpty()) emptyList() else listOf(ShopTagSuggestion.Item.Title(group.title))
            title + group.itemList.map { ShopTagSuggestion.Item.ShopTagSuggestionItem(it, it in list) }
        }
    }

    /** The first problem of [text] as a tag, or null when it can be added as it is. */
    private fun check(text: String): ShopTagException? {
        val withoutSpace = text.filterNot { it.isWhitespace() }
        val allowed = withoutSpace.filter { it.isLetterOrDigit() }
        return when {
            tags.size >= ShopTagEditActivity.COUNT_MAX_TAG_COUNT -> ShopTagException.InvalidTagCount
            withoutSpace.length != text.length -> ShopTagException.ContainSpace(withoutSpace)
            allowed.length != withoutSpace.length -> ShopTagException.NotAllowedChar(allowed)
            text.length > ShopTagEditActivity.COUNT_MAX_TAG_LENGTH ->
                ShopTagException.InvalidTagLength(text.take(ShopTagEditActivity.COUNT_MAX_TAG_LENGTH))
            text in tags -> ShopTagException.Duplicate
            else -> null
        }
    }

    /** Every change of the typed text. */
    fun inputShopTag(text: String) {
        inputText = text
        _isHintVisible.value = tags.isEmpty() && text.isEmpty()
        if (text.isEmpty()) return
        // A duplicate is only reported when the tag is added.
        check(text)?.takeUnless { it == ShopTagException.Duplicate }?.let { _shopTagException.value = it }
    }

    /** Adds [tag]; [onAdded] runs only when it was added. */
    fun addShopTag(tag: String, onAdded: () -> Unit = {}) {
        if (tag.isEmpty()) return
        val problem = check(tag)
        if (problem != null) {
            _shopTagException.value = problem
            return
        }
        setTags(tags + tag)
        onAdded()
    }

    fun removeShopTag(tag: String) {
        setTags(tags - tag)
    }

    fun removeShopTagLast() {
        if (tags.isNotEmpty()) setTags(tags.dropLast(1))
    }

    /** Closing with unsaved changes asks first. */
    fun clickFinishIcon() {
        if (tags != originalTags) {
            _finishConfirmDialog.value = Unit
        } else {
            _finishShopTagEdit.value = Unit
        }
    }

    /**
     * Stores the tags, with [pendingText] added when it is a valid new tag, and reports what
     * changed to [onUpdated]. A failure is shown as a toast and the screen stays open.
     */
    fun updateShopTags(pendingText: String, onUpdated: (UpdateType) -> Unit) {
        val identifier = shopIdentifier ?: return
        val newTags = if (pendingText.isNotEmpty() && check(pendingText) == null) tags + pendingText else tags
        viewModelScope.launch {
            runCatching { shopTagRepository.updateShopTagList(identifier, newTags) }
                .onSuccess {
                    val type = when {
                        newTags == originalTags -> UpdateType.NONE
                        originalTags.isEmpty() -> UpdateType.ADD
                        newTags.isEmpty() -> UpdateType.REMOVE
                        else -> UpdateType.UPDATE
                    }
                    originalTags = newTags
                    setTags(newTags)
                    onUpdated(type)
                }
                .onFailure { _toastMessage.value = it.localizedMessage.orEmpty() }
        }
    }
}
