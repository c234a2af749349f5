/*
 * Keeps a copy of the calendar tab strip pinned in a container above a RecyclerView and keeps it
 * in step with the calendar group on screen. bind attaches observers to a LiveCalendarViewModel.
 * On its first state, the tab layout is inflated into the container and scroll and layout
 * listeners are added to the list; later states rebind that layout. Scrolling shows the container
 * once the DDPLiveCalendarTabViewModel row reaches the top. During a drag, or when one ends, it
 * pushes the group of the best visible calendar item into the view model. Subtitle changes flow
 * back the other way, scrolling the list to that group's first item. release, or a new bind,
 * removes the views and listeners.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.LiveCalendarItemBinding
import com.dordedor.zigzag.databinding.LiveCalendarTabBinding
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar.LiveCalendarItem
import com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group.LiveCalendarViewModel
import com.dordedor.zigzag.presentation.util.indexOfItem
import com.dordedor.zigzag.util.visibleRange
import kotlin.math.max

class DDPLiveCalendarStickyHandler(
    private val context: Context?,
    private val stickyContainer: ViewGroup,
    private val recyclerView: RecyclerView,
    private val viewLifecycleOwner: LifecycleOwner,
    private val concatAdapter: ConcatAdapter,
) {
    /**
     * Pixel height of the pinned tab: items above this line count as hidden, and scrollToTab uses
     * it as the scroll offset.
     */
    private val tabHeight: Int by lazy {
        context?.resources?.getDimensionPixelSize(R.dimen.ddp_component_live_calendar_tab_height)
            .unboxOrZero()
    }
    private val stickyElevation: Float by lazy {
        context?.resources?.getDimensionPixelSize(R.dimen.spacing_8)
            .unboxOrZero()
            .toFloat()
    }

    /**
     * The bound view model; it stays null until bind, and while it is null no selection is
     * reported.
     */
    private var stickyState: LiveCalendarViewModel? = null
    /**
     * Set from the start of a drag until the list goes idle; while it is set, subtitle changes do
     * not scroll the list, so a programmatic jump never fights the user's finger.
     */
    private var isDragging = false

    /**
     * Any relayout of the list reruns the onScrolled checks, so visibility stays right even when
     * nothing scrolled.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        dispatchScroll()
    }
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            newState: Int,
        ) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only drags set the flag; a fling after a drag passes through SETTLING with the flag
            // still set, so the final pick happens once at IDLE.
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isDragging = true
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (isDragging) updateSticky()
                    isDragging = false
                }
            }
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            // With no carousel row in the adapter there is nothing to pin, and the container's
            // visibility is left as it is.
            val bannerPosition = concatAdapter.indexOfItem {
                it.isCarouselBanner()
            } ?: return

            // This is the fallback when the banner holder is not laid out: with the banner at
            // position 3, a first visible position of 5 means it has been scrolled past (shown),
            // and a first visible position of 1 means it is still below (hidden).
            val isBannerVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().unboxOrZero() >= bannerPosition

            val bannerViewHolder = recyclerView.findViewHolderForAdapterPosition(bannerPosition) as? DataBindingViewHolder<*>
            val bannerView = bannerViewHolder?.binding?.root

            if (bannerView == null) {
                setStickyVisible(isBannerVisible)
            } else {
                // When the banner is on screen, the container is pinned as soon as the banner's
                // top edge reaches or passes the top of the list.
                setStickyVisible(bannerView.top <= 0)
            }

            if (isDragging) {
                updateSticky()
            }
        }
    }
    /**
     * Tab bindings keyed by layout id, so a repeated state rebinds the inflated view instead of
     * adding a second one.
     */
    private val bindingsByViewType = mutableMapOf<Int, ViewDataBinding>()
    private val stateObserver = Observer<DDPBaseItem?> { bindItem(it) }
    private val subtitleObserver = Observer<String?> { onSubtitleChanged(it) }

    private fun Any?.isCarouselBanner() = this is DDPLiveCalendarTabViewModel

    private fun Any?.isGroupItem(tabGroupId: String) = this is LiveCalendarItem && this.tabGroupId == tabGroupId

    /**
     * onScrolled ignores dx and dy; only the adapter and layout positions decide the result.
     */
    private fun dispatchScroll() {
        scrollListener.onScrolled(recyclerView, 0, recyclerView.scrollY)
    }

    // Selects the group of the first calendar item that is mostly visible below the sticky tab
    private fun updateSticky() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val visibleRange = layoutManager.visibleRange() ?: return

        var selectedItem: LiveCalendarItemBinding? = null
        for (pos in visibleRange) {
            val binding = (recyclerView.findViewHolderForAdapterPosition(pos) as? DataBindingViewHolder<*>)?.binding
            if (binding !is LiveCalendarItemBinding) continue

            // With tabHeight 100, an item at top 20 and height 400 has 80 px hidden and a ratio of
            // 0.8, so it is selected; an item at top -250 has 350 px hidden and a ratio of 0.125,
            // so the next position is tried instead.
            val ratio = binding.visibleRatio()

            if (ratio >= UPPER_RATIO) {
                selectedItem = binding
                break
            }
            // A half-covered item (ratio from 0.2 to below 0.8) ends the search with nothing
            // selected, leaving the current selection as it was.
            if (!(ratio < LOWER_RATIO)) break
            // The last visible item has no neighbour to fall back on.
            if (pos + 1 > visibleRange.last) break

            val nextBinding = (recyclerView.findViewHolderForAdapterPosition(pos + 1) as? DataBindingViewHolder<*>)?.binding

            if (nextBinding is LiveCalendarItemBinding) {
                selectedItem = nextBinding
                break
            }
        }

        selectedItem?.apply {
            notifySelectedGroup()
        }
    }

    private fun LiveCalendarItemBinding?.visibleRatio(): Float {
        val root = this?.root ?: return 0f

        // Only the part above the tab's bottom edge counts as hidden; an item entirely below the
        // tab gets 0 hidden px and a ratio of 1.
        val hiddenPx = max(tabHeight - root.top, 0)
        val visiblePx = root.height - hiddenPx
        return visiblePx.toFloat() / root.height
    }

    private fun LiveCalendarItemBinding?.notifySelectedGroup() {
        // Does nothing when the item or its group id is null, or when no view model is bound.
        val groupId = this?.liveCalendarItem?.tabGroupId ?: return
        stickyState?.setSelectedDate(groupId)
    }

    private fun bindItem(ddpComponentItem: DDPBaseItem?) {
        ddpComponentItem ?: return
        // Reuses the existing binding and returns early, so listeners and the container child are
        // added only on the first inflation for each view type.
        bindingsByViewType[ddpComponentItem.viewType]?.let { binding ->
            binding.setVariable(49, ddpComponentItem)
            binding.executePendingBindings()
            return
        }

        DataBindingUtil.inflate<LiveCalendarTabBinding>(
            LayoutInflater.from(context),
            ddpComponentItem.viewType,
            null,
            false,
        ).run {
            lifecycleOwner = viewLifecycleOwner
            setVariable(49, ddpComponentItem)
            executePendingBindings()
            bindingsByViewType[ddpComponentItem.viewType] = this

            // Listeners are attached only here, so the handler does not react to scrolling until
            // the first non-null state arrives.
            recyclerView.addOnScrollListener(scrollListener)
            recyclerView.addOnLayoutChangeListener(layoutChangeListener)

            stickyContainer.addView(root)
        }
    }

    private fun onSubtitleChanged(groupId: String?) {
        // During a drag the selection comes from the scroll itself, so echoing it back as a scroll
        // would make the list jump.
        if (isDragging || groupId == null) return
        scrollToTab(groupId)
    }

    private fun scrollToTab(groupId: String) {
        // Finds the first adapter position in this group and places it tabHeight px from the top,
        // just under the pinned tab; if no item matches, nothing happens.
        val position = concatAdapter.indexOfItem {
            it.isGroupItem(groupId)
        } ?: return
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            tabHeight,
        )
    }

    private fun setStickyVisible(visible: Boolean) {
        // Acts only on a real change, so the many scroll callbacks do no repeated work.
        if ((stickyContainer.isVisible) != visible) {
            stickyContainer.isGone = !visible
            if (visible) {
                stickyContainer.translationY = 0f
                stickyContainer.elevation = stickyElevation
                // Relayout is posted for each tab root so that it measures after the container
                // becomes visible again.
                bindingsByViewType.values.forEach { binding ->
                    binding.root.post { binding.root.requestLayout() }
                }
            }
        }
    }

    /**
     * Leaves stickyState and its observers in place; bind removes those. With the map cleared, the
     * next state inflates anew and re-adds the listeners.
     */
    fun release() {
        bindingsByViewType.values.forEach { binding -> stickyContainer.removeView(binding.root) }
        bindingsByViewType.clear()
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
    }

    fun bind(stickyState: LiveCalendarViewModel) {
        // Old observers are removed and old views released first, so the previous model can no
        // longer drive this container.
        this.stickyState?.stateLiveData?.removeObserver(stateObserver)
        this.stickyState?.subtitle?.removeObserver(subtitleObserver)
        release()
        this.stickyState = stickyState
        // LiveData delivers its current value to a new observer once the owner is started, so the
        // tab can be inflated right after bind.
        stickyState.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        stickyState.subtitle.observe(viewLifecycleOwner, subtitleObserver)
    }

    companion object {
        private const val UPPER_RATIO = 0.8f

        /**
         * Works out to 0.2: items showing less than a fifth defer to the next position.
         */
        private const val LOWER_RATIO = 1f - UPPER_RATIO
    }
}
