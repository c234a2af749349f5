/*
 * Splits a flat list of PDP items into an ordered list of adapters. Each unbroken run of plain
 * items goes into one PdpComponentAdapter. A vertical group or fitting-model item first closes the
 * current run and then gets an adapter of its own. Group adapters take their rows from the group's
 * LiveData, not from the input list.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import actions.ActionMediator
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.PDPFittingModelComponentViewModel
import com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.PDPFittingModelItemAdapter
import com.dordedor.zigzag.presentation.ui.pdp.component.vertical_group.PDPVerticalGroupComponentViewModel
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.logger.ks_log.LogNavigation
import tracking2.StatsEvents

/**
 * Each created PdpComponentAdapter gets these values unchanged, and lifecycleOwner also scopes the
 * LiveData observers.
 */
class PDPAdapterBuildManager(
    private val actionMediator: ActionMediator,
    private val createGoodsTracker: (parent: RecyclerView) -> ImpressionTracker,
    private val viewHolderStatsEvent: StatsEvents,
    private val carouselPool: RecyclerView.RecycledViewPool,
    private val logNavigation: LogNavigation,
    private val webListener: JsBridge.JsListener?,
    private val optionalCallback: JsInterfaceWrapper?,
    private val viewTracker: ResultCallback?,
    private val impressionTracker: TrackingStore?,
    private val lifecycleOwner: LifecycleOwner,
) {

    /** 새 어댑터 인스턴스를 생성한다. */
    private fun createAdapterHolder(): PdpComponentAdapter {
        return PdpComponentAdapter(
            actionMediator,
            createGoodsTracker,
            viewHolderStatsEvent,
            carouselPool,
            logNavigation,
            webListener,
            optionalCallback,
            viewTracker,
            impressionTracker,
            lifecycleOwner.lifecycle,
        )
    }

    private fun buildGroupHolder(list: List<ReviewListItem2>): PdpComponentAdapter? {
        // An empty run gives null, so two group items in a row add no empty adapter between them.
        if (list.isEmpty()) return null

        return createAdapterHolder().also { it.submitList(list) }
    }

    /**
     * Example: [A, B, group G, C, fitting F] gives [adapter(A, B), adapter fed by G, adapter(C),
     * fitting adapter for F], and an empty input gives an empty list.
     */
    fun buildItems(items: List<ReviewListItem2>): List<DataBindingAdapter<ReviewListItem2>> {
        val result = mutableListOf<DataBindingAdapter<ReviewListItem2>>()
        val list = mutableListOf<ReviewListItem2>()
        items.forEach { item ->
            when (item) {
                is PDPVerticalGroupComponentViewModel -> {
                    buildGroupHolder(list.drainList())?.let { result.add(it) }

                    result.add(
                        createAdapterHolder().also { adapterHolder ->
                            item.items.observe(lifecycleOwner) { newItems ->
                                adapterHolder.submitList(newItems)
                            }
                            adapterHolder.selectedComponent = item
                        },
                    )
                }

                is PDPFittingModelComponentViewModel -> {
                    buildGroupHolder(list.drainList())?.let { result.add(it) }

                    result.add(PDPFittingModelItemAdapter(lifecycleOwner, item))
                }

                else -> {
                    list.add(item)
                }
            }
        }
        // Items after the last group or fitting model are still buffered and need this final
        // flush.
        buildGroupHolder(list.drainList())?.let { result.add(it) }

        return result
    }

    private fun MutableList<ReviewListItem2>.drainList(): List<ReviewListItem2> {
        // The copy is what gets submitted, so clearing the reused buffer does not change a list an
        // adapter already holds.
        return toList().also { this.clear() }
    }
}
