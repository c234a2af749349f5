/*
 * Base for a view that lists items of type T in a RecyclerView through a ListAdapter that
 * subclasses build. submitItems creates and attaches that adapter on first use, or again after
 * clearAdapter detaches it, then forwards the list to it. The diff callback is built once at
 * construction, and the click listener is only stored here for subclasses to pass on.
 */
package com.pelribex.design.z_components.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ZContainer<T, A : ListAdapter<T, RecyclerView.ViewHolder>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    abstract val containerView: RecyclerView
    abstract val containerDivider: View
    protected var onClickListener: ContainerClickListener? = null
    protected var diffCallback: DiffUtil.ItemCallback<T> = createDiffCallback()

    var containerAdapter: A? = null

    protected abstract fun createDiffCallback(): DiffUtil.ItemCallback<T>

    fun submitItems(items: List<T>?): Unit? {
        if (containerView.adapter == null) {
            initAdapter()
        }
        return containerAdapter?.submitList(items)
    }

    fun initAdapter() {
        val adapter = createAdapter()
        containerView.adapter = adapter
        containerAdapter = adapter
    }

    /**
     * containerAdapter keeps the old reference; only the RecyclerView's adapter is cleared, which
     * is what submitItems checks before building a new one.
     */
    fun clearAdapter() {
        containerView.adapter = null
    }

    fun setContainerDecoration(decoration: RecyclerView.ItemDecoration) {
        with(containerView) {
            // Removing the same instance first means repeated calls with one decoration do not
            // stack its offsets.
            if (itemDecorationCount > 0) {
                removeItemDecoration(decoration)
            }
            addItemDecoration(decoration)
        }
    }

    open fun setOnContainerClickListener(listener: ContainerClickListener?) {
        this.onClickListener = listener
    }

    fun setDivider(show: Boolean) {
        if (show) {
            containerDivider.visibility = VISIBLE
        } else {
            containerDivider.visibility = GONE
        }
    }

    protected abstract fun createAdapter(): A


    interface ContainerClickListener {
        fun onClick(view: View, item: Any?)
    }
}
