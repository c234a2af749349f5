/*
 * Sends an analytics log for review reply rows when they are reported as viewed. logViewTrackable
 * accepts only binding-based view holders and takes the reply model from one of three reply
 * binding types. It hands that model to logItemClick, which builds a review log object from the
 * item's id and index under the tracker's section. That object is then logged together with the
 * navigation and the item's extra data.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import app.analytics.LogObject
import app.analytics.ObjectSection
import com.dordedor.zigzag.databinding.ReviewDetailReplyItemBinding
import com.dordedor.zigzag.databinding.ReviewDetailReplySellerItemBinding
import com.dordedor.zigzag.databinding.ReviewReplyChildItemBinding
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * 리뷰 상세 화면의 댓글 아이템 노출 로그를 남기는 Tracker
 */
public open class ReviewDetailTracker(private val navigation: LogNavigation, private val section: ObjectSection) : StatsEvents {
    public override fun logViewTrackable(viewTrackable: ViewTrackable) {
        val holder = viewTrackable as? BindingItemViewHolder<*> ?: return
        val binding = holder.binding

        // Bindings of any other type fall through and nothing is logged.
        when (binding) {
            is ReviewDetailReplyItemBinding -> {
                logItemClick(item = binding.replyModel)
            }
            is ReviewReplyChildItemBinding -> {
                logItemClick(item = binding.reply)
            }
            is ReviewDetailReplySellerItemBinding -> {
                logItemClick(item = binding.item)
            }
        }
    }

    private fun logItemClick(item: ReviewDetailUIModel.ReplyIdentity?) {
        // A null reply model is skipped and nothing is logged.
        item ?: return

        val reviewObject = LogObject.Review(id = item.id)
        val index = item.itemIndex
        val logObject = reviewObject.buildEvent(section, index)
        AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, item.logExtraData)
    }

    /**
     * This class always returns null; subclasses may override it.
     */
    public open val extraData: HashMap<LogExtraKey, Any>?
        get() {
            return null
        }
}
