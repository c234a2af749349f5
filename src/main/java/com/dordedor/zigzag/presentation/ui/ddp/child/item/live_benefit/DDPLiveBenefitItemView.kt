/*
 * A horizontal-agnostic RecyclerView that lists live-benefit items, binds an impression callback
 * into every row, and reports rendered items to a tracking store after each list update. Attaching
 * to a window marks the view model loaded and subscribes to the view tree's lifecycle; detaching
 * reverses both. While subscribed, resume and pause show and hide the banner. setViewModel must
 * come before attachment for markLoaded to reach it.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.databinding.LiveBenefitProductCardBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.TopSpacingItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

import rendered.trackable.trackRenderedItems

class DDPLiveBenefitItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(
    context,
    attrs,
    defStyleAttr
), RecyclerStateComponent, AtfEventListener, DefaultLifecycleObserver {
    /**
     * Kept so that detachLifecycle can remove this observer from the same lifecycle it was added
     * to.
     */
    private var lifecycle: Lifecycle? = null
    /**
     * Both values come only from onEvent; until it is called, rows get no impression target and
     * tracking gets a null tracker.
     */
    private var impressionTarget: ResultCallback? = null
    private var impressionData: TrackingStore? = null
    private var groupId: String? = null
    private var viewModel: DDPLiveBenefitItemViewModel? = null

    private val listAdapter by lazy {
        ListAdapter()
    }

    init {
        // Item change animations are turned off; every row gets top spacing of spacing_16.
        itemAnimator = null
        addItemDecoration(
            TopSpacingItemDecoration(
                topOffset = context.resolveDimensionPixelSize(R.dimen.spacing_16)
            )
        )
        adapter = listAdapter
    }

    private fun detachLifecycle() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    /**
     * Only stores the values; rows bound earlier keep their old target until they are bound again.
     */
    override fun onEvent(
        resultCallback: ResultCallback?,
        trackingStore: TrackingStore?
    ) {
        this.impressionTarget = resultCallback
        this.impressionData = trackingStore
    }

    override fun setRecyclerState(recycledViewPool: RecycledViewPool) {
        setRecycledViewPool(recycledViewPool)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        viewModel?.markLoaded()

        // Adding the observer to a lifecycle that is already resumed replays onResume, so
        // showBanner runs right away.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel?.markUnloaded()

        // Removing the observer does not dispatch onPause, so hideBanner is not called on detach.
        detachLifecycle()
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel?.showBanner()
    }

    override fun onPause(owner: LifecycleOwner) {
        viewModel?.hideBanner()
    }

    fun setGroupId(id: String?) {
        groupId = id
    }

    /**
     * The tracking runs in the commit callback, once the list diff is applied, under the current
     * groupId key.
     */
    fun setItemList(itemList: List<LiveBenefitItem>) {
        listAdapter.submitList(itemList) {
            trackRenderedItems(
                tracker = impressionData,
                trackingKey = groupId,
            )
        }
    }

    fun setViewModel(
        viewModel: DDPLiveBenefitItemViewModel?
    ) {
        this.viewModel = viewModel
    }

    /**
     * Inner, so that each bind can read the view's current impressionTarget.
     */
    inner class ListAdapter : ComponentAdapter<LiveBenefitItem, BindingItemViewHolder<LiveBenefitItem>>(null) {
        override fun onBindViewHolder(holder: DataBindingViewHolder<LiveBenefitItem>, position: Int) {
            impressionTarget?.let {
                // data binding variable id of the impression target
                holder.binding.setVariable(67, it)
            }

            // The like state is cleared after the base bind, so it overrides anything the base
            // bind set, and only on product card bindings.
            super.onBindViewHolder(holder, position)

            (holder.binding as? LiveBenefitProductCardBinding)?.productCard?.setLike(null)
        }
    }
}
