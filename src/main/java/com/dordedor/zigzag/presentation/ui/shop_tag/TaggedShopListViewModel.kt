package com.dordedor.zigzag.presentation.ui.shop_tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.AsyncState
import com.dordedor.zigzag.core.repository.ShopTagRepository
import com.dordedor.zigzag.domain.exception.NoDataException
import kotlinx.coroutines.launch

/**
 * The shops carrying [tag]. No shop at all is reported as a NoDataException failure, on which
 * the screen closes.
 */
class TaggedShopListViewModel(
    private val tag: String,
    private val shopTagRepository: ShopTagRepository,
) : ViewModel() {

    private val _fetchLiveData = MutableLiveData<AsyncState<List<ShopTagItem>>>()
    val fetchLiveData: LiveData<AsyncState<List<ShopTagItem>>> = _fetchLiveData

    /** True while the last fetch failed for another reason than an empty list. */
    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> = _hasError

    init {
        fetchTaggedShopList()
    }

    fun fetchTaggedShopList() {
        viewModelScope.launch {
            runCatching { shopTagRepository.fetchTaggedShopList(tag) }
                .onSuccess { shops ->
                    _hasError.value = false
                    _fetchLiveData.value = if (shops.isEmpty()) {
                        AsyncState.Failure(NoDataException())
                    } else {
                        AsyncState.Success(shops.map { ShopTagItem.ShopItem.of(it) })
                    }
                }
                .onFailure {
                    _hasError.value = true
                    _fetchLiveData.value = AsyncState.Failure(it)
                }
        }
    }
}
