/*
 * Extends ComponentAdapter for the review detail list and wires each row to the activity. When a
 * holder is created, a review item holder reports size changes into the activity's bottom layout.
 * The description of a reply header becomes a guide link, and a tap on a row's root view goes to
 * onBackPressed. At bind time the content and footer rows get extra data-binding variables before
 * the base binding runs. setupDescriptionFor holds the link setup.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dordedor.zigzag.presentation.binding.ProductClickHandler
import com.dordedor.zigzag.databinding.ReviewDetailContentBinding
import com.dordedor.zigzag.databinding.ReviewDetailReplyFooterItemBinding
import com.dordedor.zigzag.databinding.ReviewDetailReplyHeaderItemBinding
import com.dordedor.zigzag.databinding.ReviewDetailReplyNoDataItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

class ReviewAdapter(
    private val activity: ReviewDetailActivity,
    clickHandler: ProductClickHandler,
    viewHolderClass: Class<ReviewItemViewHolder>,
) : ComponentAdapter<ReviewDetailUIModel, ReviewItemViewHolder>(clickHandler, viewHolderClass) {

    public override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DataBindingViewHolder<ReviewDetailUIModel> {
        // The size listener captures this holder, so handleItemChange always branches on the
        // binding it was created with.
        val viewHolder = super.onCreateViewHolder(viewGroup, viewType)
        if (viewHolder is ReviewItemViewHolder) {
            viewHolder.setOnSizeChangedListener { holder, position, height ->
                handleItemChange(viewHolder, activity, holder, position, height)
            }
        }
        val binding = viewHolder.binding
        if (binding is ReviewDetailReplyHeaderItemBinding) {
            val textView = binding.primaryText
            // Runs once, on the text the header view holds when it is created, not on text bound
            // later.
            ReviewDetailActivity.setupDescriptionFor(activity, textView)
        }
        // Set for every row type, including rows without a size listener.
        viewHolder.binding.root.setOnClickListener { onRootClicked(activity, it) }
        return viewHolder
    }

    override fun onBindViewHolder(
        dataBindingViewHolder: DataBindingViewHolder<ReviewDetailUIModel>,
        position: Int,
    ) {
        val binding = dataBindingViewHolder.binding
        when(binding){
            is ReviewDetailContentBinding -> {
                // Variable 90 receives the view model, set before the base class binds the item.
                binding.setVariable(90, ReviewDetailActivity.getViewModelFor(activity))
            }
            is ReviewDetailReplyFooterItemBinding -> {
                // The footer gets the bottom inset live data under variable 28.
                binding.setVariable(28, ReviewDetailActivity.getBottomInsetLiveData(activity))
            }
        }
        super.onBindViewHolder(dataBindingViewHolder, position)
    }

    private fun handleItemChange(
        dataBindingViewHolder: DataBindingViewHolder<ReviewDetailUIModel>,
        activity: ReviewDetailActivity,
        view: ReviewItemViewHolder,
        position: Int,
        height: Int,
    ) {
        // The header's height becomes the bottom padding and the no-data row's height the reply bottom.
        // Other rows store height under key position in the height map. Content and footer size changes are
        // ignored. Every recorded change is followed by refreshBottomLayout.
        when (dataBindingViewHolder.binding) {
            is ReviewDetailContentBinding -> {}
            is ReviewDetailReplyHeaderItemBinding -> {
                ReviewDetailActivity.setBottomPadding(activity, height)
                ReviewDetailActivity.refreshBottomLayout(activity)
            }
            is ReviewDetailReplyNoDataItemBinding -> {
                ReviewDetailActivity.setReplyBottom(activity, height)
                ReviewDetailActivity.refreshBottomLayout(activity)
            }
            is ReviewDetailReplyFooterItemBinding -> {}
            else -> {
                // For example, a row at position 3 that measures 120 px stores 120 under key 3.
                ReviewDetailActivity.getHeightMap(activity).put(position, height)
                ReviewDetailActivity.refreshBottomLayout(activity)
            }
        }
    }

    private fun onRootClicked(activity: ReviewDetailActivity, view: View) {
        // A tap on any row's root view is handled as back navigation.
        ReviewDetailActivity.onBackPressed(activity)
    }
}

/**
 * Makes the reply header's description a link to the community guide: the whole text becomes a
 * MentionSpan, which opens the review's community guide page titled with that text. An empty
 * description is left as it is.
 */
internal fun ReviewDetailActivity.Companion.setupDescriptionFor(activity: ReviewDetailActivity, textView: TextView) {
    // A null text counts as empty, so the method returns early.
    val text = textView.text?.toString().orEmpty()
    if (text.isEmpty()) return
    textView.text = SpannableString(text).apply {
        // The span covers 0 to text.length, for example 0 to 5 for "Guide".
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
        setSpan(MentionSpan(textView, activity, text), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
