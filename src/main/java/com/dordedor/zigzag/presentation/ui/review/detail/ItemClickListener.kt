package com.dordedor.zigzag.presentation.ui.review.detail

import android.view.View
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.ProductCardModel
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel

class ItemClickListener(private val activity: ReviewDetailActivity) : DefaultItemBinding() {
    override fun onItemBound(view: View, item: Any) {
        // Branches match the item's runtime type in order. Reply and ReplyChild profile taps share
        // one handler, and so do their show-more taps; only replyValue is passed. Items of any
        // other type fall through and are ignored.
        when (item) {
            is ReviewAttachmentItemUiModel -> ReviewDetailActivity.onAttachmentTap(activity, item)
            is ReviewDetailUIModel.ReviewLoadPreviousUIModel -> ReviewDetailActivity.onSeeMoreReplyFor(activity, item)
            is ReviewDetailUIModel.ReplyChildLoadPreviousUIModel -> ReviewDetailActivity.onSeeMoreClick(activity, item)
            is ReviewDetailUIModel.Reply.ReplyProfileTap -> ReviewDetailActivity.onReplyProfileFor(activity, item.replyValue)
            is ReviewDetailUIModel.ReplyChild.ReplyChildProfileTap -> ReviewDetailActivity.onReplyProfileFor(activity, item.replyValue)
            is ReviewDetailUIModel.Reply.ReplyShowMoreTap -> ReviewDetailActivity.onReplyMenuFor(activity, item.replyValue)
            is ReviewDetailUIModel.ReplyChild.ReplyChildShowMoreTap -> ReviewDetailActivity.onReplyMenuFor(activity, item.replyValue)
            is ReviewDetailUIModel.Reply.ReplyAddTap -> ReviewDetailActivity.onSubmitReply(activity, item.replyValue)
            is ProductCardModel -> ReviewDetailActivity.onReviewClickFor(activity, item)
            else -> {}
        }
    }
}
