/*
 * Shows a single star that fills fully or partly to match a rating and animates between states.
 * The inflated layout supplies the full-star ImageView, which starts hidden; setRating swaps its
 * bitmap, then either animates scale (and alpha when lowering) or sets the end state directly.
 * Ratings strictly between 0 and 1 get a copy of the star cut to a quantized width; all other
 * ratings reuse the whole star bitmap. Bitmaps, paints, the view lookup and the interpolator are
 * built lazily on first use, so the view lookup must come after inflation.
 */
package com.dordedor.zigzag.ui.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.animation.PathInterpolatorCompat
import animation.EasingInterpolator
import com.dordedor.zigzag.ui.R
import app.ui.util.tintWithColorRes
import app.ui.util.toBitmap
import kotlin.math.roundToInt
import com.pelribex.design.R as DesignR

class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bitmap by lazy { createStarBitmap(this, context) }
    private val rectPaint by lazy { createRectPaint() }
    private val drawPaint by lazy { createDrawPaint() }
    /**
     * Lazy, so findViewById runs on first access, which in init comes after the layout is
     * inflated.
     */
    private val fullStarView by lazy { findFullStarView(this) }
    private val selectingInterpolator by lazy { createInterpolator() }

    private var rating = 0f

    init {
        // An initial rating is taken from the attributes only when positive; any failure while
        // obtaining or reading them leaves it null, and the typed array is recycled either way.
        val initialRating = attrs?.let {
            try {
                context.obtainStyledAttributes(it, R.styleable.STAR_RATING_VIEW)
            } catch (ignore: Throwable) {
                null
            }?.run {
                try {
                    getFloat(R.styleable.RatingView_initialRating, 0f).let { rating ->
                        if (rating > 0f) {
                            rating
                        } else {
                            null
                        }
                    }
                } catch (ignore: Throwable) {
                    null
                } finally {
                    recycle()
                }
            }
        }

        inflate(context, R.layout.sdk24_yellow_star, this)

        // Starting hidden matches the initial rating of 0, so an absent or non-positive initial
        // rating leaves the star empty.
        fullStarView.alpha = 0f

        if (initialRating != null) {
            setRating(initialRating, false)
        }
    }

    fun setRating(rating: Float, animated: Boolean) {
        // An equal rating is ignored, so repeating a value neither swaps the bitmap nor replays an
        // animation.
        if (this.rating == rating) {
            return
        }

        // The direction is taken before the field is overwritten: raising the rating plays the
        // grow animation, lowering it plays the shrink and fade.
        val selecting = rating > this.rating
        this.rating = rating

        // Ratings of exactly 0, or 1 and above, use the whole star; at 0 the star is then hidden
        // by alpha rather than by its bitmap.
        fullStarView.setImageBitmap(
            if (rating > 0f && rating < 1f) {
                this.createPartialBitmap(rating)
            } else {
                bitmap
            }
        )

        if (animated) {
            // Alpha is raised first so the star is visible while it scales; a deselect then fades
            // it back to 0.
            fullStarView.alpha = 1f
            if (selecting) {
                createSelectAnimator(fullStarView)
            } else {
                createDeselectAnimator(fullStarView)
            }.start()
        } else {
            // Without animation, any scale left by an earlier animation is reset, and visibility
            // depends only on whether the rating is positive.
            fullStarView.scaleX = 1f
            fullStarView.scaleY = 1f
            fullStarView.alpha = if (rating <= 0f) 0f else 1f
        }
    }

    /**
     * Grows both axes from zero to full size together, using the overshooting selecting curve.
     */
    private fun createSelectAnimator(view: View): AnimatorSet {
        return AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    view,
                    PROPERTY_SCALE_X,
                    0f, 1f
                ).apply {
                    duration = SCALE_DURATION
                    interpolator = selectingInterpolator
                }
            ).with(
                ObjectAnimator.ofFloat(
                    view,
                    PROPERTY_SCALE_Y,
                    0f, 1f
                ).apply {
                    duration = SCALE_DURATION
                    interpolator = selectingInterpolator
                }
            )
        }
    }

    /**
     * Shrinks both axes to zero while fading out; the fade takes 100 ms against 200 ms for the
     * scale, so the star is already invisible halfway through.
     */
    private fun createDeselectAnimator(view: View): AnimatorSet {
        return AnimatorSet().apply {
            play(
                ObjectAnimator.ofFloat(
                    view,
                    PROPERTY_SCALE_X,
                    1f, 0f
                ).apply {
                    duration = SCALE_DURATION
                    interpolator = EasingInterpolator.EaseOut
                }
            ).with(
                ObjectAnimator.ofFloat(
                    view,
                    PROPERTY_SCALE_Y,
                    1f, 0f
                ).apply {
                    duration = SCALE_DURATION
                    interpolator = EasingInterpolator.EaseOut
                }
            ).with(
                ObjectAnimator.ofFloat(
                    view,
                    PROPERTY_ALPHA,
                    1f, 0f
                ).apply {
                    duration = ALPHA_DURATION
                    interpolator = EasingInterpolator.Linear
                }
            )
        }
    }

    /**
     * Builds a copy of the star cut to the left part of its width. An opaque rectangle is drawn
     * first, then the star is drawn over it with SRC_IN, so only star pixels inside the rectangle
     * survive. Rating 0.37 quantizes to 0.4, so a 50 px wide star keeps its left 20 px. Returns
     * null when the star bitmap could not be created.
     */
    private fun createPartialBitmap(rating: Float): Bitmap? {
        return bitmap?.let {
            val maskedBitmap = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)

            val rect = Rect(0, 0, (rating.quantize() * it.width).toInt(), it.height)
            val rectF = RectF(rect)

            val canvas = Canvas(maskedBitmap)
            canvas.drawRect(rectF, rectPaint)
            canvas.drawBitmap(it, rect, rect, drawPaint)

            maskedBitmap
        }
    }

    companion object {
        /**
         * Loads the ic_star drawable, passes it through tintWithColorRes with star_fill, then
         * converts it to a bitmap; returns null when the drawable cannot be loaded.
         */
        private fun createStarBitmap(view: View, context: Context): Bitmap? {
            return ResourcesCompat.getDrawable(
                view.resources,
                DesignR.drawable.ic_star,
                null
            )?.also {
                it.tintWithColorRes(
                    context,
                    DesignR.color.star_fill
                )
            }?.toBitmap()
        }

        private fun createDrawPaint() = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }

        private fun createRectPaint() = Paint()

        private fun findFullStarView(view: View) = view.findViewById<ImageView>(R.id.star_view_full)

        /**
         * A cubic bezier whose second control point has y 1.56, above 1, so the scale overshoots
         * past full size before settling.
         */
        private fun createInterpolator() = PathInterpolatorCompat.create(0.34f, 1.56f, 0.64f, 1f)

        const val DEFAULT_DURATION = 200L
        private const val SCALE_DURATION = 200L
        private const val ALPHA_DURATION = 100L

        private const val PROPERTY_SCALE_X = "scaleX"
        private const val PROPERTY_SCALE_Y = "scaleY"
        private const val PROPERTY_ALPHA = "alpha"

        // Snaps a rating fraction to the width steps used for a partially filled star.
        fun Float.quantize(): Float {
            // The fraction is scaled to tenths and rounded, then mapped to a step: 0.07 gives 1
            // and so 0.2, 0.5 gives exactly 0.5, 0.72 gives 7 and so 0.6, and 0.97 rounds to 10
            // and so 1. A value such as 0.03 rounds to 0, which leaves the partial star empty.
            return (this * 10).roundToInt().let {
                val rule = 1
                when {
                    it < rule -> 0f
                    it in rule until 3 -> 0.2f
                    it in 3 until 5 -> 0.4f
                    it == 5 -> 0.5f
                    it in 6 until 8 -> 0.6f
                    it in 8 until 10 -> 0.8f
                    else -> 1f
                }
            }
        }
    }
}
