/*
 * Shows an image banner carousel with a page counter and, when the model has similar product
 * images, a label and three thumbnails that slide into place with spring animations on their start
 * margins. setUiModel loads the thumbnails; once every load has finished, the view waits 1.2 s and
 * marks the AnimationStateTracker attached. setupPager moves the label to an offset margin and
 * builds its spring, which the tracker's callback starts when it reports active and cancels
 * otherwise. When the label spring ends normally, the second and third thumbnails spring 1.4 s
 * later; any cancel snaps all margins to their final values. Window attach and detach and
 * lifecycle resume and pause also feed the tracker.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.banners.image_banner_group

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.presentation.util.loadImageUrl
import app.ui.util.AnimationStateTracker
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.BannerGroupView
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize

@StabilityInferred(parameters = 0)
open class PDPImageBannerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BannerGroupView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    companion object {
        /**
         * Value of pendingImageCount when no loads are being counted. Decrementing it gives -2, -3
         * and so on, so late load callbacks never reach the 0 that schedules the animation.
         */
        private const val NO_PENDING_IMAGES = -1
        private const val STATE_DELAY_MILLIS = 1_200L
        private const val SIMILAR_DELAY_MILLIS = 1_400L
        private const val TEXT_TARGET_MARGIN = 180F
        private const val IMAGE_TARGET_MARGIN = 115.2F
        private const val MIN_SIMILAR_IMAGE_COUNT = 3

        /**
         * Lets SpringAnimation drive a view's start margin. Views without margin params read as 0
         * and ignore writes. Each write truncates the float, so 12.7 becomes 12, and reassigns
         * layoutParams so the new margin gets laid out.
         */
        private val MARGIN_START_PROPERTY = object : FloatPropertyCompat<View>("marginStart") {
            override fun getValue(view: View): Float {
                return (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart?.toFloat() ?: 0F
            }

            override fun setValue(view: View, value: Float) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                    layoutParams.marginStart = value.toInt()
                    view.layoutParams = layoutParams
                }
            }
        }
    }

    private val ivSimilarProduct1 by lazy { findViewById<ImageView>(R.id.ivSimilarProduct1) }
    private val ivSimilarProduct2 by lazy { findViewById<ImageView>(R.id.ivSimilarProduct2) }
    private val ivSimilarProduct3 by lazy { findViewById<ImageView>(R.id.ivSimilarProduct3) }
    private val tvSimilarProduct by lazy { findViewById<TextView>(R.id.tvSimilarProduct) }
    private val llSimilarContainer by lazy { findViewById<View>(R.id.llSimilarContainer) }

    private val llPageNumber by lazy { findViewById<View>(R.id.llPageNumber) }
    private val tvCurrentPage by lazy { findViewById<TextView>(R.id.tvCurrentPage) }
    private val tvTotalPage by lazy { findViewById<TextView>(R.id.tvTotalPage) }

    private val pageChangeListener by lazy { PageChangeListener() }

    /**
     * End point of the label's spring, also applied directly by applySimilarMargins.
     */
    private val textMarginStart = resolveDimensionPixelSize(context, R.dimen.pdp_image_banner_group_similar_product_margin_start_from).toFloat()
    /**
     * End point of the second and third thumbnails' springs.
     */
    private val imageMarginStart = resolveDimensionPixelSize(context, R.dimen.pdp_image_banner_group_similar_product_margin_start_to).toFloat()

    /**
     * Thumbnail loads still outstanding. It is set to 3 before loading and counts down in
     * onImageLoadFinished.
     */
    private var pendingImageCount = NO_PENDING_IMAGES

    private var textAnimation: SpringAnimation? = null
    private var similarAnimations: List<SpringAnimation>? = null

    /**
     * A true value starts only the label spring, because the thumbnail springs are created after
     * it ends. A false value cancels both and drops them, and their end listeners then snap the
     * margins.
     */
    private val animationStateTracker = AnimationStateTracker { active ->
        if (active) {
            textAnimation?.start()
        } else {
            textAnimation?.cancel()
            textAnimation = null
            similarAnimations?.forEach { it.cancel() }
            similarAnimations = null
        }
    }

    private var viewModel: PDPImageBannerGroupComponentViewModel? = null

    private var observedLifecycle: Lifecycle? = null

    private inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (pageCount > 0) {
                // The position is wrapped before it is shown 1-based. For example, with pageCount
                // 3, position 4 gives 4 % 3 = 1 and shows "2".
                tvCurrentPage.text = ((position % pageCount) + 1).toString()
            }
        }
    }

    /**
     * The spring always ends at finalPosition, set again on the next lines. It
     * starts from the view's current margin, or 0 without margin params.
     */
    private fun createSpringAnimation(view: View, finalPosition: Float, targetMargin: Float): SpringAnimation {
        return SpringAnimation(view, MARGIN_START_PROPERTY, finalPosition).apply {
            spring.apply {
                setFinalPosition(finalPosition)
                setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
            }
            val startValue = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            setStartValue(startValue.toFloat())
        }
    }

    private fun createSimilarAnimations(): List<SpringAnimation> {
        // Final margins are applied only once, even if both animations get cancelled
        var endListenerCalled = false
        // The first thumbnail keeps its margin; only the second and third slide to
        // imageMarginStart.
        return listOf(ivSimilarProduct2, ivSimilarProduct3).map { imageView ->
            createSpringAnimation(imageView, imageMarginStart, IMAGE_TARGET_MARGIN).also { springAnimation ->
                springAnimation.addEndListener { _, wasCancelled, _, _ ->
                    similarAnimations = null
                    if (wasCancelled && !endListenerCalled) {
                        endListenerCalled = true
                        applySimilarMargins()
                    }
                }
            }
        }
    }

    /**
     * Puts the label and the last two thumbnails at their final margins without animating. It is
     * used whenever a spring is cancelled or animation is no longer running.
     */
    private fun applySimilarMargins() {
        setMarginStart(tvSimilarProduct, textMarginStart.toInt())
        listOf(ivSimilarProduct2, ivSimilarProduct3).forEach { imageView ->
            setMarginStart(imageView, imageMarginStart.toInt())
        }
    }

    private fun loadSimilarImage(imageView: ImageView, imageFoundation: ImageFoundation?) {
        // Success and error both count as finished, so a failed or null URL still lets the count
        // reach 0.
        imageView.loadImageUrl(
            url = imageFoundation?.value,
            onSuccess = {
                onImageLoadFinished()
                false
            },
            onError = {
                onImageLoadFinished()
                false
            },
        )
    }

    private fun onImageLoadFinished() {
        // With three images the count goes 3, 2, 1, 0, and only the third completion posts the
        // attach after STATE_DELAY_MILLIS.
        pendingImageCount--
        if (pendingImageCount == 0) {
            postDelayed({
                animationStateTracker.setAttached(true)
            }, STATE_DELAY_MILLIS)
        }
    }

    private fun showSimilarProducts(buttonElement: ButtonElement?, similarProducts: List<ImageFoundation>) {
        llSimilarContainer.isVisible = true
        tvSimilarProduct.setTextElement(buttonElement?.text)
        // With fewer than three images the container and label still show, but no loads start and
        // the count is not changed here.
        if (similarProducts.size >= MIN_SIMILAR_IMAGE_COUNT) {
            pendingImageCount = MIN_SIMILAR_IMAGE_COUNT
            // The size check above guarantees indices 0 to 2 exist here.
            loadSimilarImage(ivSimilarProduct1, similarProducts.first())
            loadSimilarImage(ivSimilarProduct2, similarProducts.getOrNull(1))
            loadSimilarImage(ivSimilarProduct3, similarProducts.getOrNull(2))
        }
    }

    override fun setUiModel(uiModel: PDPImageBannerGroupUIModel?) {
        super.setUiModel(uiModel)
        if (uiModel?.hasSimilarProductImageList == true) {
            showSimilarProducts(
                buttonElement = uiModel.actionButton,
                similarProducts = uiModel.similarProductImageList ?: emptyList(),
            )
        } else {
            llSimilarContainer.isGone = true
            // Resetting the count stops callbacks from an earlier model's loads from triggering
            // the animation.
            pendingImageCount = NO_PENDING_IMAGES
        }
    }

    fun setViewModel(viewModel: PDPImageBannerGroupComponentViewModel?) {
        this.viewModel = viewModel
    }

    override fun setupPager() {
        super.setupPager()
        llSimilarContainer.setOnClickListener { viewModel?.onBannerClick() }
        // Starts the label shifted left by three thumbnail widths from spacing_6. For example, 24
        // px spacing and 40 px images give 24 - 120 = -96.
        setMarginStart(tvSimilarProduct, resolveDimensionPixelSize(context, R.dimen.spacing_6) - 3 * resolveDimensionPixelSize(context, R.dimen.pdp_image_banner_group_similar_product_image_size))
        // Built here but started only when the tracker turns active.
        textAnimation = createSpringAnimation(tvSimilarProduct, textMarginStart, TEXT_TARGET_MARGIN).also { springAnimation ->
            springAnimation.addEndListener { _, wasCancelled, _, _ ->
                textAnimation = null
                // A cancelled label spring skips the thumbnail springs and jumps straight to the
                // final layout.
                if (wasCancelled) {
                    applySimilarMargins()
                } else postDelayed({
                    // The tracker is checked again after the delay, since pause or detach may have
                    // happened meanwhile.
                    if (animationStateTracker.isAnimating) {
                        similarAnimations = createSimilarAnimations().onEach(SpringAnimation::start)
                    } else {
                        applySimilarMargins()
                    }
                }, SIMILAR_DELAY_MILLIS)
            }
        }
    }

    private fun setMarginStart(view: View, marginStart: Int) {
        val currentStart = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        // Layout params are reassigned only on a real change, so an unchanged margin doesn't
        // request layout.
        if (currentStart != marginStart) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = marginStart
                view.layoutParams = it
            }
        }
    }

    override fun onPageCountChanged(pageCount: Int) {
        if (uiModel?.hasSimilarProductImageList == true) {
            llPageNumber.isVisible = pageCount > 1
            tvTotalPage.text = pageCount.toString()
            vpImageCarousel.run {
                // Removing before adding keeps one registration when the page count changes
                // repeatedly.
                removeOnPageChangeListener(pageChangeListener)
                addOnPageChangeListener(pageChangeListener)
                if (pageCount > 0) {
                    // Fills the counter with "1" right away, because no page-selected event has
                    // fired yet.
                    pageChangeListener.onPageSelected(0)
                }
            }
        } else {
            llPageNumber.isVisible = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animationStateTracker.setEnabled(true)
        // The lifecycle is kept so detach removes the observer from that same lifecycle even if
        // the tree's owner later differs.
        observedLifecycle = this.findViewTreeLifecycleOwner()?.lifecycle?.also { it.addObserver(this) }
    }

    override fun onResume(owner: LifecycleOwner) {
        animationStateTracker.setFocused(true)
    }

    override fun onPause(owner: LifecycleOwner) {
        animationStateTracker.setFocused(false)
    }

    override fun onDetachedFromWindow() {
        animationStateTracker.setEnabled(false)
        // Unregisters and clears the reference so a detached view stops getting resume and pause
        // calls.
        observedLifecycle?.removeObserver(this)
        observedLifecycle = null
        super.onDetachedFromWindow()
    }
}
