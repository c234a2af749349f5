package com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import pelsario.PelsaRioContainer
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import app.state.AsyncState
import app.ui.CarouselItem2

class PelsaRioComponent(
    viewModel: DDPComposableComponentViewModel<DDPBookmarkProductCardGroupComponentViewModel.ViewState>,
) : ComposeContainerComponent<DDPBookmarkProductCardGroupComponentViewModel.ViewState>(
    viewModel = viewModel,
) {

    /**
     * Built once, so every createContent call returns this same provider instance.
     */
    private val content = PelsaRioComponentContent(viewModel)

    override fun createContent(): PelsaRioComponentContent =
        content

    class PelsaRioComponentContent(
        viewModel: DDPComposableComponentViewModel<DDPBookmarkProductCardGroupComponentViewModel.ViewState>,
    ) : ComposeContentProvider<DDPBookmarkProductCardGroupComponentViewModel> {

        override val content: @Composable (DDPBookmarkProductCardGroupComponentViewModel) -> Unit =
            { renderContent(viewModel, it) }

        @Composable
        private fun renderContent(
            viewModel: DDPComposableComponentViewModel<DDPBookmarkProductCardGroupComponentViewModel.ViewState>,
            componentViewModel: DDPBookmarkProductCardGroupComponentViewModel,
        ) {
            val componentState = componentViewModel.componentLiveData.observeAsState()

            val loadState = viewModel.loadStateLiveData.observeAsState()
            // A null load state counts as not loaded.
            val isLoaded = loadState.value?.let { LoadState.isLoaded(it) } == true

            // Any state other than Success gives a null view state; a non-null Success value of
            // another type fails this cast.
            val state = (componentState.value as? AsyncState.Success<*>)?.value
                as DDPBookmarkProductCardGroupComponentViewModel.ViewState?

            val space = viewModel.space

            PelsaRioContainer(
                isLoaded = isLoaded,
                viewState = state,
                space = space,
                onButtonClick = { onButtonClick(viewModel, it) },
                onItemSelected = { index, item -> onItemSelected(viewModel, index, item)},
                onItemRemoved = { index, item -> onItemRemoved(viewModel, index, item)},
            )
        }

        /**
         * Events reach the view model only when it is a
         * DDPBookmarkProductCardGroupComponentViewModel; otherwise they are dropped without
         * notice.
         */
        private fun onButtonClick(
            viewModel: DDPComposableComponentViewModel<DDPBookmarkProductCardGroupComponentViewModel.ViewState>,
            item: ButtonElement,
        ) {
            (viewModel as? DDPBookmarkProductCardGroupComponentViewModel)?.handleButtonClick(item)
        }

        private fun onItemSelected(
            viewModel: DDPComposableComponentViewModel<DDPBookmarkProductCardGroupComponentViewModel.ViewState>,
            index: Int,
            item: CarouselItem2,
        ) {
            (viewModel as? DDPBookmarkProductCardGroupComponentViewModel)?.handleItemSelected(index, item)
        }

        private fun onItemRemoved(
            viewModel: DDPComposableComponentViewModel<DDPBookmarkProductCardGroupComponentViewModel.ViewState>,
            index: Int,
            item: CarouselItem2,
        ) {
            (viewModel as? DDPBookmarkProductCardGroupComponentViewModel)?.handleItemRemoved(index, item)
        }
    }
}
