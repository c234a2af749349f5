/*
 * Lays out a vertical LinearLayout with one data-bound child per entry in itemList, setting each
 * binding's item variable and adding the roots in list order. Before a child is added, it receives
 * the stored stats listener and recycled view pool and has resetStats called, each only if it
 * implements the matching interface. setEventListener and setRecyclerState must therefore be
 * called before items are inflated, or those children never receive them. Saving and restoring
 * parcelable state is forwarded to the first child that is a ParcelableStateComponent.
 */
package com.dordedor.zigzag.presentation.ui.home.ddp

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.BR
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.Component
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.component.ParcelableStateComponent
import com.dordedor.zigzag.presentation.ui.common.component.RecyclerStateComponent
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.util.assertCondition
import tracking2.StatsEvents

open class DDPUxBaseChildrenContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), EventListenerComponent, CarouselLifecycle,
    RecyclerStateComponent, ParcelableStateComponent {
    /**
     * Stored and handed to each child at inflate time only; setting it later does not reach
     * children that already exist.
     */
    private var statsEvents: StatsEvents? = null
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    protected val itemList: MutableList<BaseDDPComponentItem> = mutableListOf()

    /**
     * Runs from onFinishInflate, when itemList is empty unless a subclass filled it, and from
     * setItem; it only appends, so callers must clear children first.
     */
    private fun addItemViews() {
        assertCondition(this.orientation == VERTICAL) {
            "DDPUxBaseChildrenContainerView must have vertical orientation"
        }
        val inflater = LayoutInflater.from(context)
        // attachToParent is false so the root can be bound and wired before addView places it.
        itemList.forEach { item ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                item.viewType,
                this,
                false,
            )

            binding.root.let {
                bindChild(it)
            }
            binding.setVariable(BR.item, item)
            binding.executePendingBindings()

            this.addView(binding.root)
        }
    }

    private fun bindChild(child: View) {
        // Only Component children are wired; each capability is then checked on its own, so a
        // child may get any subset.
        if (child is Component) {
            statsEvents?.let {
                (child as? EventListenerComponent)?.setEventListener(it)
            }

            (child as? CarouselLifecycle)?.resetStats()

            recycledViewPool?.run {
                (child as? RecyclerStateComponent)?.setRecyclerState(this)
            }
        }
    }

    override fun setRecyclerState(pool: RecyclerView.RecycledViewPool) {
        this.recycledViewPool = pool
    }

    /**
     * Only the first child that implements the interface is saved; returns null when no child
     * does.
     */
    override fun getParcelableState(): Parcelable? =
        children
            .firstOrNull { it is ParcelableStateComponent }
            ?.let { it as ParcelableStateComponent }
            ?.getParcelableState()

    override fun resetStats() {
        // Runs the interface's default implementation only; children are reset when they are
        // bound, not here.
        super<CarouselLifecycle>.resetStats()
    }

    override fun setEventListener(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    override fun setParcelableState(parcelable: Parcelable?) {
        children
            .firstOrNull { it is ParcelableStateComponent }
            ?.let { it as ParcelableStateComponent }
            ?.setParcelableState(parcelable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addItemViews()
    }

    fun setItem(item: List<BaseDDPComponentItem>) {
        // List equality compares items with equals, so an equal new list skips the rebuild and
        // keeps the existing child views.
        if (item == itemList) return

        this.itemList.clear()
        this.itemList.addAll(item)
        // Removing all children first is required because addItemViews only appends.
        removeAllViews()
        addItemViews()
    }
}
