/*
 * Binds one ad into a brand-list row: icon, HTML title and subtitle, a new badge and a
 * call-to-action label. bind first cancels any running refresh job. It then either sets the label
 * once or, for countdown placeholders, launches a coroutine in the supplied scope that rebuilds
 * the label every second until cancelled.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.ui.renew.buildCallToActionText
import co.vellezo.offerwall.ui.renew.highlightTimeSpans
import co.vellezo.offerwall.utils.ImageLoader2
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.setRoundedOutline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class BrandListViewHolder(
    view: View,
    private val scope: CoroutineScope?
) : RecyclerView.ViewHolder(view) {

    private val brandListIcon: AppCompatImageView by lazy { view.findViewById(Resources2.Id.brandListIcon) }

    private val titleView: AppCompatTextView by lazy { view.findViewById(Resources2.Id.brandListTitle) }

    private val newBadgeView: AppCompatImageView by lazy { view.findViewById(Resources2.Id.brandListNewBadge) }

    private val subtitleView: AppCompatTextView by lazy { view.findViewById(Resources2.Id.brandListSubtitle) }

    private val ctaView: AppCompatTextView by lazy { view.findViewById(Resources2.Id.brandListButton) }

    /**
     * The label refresh coroutine from the latest bind that launched one.
     */
    private var updateJob: Job? = null

    init {
        brandListIcon.setRoundedOutline(5)
    }

    private fun bindRewardLabel(ad: Ad) {
        // Rebuilds the label from the ad on each call, so repeated calls from the refresh loop
        // recompute the text.
        ctaView.text = ad.buildCallToActionText().highlightTimeSpans(11, 9)
    }

    // Refreshes the call-to-action text once a second while the scope is active.
    private suspend fun delayNextParticipateUpdater(ad: Ad) {
        coroutineScope {
            // isActive reads this coroutineScope's job, and cancelling updateJob also makes delay
            // throw, so the loop stops within one tick.
            while (isActive) {
                bindRewardLabel(ad)
                delay(1_000)
            }
        }
    }

    fun bind(ad: Ad) {
        // Stops a refresh loop left from a previous ad when this holder is rebound; without it,
        // two loops could write the same label.
        cancelJob()

        // Falls back to thumbImage when wideIconImage is null, empty or whitespace.
        val imageUrl = ad.wideIconImage.takeUnless { it.isNullOrBlank() } ?: ad.thumbImage
        ImageLoader2.loadImage(imageUrl, brandListIcon)
        titleView.text = Html.fromHtml(ad.title)
        subtitleView.text = if (ad.subtitle2.isNullOrBlank()) {
            "이벤트 참여하면"
        } else {
            Html.fromHtml(ad.subtitle2)
        }
        newBadgeView.visibility = if (ad.isNew) View.VISIBLE else View.GONE
        ctaView.isEnabled = ad.isCallToActionEnabled

        if (ad.callToActionEnabled) {
            val callToAction = ad.rewardText.orEmpty()
            val topPriorityRewardTypeName = RewardTypeManager.getTopPriorityRewardType()?.name.orEmpty()
            // Strips the top-priority reward type name plus a space from the front. For example,
            // type name Coin turns "Coin 500" into "500", while text without that prefix is shown
            // unchanged.
            ctaView.text = callToAction.removePrefix("$topPriorityRewardTypeName ")
        } else {
            val callToAction = ad.callToAction.orEmpty()
            // A countdown runs only if the timestamp is nonzero and the text carries the matching
            // placeholder; both must hold for either case.
            val isNextParticipate = ad.nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}")
            val isDelayParticipate = ad.delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")
            if (isNextParticipate || isDelayParticipate) {
                updateJob = scope?.launch { delayNextParticipateUpdater(ad) }
            } else {
                ctaView.text = callToAction
            }
        }
    }

    fun cancelJob() {
        updateJob?.cancel()
    }
}
