/*
 * Fills a list row from an Ad: thumbnail, title, subtitle, reward label and text, new and
 * highlight badges, and an enabled or disabled look. If the call-to-action holds a
 * next-participate or delay-complete placeholder with a nonzero timestamp, bind launches a
 * coroutine in the given scope. That coroutine rewrites the call-to-action every second until it
 * is cancelled. bind cancels the previous job first, so a recycled row never keeps updating from
 * an old ad. cancelUpdater can also be called on its own to stop the loop.
 */
package co.vellezo.offerwall.ui.base.brandlist

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.vellezo.offerwall.Resources2
import co.vellezo.offerwall.data.AOHighlightBadge
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.ui.renew.buildCallToActionText
import co.vellezo.offerwall.ui.renew.highlightTimeSpans
import co.vellezo.offerwall.utils.ImageLoader2
import co.vellezo.offerwall.utils.RewardTypeManager
import co.vellezo.offerwall.utils.setFontWeight

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FeedListViewHolder(view: View, private val scope: CoroutineScope?) : RecyclerView.ViewHolder(view) {
    private var updateJob: Job? = null

    private val thumbView        : ImageView?        by lazy { itemView.findViewById(Resources2.Id.image_thumb) }
    private val titleView        : TextView?         by lazy { itemView.findViewById(Resources2.Id.text_title) }
    private val subtitleView     : TextView?         by lazy { itemView.findViewById(Resources2.Id.text_subtitle) }
    private val rewardLabelView  : TextView?         by lazy { itemView.findViewById(Resources2.Id.text_reward_label) }
    private val rewardTextView   : TextView?         by lazy { itemView.findViewById(Resources2.Id.text_reward) }
    private val newBadgeView     : ImageView?        by lazy { itemView.findViewById(Resources2.Id.image_new_badge) }
    private val containerView    : ConstraintLayout? by lazy { itemView.findViewById(Resources2.Id.layout_container) }
    private val overlayView      : FrameLayout?      by lazy { itemView.findViewById(Resources2.Id.layout_overlay) }
    private val statusIconView   : ImageView?        by lazy { itemView.findViewById(Resources2.Id.image_status) }
    private val callToActionView : TextView?         by lazy { itemView.findViewById(Resources2.Id.text_call_to_action) }
    /**
     * Unlike the other views, this one is looked up at construction and may be absent;
     * bindHighlightBadge then does nothing.
     */
    private val highlightBadgeView: AppCompatTextView? = itemView.findViewById(Resources2.Id.text_highlight_badge)

    /**
     * These accessors throw NullPointerException when the inflated layout has no view with that
     * id.
     */
    private val thumb: ImageView get() = thumbView!!
    private val container: ConstraintLayout get() = containerView!!
    private val overlay: FrameLayout get() = overlayView!!
    private val title: TextView get() = titleView!!
    private val subtitle: TextView get() = subtitleView!!
    private val statusIcon: ImageView get() = statusIconView!!
    private val callToAction: TextView get() = callToActionView!!
    private val newBadge: ImageView get() = newBadgeView!!
    private val rewardText: TextView get() = rewardTextView!!
    private val rewardLabel: TextView get() = rewardLabelView!!

    private fun bindHighlightBadge(badge: AOHighlightBadge?) {
        val highlightBadgeView = highlightBadgeView ?: return

        if (badge == null) {
            highlightBadgeView.visibility = View.GONE
            return
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example one without a leading '#'.
        val color = ColorStateList.valueOf(Color.parseColor(badge.color))
        highlightBadgeView.visibility = View.VISIBLE
        highlightBadgeView.text = badge.text
        highlightBadgeView.backgroundTintList = color
        highlightBadgeView.setFontWeight(600)
    }

    private fun bindCallToAction(ad: Ad) {
        val text = ad.buildCallToActionText().highlightTimeSpans(18, 14)
        callToAction.text = text
    }

    // Refreshes the call-to-action text once per second while the scope is active.
    private suspend fun delayNextParticipateUpdater(ad: Ad) = coroutineScope {
        // The first refresh happens at once. Cancelling the job makes delay throw
        // CancellationException, which ends the loop.
        while (isActive) {
            bindCallToAction(ad)
            delay(1000)
        }
    }

    fun bind(ad: Ad) {
        // This runs before any view is touched, so an old loop cannot overwrite this ad's
        // call-to-action.
        cancelUpdater()

        ImageLoader2.loadImage(ad.thumbImage, thumb)
        title.text = Html.fromHtml(ad.title)
        // A null or empty subtitle2 falls back to a fixed text; otherwise the HTML is rendered.
        subtitle.text = ad.subtitle2.let {
            when {
                it.isNullOrEmpty() -> "이벤트 참여하면"
                else -> Html.fromHtml(it)
            }
        }
        // Reset first, so a recycled row with a null rewardText shows no stale reward.
        rewardLabel.visibility = View.GONE
        rewardText.text = null
        ad.rewardText?.let {
            val rewardTypeName = RewardTypeManager.getTopPriorityRewardType()?.name ?: ""
            // Example: top type name "Point" and rewardText "Point 500" give the label "Point" and
            // the text "500". If the name appears but not as a prefix followed by a space, the
            // text is shown unchanged.
            if (rewardTypeName.isNotEmpty() && it.contains(rewardTypeName)) {
                rewardLabel.text = rewardTypeName
                rewardLabel.visibility = View.VISIBLE
                rewardText.text = it.removePrefix("$rewardTypeName ")
            } else {
                rewardLabel.visibility = View.GONE
                // This branch shows parsedRewardText rather than rewardText.
                rewardText.text = ad.parsedRewardText?.trim()
            }
            rewardText.textSize = 13.0f
        }
        newBadge.visibility = if (ad.isNew) View.VISIBLE else View.GONE

        bindHighlightBadge(ad.highlightBadge)

        val originalCallToAction = ad.callToAction ?: ""
        // Each flag needs both a nonzero timestamp and its placeholder. A zero nextParticipateAt
        // disables live updates even when "{NEXT_PARTICIPATE_TIME}" is present.
        val hasNextParticipate = ad.nextParticipateAt != 0L && originalCallToAction.contains("{NEXT_PARTICIPATE_TIME}")
        val hasDelayComplete = ad.delayCompleteAt != 0L && originalCallToAction.contains("{DELAY_COMPLETE_TIME}")
        if (ad.callToActionEnabled) {
            container.setBackgroundColor(ContextCompat.getColor(itemView.context, Resources2.Color2.background_enabled))
            overlay.visibility = View.GONE
        } else {
            overlay.visibility = View.VISIBLE
            containerView?.setBackgroundColor(ContextCompat.getColor(itemView.context, Resources2.Color2.background_disabled))

            // The status icon is set only for disabled ads, in the branch that shows the overlay.
            if (ad.isCompleted) {
                statusIcon.setImageResource(Resources2.Drawable2.ic_completed)
            } else {
                statusIcon.setImageResource(Resources2.Drawable2.ic_not_completed)
            }

            // A static bold text is set only when no live placeholder applies; otherwise the
            // updater coroutine writes the text.
            if (!hasNextParticipate && !hasDelayComplete) {
                val text = SpannableString(originalCallToAction).apply {
                    // The span runs from 0 to length, so the whole string is bold.
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                callToAction.text = text
            }
        }

        if (hasNextParticipate || hasDelayComplete) {
            // With a null scope no updater starts and updateJob becomes null.
            updateJob = scope?.launch { delayNextParticipateUpdater(ad) }
        }
    }

    fun cancelUpdater() {
        // Cancelling a job that has finished, or a null job, has no effect.
        updateJob?.cancel()
    }
}
