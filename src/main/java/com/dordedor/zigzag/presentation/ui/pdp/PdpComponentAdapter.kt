/*
 * Feeds product-detail components into a RecyclerView through data binding, using each item's
 * layout resource as the row's view type. Three helpers built in the constructor share the work:
 * componentBinder wires each new binding and saves or restores its state as rows are recycled and
 * rebound, webViewBinder collects the web views of web-content rows, and impressionTracker
 * observes the lifecycle. Both lifecycle-bound helpers are started in onAttachedToRecyclerView and
 * stopped through releaseTrackers, which detaching also calls, so a host can stop them early.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.PdpDescriptionWebBinding
import com.dordedor.zigzag.databinding.WebContentBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.common.component.ComponentInitializeHelper
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_description.PDPDescriptionWebView
import com.dordedor.zigzag.presentation.util.ViewLifecycleObserver
import com.dordedor.zigzag.presentation.util.WebViewLeakSolver
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView
import com.pelribex.logger.ks_log.LogNavigation
import tracking2.StatsEvents

class PdpComponentAdapter(
    actionMediator: ActionMediator,
    createGoodsTracker: (RecyclerView) -> ImpressionTracker,
    viewHolderStatsEvents: StatsEvents,
    carouselPool: RecyclerView.RecycledViewPool,
    logNavigation: LogNavigation,
    carouselClickListener: JsBridge.JsListener?,
    jsInterfaceWrapper: JsInterfaceWrapper?,
    private val productHandler: ResultCallback?,
    private val eventHandler: TrackingStore?,
    lifecycle: Lifecycle,
) : DataBindingAdapter<ReviewListItem2>(actionMediator, ItemDiffCallback()) {

    var selectedComponent: PDPComponentViewModel<*>? = null

    private val impressionTracker = ViewLifecycleObserver(lifecycle)
    private val webViewBinder = WebViewLeakSolver(lifecycle)
    /**
     * Built once per adapter, so every holder shares the same tracker factory, carousel pool,
     * listeners and the impressionTracker observer passed in here.
     */
    private val componentBinder = ComponentInitializeHelper(
        createGoodsTracker = createGoodsTracker,
        viewHolderStatsEvents = viewHolderStatsEvents,
        carouselPool = carouselPool,
        logNavigation = logNavigation,
        webListener = carouselClickListener,
        pdpListener = jsInterfaceWrapper,
        renderedListener = productHandler,
        trackingIdDelegate = eventHandler,
        viewLifecycleObserver = impressionTracker,
        clickHandler = actionMediator,
    )

    /**
     * Rows with the same layout resource share a view type, and therefore share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = itemAt(position).layoutRes

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with detach and release in releaseTrackers; attaching to another RecyclerView
        // starts both helpers again.
        webViewBinder.attach()
        impressionTracker.start()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        releaseTrackers()
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewListItem2> {
        val holder = PDPComponentViewHolder(binding)
        // Runs once per holder at creation, unlike restoreState in onBindViewHolder, which runs on
        // every bind.
        componentBinder.bind(binding)
        return holder
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ReviewListItem2>,
        position: Int,
    ) {
        // Binding variable ids of the generated BR class
        productHandler?.let { holder.binding.setVariable(67, it) }
        eventHandler?.let { holder.binding.setVariable(84, it) }
        // The handler variables go on the binding before the base bind runs; a null handler skips
        // setVariable and leaves the binding's earlier value in place.
        super.onBindViewHolder(holder, position)
        // Restores state saved in onViewRecycled only after the base bind has put the new item on
        // the binding.
        componentBinder.restoreState(holder.binding)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingViewHolder<ReviewListItem2> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Only the two web layouts register a web view, once per created holder rather than per
        // bind; every other binding passes through the when unchanged.
        when (val binding = holder.binding) {
            is WebContentBinding -> {
                val webView: NestedWebView = binding.webView
                webViewBinder.registerWebView(webView)
            }

            is PdpDescriptionWebBinding -> {
                val webView: PDPDescriptionWebView = binding.webDescription
                webViewBinder.registerWebView(webView)
            }
        }
        return holder
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<ReviewListItem2>) {
        // Saves state before the base class recycles the holder, while the binding still holds the
        // outgoing item.
        componentBinder.saveState(holder.binding)
        return super.onViewRecycled(holder)
    }

    /**
     * Public so a host can stop both helpers before the adapter is detached; detaching calls it
     * again, repeating detach and release.
     */
    fun releaseTrackers() {
        webViewBinder.detach()
        impressionTracker.release()
    }
}
