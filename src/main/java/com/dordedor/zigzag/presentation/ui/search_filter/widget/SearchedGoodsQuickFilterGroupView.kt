/*
 * A FrameLayout hosting a ComposeView that renders quick-filter groups from a
 * SearchedGoodsQuickFilterGroupViewModel. setData pushes items into the view model, and its groups
 * and changed LiveData drive QuickFilterGroup. Tag clicks apply the filter in the view model and
 * are reported to the action mediator, while item attachments are logged through the stats
 * listener. Both collaborators come through optional setters, so events that occur before they are
 * set are not forwarded.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import actions.ActionMediator
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.presentation.model.QuickFilterItemBase
import com.dordedor.zigzag.presentation.ui.search.quick_filter_group.QuickFilterGroup
import tracking2.StatsEvents

class SearchedGoodsQuickFilterGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved on first access inside the composition and scoped to the context's ViewModelStore,
     * so views sharing that context share one instance.
     */
    private val viewModel: SearchedGoodsQuickFilterGroupViewModel by lazy {
        createViewModel(context)
    }

    private var actionMediator: ActionMediator? = null

    private var eventListener: StatsEvents? = null

    init {
        setupComposeView()
    }

    private fun setupComposeView() {
        ComposeView(context).apply {
            // Named so the click callback can pass this ComposeView to the mediator.
            val view = this
            setContent {
                val groups by viewModel.groups.observeAsState(emptyList())
                // changed, which defaults to false, is handed to QuickFilterGroup as singleSelect.
                val changed by viewModel.changed.observeAsState(false)
                val density = LocalDensity.current
                // Keep chip text size independent of the system font scale.
                CompositionLocalProvider(
                    LocalDensity provides Density(density = density.density, fontScale = 1.0f),
                ) {
                    // applyFilter runs even when no mediator is set; only the notification is
                    // skipped.
                    QuickFilterGroup(
                        data = groups,
                        singleSelect = changed,
                        onTagClick = { item ->
                            viewModel.applyFilter(item.data)
                            actionMediator?.sendQuickFilterSelected(
                                view = view,
                                item = item,
                            )
                        },
                        onItemAttached = {
                            eventListener?.logEvent(
                                logObject = it.ubl?.ublObject?.let { ublObject ->
                                    LogObject.toLogObject(ublObject)
                                },
                                extraMap = it.logIndex.toDataLog().apply {
                                    // The server log is added to the extras only when the item
                                    // carries one, and the log object is null when there is no ubl
                                    // object.
                                    it.ubl?.serverLog?.let { serverLog ->
                                        put(LogParam.SERVER_LOG, serverLog)
                                    }
                                },
                            )
                        },
                    )
                }
            }
        }.let { view ->
            // Mount view on container.
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            addView(view, layoutParams)
        }
    }

    private fun createViewModel(context: Context): SearchedGoodsQuickFilterGroupViewModel {
        // The context must implement ViewModelStoreOwner, such as a ComponentActivity; otherwise
        // this cast throws on the first use of viewModel.
        val appViewModelStoreOwner = context as ViewModelStoreOwner
        return ViewModelProvider(appViewModelStoreOwner).get(
            SearchedGoodsQuickFilterGroupViewModel::class.java,
        )
    }

    fun setEventListener(eventListener: StatsEvents?) {
        this.eventListener = eventListener
    }

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    fun setData(data: List<QuickFilterItemBase.QuickFilterListItem>) {
        viewModel.setGroups(data)
    }
}
