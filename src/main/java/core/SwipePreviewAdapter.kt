/*
 * Gives a pager one IxmeRioPreview page at position CENTER and empty frames everywhere else. A
 * bound preview page observes each of the host's LiveData settings with observeForever and records
 * a remover for each one. unbind runs those removers and clears the host's preview slot, and it
 * runs before every bind and whenever a page is recycled. The items are all Unit, so the submitted
 * list only decides how many pages there are.
 */
package core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cloud.ixmerio.sdk.IxmeRioPreview

/**
 * The pages of a swipe preview: the centre page ([CENTER]) is an [IxmeRioPreview] that follows the
 * host's settings (lifecycle, listeners, close button, start and release); the pages beside it are
 * empty, so that swiping the preview aside shows nothing behind it.
 */
class SwipePreviewAdapter(private val host: SwipePreviewHost) :
    ListAdapter<Unit, SwipePreviewAdapter.PageHolder>(PAGE_DIFF) {

    /**
     * With a list of three Units, position 1 is the preview and positions 0 and 2 are empty
     * frames.
     */
    override fun getItemViewType(position: Int): Int = if (position == CENTER) TYPE_PREVIEW else TYPE_SIDE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val page: View = if (viewType == TYPE_PREVIEW) IxmeRioPreview(parent.context) else FrameLayout(parent.context)
        // ViewPager2 requires pages that fill the pager.
        page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageHolder(page)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        (holder.itemView as? IxmeRioPreview)?.let { holder.bind(it) }
    }

    override fun onViewRecycled(holder: PageHolder) {
        holder.unbind()
        super.onViewRecycled(holder)
    }

    inner class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val removers = mutableListOf<() -> Unit>()

        /**
         * observeForever ties the observer to no lifecycle, so it stays active until its remover
         * runs in unbind.
         */
        private fun <T> LiveData<T>.follow(observer: Observer<T>) {
            observeForever(observer)
            removers += { removeObserver(observer) }
        }

        fun bind(preview: IxmeRioPreview) {
            // Drops the observers from any earlier bind, so one holder never has two observers for
            // the same setting.
            unbind()
            host.getPreview().set(preview)
            host.getLifecycleOwnerLiveData().follow { owner -> preview.setLifecycleObserver(owner) }
            host.getOnClickListenerLiveData().follow { listener -> preview.setOnClickListener(listener) }
            host.getOnCloseListenerLiveData().follow { listener ->
                // A closed preview also hides the swipe view and recentres its pager for the next start.
                preview.setOnCloseListener { closed ->
                    host.getParent().visibility = View.GONE
                    (host.getPager() as? ViewPager2)?.setCurrentItem(CENTER, false)
                    // The host's listener runs last, once the swipe view is gone and the pager is
                    // back at CENTER.
                    listener.onClosed(closed)
                }
            }
            host.getUseCloseButtonLiveData().follow { canUse -> preview.useCloseButton(canUse) }
            host.getReleaseLiveData().follow { released -> if (released) preview.release() }
            host.getStartLiveData().follow { (accessKey, campaignKey, referrer) ->
                if (accessKey != null && campaignKey != null) preview.start(accessKey, campaignKey, referrer)
            }
        }

        fun unbind() {
            removers.forEach { it() }
            removers.clear()
            // Clears the slot only if it still holds this page's preview, so a newer page that has
            // already stored its own preview is left alone.
            host.getPreview().compareAndSet(itemView as? IxmeRioPreview, null)
        }
    }

    companion object {
        const val CENTER = 1
        private const val TYPE_PREVIEW = 0
        private const val TYPE_SIDE = 1

        /**
         * All items compare equal, so a new list of the same size changes no page, and only a
         * change in size inserts or removes pages.
         */
        private val PAGE_DIFF = object : DiffUtil.ItemCallback<Unit>() {
            override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
            override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
        }
    }
}
