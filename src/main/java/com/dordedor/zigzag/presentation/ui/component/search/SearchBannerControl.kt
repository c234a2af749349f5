package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData

/**
 * Shows or hides the banner of a search result list.
 */
interface SearchBannerControl {

    val isBannerVisible: LiveData<Boolean>

    fun setBannerVisible(visible: Boolean)
}
