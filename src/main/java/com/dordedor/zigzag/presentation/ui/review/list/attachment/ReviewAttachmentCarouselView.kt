/*
 * Shows a review's attachments as a horizontally scrolling RecyclerView of fixed-size square
 * cells. Attachment lists go to a lazily built CarouselAdapter. Its click handler forwards item
 * clicks to whichever ActionMediator is set at the moment of the click. Scroll state is read from
 * the layout manager with getSaveState and given back later through restoreState, which delays the
 * restore by posting it to the view.
 */
package com.dordedor.zigzag.presentation.ui.review.list.attachment

import actions.ActionMediator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.decoration.RightSpacingExceptLastItemDecoration
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

class ReviewAttachmentCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * ItemClickHandler reads this on every click, so replacing it takes effect without rebinding
     * items.
     */
    private var actionMediator: ActionMediator? = null

    /**
     * The adapter is built on first access, from either setupRecyclerView or an earlier submit, so
     * both paths share one instance.
     */
    private val carouselAdapter by lazy {
        val handler = ItemClickHandler(this)
        CarouselAdapter(this, handler)
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun setAttachmentData(reviewAttachmentList: ReviewAttachmentList) {
        // The callback runs after the diff has been applied, so the scroll target already exists
        // in the adapter.
        carouselAdapter.submitList(reviewAttachmentList.attachmentItemList) {
            // Scroll to the pending position once the items are submitted, then reset it
            reviewAttachmentList.attachmentPosition?.let { selectedIndex ->
                scrollToPosition(selectedIndex.toInt())
                reviewAttachmentList.clear()
            }
        }
    }

    fun setItemList(itemList: List<ReviewAttachmentItemUiModel>?) {
        carouselAdapter.submitList(itemList)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // With no item animator, diff updates show without change animations.
        itemAnimator = null
        setHasFixedSize(true)

        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The spacing_2 gap goes after every cell except the last, so the row ends flush.
        addItemDecoration(RightSpacingExceptLastItemDecoration(context.resolveDimensionPixelSize(R.dimen.spacing_2)))

        adapter = carouselAdapter
    }

    /**
     * The carousel is passed in as a parameter, and the posted lambda in restoreState passes this
     * view.
     */
    private fun restoreLayoutState(recyclerViewCarousel: ReviewAttachmentCarouselView, postState: Parcelable?) {
        recyclerViewCarousel.layoutManager?.onRestoreInstanceState(postState)
    }

    /**
     * Returns null when there is no saved state. Otherwise it returns the result of post, which
     * tells whether the restore was queued.
     */
    fun restoreState(savedState: Parcelable?): Boolean? {
        return savedState?.let { post { restoreLayoutState(this@ReviewAttachmentCarouselView, it) } }
    }

    /**
     * Returns null while no layout manager is set.
     */
    fun getSaveState(): Parcelable? {
        return layoutManager?.onSaveInstanceState()
    }

    fun clearItems() {
        carouselAdapter.submitList(listOf())
    }

    private class ItemClickHandler(private val carouselView: ReviewAttachmentCarouselView) : DefaultItemBinding() {
        override fun onItemClicked(view: View, action: Any) {
            carouselView.actionMediator?.onItemClicked(view, action)
        }
    }

    /**
     * Each new cell is forced to a square of review_list_attachment_image_size pixels, so every
     * attachment shows at the same size whatever the item layout declares.
     */
    private class CarouselAdapter(private val carouselView: ReviewAttachmentCarouselView, itemClickHandler: ItemClickHandler) : ComponentAdapter<ReviewAttachmentItemUiModel, BindingItemViewHolder<ReviewAttachmentItemUiModel>>(itemClickHandler) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ReviewAttachmentItemUiModel> {
            val holder = super.onCreateViewHolder(parent, viewType)
            // getDimensionPixelOffset truncates the dimension to whole pixels, and the same value
            // is used for width and height.
            val carouselImageSize = carouselView.resources.getDimensionPixelOffset(R.dimen.review_list_attachment_image_size)
            holder.binding.root.run {
                val layoutParam = layoutParams as ViewGroup.LayoutParams
                layoutParam.width = carouselImageSize
                layoutParam.height = carouselImageSize
                layoutParams = layoutParam
            }
            return holder
        }
    }
}
