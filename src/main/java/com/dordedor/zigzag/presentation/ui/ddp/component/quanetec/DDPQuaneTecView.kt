/*
 * Renders a single banner: setItem fills the titles, subtitle, image, spacing, skeleton and dim
 * overlay from the model, then picks a carousel layout or a fixed-ratio layout. In carousel mode
 * the image keeps its own aspect and gets corner clipping from the banner style. Otherwise the
 * titles use a larger style, and the image and skeleton are held to 2.68:1. Styles are applied in
 * order: setTitles runs first, then the non-carousel branch overrides it. The listener stored by
 * onEvent is read only when an image callback fires, so it just has to be in place before loading
 * finishes.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.quanetec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.extension.setText
import ddpview.spacing
import com.dordedor.zigzag.atf.TrackingStore as GroupCollector
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import com.dordedor.zigzag.presentation.util.loadImage
import viewutil.setTextAppearanceSafely
import com.dordedor.zigzag.atf.AtfEventListener
import org.koin.core.component.KoinComponent
import databinding.SingleBannerBinding
import com.dordedor.zigzag.atf.ResultCallback as CardListener

/**
 * 단일 배너 렌더링 ui
 */
class DDPQuaneTecView : ConstraintLayout, AtfEventListener, KoinComponent {
    private val binding: SingleBannerBinding
    /**
     * Receives the banner from either image-load callback; while null, those callbacks report
     * nothing.
     */
    private var cardListener: CardListener? = null

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(
        context,
        attrs,
        defStyleAttr = 0,
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated views to this layout, so adjustLayoutForRatio can clone its
        // constraints.
        binding = SingleBannerBinding.inflate(inflater, this, true)
    }

    /**
     * Keeps only the card listener, replacing any earlier one; null is accepted.
     */
    override fun onEvent(
        cardListener: CardListener?,
        collector: GroupCollector?,
    ) {
        this.cardListener = cardListener
    }

    /**
     * setItem passes isCarousel as isRectStyle. The second title is visible only when its text is
     * non-empty, and the rectangular style also gives both titles Body_18_Bold in gray_30.
     */
    private fun setTitles(
        tl: DDPComponent.DDPText?,
        tr: DDPComponent.DDPText?,
        isRectStyle: Boolean,
    ) {
        binding.tvTitle.setText(tl)

        if (isRectStyle) {
            // An empty second title is not written here, so the view keeps its earlier text, but
            // the visibility check below hides it.
            if (tr?.text.isNullOrEmpty().not()) {
                binding.tvTitleSecond.setText(tr)
            }
        } else {
            binding.tvTitleSecond.setText(tr)
        }

        binding.tvTitleSecond.isVisible = tr?.text.isNullOrEmpty().not()

        if (isRectStyle) {
            binding.tvTitle.setTextAppearance(R.style.Body_18_Bold)
            binding.tvTitle.setTextColor(
                resources.getColor(com.dordedor.zigzag.R.color.gray_30, context.getTheme()),
            )
            binding.tvTitleSecond.setTextAppearance(R.style.Body_18_Bold)
            binding.tvTitleSecond.setTextColor(
                resources.getColor(com.dordedor.zigzag.R.color.gray_30, context.getTheme()),
            )
            // setMargins sets the left, right and bottom margins to 0 along with the 8-spacing top
            // margin.
            val tvSubtitleParams = binding.tvSubtitle.layoutParams as ConstraintLayout.LayoutParams
            tvSubtitleParams.setMargins(
                0,
                context.getDimen(com.dordedor.zigzag.R.dimen.spacing_8),
                0,
                0,
            )
            binding.tvSubtitle.layoutParams = tvSubtitleParams
        }
    }

    /**
     * Gives the title a 20-spacing start margin and fixes the image and skeleton to 2.68:1, so a
     * 1072 px wide image becomes 400 px tall. It then sets this view's own side margins to the 0
     * spacing.
     */
    private fun adjustLayoutForRatio() {
        val tvTitleParams = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        tvTitleParams.marginStart = context.getDimen(com.dordedor.zigzag.R.dimen.spacing_20)
        binding.tvTitle.layoutParams = tvTitleParams
        val cs = ConstraintSet()
        // Cloning the current layout means only the two ratios change and every other constraint
        // stays.
        cs.clone(this)
        cs.setDimensionRatio(binding.ivBanner.id, "2.68:1")
        cs.setDimensionRatio(binding.layoutSkeleton.id, "2.68:1")
        cs.applyTo(this)
        // Assumes the parent has already given this view margin layout params; otherwise the cast
        // fails.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart =
            context.getDimen(com.dordedor.zigzag.R.dimen.spacing_0)
        layoutParams.marginEnd = context.getDimen(com.dordedor.zigzag.R.dimen.spacing_0)
        this.layoutParams = layoutParams
    }

