/*
 * Turns a confirm action into one emission of the component's button landing URL, collected
 * through landingUrlFlow; null is emitted when the component, button or URL is absent.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.point

import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RewardGuideViewModel(private val component: TalkLoungeInfoComponent?) : DisposableViewModel() {

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped.
     */
    private val landingUrlState: MutableSharedFlow<String?> = MutableSharedFlow()
    val landingUrlFlow: SharedFlow<String?> = landingUrlState.asSharedFlow()

    fun confirm() = viewModelScope.launch {
        landingUrlState.emit(component?.button?.landingUrl)
    }
}
