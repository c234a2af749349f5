/*
 * Turns impressions of product-detail list rows into analytics logs. trackView first checks which
 * of two view-holder kinds it got, then which binding that holder carries. From the bound model it
 * either sends a log object with extra data through sendLog, or calls trackUbl on the model's ubl.
 * Every log carries the navigation given at construction, and productId is added to the
 * review-prediction parameters. logEvent lets callers send their own log through the same
 * null-dropping path.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import com.dordedor.zigzag.databinding.AdBannerCardBinding
import com.dordedor.zigzag.databinding.BeautyProductSummaryBinding
import com.dordedor.zigzag.databinding.BestReviewCarouselItemBinding
import com.dordedor.zigzag.databinding.HorizontalProductCardItemBinding
import com.dordedor.zigzag.databinding.PdpReviewGroupItemBinding
import com.dordedor.zigzag.databinding.PdpStyleReviewGroupItemBinding
import com.dordedor.zigzag.databinding.ProductDetailColorChipItemBinding
import com.dordedor.zigzag.databinding.ReviewListItemBinding2
import com.dordedor.zigzag.databinding.ReviewListItemEventSimpleBannerBinding
import com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding
import com.dordedor.zigzag.databinding.ReviewPredictionSummaryListItemBinding
import com.dordedor.zigzag.databinding.ReviewProductTagSummaryItemBinding
import com.dordedor.zigzag.databinding.SimpleTextBannerBinding
import com.dordedor.zigzag.databinding.ViewPdpColorSwatchCardBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentAdDisplayXMidBannerBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentEpickGroupItemBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentFittingModelTitleItemBinding
import com.dordedor.zigzag.databinding.ZigzinShippingGroupBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.pdp.PDPComponentViewHolder
import com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary.PDPBeautyProductSummaryUIModel
import com.dordedor.zigzag.util.trackUbl
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.ComponentType
import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.StringId
import tracking2.StatsEvents
import tracking2.ViewTrackable
import app.config.impact.SchemaImpactTracker

/**
 * Holds no mutable state: navigation is fixed for every event, and productId is read only when
 * building the review-prediction summary parameters.
 */
