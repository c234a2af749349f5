/*
 * Shows the bookmark-shop new-items entry inside a Compose container and reports a fixed layout
 * resource as its view type. The single ContentBinder holds a composable that observes the
 * component's LiveData and draws the entry item only when the state is a successful load,
 * forwarding the item's click requests to the view model's dispatcher. Any other state, including
 * null before the LiveData first emits, shows a 1dp spacer instead.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent

import app.state.AsyncState

import org.koin.core.component.KoinComponent

class DDPBookmarkShopNewItemsEntryComponentBinder(
    viewModel: DDPComposableComponentViewModel<DdpBookmarkShopNewItemsEntry>
) : ComposeContainerComponent<DdpBookmarkShopNewItemsEntry>(viewModel), KoinComponent {

    /**
     * The layout resource here only serves as the value of viewType.
     */
    private val layoutId: Int = R.layout.ddp_component_new_items_entry
    /**
     * Built once per binder, so every call to createContent returns this same instance.
     */
    private val contentBinder = ContentBinder()

    override val viewType: Int
        get() = layoutId

    override fun createContent(): ContentBinder = contentBinder

    class ContentBinder : ComposeContentProvider<DDPBookmarkShopNewItemsEntryContentBinder> {

        /**
         * observeAsState() is given no initial value, so the first composition sees null and falls
         * through to the spacer branch.
         */
        override val content: @Composable (DDPBookmarkShopNewItemsEntryContentBinder) -> Unit = { viewModel ->
            val componentState = viewModel.componentLiveData.observeAsState().value
            (componentState as? AsyncState.Success<*>)?.let { successState ->
                val item = successState.value as DdpBookmarkShopNewItemsEntry
                // The index comes from the view model's positionIndex, and each click request goes
                // straight to ddpDispatcher.dispatch.
                DDPBookmarkShopNewItemsEntryItem(
                    index = viewModel.positionIndex,
                    item = item,
                    onClick = { request -> viewModel.ddpDispatcher.dispatch(request) }
                )

            } ?: run {
                // 1dp placeholder while the component has no loaded data
                Spacer(modifier = Modifier.height(1.dp))
            }
        }
    }
}
