/*
 * Turns review list rows that become visible into analytics events tied to the given navigation.
 * onViewTracked accepts only ReviewListItemViewHolder and switches on the row's binding type.
 * Review and external review rows build a LogObject plus a parameter map and send them through
 * sendLog to AnalyticsLogger. Event banner, body type banner and product group filter rows forward
 * their ubl through sendUbl, and the empty filter row logs a REVIEW_EMPTY component.
 * getExtraLogData is the hook subclasses use to add keys to the review and external review maps.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.ObjectSection
import com.dordedor.zigzag.databinding.ReviewEmptyFilterBinding
import com.dordedor.zigzag.databinding.ReviewListExternalItemBinding
import com.dordedor.zigzag.databinding.ReviewListItemBinding2
import com.dordedor.zigzag.databinding.ReviewListItemBodyTypeBannerBinding
import com.dordedor.zigzag.databinding.ReviewListItemEventSimpleBannerBinding
import com.dordedor.zigzag.databinding.ReviewListItemProductGroupFilterBinding
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.presentation.model.ReviewListItem.ExternalReviewItem
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewItem
import com.dordedor.zigzag.util.sendUbl
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import log.ext.applyUbl
import tracking2.StatsEvents
import tracking2.ViewTrackable

/**
 * includeType only decides whether logReviewClick adds the review's type; external review logs
 * always carry a type.
 */
open class ReviewEventTracker(
    private val navigation: LogNavigation,
    private val includeType: Boolean = true,
) : StatsEvents {

    /**
     * Returning null adds nothing. The map is merged after the built-in parameters, so a key
     * returned here replaces the built-in value for the same key.
     */
    open fun getExtraLogData(): HashMap<LogExtraKey, Any>? = null

    private fun logExternalReviewClick(item: ExternalReviewItem) {
        // The type comes from the attachment flag: an item with an attachment logs "photo" and one
        // without logs "text", the enum names lowercased. The item position becomes the log
        // object's index.
        sendLog(
            app.analytics.LogObject.Review(item.data.id).toLogObject(index = item.position),
            createParamMap(Pair(LogParam.TYPE, (if(item.data.hasAttachment) ProductReviewType.PHOTO else ProductReviewType.TEXT).name.lowercase())).apply {
                getExtraLogData()?.let { putAll(it) }
            }
        )
    }

    private fun sendLog(logObject: LogObject, map:HashMap<LogExtraKey, Any>? = null) {
        AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, map)
    }

    private fun logReviewClick(item: ReviewItem) {
        val review = item.review
        // The review's ubl is attached to the log object and its serverLog also goes into the map,
        // so SERVER_LOG is null when the review has no ubl.
        sendLog(
            app.analytics.LogObject.Review(review.id).toLogObject(index = item.position)
                .applyUbl(review.ubl),
            createParamMap(
                Pair(LogParam.CATALOG_PRODUCT_ID, review.productId),
                Pair(LogParam.REVIEWER_ID, review.reviewer.reviewerId ?: ""),
                Pair(LogParam.IS_RANKER, review.reviewer.profile.isRanker),
                Pair(LogParam.RANKING_BADGE, review.reviewer.profile.badgeText),
                Pair(LogParam.SERVER_LOG, review.ubl?.serverLog)
            ).apply {
                if (includeType) {
                    put(LogParam.TYPE, review.type.lowercase())
                }
                getExtraLogData()?.let { putAll(it) }
            }
        )
    }

    override fun onViewTracked(viewTrackable: ViewTrackable) {
        // Any other ViewTrackable is ignored.
        val holder = (viewTrackable as? ReviewListItemViewHolder) ?: return

        // Each branch does nothing while its bound model is null. Binding types not listed here,
        // such as the horizontal product card, send nothing from this tracker.
        when (val binding = holder.binding) {
            is ReviewListItemBinding2 -> {
                binding.model?.let { logReviewClick(it) }
            }
            is ReviewListItemBodyTypeBannerBinding -> {
                binding.reviewBodyModel?.ubl?.let { it.sendUbl(navigation) }
            }
            is ReviewListExternalItemBinding -> {
                binding.review?.let { logExternalReviewClick(it) }
            }
            is ReviewListItemEventSimpleBannerBinding -> {
                binding.bannerModel?.let { model -> model.banner.ubl?.let { it.sendUbl(navigation) } }
            }
            is ReviewEmptyFilterBinding -> {
                if (binding.emptyModel != null) {
                    // Sent with no parameter map, so getExtraLogData is not applied to this event.
                    sendLog(app.analytics.LogObject.Review("").toLogObject(componentType = ComponentType.REVIEW_EMPTY))
                }
            }
            is ReviewListItemProductGroupFilterBinding -> {
                binding.productGroupFilter?.ubl?.let { it.sendUbl(navigation) }
            }
        }
    }

}
