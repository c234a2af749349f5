/*
 * Presents a product-page vertical group as a LiveData list of child UI models. The list starts as
 * one skeleton item. A MediatorLiveData reacts to the base class's load state and component data
 * by restoring the skeleton, appending a loading footer, or filling the list with models mapped
 * from the group's components. Rebuilds run on a one-thread dispatcher and are then posted on the
 * main thread, so they land in launch order. loadComponent refetches this group from the
 * repository by matching its id.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.vertical_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.pdp.PDPVerticalGroup
import com.dordedor.zigzag.domain.repository.PdpRepository
import com.dordedor.zigzag.presentation.model.LayoutMarker
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.pdp.child.ChildItemsSource
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.FooterLoadingComponent
import com.dordedor.zigzag.presentation.ui.pdp.component.LoadState
import com.dordedor.zigzag.presentation.ui.pdp.component.PdpUiModelMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PDPVerticalGroupComponentViewModel(
    parameters: PDPComponentViewModel.Parameters,
    group: PDPVerticalGroup?,
    private val pdpUIModelMapper: PdpUiModelMapper
) :
    PDPComponentViewModel<PDPVerticalGroup>(parameters, group), KoinComponent, ChildItemsSource {

    private companion object {
        // Single-threaded dispatcher so that list rebuilds are applied in order
        @OptIn(ExperimentalCoroutinesApi::class)
        val serialDispatcher = Dispatchers.Default.limitedParallelism(parallelism = 1)
    }

    private val repository: PdpRepository by inject()

    override val layoutRes = R.layout.view_pdp_component_vertical_group_skeleton
    /**
     * Kept as a field so that the loading state can restore this exact skeleton list later.
     */
    private val childUiModelList: List<ReviewListItem2> = listOf(VerticalGroupSkeletonUiModel(itemPosition))
    private val mutableChildUiModelList = MediatorLiveData(childUiModelList)
    override val items: LiveData<List<ReviewListItem2>> = mutableChildUiModelList

    /**
     * Both sources feed the same MediatorLiveData, so whichever source emits last decides the
     * visible list.
     */
    init {
        mutableChildUiModelList.addSource(stateLiveData, Observer {
            mutableChildUiModelList.handleComponentChange(viewModel = this, state = it)
        })
        mutableChildUiModelList.addSource(componentLiveData, Observer {
            mutableChildUiModelList.handleGroupChanged(viewModel = this, group = it)
        })
    }

    private fun MediatorLiveData<List<ReviewListItem2>>.handleComponentChange(viewModel: PDPVerticalGroupComponentViewModel, state: LoadState) {
        val list = when {
            // Appends the footer to a new list, so [A, B] becomes [A, B, footer]. With no current
            // value, the list stays null.
            with(LoadState) { state.isLoadMore() } -> value?.let { it + FooterLoadingComponent.INSTANCE }
            with(LoadState) { state.isLoading() } -> viewModel.childUiModelList
            else -> value
        }
        value = list
    }

    private fun MediatorLiveData<List<ReviewListItem2>>.handleGroupChanged(viewModel: PDPVerticalGroupComponentViewModel, group: PDPVerticalGroup?) {
        // Keeps the current list only if it holds something besides the skeleton. For example,
        // [skeleton] filters to an empty list, becomes null, and the list is rebuilt from the
        // group.
        val skeleton = value
            ?.filterNot { it is VerticalGroupSkeletonUiModel }
            ?.takeIf { it.isNotEmpty() }

        scope.launch(serialDispatcher) {
            val uiModelList = skeleton ?: viewModel.buildChildUiModelList(group!!)
            withContext(Dispatchers.Main) {
                value = uiModelList
            }
        }
    }

    /**
     * Returns null when the group has no component list. Components that the mapper turns into
     * null are skipped, so the result may be shorter than the input.
     */
    private fun buildChildUiModelList(group: PDPVerticalGroup): List<ReviewListItem2>? {
        val componentList = group.componentList ?: return null
        return ArrayList<ReviewListItem2>().apply {
            for (component in componentList) {
                val uiModel = pdpUIModelMapper.mapComponent(itemPosition, component) ?: continue
                add(uiModel)
            }
        }
    }

    override fun onComponentChanged(group: PDPVerticalGroup?) {
        scope.launch(serialDispatcher) {
            // Works on a copy with the LayoutMarker items removed, so the live value is not
            // changed off the main thread.
            val uiModelList = mutableChildUiModelList.value?.toMutableList().also { list ->
                list?.removeAll { it is LayoutMarker }
            }

            group?.let { buildChildUiModelList(group) }
                ?.let { uiModelList?.addAll(it) }

            withContext(Dispatchers.Main) {
                mutableChildUiModelList.value = uiModelList
            }
        }
    }

    override suspend fun loadComponent(catalogProductId: String): PDPVerticalGroup? {
        // Without an input, nothing is requested and null is returned.
        val componentInput = getInput() ?: return null
        val list = listOf(componentInput)
        // Of the refetched components, only the one whose id equals this view model's id and which
        // is a PDPVerticalGroup is returned; otherwise the result is null.
        return repository.getPDPRefetchComponent(catalogProductId, null, list)
            .firstOrNull { it.component.id == id }
            ?.component as? PDPVerticalGroup
    }
}
