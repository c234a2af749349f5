/*
 * Loads one catalog product's page info through the use case when the view model is created, and
 * derives header, key color, shop id and the selected-shop flag from that single state. Each
 * derived value is taken from the state only when it is Success, so it reads null (false for the
 * flag) while loading or after a failure. The selected URL is sent only on request from the
 * current Success state. The list of pages whose tooltip was shown is read from and appended to
 * preferences.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.state.AsyncState
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.WebProductDetailPageInfo
import com.dordedor.zigzag.domain.model.pdp.PDPHeader
import com.dordedor.zigzag.domain.model.pdp.PdpKeyColor
import com.dordedor.zigzag.domain.model.pdp.PdpUrlType
import com.dordedor.zigzag.domain.usecase.WebProductDetailPageUseCase
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.SingleLiveEvent
import com.dordedor.zigzag.lifecycle.StateLiveData

class ProductDetailViewModel constructor(
    private val catalogProductId: String,
    private val getPageInfo: WebProductDetailPageUseCase,
    private val preference: ZigZagPreference,
) : DisposableViewModel() {
    companion object {
        /**
         * Every load asks for this one URL type only.
         */
        private val defaultUrlTypes: List<PdpUrlType> = listOf(PdpUrlType.SELECTED_HOME)

        private fun extractHeader(state: AsyncState<WebProductDetailPageInfo>): PDPHeader? {
            return (state as? AsyncState.Success)?.value?.header
        }

        /**
         * Any null along the baseInfo, flags chain, or any non-Success state, gives false rather
         * than null.
         */
        private fun extractSelectedShop(state: AsyncState<WebProductDetailPageInfo>): Boolean {
            return (state as? AsyncState.Success)?.value?.baseInfo?.flags?.isSelectedShop ?: false
        }

        private fun extractKeyColor(state: AsyncState<WebProductDetailPageInfo>): PdpKeyColor? {
            return (state as? AsyncState.Success)?.value?.baseInfo?.keyColor
        }

        private fun extractShopId(state: AsyncState<WebProductDetailPageInfo>): String? {
            return (state as? AsyncState.Success)?.value?.baseInfo?.shop?.id
        }
    }

    private val pageInfoState = StateLiveData(
        load = { getPageInfo(catalogProductId, defaultUrlTypes) },
    )
    private val isSelectedShop = pageInfoState.map(::extractSelectedShop)
    /**
     * Emits only when the new color is not equal to the last one emitted, so a reload with the
     * same color does not notify observers again.
     */
    private val keyColor = pageInfoState.map(::extractKeyColor).distinctUntilChanged()
    private val shopId = pageInfoState.map(::extractShopId)

    /**
     * Kept private and exposed only as read-only LiveData, so only updateSelectedUrl can emit.
     */
    private val mutableSelectedUrl = SingleLiveEvent<String>()
    private val selectedUrl: LiveData<String> = mutableSelectedUrl
    private val header = pageInfoState.map(::extractHeader)

    fun getHeader(): LiveData<PDPHeader?> = header
    fun getKeyColor(): LiveData<PdpKeyColor?> = keyColor
    fun getSelectedUrl() = selectedUrl
    fun getShopId(): LiveData<String?> = shopId
    fun getSelectedItems() = preference.tooltipShownVerticalPages
    fun isSelectedIxmeRioData() = isSelectedShop

    /**
     * Does nothing until a Success state holds a non-null selectedUrl; the value is read at call
     * time, not observed.
     */
    fun updateSelectedUrl() {
        (pageInfoState.value as? AsyncState.Success)?.value?.selectedUrl?.let { url ->
            mutableSelectedUrl.value = url
        }
    }

    /**
     * Reads the stored pages, appends newItem and writes the result back, so the earlier entries
     * are kept.
     */
    fun addSelectedItem(newItem: String) {
        val currentItems = preference.tooltipShownVerticalPages
        val updatedItems = currentItems + newItem
        preference.tooltipShownVerticalPages = updatedItems
    }

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * pageInfoState, or the load would run before it exists.
     */
    init {
        loadPageInfo()
    }

    private fun loadPageInfo() {
        // Clears any earlier state before starting a fresh load.
        pageInfoState.reset()
        pageInfoState.load()
    }
}
