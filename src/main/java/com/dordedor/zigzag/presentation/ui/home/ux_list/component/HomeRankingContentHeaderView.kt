/*
 * Shows a ranking section header built from a nullable header model: a title, a Lottie animation
 * or a static image, a description, a countdown, an info label with icon, and a segment filter
 * button. A null model hides the whole view. The countdown runs toward descriptionTimestamp,
 * measured against server time from MetadataService. It ticks once a second and renders "HH : MM :
 * SS". timerEndTime is kept so that attaching to a window rebuilds the countdown and detaching
 * stops it. Info and filter clicks go to the ActionMediator as InfoTapped or FilterTitleTapped.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.component

import actions.ActionMediator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.style.loadLottieFromUrl
import com.airbnb.lottie.LottieAnimationView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.util.setUxImage
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.design.z_components.button.text.ZTextButton
import java.util.Locale
import java.util.concurrent.TimeUnit

class HomeRankingContentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Because attachToRoot is true, inflate returns this layout, so the lookups below search the
     * inflated children inside this view.
     */
    private val rootView: View = LayoutInflater.from(context)
        .inflate(R.layout.ranking_content_header, this, true)

    /**
     * The lookups are lazy, so each one runs on first use, which is always after the inflation
     * above has finished.
     */
    private val lottieView by lazy { rootView.findViewById<LottieAnimationView>(R.id.lottieView) }
    private val tvTitle by lazy { rootView.findViewById<TextView>(R.id.tvTitle) }
    private val tvDescription by lazy { rootView.findViewById<TextView>(R.id.tvDescription) }
    private val tvDescriptionTimer by lazy { rootView.findViewById<TextView>(R.id.tvDescriptionTimer) }
    private val tvInfo by lazy { rootView.findViewById<TextView>(R.id.tvInfo) }
    private val ivInfo by lazy { rootView.findViewById<ImageView>(R.id.ivInfo) }
    private val btnText by lazy { rootView.findViewById<ZTextButton>(R.id.btnText) }

    /**
     * Holds a value only while a countdown is running. It is cleared when the countdown finishes,
     * when it is cancelled, or when the end time has already passed at start.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the last bound end time. It survives detaching so onAttachedToWindow can compute a
     * fresh remaining time.
     */
    private var timerEndTime: Long? = null

    /**
     * The timer holds the view itself so each tick can write into tvDescriptionTimer and clear the
     * view's timer field when the countdown finishes.
     */
    private class RankingCountDownTimer(
        millisInFuture: Long,
        private val view: HomeRankingContentHeaderView,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            view.tvDescriptionTimer.text = view.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            view.tvDescriptionTimer.text = view.formatDuration(0)
            view.countDownTimer = null  // 타이머가 끝나면 null로 설정
        }
    }
    /**
     * Splits milliseconds into hours, leftover minutes and leftover seconds. For example,
     * 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01 : 02 : 05". Hours are not capped at 24,
     * and %02d only pads, so 100 hours prints as "100".
     */
    private fun formatDuration(duration: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration - TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

        return buildString {
            append(String.format(Locale.getDefault(), TIME_FORMAT, hours))
            append(" : ")
            append(String.format(Locale.getDefault(), TIME_FORMAT, minutes))
            append(" : ")
            append(String.format(Locale.getDefault(), TIME_FORMAT, seconds))
        }
    }


    fun bind(
        componentId: String,
        header: UxRankingProductListGridGroup.UxRankingContentHeader?,
        tapListener: ActionMediator?,
    ) {
        // This is stored before the branch, so a null header or a missing timestamp also clears it
        // and a later reattach starts nothing.
        timerEndTime = header?.descriptionTimestamp
        if (header == null) {
            cancelTimer()
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            tvTitle.setTextElement(header.title)
            if (header.lottie != null) {
                lottieView.isVisible = true
                // The tag caches the last loaded URL, so rebinding the same animation does not
                // reload it.
                if (lottieView.tag != header.lottie.normal) {
                    lottieView.tag = header.lottie.normal
                    lottieView.loadLottieFromUrl(header.lottie.normal)
                }
            } else {
                if (lottieView.isAnimating) {
                    lottieView.cancelAnimation()
                }

                // Clearing the tag makes a later bind with a Lottie URL load it again, even if it
                // is the same URL as before.
                lottieView.tag = null
                setUxImage(lottieView, header.image)
                // The same view shows the static image, and it is hidden when there is no image
                // either.
                lottieView.isVisible = header.image != null
            }

            header.description?.let {
                tvDescription.setTextElement(it)
                tvDescription.isVisible = true
            } ?: run {
                tvDescription.isVisible = false
            }

            // restartTimer cancels any running countdown first, so a rebind never leaves two
            // timers writing to the same text.
            header.descriptionTimestamp?.let { timestamp ->
                restartTimer(timestamp)
                tvDescriptionTimer.isVisible = true
            } ?: run {
                cancelTimer() // 타이머 취소
                tvDescriptionTimer.isVisible = false
            }

            // The info views stay visible only when a tooltip is present.
            header.info?.let { info ->
                tvInfo.setTextElement(info)
                tvInfo.isVisible = true
                ivInfo.isVisible = true
                // Click listeners are set only when tooltip text exists. The icon and the label
                // share one lambda, and both report tvInfo as the source view.
                header.updateTooltipInfo?.let { tooltipInfo ->

                    val onInfoClicked: (View) -> Unit = run {

                        { view -> Companion.onInfoClicked(tvInfo, componentId, tooltipInfo, tapListener) }
                    }

                    ivInfo.setOnClickListener(onInfoClicked)
                    tvInfo.setOnClickListener(onInfoClicked)
                }
            } ?: run {
                tvInfo.isVisible = false
                ivInfo.isVisible = false
            }

            // The click lambda captures this header. The tap does nothing at dispatch time if
            // segmentFilterModal is null.
            header.segmentFilterTitle?.let { segmentFilterTitle ->
                btnText.setTextElement(segmentFilterTitle)

                val onSegmentFilterClicked: (View) -> Unit = run {

                    { view -> Companion.onSegmentFilterClicked(btnText, componentId, header, tapListener) }
                }

                btnText.setOnClickListener(onSegmentFilterClicked)
                btnText.isVisible = true
            } ?: run {
                btnText.isVisible = false
            }
        }
    }

    private fun startTimer(endTime: Long) {
        countDownTimer = createTimer(endTime)?.start()
        // An end time already passed shows zero instead of an earlier text.
        if (countDownTimer == null) tvDescriptionTimer.text = formatDuration(0)
    }

    /**
     * Remaining time is the end time minus server time. For example, an end of 10,000 and a
     * current time of 4,000 give a 6,000 ms countdown ticking every 1,000 ms. An end time at or
     * before now returns null.
     */
    private fun createTimer(endTime: Long): CountDownTimer? {
        val remainingTime = endTime - MetadataService.getCurrentServerTimeMillis()
        return if (remainingTime > 0) {
            RankingCountDownTimer(
                remainingTime,
                this,
                TimeUnit.SECONDS.toMillis(1)
            )
        } else {
            null
        }
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun restartTimer(endTime: Long) {
        cancelTimer()
        startTimer(endTime)
    }

    /**
     * Remaining time is recomputed from server time on attach, so any time spent detached is not
     * replayed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        timerEndTime?.let { restartTimer(it) }
    }

    /**
     * The timer is cancelled on detach so it does not keep ticking into a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        cancelTimer()
        super.onDetachedFromWindow()
    }


    companion object {
        private const val TIME_FORMAT = "%02d"

        private fun onInfoClicked(
            tvInfo: TextView,
            componentId: String,
            tooltipInfo: TextElement,
            tapListener: ActionMediator?,
        ) {
            (UxRankingProductListGridGroup.UxRankingContentHeader.InfoTapped(
                componentId = componentId,
                tooltipText = tooltipInfo,
            )).let {
                tapListener?.dispatch(tvInfo, it)
            }
        }

        private fun onSegmentFilterClicked(
            btnText: ZTextButton,
            componentId: String,
            header: UxRankingProductListGridGroup.UxRankingContentHeader,
            tapListener: ActionMediator?
        ) {
            // No event is sent when the header has no modal to open.
            header.segmentFilterModal?.let { segmentFilterModal ->
                (UxRankingProductListGridGroup.UxRankingContentHeader.FilterTitleTapped(
                    componentId = componentId,
                    segmentFilterModal = segmentFilterModal,
                )).let {
                    tapListener?.dispatch(btnText, it)
                }
            }
        }
    }
}
