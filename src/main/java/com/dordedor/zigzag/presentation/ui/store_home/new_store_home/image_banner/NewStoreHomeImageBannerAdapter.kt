/*
 * Pager adapter that inflates one banner item view per page and keeps a weak handle to each live
 * item view, keyed by its real (wrapped) position. createView registers a view and destroyItem
 * releases it. pauseRolling, resumeRolling and clearItems stop or restart the countdown on every
 * item view that is still alive, and onPageSelected starts the entry animation of the selected
 * one.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.util.valueIterator
import actions.ActionMediator
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.StoreHomeImageBannerItemBinding
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.ui.widgets.viewpager.RollingPagerAdapter
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class NewStoreHomeImageBannerAdapter(
    private val actionMediator: ActionMediator?,
    private val renderedListener: ResultCallback?,
) : RollingPagerAdapter<BannerUIModel>() {

    /**
     * Weak references let destroyed item views be collected even if an entry is left behind.
     * Because several pager positions wrap to the same real position, a later view can overwrite
     * an earlier one's entry.
     */
    private val itemViews: SparseArray<WeakReference<StoreHomeImageBannerItemView>> = SparseArray()

    private fun resumeAllItems() {
        itemViews.valueIterator().forEach {
            it.get()?.startCountdown()
        }
    }

    private fun pauseAllItems() {
        itemViews.valueIterator().forEach {
            it.get()?.stopCountdown()
        }
    }

    /**
     * Releases the entry for this position only when it is already gone, or when it belongs to the
     * item being destroyed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        val realPosition = toRealPosition(position)
        val stored = itemViews.get(realPosition)?.get()
        // A stored view outside the destroyed item means another page for the same real position
        // took the slot, so that newer entry is kept.
        if (stored == null || isInside(stored, item)) {
            stored?.stopCountdown()
            itemViews.put(realPosition, null)
            itemViews.remove(realPosition)
        }
        super.destroyItem(container, position, item)
    }

    /**
     * Walks up the parent chain from view and returns true once it reaches root, or false at the
     * top of the hierarchy.
     */
    private fun isInside(view: View, root: Any): Boolean {
        var current: Any? = view
        while (current != null) {
            if (current === root) return true
            current = (current as? View)?.parent
        }
        return false
    }

    override fun createView(container: ViewGroup, position: Int): View {
        val realPosition = toRealPosition(position)
        // Clears the old reference before overwriting, so a view still held elsewhere is no longer
        // reachable through this map.
        itemViews.get(realPosition)?.clear()

        val binding = StoreHomeImageBannerItemBinding.inflate(LayoutInflater.from(container.context), container, true)
        itemViews.put(realPosition, WeakReference(binding.banner))

        val item = getItem(position)
        binding.banner.run {
            actionMediator = this@NewStoreHomeImageBannerAdapter.actionMediator
            renderedListener = this@NewStoreHomeImageBannerAdapter.renderedListener
            setData(item)
        }

        return binding.root
    }

    /**
     * Maps a rolling pager position onto the item list. For example, with 3 items, position 7
     * gives 7 % 3 = 1.
     */
    fun toRealPosition(position: Int): Int {
        return position % getItemCount()
    }

    /**
     * Stops every live countdown first, because the views become unreachable from here once the
     * map is emptied.
     */
    fun clearItems() {
        pauseAllItems()
        itemViews.clear()
    }

    fun pauseRolling() {
        pauseAllItems()
    }

    fun resumeRolling() {
        resumeAllItems()
    }

    fun onPageSelected(position: Int) {
        itemViews[toRealPosition(position)]?.get()?.startEntryAnimation()
    }
}
