/*
 * Integrates a bookmark-shop carousel into a Compose-based container component and supplies its
 * composable content. The nested content binder observes the component's live data, and only when
 * it holds a successful state does it render the carousel, log a page view with the selected sort,
 * and route list actions and sort changes back to the carousel view model. Choosing a sort writes
 * the new filter id into the view model's filter input before refreshing, so the reload sees the
 * updated filter. The outer class reuses one content binder and reports its layout id, tracking
 * events and group id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark

import app.analytics.LogParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import filter2.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import action.ActionRequest
import app.state.AsyncState

class DdpBookmarkShopCarouselBinder(viewModel: DDPComposableComponentViewModel<DdpBookmarkShopCarousel>) :
    ComposeContainerComponent<DdpBookmarkShopCarousel>(viewModel), Trackable.AtfComponent {

    companion object {
        const val CardWidth = 300
        const val CardSpacing = 4
        const val CardHeight = 23
    }

    class ContentBinder : ComposeContentProvider<DdpBookmarkShopCarouselViewModel> {
        override val content = @Composable { viewModel: DdpBookmarkShopCarouselViewModel -> renderContent(viewModel) }

        @Composable
        private fun renderContent(viewModel: DdpBookmarkShopCarouselViewModel) {
            val scope = rememberCoroutineScope()
            // The value is null before the first emission, and any state other than Success
            // renders nothing.
            val carousel = viewModel.componentLiveData.observeAsState().value
            (carousel as? AsyncState.Success<DdpBookmarkShopCarousel>)?.also { it ->
                viewModel.getNavigation()?.also { navigation ->
                    // Logged once when the content first enters composition
                    LaunchedEffect(Unit) {
                        logSortSelected(it, navigation)
                    }
                }
                // Keying on the view model keeps the same lambda instance across recompositions,
                // so the composable gets a stable callback until the view model changes.
                val submitListRequest = remember(viewModel) { { request: ActionRequest -> submitListRequest(viewModel, request) } }
                val sortSelected = remember(scope, viewModel) { { sortable: FilterItem -> updateSortFilter(scope, viewModel, sortable) } }
                DDPBookmarkShopCarouselComposable(viewModel, it.item, submitListRequest, sortSelected)
            }
        }

        private fun submitListRequest(carouselViewModel: DdpBookmarkShopCarouselViewModel, request: ActionRequest) {
            // The loop body runs exactly once and passes the request unchanged to the action
            // handler.
            do {
                carouselViewModel.actionHandler.handle(request)
            } while (false)
        }

        // Applies the chosen sort to the filter input and reloads the list
        private fun updateSortFilter(scope: CoroutineScope, carouselViewModel: DdpBookmarkShopCarouselViewModel, sortable: FilterItem) {
            scope.launch {
                // Only filterId changes; every other field of the current filter input is copied
                // as it is.
                carouselViewModel.filterInput.update {
                    carouselViewModel.filterInput.value.copy(filterId = sortable.filterId)
                }
                // This runs after the update in the same coroutine, so the refresh reads the new
                // filter id.
                carouselViewModel.refresh()
            }
        }

        private fun logSortSelected(
            it: AsyncState.Success<DdpBookmarkShopCarousel>,
            logNavigation: LogNavigation,
        ) {
            // Uses the first entry marked selected; if none is selected or any link in the chain
            // is null, nothing is logged.
            it.item.sortingList.firstOrNull { it.selected }?.ubl?.ublObject?.id?.also {
                AnalyticsLogger.logPageViewWithData(logNavigation, createParamMap(LogParam.SORT to it))
                AnalyticsLogger.flushProviders()
            }
        }
    }

    /**
     * Created once per binder, so every createContent call returns this same instance.
     */
    private val contentBinder = ContentBinder()

    override fun createContent(): ContentBinder = contentBinder

    private val layoutId = R.layout.ddp_component_bookmark_shop_carousel

    override val viewType: Int get() = layoutId

    /**
     * Calls the AtfComponent default explicitly, naming which supertype implementation to use.
     */
    override fun getTrackingEvents(): Set<Trackable.ChildGroupTrackable> = super<Trackable.AtfComponent>.getTrackingEvents()

    /**
     * This is an empty string when the view model is not an AtfComponent or its groupId is null.
     */
    override val groupId: String get() = (viewModel as? Trackable.AtfComponent)?.groupId.orEmpty()
}
