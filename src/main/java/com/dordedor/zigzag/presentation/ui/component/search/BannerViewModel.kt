package com.dordedor.zigzag.presentation.ui.component.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the banner visibility of a search result list; hidden until setBannerVisible(true).
 */
class BannerViewModel : SearchBannerControl {
    private val mutableBannerVisible = MutableLiveData(false)

    override val isBannerVisible: LiveData<Boolean>
        get() = mutableBannerVisible

    override fun setBannerVisible(visible: Boolean) {
        // Assigning value must happen on the main thread, which LiveData enforces.
        mutableBannerVisible.value = visible
    }
}
