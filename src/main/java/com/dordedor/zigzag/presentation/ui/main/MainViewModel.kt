package com.dordedor.zigzag.presentation.ui.main

import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo
import com.dordedor.zigzag.webkit.HomePopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * State of the main screen that outlives configuration changes. Each one-shot value stays until
 * the screen clears it after showing it.
 */
class MainViewModel : ViewModel() {

    private val toastMessagesMutable = MutableStateFlow<String?>(null)

    /** A URL to show in the modal browser over the main screen. */
    val toastMessages: StateFlow<String?> = toastMessagesMutable.asStateFlow()

    private val dialogMessagesMutable = MutableStateFlow<String?>(null)

    /** A URL to show in the option bottom sheet. */
    val dialogMessages: StateFlow<String?> = dialogMessagesMutable.asStateFlow()

    /** Nothing in the app sets a tab tooltip yet, so none is shown. */
    val tooltipInfo: StateFlow<ZigzinTooltipInfo> = MutableStateFlow(ZigzinTooltipInfo(false, null, 0))

    /** The tab bar stays shown. */
    val tabLayoutVisibility: StateFlow<Boolean> = MutableStateFlow(true)

    private val homePopupJson = MutableStateFlow<String?>(null)

    fun showToastMessage(url: String) {
        toastMessagesMutable.value = url
    }

    fun clearToastMessage() {
        toastMessagesMutable.value = null
    }

    fun showDialogMessage(url: String) {
        dialogMessagesMutable.value = url
    }

    fun clearDialogMessage() {
        dialogMessagesMutable.value = null
    }

    fun setHomePopup(json: String) {
        homePopupJson.value = json
    }

    /**
     * The popup given to the screen, parsed; null when there is none or it cannot be read.
     */
    fun startLiveCommerceIfNeeded(): Flow<HomePopup?> = homePopupJson.map { json ->
        json?.let { HomePopup.parse(it) }
    }

    /** A shown popup is not shown again. */
    fun onHomePopupShown() {
        homePopupJson.value = null
    }
}