class PDPViewHolderStatsEvents(
    private val navigation: LogNavigation,
    val productId: String,
) : StatsEvents {

    /**
     * Single exit point for the logs of this class; both trackView and logEvent go through here.
     */
    private fun sendLog(
        logObject: LogObject?,
        logExtraData: HashMap<LogExtraKey, Any>? = null
    ) {
        // A null log object means there is nothing to report, so the call returns before the
        // logger runs and the extra data is ignored.
        logObject ?: return
        AnalyticsLogger.logNavigationObjectWithData(navigation, logObject, logExtraData)
    }

    /**
     * Sends one log for the "more" action, then one for each entry in each nested group; for
     * example, two groups of three entries give 1 + 6 = 7 calls, and sendLog skips any whose
     * logObject is null.
     */
    private fun logBeautyProductSummary(item: PDPBeautyProductSummaryUIModel.PDPBeautyDescriptionUIModel, viewHolder: PDPViewHolderStatsEvents) {
        // The viewHolder argument receives every call; trackView passes this, so the logs use this
        // instance's navigation.
        viewHolder.sendLog(item.moreActionLogObject, item.moreActionLogExtraData)
        item.itemList.forEach { item ->
            item.itemList.forEach { it ->
                viewHolder.sendLog(it.logObject, it.logExtraData)
            }
        }
    }

    /**
     * Only the first matching binding branch runs, and most branches return right after logging;
     * unmatched bindings or null models log nothing.
     */
    override fun trackView(viewTrackable: ViewTrackable) {
        when (viewTrackable) {
            is BindingItemViewHolder<*> -> {
                // Branches are picked by the concrete data-binding class of the row, and each one
                // reads its own bound variable.
                when (viewTrackable.binding) {
                    is PdpReviewGroupItemBinding -> {
                        ((viewTrackable.binding as PdpReviewGroupItemBinding).reviewGroup)
                            ?.run {
                                // Copied to a local so the null check below holds for the value
                                // passed to sendLog.
                                val ublLogger = ublLogger
                                if (ublLogger != null) {
                                    sendLog(ublLogger, logExtraData)
                                    // The group is logged only when it has a ublLogger; otherwise
                                    // the branch falls through without logging.
                                    return
                                }
                            }
                    }

                    is PdpStyleReviewGroupItemBinding -> {
                        ((viewTrackable.binding as PdpStyleReviewGroupItemBinding).item)?.run {
                            sendLog(logObject, logExtraData)
                            return
                        }
                    }

                    is ProductDetailColorChipItemBinding -> {
                        (viewTrackable.binding as ProductDetailColorChipItemBinding).colorChipItem?.run {
                            sendLog(logObject, logExtraData)
                            return
                        }
                    }

                    is ViewPdpComponentEpickGroupItemBinding -> {
                        (viewTrackable.binding as ViewPdpComponentEpickGroupItemBinding).epickGroupModel?.run {
                            // Unlike the other branches, this one passes ublLogger rather than
                            // logObject, and sendLog drops it if it is null.
                            sendLog(ublLogger, logExtraData)
                            return
                        }
                    }

                    is HorizontalProductCardItemBinding -> {

                        (viewTrackable.binding as HorizontalProductCardItemBinding).itemState?.let {
                            // Uses the card's own logObject and logData, then hands the goods card
                            // model to the impact tracker; getInstance may return null, in which
                            // case that step is skipped.
                            sendLog(it.logObject, it.logData)
                            SchemaImpactTracker.getInstance()?.handleEvent(it.goodsCardModel)
                            return
                        }
                    }

                    is ReviewPredictionSummaryListItemBinding -> {
                        (viewTrackable.binding as ReviewPredictionSummaryListItemBinding).summary?.run {
                            // Builds the event here rather than reading it from the model: a
                            // button keyed by the summary topic in the review subtab at the item's
                            // position, with the product id and whether the description is
                            // non-empty.
                            sendLog(
                                LogObjectType.createEventWithSection(
                                    LogObjectType.Button2(StringId(topic.key)),
                                    ComponentType.SUBTAB_REVIEW,
                                    position,
                                ),
                                createParamMap(
                                    LogParam.CATALOG_PRODUCT_ID to productId,
                                    LogParam.REVIEW_PREDICT_SUMMARY to (description.isNotEmpty()),
                                ),
                            )
                            return
                        }
                    }

                    is ReviewProductTagSummaryItemBinding -> {
                        (viewTrackable.binding as ReviewProductTagSummaryItemBinding).tagSummary?.let {
                            it.ubl?.run {
                                // Inside run the receiver is the ubl, so trackUbl is called on it
                                // with this class's navigation; rows without ubl are not tracked.
                                trackUbl(navigation)
                                return
                            }
                        }
                    }

                    is ViewPdpColorSwatchCardBinding -> {
                        (viewTrackable.binding as ViewPdpColorSwatchCardBinding).colorSwatchItem?.let {
                            it.ubl?.run {
                                trackUbl(navigation)
                                return
                            }
                        }
                    }

                    else -> {}
                }
            }

            is PDPComponentViewHolder -> {
                // Second holder kind; it is matched by its own set of bindings, separate from the
                // ones above.
                when (viewTrackable.binding) {
                    is SimpleTextBannerBinding -> {
                        (viewTrackable.binding as SimpleTextBannerBinding).item?.let {
                            // Reads the banner's current UI state from its observable value; no
                            // state yet means no log.
                            it.uiState?.value?.run {
                                // Extra data may hold null values, so entries with null values are
                                // dropped while copying into a new HashMap: {A→1, B→null} becomes
                                // {A→1}, and a null map stays null.
                                sendLog(logObject, logExtraData?.entries?.mapNotNull { (key, value) -> value?.let { key to it } }?.toMap(HashMap<LogExtraKey, Any>()))
                                return
                            }
                        }
                    }

                    is ReviewListItemHeaderBinding -> {
                        (viewTrackable.binding as ReviewListItemHeaderBinding).item?.let {
                            // The header is tracked only through the event banner shown below it,
                            // and only when that banner has a ubl.
                            it.reviewEventSimpleBannerBelow?.let {
                                it.ubl?.run {
                                    trackUbl(navigation)
                                }
                            }
                        }
                    }

                    is ReviewListItemBinding2 -> {
                        (viewTrackable.binding as ReviewListItemBinding2).model?.let {
                            // Each review row logs a review event keyed by the review id, with
                            // product id, review type and the reviewer's ranker flag and badge
                            // text.
                            sendLog(
                                LogObjectType.createEventWithSection(
                                    LogObjectType.Review(it.review.id),
                                    ComponentType.SUBTAB_REVIEW,
                                ),
                                createParamMap(
                                    LogParam.CATALOG_PRODUCT_ID to it.review.productId,
                                    LogParam.TYPE to it.review.type,
                                    LogParam.IS_RANKER to it.review.reviewer.profile.isRanker,
                                    LogParam.RANKING_BADGE to it.review.reviewer.profile.badgeText,
                                ),
                            )
                            return
                        }
                    }

                    is ViewPdpComponentAdDisplayXMidBannerBinding -> {
                        (viewTrackable.binding as ViewPdpComponentAdDisplayXMidBannerBinding).adPresenter?.let {
                            // Reads the current banner state; a banner whose state or ubl object
                            // is still null logs nothing.
                            it.bannerState?.value?.let { item ->
                                item.data.ubl?.let { ubl ->
                                    ubl.ublObject?.let {
                                        // When the ubl object cannot be turned into a log object,
                                        // trackView returns at once and nothing is sent.
                                        val logObjectInfo = LogObjectType.fromUxObject(it) ?: return
                                        // Starts from an empty parameter map and adds the server
                                        // log only when one exists, so the map is never null here.
                                        val logExtraData = createParamMap().also { map ->
                                            item.data.ubl?.serverLog?.let { log ->
                                                map[LogParam.SERVER_LOG] = log
                                            }
                                        }
                                        sendLog(logObjectInfo, logExtraData)
                                        return
                                    }
                                }
                            }
                        }
                    }

                    is BeautyProductSummaryBinding -> {
                        (viewTrackable.binding as BeautyProductSummaryBinding).summary?.uiModel?.value?.let {
                            // The ingredient section is logged without returning, so when both
                            // sections are present both send their logs.
                            it.ingredientUIModel?.let { item ->
                                logBeautyProductSummary(item, this)
                            }
                            it.oneLineReviewUIModel?.let { item ->
                                logBeautyProductSummary(item, this)
                                return
                            }
                        }
                    }

                    is ViewPdpComponentFittingModelTitleItemBinding -> {
                        (viewTrackable.binding as ViewPdpComponentFittingModelTitleItemBinding).titleUIModel?.let {
                            sendLog(it.logObject, it.logExtraData)
                            return
                        }
                    }

                    is ZigzinShippingGroupBinding -> {
                        (viewTrackable.binding as ZigzinShippingGroupBinding).shippingViewModel?.run {
                            // The shipping view model provides both the impression log and its
                            // extra data.
                            sendLog(impressionLog, getLogExtraData())
                            return
                        }
                    }

                    is AdBannerCardBinding -> {
                        (viewTrackable.binding as AdBannerCardBinding).model?.let {
                            it.ubl?.ublObject?.let { ubl ->
                                LogObjectType.fromUxObject(ubl, it.adBannerIndex)?.let { logObjectInfo ->
                                    val logExtraData = it.ubl?.serverLog?.run {
                                        createParamMap(LogParam.SERVER_LOG to this)
                                    }
                                    sendLog(logObjectInfo, logExtraData)
                                    return
                                }
                            }
                        }
                    }

                    is ReviewListItemEventSimpleBannerBinding -> {
                        (viewTrackable.binding as ReviewListItemEventSimpleBannerBinding).bannerModel?.let {
                            // Event banners in the review list are tracked only through their ubl,
                            // like the other ubl branches.
                            it.banner.ubl?.run {
                                trackUbl(navigation)
                                return
                            }
                        }
                    }
                    is BestReviewCarouselItemBinding -> {
                        (viewTrackable.binding as BestReviewCarouselItemBinding).reviewItem?.let {
                            // Carousel reviews without a ubl are skipped; this branch ends
                            // trackView without an explicit return.
                            it.review.ubl?.run {
                                trackUbl(navigation)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Lets other code send a ready-made log with this instance's navigation; a null logObject is
     * dropped just as in trackView.
     */
    override fun logEvent(logObject: LogObject?, logExtraData: HashMap<LogExtraKey, Any>?) {
        sendLog(logObject, logExtraData)
    }
}
