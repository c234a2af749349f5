/*
 * Links search list items backed by DDP components to data fetching and to action dispatch.
 * fetchDdpComponent runs in a coroutine on the given lifecycle scope. It starts a fetch for each
 * bound component whose id is not yet a value in ddpFetchedRecord and records that id by list
 * position, so later calls skip it. observeDdpActions forwards every action request event to a
 * dispatcher that is built lazily, where LogItemViewEvent is routed to showShortFormDetailPage.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import action.ActionHandler
import action.ActionRequest
import com.dordedor.zigzag.lifecycle.Event2
import com.dordedor.zigzag.lifecycle.observeEvent
import com.dordedor.zigzag.presentation.model.ListItemModel
import com.dordedor.zigzag.presentation.model.UxDDPBindingComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.DdpActionDispatcher
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.pelribex.logger.ks_log.NavigationLoggable
import kotlinx.coroutines.launch

class SearchUxDDPActionHandlerImpl(
    context: Context?,
    loggable: NavigationLoggable,
    val ddpActionRequestEvent: LiveData<Event2<ActionRequest>>,
    showShortFormDetailPage: (DDPAction.LogItemViewEvent) -> Unit,
) : SearchUxDDPActionHandler {

    /**
     * Built on first dispatch, so context and loggable are held from construction but used only
     * then; the registered handler is lazy too.
     */
    private val ddpComponent by lazy {
        DdpActionDispatcher(context, loggable).also {
            it.registerAction(
                DDPAction.LogItemViewEvent::class,
                lazy {
                    ActionHandler<DDPAction.LogItemViewEvent> { showShortFormDetailPage(it) }
                },
            )
        }
    }

    override fun fetchDdpComponent(
        list: List<ListItemModel>,
        lifecycleScope: LifecycleCoroutineScope,
        ddpFetchedRecord: MutableMap<Int, String>,
        setCheckingChildState: (DDPComponentViewModel) -> Unit,
    ) {
        lifecycleScope.launch {
            // Only UxDDPBindingComponentViewModel items are considered; other list items are
            // ignored.
            list.filterIsInstance<UxDDPBindingComponentViewModel>().filter {
                // skip components whose id is already recorded as fetched
                when (val ddpModel = it.ddpModel) {
                    is ComposeContainerComponent<*> -> !ddpFetchedRecord.containsValue(ddpModel.viewModel.id)
                    else -> !ddpFetchedRecord.containsValue((ddpModel as DDPComponentViewModel).id)
                }
            }.forEach {
                when (val ddpModel = it.ddpModel) {
                    is DDPComponentViewModel -> {
                        // setCheckingChildState is handed the view model before its fetch is
                        // started.
                        setCheckingChildState(ddpModel)
                        ddpModel.fetchItem()
                        // The key is the index of the first item equal to this one, from indexOf.
                        // The filter checks values only, so an id is skipped whatever position it
                        // was recorded under.
                        ddpFetchedRecord[list.indexOf(it)] = ddpModel.id
                    }

                    is ComposeContainerComponent<*> -> {
                        // Containers fetch through their inner viewModel and do not call
                        // setCheckingChildState.
                        ddpModel.viewModel.fetchItem()
                        ddpFetchedRecord[list.indexOf(it)] = ddpModel.viewModel.id
                    }
                }
            }
        }
    }

    override fun observeDdpActions(viewLifecycleOwner: LifecycleOwner) {
        ddpActionRequestEvent.observeEvent(viewLifecycleOwner) {
            // Each event's request goes to the dispatcher, and the first one causes the lazy
            // dispatcher to be created.
            ddpComponent.dispatch(it)
        }
    }
}
