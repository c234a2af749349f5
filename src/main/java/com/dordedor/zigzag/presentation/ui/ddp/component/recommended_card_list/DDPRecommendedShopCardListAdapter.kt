/*
 * Builds the recycler list for the recommended-shop section from the state held in
 * `DDPRecommendedShopListViewModel.componentLiveData`. Each new state is turned into a header item
 * plus one card item per shop and handed to `submitList`. Every position uses the same
 * compose-container layout and `DDPComposeHolder`, and binding attaches the item to the holder
 * when it is a `ComposeContainerComponent`. The parent view model is shared by the header and by
 * every card view model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.recommended_card_list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.state.AsyncState
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.DdpComponentComposeContainerBinding
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPComposeHolder
import com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card.DDPRecommendedShopCardItem
import com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card.DDPRecommendedShopCardViewModel
import com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card.DDPRecommendedShopListItem
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent

@StabilityInferred(parameters = 0)
class DDPRecommendedShopCardListAdapter(
    val viewModel: DDPRecommendedShopListViewModel,
    val lifecycleOwner: LifecycleOwner,
    val callback: ResultCallback? = null,
) : DataBindingAdapter<DDPBaseItem>(null, ItemDiffCallback()) {

    /**
     * Applying the current value first fills the list right away, before the owner becomes active;
     * `observe` may later deliver that same state again.
     */
    init {
        viewModel.componentLiveData.value?.let(::updateItems)
        viewModel.componentLiveData.observe(lifecycleOwner, ::updateItems)
    }

    /**
     * Only a success state produces rows, so a loading or failed state submits an empty list and
     * clears the section. For example, a success with three cards gives four rows: the header at 0
     * and cards at 1 to 3.
     */
    private fun updateItems(state: AsyncState<DdpRecommendShopList>) {
        val items = mutableListOf<DDPBaseItem>()

        if ((state as? AsyncState.Success)?.value != null) {
            items.add(DDPRecommendedShopListItem(viewModel = viewModel))
        }

        // Each card gets its own view model, which shares the parent's `cardTracking`. It is
        // initialized with its card before a logger is attached, and the logger is attached only
        // when navigation is non-null.
        val cardItems = (state as? AsyncState.Success)?.value?.itemList?.map { card ->
            val cardViewModel = DDPRecommendedShopCardViewModel(
                viewModel = viewModel,
                tracking = viewModel.cardTracking,
            )

            cardViewModel.initialize(card)
            viewModel.getNavigation()?.let(cardViewModel::attachLogger)

            DDPRecommendedShopCardItem(viewModel = cardViewModel)
        } ?: emptyList()

        items.addAll(cardItems)
        submitList(items)
    }

    /**
     * The header row is type 0 and every other row is type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is DDPRecommendedShopListItem -> VIEW_TYPE_COMPOSE
            else -> VIEW_TYPE_CARD
        }
    }

    /**
     * The layout is the same for every position, which is what lets `createViewHolder` cast the
     * binding to `DdpComponentComposeContainerBinding`.
     */
    override fun getLayoutResId(position: Int): Int {
        return R.layout.ddp_component_compose_container
    }

    /**
     * The base binding runs first, and the compose component is attached afterwards.
     */
    override fun onBindViewHolder(holder: DataBindingViewHolder<DDPBaseItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is DDPComposeHolder) {
            (getItem(position) as? ComposeContainerComponent<*>)?.let(holder::attach)
        }
    }

    override fun createViewHolder(binding: ViewDataBinding): DDPComposeHolder {
        return DDPComposeHolder(binding as DdpComponentComposeContainerBinding)
    }

    companion object {
        private const val VIEW_TYPE_COMPOSE = 0
        private const val VIEW_TYPE_CARD = 1
    }
}
