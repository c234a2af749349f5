/*
 * Expands and collapses a promotion banner through MotionLayout, with transition progress driving
 * the background tint, the corner radii, the icon clip radius, the title size and whether the
 * close button is clickable. setItem shows the nudge in the subtitle, either as fixed text or as a
 * per-second countdown to an end date, and reads the banner colour that every later progress
 * update reuses. The child views are looked up in onFinishInflate, so setItem and any progress
 * change must come after inflation. The countdown and the transition listener live only while the
 * view is attached: they are rebuilt or registered on attach and cancelled or removed on detach.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieAnimationView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.PromotionFloatingBanner
import com.dordedor.zigzag.widget.BorderAnimationView
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize as getDimen
import com.dordedor.zigzag.util.parseColorOrNull
import com.dordedor.zigzag.presentation.util.setGnText
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import kotlin.math.pow
import com.dordedor.zigzag.service.MetadataService
import com.pelribex.design.extensions.dpToPx
import app.ui.style.PaddedTextSpan as MarginSpan
import com.pelribex.design.utils.applyAlpha
import com.dordedor.zigzag.util.blendColors

class PromotionFloatingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView
    private lateinit var iconView: ImageView
    private lateinit var iconAnimation: LottieAnimationView
    private lateinit var subtitleView: TextView

    private lateinit var subtitleIconAnimation: LottieAnimationView
    private lateinit var closeButton: ImageView
    private lateinit var backgroundView: BorderAnimationView

    /**
     * Parsed banner colour kept so setBackgroundState can recompute the tint at every progress
     * step without the item.
     */
    private var backgroundColor: Int = Color.WHITE

    private var timer: CountDownTimer? = null

    /**
     * Remembers the timer nudge so onAttachedToWindow can rebuild the countdown from its end date;
     * it is set only for TIMER nudges that have an end date.
     */
    private var timerNudge: PromotionFloatingBanner.Nudge? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The countdown is rebuilt from the end date so it resumes from the time actually left.
        timer?.cancel()
        timerNudge?.let { nudge ->
            nudge.endDate?.also { endDateMillis ->
                timer = NudgeCountdownTimer(endDateMillis - MetadataService.currentTime(), this, nudge)
            }
        }
        timer?.start()
        // Registered only while attached; onDetachedFromWindow removes it, so a detached banner
        // gets no progress callbacks.
        addTransitionListener(transitionListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        removeTransitionListener(transitionListener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.tvTitle)
        backgroundView = findViewById(R.id.vBackground)
        iconView = findViewById(R.id.ivIcon)
        iconAnimation = findViewById(R.id.lavIcon)
        subtitleView = findViewById(R.id.tvSubtitle)
        subtitleIconAnimation = findViewById(R.id.lavSubtitleIcon)
        closeButton = findViewById(R.id.btClose)

        initViews()
    }

    /**
     * onTransitionChange passes the live progress, and onTransitionCompleted snaps it to exactly 1
     * or 0 depending on whether the end state was reached, so radii, sizes and tint settle on
     * their final values.
     */
    private val transitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int
        ) {
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            setElementsByProgress(progress)
        }

        override fun onTransitionCompleted(
            motionLayout: MotionLayout?,
            currentId: Int
        ) {
            setElementsByProgress(if (currentId == R.id.end) 1f else 0f)
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }

    }

    /**
     * The background is tinted for the current progress, so an item bound partway through a
     * transition matches the banner's state at once.
     */
    fun setItem(item: PromotionFloatingBanner) {
        item.nudge.bindNudge()
        // A missing or unparsable colour falls back to white.
        backgroundColor = parseColorOrNull(item.backgroundColor?.normal) ?: Color.WHITE
        backgroundView.setBackgroundBannerColor(calculateRunCurtainColor(progress, backgroundColor))
    }

    /**
     * After moving the progress, the border sections are recomputed and a redraw is forced so the
     * background follows the new state.
     */
    fun updateFinalProgress(progress: Float) {
        setProgress(progress)
        backgroundView.updateSectionList()
        backgroundView.invalidate()
    }

    private fun initViews() {
        // Posted so the radius is applied after the background view is ready; 12dp is the same
        // radius setBackgroundState uses at progress 0.
        backgroundView.post { backgroundView.setRadius(12.dpToPx().toFloat()) }
    }

    private fun PromotionFloatingBanner.Nudge.bindNudge() {
        // The subtitle icon's visibility is edited in the start constraint set and that set is
        // reapplied; the icon stays visible only when the nudge has one.
        getConstraintSet(R.id.start).apply {
            setVisibility(R.id.lavSubtitleIcon, if (icon != null) View.VISIBLE else View.GONE)
        }.also {
            setConstraintSet(it)
        }
        when (type) {
            PromotionFloatingBanner.Nudge.NudgeType.TEXT -> {
                subtitleView.setGnText(text)
            }
            PromotionFloatingBanner.Nudge.NudgeType.TIMER -> {
                // Any running countdown is cancelled before a new one replaces it; without an end
                // date no countdown is started.
                timer?.cancel()
                endDate?.also { endDateMillis ->
                    val endDateTime = endDateMillis - MetadataService.currentTime()
                    timer = NudgeCountdownTimer(endDateTime, this@PromotionFloatingBannerView, this)
                    timerNudge = this
                    timer?.start()
                }
            }
            else -> {}
        }
    }

    /**
     * Rewrites the subtitle once a second with the remaining hours, minutes and seconds, and puts
     * the nudge text back when the countdown ends.
     */
    private class NudgeCountdownTimer(
        millisInFuture: Long,
        private val view: PromotionFloatingBannerView,
        private val nudge: PromotionFloatingBanner.Nudge
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: 3725000 ms gives 3725 s, so 1 hour, 2 minutes and 5 seconds; hours are not
            // wrapped at 24, so 90000 s shows 25 hours.
            val seconds = millisUntilFinished / 1000
            val hours = seconds / 60 / 60
            val minutes = (seconds / 60) % 60
            val second = seconds % 60
            val delimiter = view.context.getString(R.string.left_time_delimiter)

            val spannableStringBuilder = SpannableStringBuilder()

            val prefix = "${view.context.getString(R.string.left_time_prefix)} "
            spannableStringBuilder.append(prefix)
            val hourString = String.format(view.context.getString(R.string.left_time_unit), hours)
            spannableStringBuilder.append(hourString)
            // The span covers only the delimiter, adding spacing_1 around it; the exclusive flags
            // keep the text appended after it outside the span.
            spannableStringBuilder.append(
                delimiter,
                MarginSpan(
                    view.context.getDimen(R.dimen.spacing_1)
                ),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val minuteString =
                String.format(view.context.getString(R.string.left_time_unit), minutes)
            spannableStringBuilder.append(minuteString)
            spannableStringBuilder.append(
                delimiter,
                MarginSpan(
                    view.context.getDimen(R.dimen.spacing_1)
                ),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val secondString =
                String.format(view.context.getString(R.string.left_time_unit), second)
            spannableStringBuilder.append(secondString)

            view.subtitleView.text = SpannedString(spannableStringBuilder)
        }

        /**
         * When the countdown runs out, the subtitle shows the nudge's plain text instead of the
         * time.
         */
        override fun onFinish() {
            view.subtitleView.setGnText(nudge.text)
        }
    }

    /**
     * Elements are restyled only when the reported progress differs from the requested value, and
     * a negative value is clamped to 0 first.
     */
    override fun setProgress(progress: Float) {
        super.setProgress(progress)
        if (getProgress() != progress) {
            setElementsByProgress(progress.coerceAtLeast(0f))
        }
    }

    private fun setElementsByProgress(progress: Float) {
        setButtonState(progress)
        setBackgroundState(progress)
        setIconState(progress)
        setTitleState(progress)
    }

    //Для расчета цвета фона используется parabolic function: 0.9x^2+0.05
    private fun calculateRunCurtainColor(progress: Float, initialColor: Int): Int {
        // Below halfway the alpha fraction stays at 0.05; above it, progress is rescaled to 0..1,
        // so 0.75 gives 0.5 and a fraction of 0.9*0.25+0.05 = 0.275, and 1 gives 0.95.
        val percentage = if (progress < 0.5f) {
            0.05f
        } else {
            val normalizeLineSlide = 1f - 0.5f
            val normalizeSlidePosition = (progress - 0.5f) / normalizeLineSlide
            0.9f * normalizeSlidePosition.pow(2f) + 0.05f
        }

        val lineColor = 0xFFFFFF
        // The alpha byte is stripped so only RGB is blended with white at ratio progress; the
        // alpha is then set from the computed fraction.
        val slideColor = initialColor and 0xFFFFFF

        val newColor = blendColors(
            slideColor,
            lineColor,
            progress
        )
        return applyAlpha(newColor, percentage)
    }

    private fun setButtonState(progress: Float) {
        // The close button reacts only once the banner is past halfway through the transition.
        closeButton.isClickable = progress > 0.5f
    }

    private fun setBackgroundState(progress: Float) {
        backgroundView.setBackgroundBannerColor(calculateRunCurtainColor(progress, backgroundColor))
        val startRadius = 12.dpToPx().toFloat()
        val endRadius = 100.dpToPx().toFloat()
        // Linear interpolation between the corner radii: at progress 0.5 the radius is (12+100)/2
        // = 56dp in pixels.
        val radius = startRadius * (1 - progress) + endRadius * progress
        backgroundView.setRadius(radius)
    }

    private fun setIconState(progress: Float) {
        val startRadius = 10.dpToPx()
        val endRadius = 19.dpToPx()
        // The icon clip radius moves from 10dp to 19dp, so progress 0.5 gives 14.5dp in pixels.
        val radius = startRadius * (1 - progress) + endRadius * progress
        BindingAdapterFunctions.setClipRadius(iconView, radius.toFloat(), null, null, null, null, false)
    }

    private fun setTitleState(progress: Float) {
        val startSize = 15f
        val endSize = 13f
        // The title shrinks linearly from 15 to 13, so progress 0.5 gives 14; the unit is DIP, so
        // the user's font scale is not applied.
        val titleSize = startSize * (1 - progress) + endSize * progress
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize)
    }

    companion object
}
