/*
 * Hosts a review's attachments in one of two child views: a carousel inflated from a binding
 * layout, or a ReviewAttachmentPagingView built in code. setAttachmentData picks the child from
 * isAttachmentPaging, creates it when first needed and detaches the other one. The stored
 * ActionMediator is handed to whichever child is shown. Saving and restoring scroll state covers
 * only the carousel.
 */
package com.dordedor.zigzag.presentation.ui.review.list.attachment

import actions.ActionMediator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewAttachmentCarouselItemBinding

class ReviewAttachmentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var carouselView: ReviewAttachmentCarouselView? = null
    private var listView: ReviewAttachmentPagingView? = null

    private var actionMediator: ActionMediator? = null

    private fun ensureCarouselView(): ReviewAttachmentCarouselView {
        // Inflating with attachToRoot set to true adds the carousel to this layout when it is
        // first created. Later calls reuse the cached instance.
        val carousel = carouselView ?: ReviewAttachmentCarouselItemBinding.inflate(LayoutInflater.from(context), this, true).carousel
        carouselView = carousel
        return carousel
    }

    private fun ensureListView(): ReviewAttachmentPagingView {
        // The width matches the parent, with the default horizontal padding as left and right
        // margins.
        val listView = listView ?: ReviewAttachmentPagingView(context).also { paging ->
            paging.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.default_horizontal_padding)
                setMargins(horizontalPadding, 0, horizontalPadding, 0)
            }
            addView(paging)
        }
        this.listView = listView
        return listView
    }

    private fun restoreCarouselState(recyclerViewCarousel: ReviewAttachmentView, savedState: Parcelable?) {
        // Does nothing while no carousel exists.
        recyclerViewCarousel.carouselView?.restoreState(savedState)
    }

    fun restoreState(savedState: Parcelable?): Boolean? {
        // This view posts, and the carousel posts again, so the layout manager restore runs two
        // turns of the message queue later.
        return savedState?.let { post { restoreCarouselState(this@ReviewAttachmentView, it) } }
    }

    fun getSaveState(): Parcelable? {
        return carouselView?.getSaveState()
    }

    /**
     * Both children are emptied, attached or not.
     */
    fun clear() {
        carouselView?.clearItems()
        listView?.clear()
    }

    /**
     * The mediator is stored so that a child created later in setAttachmentData still receives it.
     */
    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
        listView?.setActionMediator(actionMediator)
        carouselView?.setActionMediator(actionMediator)
    }

    // Shows either the paging view or the carousel, removing the other one
    fun setAttachmentData(attachmentListData: ReviewAttachmentList) {
        if (attachmentListData.isAttachmentPaging) {
            carouselView?.let { removeView(it) }
            // A cached child that an earlier switch detached has no parent, so it is added back
            // before its data is set.
            ensureListView().also { recyclerViewSingle ->
                if (recyclerViewSingle.parent == null) addView(recyclerViewSingle)
                recyclerViewSingle.setAttachmentData(attachmentListData)
                actionMediator?.let { recyclerViewSingle.setActionMediator(it) }
            }
        } else {
            listView?.let { removeView(it) }
            // Same as the paging branch: a carousel removed earlier is re-attached, and the
            // carousel then scrolls to any pending position once its items are submitted.
            ensureCarouselView().also { recyclerViewCarousel ->
                if (recyclerViewCarousel.parent == null) addView(recyclerViewCarousel)
                recyclerViewCarousel.setAttachmentData(attachmentListData)
                actionMediator?.let { recyclerViewCarousel.setActionMediator(it) }
            }
        }
    }
}
