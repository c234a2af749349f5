/*
 * Binds one offer row in a list from an Ad, filling the icon, HTML title and subtitle, new badge,
 * highlight badge and call-to-action label each time bind runs. The call-to-action shows one of
 * three things: the reward text, a fixed text, or a countdown. The countdown is used when the text
 * holds a time placeholder with a nonzero timestamp. A coroutine launched in the given scope
 * redraws it once a second through buildCallToActionText and highlightTimeSpans. updateJob keeps
 * that coroutine so a reused holder can stop it before showing another ad.
 */
package co.vellezo.offerwall.ui.renew

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import co.vellezo.offerwall.Resources2.Id
import co.vellezo.offerwall.data.AOHighlightBadge
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.utils.ImageLoader2
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.ColorAlphaUtils
import co.vellezo.offerwall.utils.setFontWeight
import co.vellezo.offerwall.utils.setRoundedOutline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AdListViewHolder(
    itemView: View,
    private val scope: CoroutineScope?,
) : RecyclerView.ViewHolder(itemView) {

    private val iconView: AppCompatImageView = itemView.findViewById(Id.icon)

    private val titleView: AppCompatTextView = itemView.findViewById(Id.title)

    private val subtitleView: AppCompatTextView = itemView.findViewById(Id.subtitle)

    private val callToActionView: AppCompatTextView = itemView.findViewById(Id.call_to_action)

    private val newBadgeView: AppCompatImageView = itemView.findViewById(Id.new_badge)

    private val highlightBadgeView: AppCompatTextView = itemView.findViewById(Id.highlight_badge)

    /**
     * Countdown coroutine for the ad bound last. It is not cleared after cancel, because
     * cancelling a finished or cancelled Job does nothing.
     */
    private var updateJob: Job? = null

    init {
        iconView.setRoundedOutline(16)
    }

    fun bind(ad: Ad) {
        // A recycled holder may still be ticking for the previous ad. Without this, that old loop
        // would keep overwriting the new row's label.
        cancelCountdown()

        ImageLoader2.loadImage(ad.iconImage, iconView)
        titleView.text = Html.fromHtml(ad.title)
        // A blank or null subtitle2 falls back to a fixed Korean phrase. Otherwise the HTML is
        // rendered.
        subtitleView.text = if (ad.subtitle2.isNullOrBlank()) "이벤트 참여하면" else Html.fromHtml(ad.subtitle2)
        newBadgeView.visibility = if (ad.isNew) View.VISIBLE else View.GONE
        callToActionView.isEnabled = ad.callToActionEnabled
        bindHighlightBadge(ad.highlightBadge)

        if (ad.callToActionEnabled == true) {
            // Cleared first so a row with no rewardText does not keep a label left over from an
            // earlier bind.
            callToActionView.text = ""
            ad.rewardText?.let { rewardText ->
                val rewardName = RewardTypeManager.getTopPriorityRewardType()?.name.orEmpty()
                // Strips the top-priority reward type's name and one space. For example, "Point
                // 100" with type "Point" becomes "100". If no type is found, only a leading single
                // space would be removed.
                callToActionView.text = rewardText.removePrefix("$rewardName ")
            }
        } else {
            val callToAction = ad.callToAction.orEmpty()
            // Same test as in buildCallToActionText, so a countdown starts only when that function
            // has a placeholder to fill.
            val hasNext = ad.nextParticipateAt != 0L && callToAction.contains("{NEXT_PARTICIPATE_TIME}")
            val hasDelay = ad.delayCompleteAt != 0L && callToAction.contains("{DELAY_COMPLETE_TIME}")

            if (hasNext || hasDelay) {
                // 카운트다운 시작
                updateJob = scope?.launch {
                    countdownLoop(ad)
                }
            } else {
                // 정적 텍스트만 설정
                callToActionView.text = callToAction
            }
        }
    }

    fun cancelCountdown() {
        updateJob?.cancel()
    }

    /**
     * The loop ends when updateJob is cancelled, since delay is cancellable. Each tick rebuilds
     * the text from the current server time.
     */
    private suspend fun countdownLoop(ad: Ad) = coroutineScope {
        while (isActive) {
            setCallToActionText(ad)
            delay(1000)
        }
    }

    private fun bindHighlightBadge(highlightBadge: AOHighlightBadge?) {
        if (highlightBadge == null) {
            highlightBadgeView.visibility = View.GONE
        } else {
            // An unparseable color string makes parseColor throw out of bind.
            val textColor = Color.parseColor(highlightBadge.color)
            highlightBadgeView.run {
                visibility = View.VISIBLE
                text = highlightBadge.text
                setTextColor(textColor)
                setFontWeight(600)
                // The badge background is its text color passed through applyAlpha.
                backgroundTintList = ColorStateList.valueOf(ColorAlphaUtils.applyAlpha(textColor, 8))
            }
        }
    }

    private fun setCallToActionText(ad: Ad) {
        val callToAction = ad.buildCallToActionText()
        callToActionView.text = callToAction.highlightTimeSpans(11, 9)
    }
}
