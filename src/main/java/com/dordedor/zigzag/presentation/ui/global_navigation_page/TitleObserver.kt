package com.dordedor.zigzag.presentation.ui.global_navigation_page

import androidx.lifecycle.MediatorLiveData
import com.dordedor.zigzag.domain.model.GlobalNavigationPage
import app.state.AsyncState

// Publishes the page title only when a loaded page carries one.
internal class TitleObserver(val data: MediatorLiveData<String>) : Function1<AsyncState<GlobalNavigationPage>, Unit> {
    /**
     * Loading, Failure or a missing title leave the last published title unchanged.
     */
    override operator fun invoke(result: AsyncState<GlobalNavigationPage>) {
        (result as? AsyncState.Success)?.value?.title?.text?.apply {
            data.value = this
        }
    }
}