    /**
     * Does nothing when banner is null. hasPair hides the skeleton, and isCarousel picks the
     * layout and the title style.
     */
    fun setItem(
        banner: DDPComponent.DDPQuaneTec?,
        spacing: DDPSpace?,
        hasPair: Boolean,
        isCarousel: Boolean = false,
    ) {
        with(binding) {
            if (banner != null) {
                setTitles(banner.item.titleFirst, banner.item.titleSecond, isCarousel)
                if (banner.item.subtitle != null) {
                    binding.tvSubtitle.isVisible = true
                    binding.tvSubtitle.setText(banner.item.subtitle)
                } else {
                    binding.tvSubtitle.isVisible = false
                }
                // Both callbacks report the same banner and return false, so the listener hears of
                // it whichever one loadImage invokes.
                ivBanner.loadImage(
                    banner.item.image.url,
                    true,
                    { _ ->
                        cardListener?.onResult(banner)
                        false
                    },
                    { _ ->
                        cardListener?.onResult(banner)
                        false
                    },
                )
                // Clearing the ratio and enabling adjustViewBounds lets the image height follow
                // the loaded image.
                if (isCarousel) {
                    binding.ivBanner.adjustViewBounds = true
                    val carouselParams =
                        (binding.ivBanner.layoutParams as ConstraintLayout.LayoutParams)
                    carouselParams.dimensionRatio = null
                    binding.ivBanner.layoutParams = carouselParams
                }
                ivLanding.isVisible = banner.item.showMoreButton
                // Spacing is written only when given, so a null value leaves whatever spacing the
                // view already had.
                spacing?.let {
                    it.top?.let { topSpacing ->
                        spaceTop.spacing = topSpacing.toInt()
                    }
                }

                spacing?.let {
                    it.bottom?.let { bottomSpacing ->
                        spaceBottom.spacing = bottomSpacing.toInt()
                    }
                }
                layoutSkeleton.isVisible = hasPair.not()
                binding.dimmed.isVisible = banner.item.dimmed ?: false
                // Runs after setTitles, so for non-carousel banners Head_22_Bold replaces its
                // style, and the second title gets a 3-spacing top gap.
                if (isCarousel.not()) {
                    binding.tvTitle.setTextAppearanceSafely(R.style.Head_22_Bold)
                    binding.tvTitleSecond.setTextAppearanceSafely(
                        R.style.Head_22_Bold,
                    )
                    val tvTitleSecondLayoutParams = (
                        binding.tvTitleSecond.layoutParams as
                            ViewGroup.MarginLayoutParams
                    )
                    tvTitleSecondLayoutParams.topMargin =
                        context.getDimen(com.dordedor.zigzag.R.dimen.spacing_3)
                    binding.tvTitleSecond.layoutParams = tvTitleSecondLayoutParams
                } else {
                    applyCornerRadius(banner.style)
                }
                if (isCarousel.not()) {
                    adjustLayoutForRatio()
                }
            }
        }
    }

    /**
     * RECTANGLE uses corner_radius_0, and any other style, including null, uses corner_radius_12.
     * The image and skeleton get the same radius so the placeholder matches the image.
     */
    private fun applyCornerRadius(style: DDPComponent.DDPQuaneTecStyle?) {
        val get =
            if (style == DDPComponent.DDPQuaneTecStyle.RECTANGLE) {
                resources.getDimension(com.dordedor.zigzag.R.dimen.corner_radius_0)
            } else {
                resources.getDimension(com.dordedor.zigzag.R.dimen.corner_radius_12)
            }

        BindingAdapterFunctions.bindClipCorners(binding.ivBanner, get)
        BindingAdapterFunctions.bindClipCorners(binding.layoutSkeleton, get)
    }
}
