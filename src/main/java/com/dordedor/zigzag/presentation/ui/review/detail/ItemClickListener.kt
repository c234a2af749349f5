/*
 * Routes list item clicks on the review detail screen to the matching ReviewDetailActivity
 * companion handler, chosen by the clicked item's runtime type.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.view.View
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ProductCardModel
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel

/**
 * Holds only the activity and passes it to every handler it calls.
 */
class ItemClickListener(private val activity: ReviewDetailActivity) : DefaultItemBinding() {
    override fun onItemClicked(view: View, item: Any) {
        // Parent and child reply taps of the same kind share one handler and pass only the reply.
        // Only the first matching branch runs, and any other item type is ignored.
        when (item) {
            is ReviewAttachmentItemUiModel -> ReviewDetailActivity.onAttachmentTap(activity, item)
            is ReviewDetailUIModel.ReplyLoadPreviousUIModel -> ReviewDetailActivity.onSeeMoreReplyFor(activity, item)
            is ReviewDetailUIModel.ReplyChildLoadPreviousUIModel -> ReviewDetailActivity.onSeeMoreClick(activity, item)
            is ReviewDetailUIModel.ReplyUIModel.ProfileTap -> ReviewDetailActivity.onReplyProfileFor(activity, item.reply)
            is ReviewDetailUIModel.ReplyChildUIModel.ProfileTap -> ReviewDetailActivity.onReplyProfileFor(activity, item.reply)
            is ReviewDetailUIModel.ReplyUIModel.ShowMoreTap -> ReviewDetailActivity.onReplyMenuFor(activity, item.reply)
            is ReviewDetailUIModel.ReplyChildUIModel.ShowMoreTap -> ReviewDetailActivity.onReplyMenuFor(activity, item.reply)
            is ReviewDetailUIModel.ReplyUIModel.AddReplyTap -> ReviewDetailActivity.onSubmitReply(activity, item.reply)
            is ProductCardModel -> ReviewDetailActivity.onReviewClickFor(activity, item)
            else -> {}
        }
    }
}
