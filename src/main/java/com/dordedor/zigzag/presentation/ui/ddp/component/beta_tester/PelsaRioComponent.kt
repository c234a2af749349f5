/*
 * Renders a PelsaRioContainer in Compose, taking section data from one view model and loading
 * state, spacing and event handling from another. The content provider is built once, and
 * createContent hands back that same instance. Its composable observes the componentLiveData of
 * the PelsaRioViewModel passed to the lambda for the section, and observes the state of the
 * constructor's view model for loading. Button, selection and page callbacks go back to the
 * constructor's view model through the private handlers.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.beta_tester

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import pelsario.PelsaRioContainer
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState.Predicates.isLoading
import app.state.AsyncState
import app.ui.CarouselItem2

class PelsaRioComponent(
    viewModel: DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>,
) : ComposeContainerComponent<PelsaRioViewModel.ViewState>(
    viewModel = viewModel,
) {

    /**
     * Built once at construction, so every createContent call shares one provider and the view
     * model it captured.
     */
    private val content = PelsaRioComponentContent(viewModel)

    override fun createContent(): PelsaRioComponentContent =
        content

    class PelsaRioComponentContent(
        viewModel: DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>,
    ) : ComposeContentProvider<PelsaRioViewModel> {

        /**
         * Pairs the view model captured at construction with the one Compose passes in: the first
         * supplies load state, spacing and event handling, the second supplies the section data.
         */
        override val content: @Composable (PelsaRioViewModel) -> Unit =
            { renderContent(viewModel, it) }

        @Composable
        private fun renderContent(
            viewModel: DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>,
            componentViewModel: PelsaRioViewModel,
        ) {
            // Both observeAsState calls subscribe for as long as this composable stays in the
            // composition, and each new value triggers recomposition.
            val componentState = componentViewModel.componentLiveData.observeAsState()

            val loadState = viewModel.state.observeAsState()
            // Null until the load state first emits, and the comparison with true turns that null
            // into false.
            val isLoaded = loadState.value?.isLoading() == true

            // Only a Success state yields a section; a null value or any other AsyncState passes
            // null. A Success holding some other type throws ClassCastException at the cast.
            val state = (componentState.value as? AsyncState.Success<*>)?.value
                as PelsaRioViewModel.ViewState?

            val space = viewModel.spacing

            PelsaRioContainer(
                isLoading = !isLoaded,
                section = state,
                space = space,
                onButtonElementClick = { onButtonClick(viewModel, it) },
                onSelectionChanged = { index, item -> onItemSelected(viewModel, index, item)},
                onPageChanged = { index, item -> onItemRemoved(viewModel, index, item)},
            )
        }

        /**
         * Events reach the view model only when it is a
         * PelsaRioViewModel; otherwise they are dropped without
         * notice.
         */
        private fun onButtonClick(
            viewModel: DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>,
            item: ButtonElement,
        ) {
            (viewModel as? PelsaRioViewModel)?.handleButtonClick(item)
        }

        private fun onItemSelected(
            viewModel: DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>,
            index: Int,
            item: CarouselItem2,
        ) {
            (viewModel as? PelsaRioViewModel)?.handleItemSelected(index, item)
        }

        private fun onItemRemoved(
            viewModel: DDPComposableComponentViewModel<PelsaRioViewModel.ViewState>,
            index: Int,
            item: CarouselItem2,
        ) {
            (viewModel as? PelsaRioViewModel)?.handleItemRemoved(index, item)
        }
    }
}
