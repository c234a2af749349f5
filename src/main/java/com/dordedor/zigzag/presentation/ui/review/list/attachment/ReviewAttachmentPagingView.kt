/*
 * Shows a review's attachments one per page in a ViewPager2 fed by a ComponentAdapter, with a
 * pagination indicator alongside. setAttachmentData stores the data, shows or hides the indicator
 * and sets its total, submits the items and, once the adapter has applied them, jumps to the
 * requested page. The registered page callback keeps the indicator in step with both swipes and
 * programmatic moves. Clicks go to the ActionMediator read at click time, so setActionMediator may
 * be called before or after the data.
 */
package com.dordedor.zigzag.presentation.ui.review.list.attachment

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dordedor.zigzag.databinding.ReviewAttachmentPagingBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

internal class ReviewAttachmentPagingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, but first touched by setupPager during init, so the layout is inflated and attached
     * while the view is being built.
     */
    private val binding: ReviewAttachmentPagingBinding by lazy {
        ReviewAttachmentPagingBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val listAdapter: ComponentAdapter<ReviewAttachmentItemUiModel, BindingItemViewHolder<ReviewAttachmentItemUiModel>> by lazy {
        ComponentAdapter(
            object : DefaultItemBinding() {
                override fun onItemClicked(view: View, item: Any) {
                    actionMediator?.onAction(view, item)
                }
            }
        )
    }
    private var attachmentData: ReviewAttachmentList? = null
    private var actionMediator: ActionMediator? = null

    /**
     * Registered once in setupPager; it also fires for the setCurrentItem call made after a list
     * submit.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updatePageIndicator(position, listAdapter.itemCount)
            attachmentData?.removeAt(position)
        }
    }

    init {
        setupPager()
    }

    private fun setupPager() {
        binding.attachmentPager.setAdapter(listAdapter)
        binding.attachmentPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setAttachmentData(data: ReviewAttachmentList) {
        val selectPos = data.attachmentPosition
        this.attachmentData = data
        // The indicator is hidden for zero or one item; for example, three photos show it with a
        // total of 3.
        val isVisible = data.attachmentItemList.size > 1
        with(binding.paginationView) {
            visibility = if (isVisible) VISIBLE else GONE
        }
        with(binding.paginationView) {
            totalCount = data.attachmentItemList.size
        }
        updatePageIndicator(0, data.attachmentItemList.size)
        // The jump waits for the commit callback because the pager can only select a page the
        // adapter already holds; a null position leaves the pager on its current page.
        listAdapter.submitList(data.attachmentItemList) {
            selectPos?.let {
                binding.attachmentPager.setCurrentItem(it, false)
            }
        }
    }

    private fun updatePageIndicator(position: Int, size: Int) {
        binding.paginationView.currentPosition = position
    }

    fun setActionMediator(actionMediator: ActionMediator?) {
        this.actionMediator = actionMediator
    }

    fun clear() {
        listAdapter.submitList(emptyList())
    }
}
