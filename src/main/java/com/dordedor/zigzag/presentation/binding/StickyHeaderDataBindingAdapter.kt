/*
 * Keeps a copy of the first ModelTag item pinned in an external container while the list scrolls
 * past it. A scroll listener is added on attach and removed on detach. It compares the first
 * visible position with that item's index, then shows or hides the container and lazily adds one
 * shared header binding to it. After each list commit the header is rebound or hidden, and
 * subclasses fill it through bindHeader.
 */
package com.dordedor.zigzag.presentation.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import actions.ActionMediator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.model.ModelTag
import com.dordedor.zigzag.presentation.model.ReviewListItem2

abstract class StickyHeaderDataBindingAdapter<T : ReviewListItem2>(
    clickHandler: ActionMediator?,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val stickyContainerProvider: (() -> ViewGroup)?,
) : DataBindingAdapter<T>(clickHandler, diffCallback) {

    /**
     * Inflated once on first use and reused afterwards; every access checks isInitialized first.
     */
    private lateinit var headerBinding: ViewDataBinding

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A null provider turns pinning off entirely, and the listener returns without doing
            // anything.
            val stickyContainer = stickyContainerProvider?.invoke() ?: return
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val firstVisible = lm.findFirstVisibleItemPosition()
            val headerIndex = headerIndex ?: return
            // Example: with the header at index 3, first visible position 3 shows the container
            // and scrolling back to 2 hides it; checking the current visibility first skips
            // redundant updates on every scroll event.
            if (stickyContainer.visibility == View.GONE && firstVisible >= headerIndex) {
                // The header view is added only once; later shows just toggle visibility.
                if (stickyContainer.childCount == 0) {
                    val headerView = createHeaderView(stickyContainer) ?: return
                    // Android throws when a view that already has a parent is added again, so an
                    // already attached root is left where it is.
                    if (headerView.parent != null) return
                    stickyContainer.addView(headerView)
                }
                stickyContainer.visibility = View.VISIBLE
            } else if (stickyContainer.visibility == View.VISIBLE && firstVisible < headerIndex) {
                stickyContainer.visibility = View.GONE
            }
        }
    }

    private val headerIndex: Int?
        get() = currentList.indexOfFirst {
            it is ModelTag
        }.takeIf { it != -1 }

    private fun createHeaderView(parent: ViewGroup): View? {
        val headerIndex = headerIndex ?: return null
        val headerModel = getItem(headerIndex)
        // The layout comes from the header item present at first inflation; later calls reuse that
        // binding.
        if (!this::headerBinding.isInitialized) {
            headerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                headerModel.layoutRes,
                parent,
                false,
            )
        }
        bindingHandler?.let { clickHandler ->
            headerBinding.setVariable(1, clickHandler)
        }
        // Binds current data right away so the header is not shown empty.
        updateHeaderVisibility()
        return headerBinding.root
    }

    private fun updateHeaderVisibility() {
        if (!this::headerBinding.isInitialized) return
        val items = currentList
        // An empty list, or one holding only ModelTag items, hides the header; for example [tag]
        // hides it while [tag, review] binds the tag.
        if (items.filterNot { it is ModelTag }.isEmpty()) {
            headerBinding.root.visibility = View.GONE
        } else if (items.any { it is ModelTag }) {
            val headerIndex = headerIndex ?: return
            val headerModel = getItem(headerIndex)
            headerBinding.root.visibility = View.VISIBLE
            bindHeader(headerBinding, headerModel)
            headerBinding.executePendingBindings()
        } else {
            headerBinding.root.visibility = View.GONE
        }
    }

    override fun submitList(list: List<T>?) {
        // Refreshing inside the commit callback means currentList already holds the new items,
        // because the diff may commit asynchronously.
        super.submitList(list) { updateHeaderVisibility() }
    }

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        // The header refresh runs before the caller's callback, so that callback sees an
        // up-to-date header.
        super.submitList(list) {
            updateHeaderVisibility()
            commitCallback?.run()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal on detach, so a detached RecyclerView keeps no listener from
        // this adapter.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Receives the shared header binding and the first ModelTag item; executePendingBindings runs
     * right after it.
     */
    abstract fun bindHeader(binding: ViewDataBinding, model: T)
}
