/*
 * Renders one vertical column of a catalog carousel: a banner image with upper and lower titles, a
 * footnote and a coupon tag, followed by a RecyclerView of component items. setBanner sizes the
 * whole column and its guidelines from the banner's image ratio and fills the texts, setItems
 * feeds the inner adapter, and setStyle swaps the title and subtitle text appearances. The two
 * style resource fields are shared state: init sets them from XML attributes, setStyle replaces
 * them, and both setBanner and setStyle apply them to the text views. The listener is held here
 * for banner clicks and is also handed to the inner adapter for item events.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_image_vertical_group

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.paris.extensions.setImageFoundation
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.util.getPixelDimension
import com.dordedor.zigzag.util.setTextAppearanceKeepingColor
import com.pelribex.design.R as DesignR
import component.R
import databinding.CatalogCarouselImageVerticalItemBinding
import app.ui.decoration.VerticalSpacingItemDecoration
import app.ui.CarouselItemModel

class CatalogCarouselImageVerticalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's children directly to this
     * ConstraintLayout.
     */
    private val binding: CatalogCarouselImageVerticalItemBinding = CatalogCarouselImageVerticalItemBinding.inflate(LayoutInflater.from(context), this)
    private val adapter: CatalogCarouselImageVerticalAdapter = CatalogCarouselImageVerticalAdapter()

    /**
     * Defaults kept when neither the XML attribute nor a later setStyle call supplies a style.
     */
    private var titleStyleRes: Int = DesignR.style.TextAppearance_Title
    private var subtitleStyleRes: Int = DesignR.style.TextAppearance_Subtitle

    /**
     * Pixel sizes are read once in init; the square values are used only when the banner ratio is
     * exactly 1, and the default values otherwise.
     */
    private val squareWidth: Int
    private val defaultWidth: Int
    private val squareGuideline: Int
    private val defaultGuideline: Int

    init {
        context.withStyledAttributes(attrs, R.styleable.CatalogCarouselImageVerticalItemView, defStyleAttr) {
            titleStyleRes = getResourceId(R.styleable.CatalogCarouselImageVerticalItemView_titleStyle, titleStyleRes)
            subtitleStyleRes = getResourceId(R.styleable.CatalogCarouselImageVerticalItemView_subtitleStyle, subtitleStyleRes)
        }

        binding.recyclerView.let {
            // With no item animator, list updates appear at once without change animations.
            it.itemAnimator = null
            it.adapter = adapter
            it.addItemDecoration(VerticalSpacingItemDecoration(0, context.getPixelDimension(DesignR.dimen.item_spacing)))
        }

        squareWidth = context.getPixelDimension(R.dimen.catalog_carousel_image_vertical_item_square_width)
        defaultWidth = context.getPixelDimension(R.dimen.catalog_carousel_image_vertical_item_width)
        squareGuideline = context.getPixelDimension(DesignR.dimen.square_guideline_margin)
        defaultGuideline = context.getPixelDimension(DesignR.dimen.default_guideline_margin)
    }

    /**
     * Expects layoutParams to be assigned already, as the list adapter does when it creates the
     * view; only the width is changed here, and the height is kept.
     */
    fun setBanner(banner: CarouselItemModel) {
        // The comparison is exact, so a ratio of 0.99 gets the default width and guidelines.
        val isSquare = banner.imageRatio == 1F
        layoutParams = layoutParams.apply { width = if (isSquare) squareWidth else defaultWidth }

        binding.let {
            it.guidelineBegin.setGuidelineBegin(if (isSquare) squareGuideline else defaultGuideline)
            it.guidelineEnd.setGuidelineEnd(if (isSquare) squareGuideline else defaultGuideline)

            it.imageView.let { imageView ->
                imageView.setImageFoundation(banner.image)
                imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // ConstraintLayout reads the ratio as width:height, so an imageRatio of 1.5
                    // gives "1:1.5", an image 1.5 times as tall as it is wide.
                    dimensionRatio = "1:${banner.imageRatio}"
                }
                imageView.setOnClickListener { view ->
                    dispatchBannerClick(banner, view)
                }
            }

            it.tvTitleUpper.let { tvTitle ->
                tvTitle.setTextElement(banner.headline)
                tvTitle.setTextAppearanceKeepingColor(titleStyleRes)
            }
            it.tvTitleLower.let { tvTitle ->
                tvTitle.setTextElement(banner.caption)
                tvTitle.setTextAppearanceKeepingColor(titleStyleRes)
                // The lower title is hidden when the caption is null or its text is empty.
                tvTitle.isVisible = banner.caption?.text.isNullOrEmpty().not()
            }

            // A highlighted banner puts the end icon on the lower title when there is a caption,
            // and on the upper title otherwise. The other title is cleared each time so that a
            // recycled view keeps no icon from an earlier banner.
            if (banner.isHighlighted) {
                if (banner.caption?.text.isNullOrEmpty().not()) {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it.tvTitleUpper, 0, 0, 0, 0)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it.tvTitleLower, 0, 0, DesignR.drawable.ic_title_end, 0)
                    TextViewCompat.setCompoundDrawableTintList(it.tvTitleLower, ColorStateList.valueOf(ContextCompat.getColor(context, DesignR.color.title_icon_tint)))
                } else {
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it.tvTitleUpper, 0, 0, DesignR.drawable.ic_title_end, 0)
                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it.tvTitleLower, 0, 0, 0, 0)
                    TextViewCompat.setCompoundDrawableTintList(it.tvTitleUpper, ColorStateList.valueOf(ContextCompat.getColor(context, DesignR.color.title_icon_tint)))
                }
            } else {
                it.tvTitleUpper.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                it.tvTitleLower.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            it.tvSubtitle.let { tvSubtitle ->
                tvSubtitle.setTextElement(banner.footnote)
                tvSubtitle.setTextAppearanceKeepingColor(subtitleStyleRes)
                tvSubtitle.isVisible = banner.footnote?.text.isNullOrEmpty().not()
            }

            it.tvBannerCoupon.let { couponTv ->
                couponTv.setTextElement(banner.tag)
                // The whole coupon group, not just the text view, is hidden when the tag is null
                // or empty.
                it.groupCoupon.isVisible = banner.tag?.text.isNullOrEmpty().not()
            }
        }
    }

    private fun dispatchBannerClick(banner: CarouselItemModel, view: View) {
        listener?.onBannerClicked(view, banner)
    }

    fun setItems(items: List<ComponentItem>) {
        // An equal list is not submitted again, which skips a redundant diff when the same column
        // is rebound.
        if (adapter.currentList == items) { return }

        adapter.submitList(items)
    }

    fun setStyle(@StyleRes style: Int) {
        // Zero means no style, so the current title and subtitle styles stay.
        if (style == 0) { return }

        // Reads the two attributes from the given style and falls back to the current values when
        // the style does not define them; the array is recycled once both values are read.
        context.obtainStyledAttributes(null, R.styleable.CatalogCarouselImageVerticalItemView, 0, style).let { array ->
            titleStyleRes = array.getResourceId(R.styleable.CatalogCarouselImageVerticalItemView_titleStyle, titleStyleRes)
            subtitleStyleRes = array.getResourceId(R.styleable.CatalogCarouselImageVerticalItemView_subtitleStyle, subtitleStyleRes)
            array.recycle()
        }

        binding.tvTitleUpper.setTextAppearanceKeepingColor(titleStyleRes)
        binding.tvTitleLower.setTextAppearanceKeepingColor(titleStyleRes)
        binding.tvSubtitle.setTextAppearanceKeepingColor(subtitleStyleRes)
        binding.imageView.maxHeight = maxHeight
    }

    /**
     * The setter also passes the listener to the inner adapter, so item clicks and likes reach the
     * same object that receives banner clicks.
     */
    var listener: Listener? = null
        set(value) {
            adapter.listener = value
            field = value
        }

    /**
     * Has no backing field; reads and writes go straight to the inner adapter's actionListener.
     */
    var renderedListener: ResultCallback?
        get() = adapter.actionListener
        set(value) {
            adapter.actionListener = value
        }

    /**
     * Adds the banner click to the item-level callbacks, so one implementation covers every event
     * in the column.
     */
    interface Listener : CatalogCarouselImageVerticalAdapter.CatalogCarouselItemListener {
        fun onBannerClicked(view: View, banner: CarouselItemModel)
    }
}
