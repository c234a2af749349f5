/*
 * Hosts the image-and-title-description carousel as a Compose container component. The component
 * builds one ContentBinder when it is constructed. The binder's content lambda reads the carousel
 * data from the binding model's componentLiveData and the load state from the constructor
 * viewModel's state. It then passes both, together with the viewModel's spacing, into
 * ImageAndTitleDescCarousel and sends the click callbacks back to that viewModel.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.state.AsyncState
import com.dordedor.zigzag.domain.model.DDPImageAndTitleDescCarousel
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState.Predicates.isLoading
import com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ui.ImageAndTitleDescCarousel

/**
 * The same viewModel goes both to the superclass and to ContentBinder, so loading, spacing and
 * callbacks all refer to one instance.
 */
class ImageAndTitleDescCarouselComponent(
    viewModel: DDPComposableComponentViewModel<DDPImageAndTitleDescCarousel>
) : ComposeContainerComponent<DDPImageAndTitleDescCarousel>(viewModel) {

    /**
     * Built once, so every createContent call returns this binder with the viewModel it captured.
     */
    private val contentBinder = ContentBinder(viewModel)

    /**
     * Returns the instance built at construction rather than a new one for each call.
     */
    override fun createContent(): ContentBinder {
        return contentBinder
    }

    /**
     * The viewModel is captured only by the content lambda and is not kept as a property. On
     * recomposition, a load state whose isLoading() returns true gives isLoaded true and so passes
     * isLoading = false to the carousel. A false result or a null state passes isLoading = true.
     */
    class ContentBinder(
        viewModel: DDPComposableComponentViewModel<DDPImageAndTitleDescCarousel>,
    ) : ComposeContentProvider<ImageAndTitleDescCarouselBinder> {
        /**
         * The model comes from bindingVM, but load state, space and callbacks use the constructor
         * viewModel. A null load state counts as not loaded, and any state other than
         * AsyncState.Success passes a null carousel. Tap and display callbacks do nothing unless
         * that viewModel is a ImageAndTitleDescCarouselBinder.
         */
        override val content: @Composable (ImageAndTitleDescCarouselBinder) -> Unit = { bindingVM ->
            val existingModelState by bindingVM.componentLiveData.observeAsState()
            val loadState = viewModel.state.observeAsState().value
            val isLoaded = loadState?.isLoading() ?: false
            val existingModel = (existingModelState as? AsyncState.Success<DDPImageAndTitleDescCarousel>)?.value

            val space = viewModel.spacing

            ImageAndTitleDescCarousel(
                isLoading = !isLoaded,
                carousel = existingModel,
                space = space,
                onItemClick = { index, item ->
                    (viewModel as? ImageAndTitleDescCarouselBinder)?.onItemTapped(index, item)
                },
                onButtonClick = { item ->
                    (viewModel as? ImageAndTitleDescCarouselBinder)?.onButtonTapped(item)
                },
                onSubItemClick = { index, item ->
                    (viewModel as? ImageAndTitleDescCarouselBinder)?.onItemDisplayed(index, item)
                },
            )
        }
    }
}
