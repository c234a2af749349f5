/*
 * Shows a rating from 0 to 5 as a horizontal row of five StarView children, and can let the user
 * set it by tapping a star. The init block reads the XML attributes first and then builds the
 * stars, so the stars get the size and spacing that were read. Each star's tag holds its 1-based
 * position, and onStarClick parses that tag back into a rating. setRating clamps the value, fills
 * each star by its share of the rating, and notifies the change listener. setRatingSize and
 * setScale rewrite each child's layout params from the stored star size.
 */
package com.dordedor.zigzag.presentation.ui.review.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.widgets.StarView
import kotlin.math.max
import kotlin.math.min

class ReviewRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    interface RatingClickListener {
        fun onRatingClick(view: View, rating: Float)
    }

    private val starCount = 5

    private var scale = 1.0f
    /**
     * Holds the last clamped rating that was applied. setRating compares against it and skips
     * redundant updates.
     */
    private var rating = MIN_RATING

    private var animateByDefault = false
        private set(value) {
            field = value
        }

    private var updatable = false

    private var starWidth = 0

    private var starHeight = 0

    private var starSpacing = 0
    private var reviewRatingChangeListener: ((View, Float) -> Unit)? = null
    private var ratingClickListener: RatingClickListener? = null

    init {
        attrs?.let {
            var a: TypedArray? = null

            try {
                a = context.obtainStyledAttributes(it, R.styleable.ReviewRatingView)

                // Attributes are read by their index in the styleable array
                rating = a.getFloat(
                    0,
                    MIN_RATING,
                )

                // Attributes are read by their index in the styleable array, and each has its own
                // default when absent.
                animateByDefault = a.getBoolean(
                    1,
                    false,
                )
                updatable = a.getBoolean(
                    4,
                    false,
                )
                // A missing size keeps WRAP_CONTENT, which is negative, so setScale leaves that
                // dimension alone.
                starWidth = a.getDimensionPixelSize(
                    5,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                starHeight = a.getDimensionPixelSize(
                    2,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                starSpacing = a.getDimensionPixelSize(
                    3,
                    0,
                )
            } catch (_: Throwable) {
            } finally {
                // Recycled in finally, so the TypedArray is returned even when reading an
                // attribute throws.
                a?.recycle()
            }
        }
        orientation = HORIZONTAL
        addStarViews()
    }

    private fun addStarViews() {
        (0 until starCount).forEach {
            val image = StarView(context)
            val params = LayoutParams(starWidth, starHeight)
            if (it > 0)
                // Spacing goes only before the second star and later ones, so five stars have four
                // gaps.
                params.leftMargin = starSpacing

            image.layoutParams = params
            // The 1-based tag is the rating a tap on this star produces: tapping the third star
            // gives 3f.
            image.tag = it + 1
            image.setOnClickListener { v ->
                onStarClick(this, v)
            }
            addView(image)
        }
        // The XML rating is already stored, so setRating would return early at its equality check.
        // Resetting to MIN_RATING first forces the stars to be filled.
        if (this.rating > 0) {
            val initialRating = this.rating
            this.rating = MIN_RATING
            setRating(initialRating)
        }
    }

    private fun onStarClick(view: ReviewRatingView, v: View) {
        // Taps are ignored unless the view is both updatable and enabled.
        if (!view.updatable || !view.isEnabled) {
            return
        }
        readRatingFromTag(v)?.let { rating ->
            view.ratingClickListener?.run {
                onRatingClick(view, rating)
            } ?: run {
                view.setRating(rating, view.animateByDefault)
            }
        }
    }

    private fun readRatingFromTag(v: View): Float? {
        // A missing or non-numeric tag gives null, and the tap is dropped.
        val tag = v.tag ?: return null
        return tag.toString().toFloatOrNull()
    }

    fun setRating(rating: Float, animate: Boolean = animateByDefault) {
        // Out-of-range input is clamped: 7f becomes 5f and -1f becomes 0f.
        val mRating = rating.coerceIn(MIN_RATING, MAX_RATING)
        if (this.rating == mRating) return
        this.rating = mRating

        (0 until childCount).forEach { i ->
            val child = getChildAt(i)
            // Star i gets mRating - i limited to 0..1. For 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            val r = max(min(1f, mRating - i), 0f)

            // Only StarView children are updated; any other child is skipped.
            when (child) {
                is StarView -> {
                    child.setRating(r, animate)
                }
            }
        }

        // Fires only when the clamped value actually changed, whether the change came from code or
        // from a tap.
        reviewRatingChangeListener?.invoke(this, mRating)
    }

    fun setOnReviewRatingChangeListener(listener: (View, Float) -> Unit) {
        reviewRatingChangeListener = listener
    }

    fun setRatingClickListener(listener: RatingClickListener) {
        ratingClickListener = listener
    }

    /**
     * The new size is stored as well as applied, so a later setScale multiplies this size.
     */
    fun setRatingSize(ratingSize: Int) {
        this.starWidth = ratingSize
        this.starHeight = ratingSize
        (0 until childCount).forEach { i ->
            getChildAt(i).let { child ->
                val layoutParams = child.layoutParams
                layoutParams.width = starWidth
                layoutParams.height = starHeight
                child.layoutParams = layoutParams
            }
        }
    }

    fun setRatingUpdatable(updatable: Boolean) {
        this.updatable = updatable
    }

    /**
     * Scaling multiplies the stored base size, not the current params, so repeated calls do not
     * compound: 24px at 1.5 gives 36px.
     */
    fun setScale(scale: Float) {
        if (this.scale == scale) return
        this.scale = scale
        (0 until childCount).forEach { i ->
            getChildAt(i).let { child ->
                val layoutParams = child.layoutParams as MarginLayoutParams
                // Negative sizes such as WRAP_CONTENT are kept, so a wrapping star keeps wrapping.
                if (starWidth >= 0) layoutParams.width = (starWidth.toFloat() * scale).toInt()
                if (starHeight >= 0) layoutParams.height = (starHeight.toFloat() * scale).toInt()
                child.layoutParams = layoutParams
            }
        }
    }

    companion object {
        private const val MIN_RATING = 0f
        private const val MAX_RATING = 5f
    }
}
