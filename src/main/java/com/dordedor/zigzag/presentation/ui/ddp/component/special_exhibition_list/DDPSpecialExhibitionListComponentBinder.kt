package com.dordedor.zigzag.presentation.ui.ddp.component.special_exhibition_list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.dordedor.zigzag.presentation.model.DDPSpecialExhibitionListUIModel
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposableComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState.Predicates.isIdle
import ddp.exhibition.ui.Container as SpecialExhibitionContainer
import app.state.AsyncState
import uimodel.SpecialExhibitionListUiModel

class DDPSpecialExhibitionListComponentBinder(
    viewModel: DDPComposableComponentViewModel<DDPSpecialExhibitionListUIModel>,
) : ComposeContainerComponent<DDPSpecialExhibitionListUIModel>(viewModel) {

    private val composable: ComposeContentProvider<SpecialExhibitionListComponent> =
        object : ComposeContentProvider<SpecialExhibitionListComponent> {
            // The loading flag is true only while the fetch runs (Idle; fetchItem sets Loading once
            // the data is in). Any componentState other than AsyncState.Success, including null, gives the
            // container no data.
            override val content: @Composable (SpecialExhibitionListComponent) -> Unit = {
                val componentState by it.componentLiveData.observeAsState()

                val loadState by viewModel.state.observeAsState()

                // Item events go to the view model when it implements the component interface
                val component = viewModel as? SpecialExhibitionListComponent

                val onItemClicked = remember<(index: Int, item: SpecialExhibitionListUiModel.Item) -> Unit>(component) {
                    { index, item ->
                        if (item is DDPSpecialExhibitionListUIModel.DDPSpecialExhibitionItemUIModel) {
                            // The callback is remembered per component and rebuilt only when the
                            // cast result changes. Clicks on other item types, or with a
                            // null component, do nothing.
                            component?.onItemClick(index, item)
                        }
                    }
                }

                val onItemLongClicked = remember<(index: Int, item: SpecialExhibitionListUiModel.Item) -> Unit>(component) {
                    { index, item ->
                        if (item is DDPSpecialExhibitionListUIModel.DDPSpecialExhibitionItemUIModel) {
                            // This uses the same filter as clicks. Only special exhibition items
                            // reach onItemLongClick.
                            component?.onItemLongClick(index, item)
                        }
                    }
                }

                SpecialExhibitionContainer(
                    isLoading = loadState.let { state -> state != null && state.isIdle() },
                    list = (componentState as? AsyncState.Success)?.value,
                    onClick = onItemClicked,
                    space = viewModel.spacing,
                    onLongClick = onItemLongClicked,
                )
            }
        }

    override fun createContent() = composable
}
