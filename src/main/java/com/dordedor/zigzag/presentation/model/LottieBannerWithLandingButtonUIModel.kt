package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.component.ComponentBindable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LottieBannerWithLandingButtonUIModel(
    private val key: String? = null,
    uiModel: UxLottieBannerWithLandingButtonUIModel,
) : UxComponentViewModel<UxLottieBannerWithLandingButtonUIModel>(uiModel), ComponentBindable {

    /**
     * Returns the key passed at construction, which is null when none is given.
     */
    override val bindingKey: String?
        get() = key

    override val layoutId: Int = R.layout.view_ux_lottie_banner_with_landing_button_state

    private val mutableLoadState = MutableStateFlow(LoadState.READY)

    /**
     * Loading progress of the component's content, which the layout reads to show its loading and
     * failure views. Starts READY; setLoadState moves it.
     */
    val loadState: StateFlow<LoadState> = mutableLoadState.asStateFlow()

    fun setLoadState(newState: LoadState) {
        mutableLoadState.value = newState
    }
}
