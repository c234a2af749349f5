/*
 * Binds a compose container component into a view holder whose root is a ComposeView, and does it
 * only once per holder. attach optionally hands the item a stats listener and a tracker, signals
 * the carousel lifecycle, then sets the Compose content under a density whose font scale is fixed
 * at 1. bindItem does nothing, so attach is what actually shows an item.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.ui.ComposeContentProvider
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.ddp.base.LifeCycleDataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.viewtracking.compose.ComposeTrackable
import com.dordedor.zigzag.viewtracking.compose.TrackerSupplier
import tracking2.StatsEvents

class DDPComposeHolder(binding: ViewDataBinding) : LifeCycleDataBindingViewHolder<DDPBaseItem>(binding) {
    /**
     * Set only at the end of attach and never reset here, so once true every later attach returns
     * at once, even for a different item.
     */
    private var attached = false
    override fun bindItem(item: DDPBaseItem) {}

    /**
     * Each cast below calls item.createContent() on its own, so the listener, lifecycle and
     * content steps each act on whatever that call returns.
     */
    fun attach(item: ComposeContainerComponent<*>, statsEvents: StatsEvents? = null, trackerSupplier: TrackerSupplier? = null) {
        if (attached) {
            return
        }
        // Without statsEvents the listener is left as it was rather than cleared.
        if (statsEvents != null) {
            (item.createContent() as? EventListenerComponent)?.setEventListener(statsEvents)
        }
        // The supplier is passed even when null, so a trackable item can receive a null tracker.
        if (item is ComposeTrackable) {
            item.setTracker(trackerSupplier)
        }
        (item.createContent() as? CarouselLifecycle)?.onAttach()
        (binding.root as? ComposeView)?.setContent {
            // keep the current density but ignore the system font scale
            CompositionLocalProvider(
                LocalDensity provides Density(LocalDensity.current.density, 1F)
            ) {
                (item.createContent() as? ComposeContentProvider<DDPComponentViewModel>)?.content?.invoke(item.viewModel)
            }
        }
        // If the root is not a ComposeView nothing is rendered, yet the holder is still marked
        // attached.
        attached = true
    }
}
