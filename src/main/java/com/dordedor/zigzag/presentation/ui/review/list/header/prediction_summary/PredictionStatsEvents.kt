/*
 * Turns impressions of review list view holders into analytics logs for one product. onImpression
 * looks up the current navigation through a weakly held NavigationLoggable. Only when that
 * navigation is still available does it pass the holder to logViewEvent, which branches on the
 * holder's binding type. Prediction summary items log a button event carrying their position and a
 * description flag. Tag summary and best review carousel items send their attached ubl payloads,
 * and holders of other types log nothing.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary

import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import app.analytics.StringId
import com.dordedor.zigzag.databinding.BestReviewCarouselItemBinding
import com.dordedor.zigzag.databinding.ReviewPredictionSummaryListItemBinding
import com.dordedor.zigzag.databinding.ReviewProductTagSummaryItemBinding
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.util.sendUbl
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import java.lang.ref.WeakReference
import tracking2.StatsEvents
import tracking2.ViewTrackable

class PredictionStatsEvents(val productId: String, logNavigationGettable: NavigationLoggable) : StatsEvents {
    /**
     * Held weakly so this object does not keep the navigation owner alive. Once the owner is
     * collected, navigation returns null and impressions are dropped.
     */
    private val navigationRef = WeakReference(logNavigationGettable)

    private val navigation: LogNavigation?
        get() = navigationRef.get()?.navigation

    override fun logEvent(logObject: LogObject?, extraMap: HashMap<LogExtraKey, Any>?) {
        super.logEvent(logObject, extraMap)
    }

    override fun onImpression(viewTrackable: ViewTrackable) {
        navigation?.let { logViewEvent(it, viewTrackable) }
    }

    private fun logViewEvent(navigation: LogNavigation, viewTrackable: ViewTrackable) {
        // The button name comes from the topic key and the position from the prediction. The
        // description flag is true only for non-empty text, and a null summary logs nothing.
        if (viewTrackable is BindingItemViewHolder<*> && viewTrackable.binding is ReviewPredictionSummaryListItemBinding) {
            (viewTrackable.binding as ReviewPredictionSummaryListItemBinding).summary?.let { prediction ->
                AnalyticsLogger.logNavigationObjectWithData(
                    navigation = navigation,
                    logObject = LogObjectType.Button2(StringId(prediction.topic.key)).createButtonEvent(
                        positionIndex = prediction.position
                    ),
                    data = createParamMap(
                        LogParam.CATALOG_PRODUCT_ID to productId,
                        LogParam.REVIEW_PREDICT_SUMMARY to (prediction.description.isNotEmpty()),
                    )
                )
            }
        }

        // For this and the carousel branch, a null anywhere along the chain (item, review or ubl)
        // skips sending.
        if (viewTrackable is BindingItemViewHolder<*> && viewTrackable.binding is ReviewProductTagSummaryItemBinding) {
            (viewTrackable.binding as ReviewProductTagSummaryItemBinding).tagSummary?.ubl?.let { ubl ->
                ubl.sendUbl(navigation)
            }
        }

        if (viewTrackable is BindingItemViewHolder<*> && viewTrackable.binding is BestReviewCarouselItemBinding) {
            (viewTrackable.binding as BestReviewCarouselItemBinding).reviewItem?.review?.ubl?.let { ubl ->
                ubl.sendUbl(navigation)
            }
        }
    }
}
