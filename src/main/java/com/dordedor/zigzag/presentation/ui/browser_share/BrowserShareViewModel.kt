/*
 * Exposes the share-sheet rows for web-provided ShareContent as an AsyncState LiveData, plus a
 * loading flag derived from it. The list is built inside a StateLiveData loader. The view model
 * starts that loader once, during construction.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.lifecycle.StateLiveData
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel
import com.dordedor.zigzag.presentation.model.js.ShareContent
import com.dordedor.zigzag.presentation.model.mapper.toShareUIModel

@StabilityInferred(parameters = 0)
class BrowserShareViewModel(
    private val shareContent: ShareContent?,
) : ViewModel() {

    private val shareList =
        StateLiveData<List<BrowserShareUiModel>> {
            // A null ShareContent makes the loader throw NoDataException instead of producing an
            // empty list.
            val content = shareContent ?: throw NoDataException()
            buildList {
                add(BrowserShareUiModel.TitleUiModel(content.title))
                content.content?.let { add(BrowserShareUiModel.GoodsInfoUiModel(it.imageUrl, it.title)) }
                // Actions whose toShareUIModel returns null are dropped. The list therefore holds
                // the title row, an optional goods row and only the convertible actions.
                addAll(content.actions.mapNotNull { it.toShareUIModel() })
            }
        }

    private val shareListResult: LiveData<AsyncState<List<BrowserShareUiModel>>> = shareList

    /**
     * True only while the state is Loading. Success and any other state give false.
     */
    private val loading = shareListResult.map { it is AsyncState.Loading }

    val isLoading: LiveData<Boolean> get() = loading

    fun getShareList(): LiveData<AsyncState<List<BrowserShareUiModel>>> = shareListResult

    private fun fetchShareList() {
        shareList.load()
    }

    /**
     * Loading begins as soon as the view model is created, so observers of getShareList need not
     * trigger it.
     */
    init {
        fetchShareList()
    }
}
