/*
 * Shows a horizontal row of five StarView children whose fill shows a rating from 0 to 5, built
 * once in init from styled attributes. setRating clamps the value, gives each star its share, and
 * notifies the change listener. Star taps go through onStarClicked, which reads the tapped star's
 * 1-based tag and either passes it to the click listener or applies it through setRating.
 * setRatingSize and setScale resize the existing children in place, so they act on stars created
 * by addStars.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.math.max
import kotlin.math.min
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.widgets.StarView

class ReviewRatingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val starCount = 5
    private var scale = 1.0f
    /**
     * Once setRating has run, this holds a value within 0..starCount, and setRating compares
     * against it to skip repeated values.
     */
    private var rating = 0.0f
    private var animateRating = false
    /**
     * Star taps change nothing unless this is true and the view is enabled.
     */
    private var ratingUpdatable = false
    /**
     * Width and height default to WRAP_CONTENT, a negative constant, which setScale passes through
     * unscaled.
     */
    private var starWidth = 0
    private var starHeight = 0
    private var starMargin = 0
    private var ratingChangeListener: ((View, Float) -> Unit)? = null
    private var ratingClickListener: OnRatingClickListener? = null

    interface OnRatingClickListener {
        fun onClickRating(view: View, rating: Float)
    }

    init {
        attributeSet?.let {
            var typedArray: TypedArray? = null
            // A failure while reading attributes is swallowed, so fields keep their defaults and
            // the recycle below still runs.
            runCatching {
                typedArray = context.obtainStyledAttributes(it, R.styleable.ReviewRatingView)
                with(requireNotNull(typedArray)) {
                    // Indexes are positions in the ReviewRatingView styleable array, so reordering
                    // that array's entries changes which field each value lands in.
                    rating = getFloat(0, 0.0f)
                    animateRating = getBoolean(1, false)
                    ratingUpdatable = getBoolean(4, false)
                    starWidth = getDimensionPixelSize(5, ViewGroup.LayoutParams.WRAP_CONTENT)
                    starHeight = getDimensionPixelSize(2, ViewGroup.LayoutParams.WRAP_CONTENT)
                    starMargin = getDimensionPixelSize(3, 0)
                }
            }
            typedArray?.recycle()
        }
        orientation = HORIZONTAL
        addStars()
    }

    private fun addStars() {
        for (i in 0 until starCount) {
            val starView = StarView(context)
            val layoutParams = LayoutParams(starWidth, starHeight)
            // Only the gaps between stars get a margin, so the row spans five star widths plus
            // four margins.
            if (i > 0) {
                layoutParams.leftMargin = starMargin
            }
            starView.layoutParams = layoutParams
            // The tag 1..5 is the rating a tap on this star applies.
            starView.tag = i + 1
            starView.setOnClickListener(this::onStarClicked)
            addView(starView)
        }
        if (rating > 0) {
            // Reset first so that setRating does not skip the initial value
            val initialRating = rating
            rating = 0.0f
            setRating(initialRating)
        }
    }

    private fun onStarClicked(view: View) {
        if (ratingUpdatable && isEnabled) {
            parseRatingFromTag(view)?.also { rating ->
                if (ratingClickListener != null) {
                    ratingClickListener?.onClickRating(this, rating)
                } else {
                    setRating(rating)
                }
            }
        }
    }

    private fun parseRatingFromTag(view: View): Float? {
        val tag = view.tag ?: return null
        // A missing or non-numeric tag yields null, and the tap is ignored.
        return tag.toString().toFloatOrNull()
    }

    fun setOnReviewRatingChangeListener(function: (View, Float) -> Unit) {
        this.ratingChangeListener = function
    }

    fun setRating(rating: Float, animateReviewRating: Boolean = animateRating) {
        val newRating = rating.coerceIn(0.0f, starCount.toFloat())
        if (this.rating == newRating) {
            return
        }
        this.rating = newRating
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // For rating 3.5: star 0 gets min(1, 3.5) = 1, star 3 gets 0.5, and star 4 gets -0.5,
            // which is raised to 0.
            val fillRatio = max(min(1.0f, newRating - i), 0.0f)
            (view as? StarView)?.setRating(fillRatio, animateReviewRating)
        }
        // Fires for programmatic and tapped changes alike, but only when the clamped value differs
        // from the previous one.
        ratingChangeListener?.invoke(this, newRating)
    }

    fun setRatingClickListener(listener: OnRatingClickListener) {
        ratingClickListener = listener
    }

    /**
     * Sets the exact pixel size and ignores the current scale; setScale returns early for an
     * unchanged scale, so it does not reapply that scale on top.
     */
    fun setRatingSize(size: Int) {
        starWidth = size
        starHeight = size
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = starWidth
            layoutParams.height = starHeight
            view.layoutParams = layoutParams
        }
    }

    fun setRatingUpdatable(ratingUpdatable: Boolean) {
        this.ratingUpdatable = ratingUpdatable
    }

    fun setScale(scale: Float) {
        if (this.scale == scale) {
            return
        }
        this.scale = scale
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // For a 40 px star at scale 1.5 the width becomes 60. Negative WRAP_CONTENT or
            // MATCH_PARENT values are kept as they are.
            layoutParams.width = if (starWidth < 0) starWidth else (starWidth * scale).toInt()
            layoutParams.height = if (starHeight < 0) starHeight else (starHeight * scale).toInt()
            view.layoutParams = layoutParams
        }
    }
}
