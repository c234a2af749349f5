/*
 * Builds a header row from an inflated binding: two text lines, a sub text, a thumbnail, a
 * trailing icon, a title icon, a text button and an ad label. XML attributes are read once in the
 * constructor and passed through the same public setters a caller uses later. Each setter updates
 * its view's content and visibility, then recalculates the derived layout: min height, height,
 * button margin, thumbnail margins and padding around the components row. Height comes from the
 * current Size and whether the second line is gone, and is written both when a setter runs and
 * whenever layout params are assigned.
 */
package com.pelribex.design.z_components.header.content

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimenPixelSize
import com.pelribex.design.utils.setRoundedCorners
import app.binding.TextButtonListBinding
import app.imageloader.ImageLoaderHolder

open class ZContentHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zContentHeaderStyle,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Size keeps an integer value so it can be read from an XML integer attribute.
     */
    enum class Size(val value: Int) {
        Small(0),
        Medium(1),
        ;

        companion object {

            /**
             * Any unknown value falls back to Medium, so an attribute value of 5 gives Medium.
             */
            fun fromValue(value: Int): Size {
                return entries.firstOrNull { it.value == value } ?: Medium
            }
        }
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    val binding: TextButtonListBinding =
        TextButtonListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until the first setSize call, so the first call always applies; resolveHeight
     * treats null the same as Medium.
     */
    private var currentSize: Size? = null

    init {
        // Runs before the attributes are read, so every later setButton call uses these drawable
        // sizes.
        setButtonDrawableSize(
            DesignResources.Dimen.content_header_button_drawable_size,
            DesignResources.Dimen.content_header_button_drawable_size,
        )

        // Vertical padding starts at zero here and is set by setSize below; horizontal padding is
        // recalculated by updateComponentsPadding.
        setPaddingRelative(
            context.getDimenPixelSize(DesignResources.Dimen.content_header_horizontal_padding),
            0,
            context.getDimenPixelSize(DesignResources.Dimen.content_header_horizontal_padding),
            0,
        )

        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            DesignResources.ChipAttrs.ZContentHeader,
            defStyleAttr,
            DesignResources.ChipStyle.Widget_ZContentHeader,
        )
        // During construction layoutParams is still null, so applyLayoutHeight inside these
        // setters returns early; height is applied later through the setLayoutParams override.
        setLine1Text(styledAttrs.getString(DesignResources.ChipAttrs.ZContentHeader_line1Text))
        setLine2Text(styledAttrs.getString(DesignResources.ChipAttrs.ZContentHeader_line2Text))
        setSubText(styledAttrs.getString(DesignResources.ChipAttrs.ZContentHeader_subText))
        setIcon(styledAttrs.getDrawable(DesignResources.ChipAttrs.ZContentHeader_icon))
        setButton(
            text = styledAttrs.getString(DesignResources.ChipAttrs.ZContentHeader_buttonText),
            icon = styledAttrs.getDrawable(DesignResources.ChipAttrs.ZContentHeader_buttonIcon),
        )
        // The ad label's visibility comes from a boolean attribute that defaults to false.
        setAd(styledAttrs.getBoolean(DesignResources.ChipAttrs.ZContentHeader_isAd, false))
        // Runs after both lines are set, so the padding and the height choice see the final line
        // visibility.
        setSize(
            Size.fromValue(
                styledAttrs.getInt(DesignResources.ChipAttrs.ZContentHeader_headerSize, Size.Medium.value),
            ),
        )
        // The typed array is released only after every attribute has been read.
        styledAttrs.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only when the view is inflated from XML, so a header built in code
        // does not get these corners from here.
        binding.ivThumbnail.setRoundedCorners(DesignResources.Dimen.content_header_thumbnail_corner_radius)
    }

    /**
     * Any height from XML or the parent is replaced by resolveHeight, so the header's height is
     * always decided by its size and line count.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.apply {
            height = resolveHeight()
        }
        super.setLayoutParams(params)
    }

    /**
     * Empty or null text hides the line, and that visibility drives the min height and the
     * one-line or two-line height.
     */
    fun setLine1Text(text: CharSequence?) {
        binding.tvLine1Text.apply {
            setText(text)
            isVisible = !text.isNullOrEmpty()
        }
        // The min height must be updated before the height is resolved, because both depend on the
        // new visibility.
        updateMinHeight()
        applyLayoutHeight()
    }

    fun setLine2Text(text: CharSequence?) {
        binding.tvLine2Text.apply {
            setText(text)
            isVisible = !text.isNullOrEmpty()
        }
        updateMinHeight()
        applyLayoutHeight()
    }

    /**
     * The click listener is set even when the icon is null; the view is hidden in that case.
     */
    fun setIcon(
        icon: Drawable?,
        @ColorRes colorRes: Int = DesignResources.Color.content_header_icon_tint,
        onClick: () -> Unit = {},
    ) {
        binding.ivIcon.apply {
            setImageDrawable(icon)
            setOnClickListener { onClick() }
            imageTintList = context.getColorStateList(colorRes)
            isVisible = icon != null
        }
        // Button margin and padding depend on this icon's visibility, so they are recalculated
        // after it changes.
        updateButtonMargins()
        updateComponentsPadding()
    }

    fun setIcon(
        iconUrl: String?,
        @ColorRes colorRes: Int = DesignResources.Color.content_header_icon_tint,
        onClick: () -> Unit = {},
    ) {
        // Visibility is set first, so a null or empty URL hides the icon without loading anything.
        binding.ivIcon.apply {
            isVisible = !iconUrl.isNullOrEmpty()
            iconUrl?.takeIf { it.isNotEmpty() }?.let {
                ImageLoaderHolder.createLoader(context)
                    .setFileName(iconUrl)
                    .into(this)

                imageTintList = context.getColorStateList(colorRes)
                setOnClickListener { onClick() }

                updateButtonMargins()
                updateComponentsPadding()
            }
        }
    }

    /**
     * Repeating the current size returns early and skips restyling and relayout.
     */
    fun setSize(size: Size) {
        if (currentSize == size) return
        currentSize = size

        when (size) {
            Size.Small -> {
                binding.tvLine1Text.setTextAppearance(DesignResources.ChipStyle.ContentHeader_Small_LineText)
                binding.tvLine2Text.setTextAppearance(DesignResources.ChipStyle.ContentHeader_Small_LineText)

                // setTextAppearance can replace the text color, so the existing colors are saved
                // here and restored afterwards.
                val subTextColors = binding.fourthText.textColors
                binding.fourthText.setTextAppearance(DesignResources.ChipStyle.ContentHeader_Small_SubText)
                binding.fourthText.setTextColor(subTextColors)

                // The thumbnail keeps its other layout params; only width and height are set to
                // the small square size.
                binding.ivThumbnail.layoutParams = (binding.ivThumbnail.layoutParams).apply {
                    val iconSize = context.getDimenPixelSize(DesignResources.Dimen.content_header_small_thumbnail_size)
                    width = iconSize
                    height = iconSize
                }
                // Start and end padding are kept, and only the top and bottom get the small
                // vertical padding.
                val padding = context.getDimenPixelSize(DesignResources.Dimen.content_header_small_vertical_padding)
                setPaddingRelative(paddingStart, padding, paddingEnd, padding)
            }
            Size.Medium -> {
                binding.tvLine1Text.setTextAppearance(DesignResources.ChipStyle.ContentHeader_Medium_LineText)
                binding.tvLine2Text.setTextAppearance(DesignResources.ChipStyle.ContentHeader_Medium_LineText)

                val subTextColors = binding.fourthText.textColors
                binding.fourthText.setTextAppearance(DesignResources.ChipStyle.ContentHeader_Medium_SubText)
                binding.fourthText.setTextColor(subTextColors)

                binding.ivThumbnail.layoutParams = binding.ivThumbnail.layoutParams.apply {
                    val iconSize = context.getDimenPixelSize(DesignResources.Dimen.content_header_medium_thumbnail_size)
                    width = iconSize
                    height = iconSize
                }
                val padding = context.getDimenPixelSize(DesignResources.Dimen.content_header_medium_vertical_padding)
                setPaddingRelative(paddingStart, padding, paddingEnd, padding)
            }
        }
        // Height is reapplied because each size has its own one-line and two-line heights.
        applyLayoutHeight()
    }

    /**
     * The sub text changes no padding or height; it only shows or hides.
     */
    fun setSubText(text: CharSequence?) {
        binding.fourthText.apply {
            setText(text)
            isVisible = !text.isNullOrEmpty()
        }
    }

    fun setThumbnail(icon: Drawable?, onClick: () -> Unit = {}) {
        binding.ivThumbnail.apply {
            setImageDrawable(icon)
            setOnClickListener { onClick() }
            isVisible = icon != null
        }
        // Margins depend on whether both lines are visible, so the thumbnail's text lines should
        // be set before it.
        applyThumbnailMargins()
        updateComponentsPadding()
    }

    fun setThumbnail(
        iconUrl: String?,
        onClick: () -> Unit = {},
    ) {
        binding.ivThumbnail.apply {
            // A thumbnail from a URL is only applied while the second line is shown
            if (binding.tvLine2Text.isGone) return
            ImageLoaderHolder.createLoader(context)
                .setFileName(iconUrl)
                .into(this)
            setOnClickListener { onClick() }
            isVisible = !iconUrl.isNullOrEmpty()
        }
        applyThumbnailMargins()
        updateComponentsPadding()
    }

    /**
     * When both lines are shown the thumbnail sits beside them with an end margin; otherwise it
     * gets the same spacing above and below and no side margins.
     */
    private fun applyThumbnailMargins() {
        val icon = binding.ivThumbnail
        val params = icon.layoutParams as MarginLayoutParams
        if (binding.tvLine1Text.isVisible && binding.tvLine2Text.isVisible) {
            val margin = icon.context.getDimenPixelSize(DesignResources.Dimen.content_header_thumbnail_margin_end)
            params.marginStart = 0
            params.topMargin = 0
            params.marginEnd = margin
            params.bottomMargin = 0
        } else {
            val margin = icon.context.getDimenPixelSize(DesignResources.Dimen.content_header_component_spacing)
            params.marginStart = 0
            params.topMargin = margin
            params.marginEnd = 0
            params.bottomMargin = margin
        }
        // The params are assigned back so the margin changes take effect.
        icon.layoutParams = params
    }

    fun setButton(
        text: String?,
        icon: Drawable? = null,
        onClick: () -> Unit = {},
    ) {
        binding.btTextButton.apply {
            setText(text)
            setEndCompoundDrawable(icon)
            setOnClickListener { onClick() }
            isVisible = text != null && icon != null
        }
        updateButtonMargins()
        updateComponentsPadding()
    }

    /**
     * Unlike setIcon, this does not recalculate margins or padding.
     */
    fun setTitleIcon(
        icon: Drawable?,
        @ColorRes colorRes: Int = DesignResources.Color.content_header_title_icon_tint,
        onClick: () -> Unit = {},
    ) {
        binding.thirdIcon.apply {
            setImageDrawable(icon)
            setOnClickListener { onClick() }
            imageTintList = context.getColorStateList(colorRes)
            isVisible = icon != null
        }
    }

    fun setTitleIcon(
        iconUrl: String?,
        @ColorRes colorRes: Int = DesignResources.Color.content_header_title_icon_tint,
        onClick: () -> Unit = {},
    ) {
        binding.thirdIcon.apply {
            // A null or empty URL hides the title icon and skips the loader, tint and listener.
            isVisible = !iconUrl.isNullOrEmpty()
            iconUrl?.takeIf { it.isNotEmpty() }?.let {
                ImageLoaderHolder.createLoader(context)
                    .setFileName(iconUrl)
                    .into(this)

                imageTintList = context.getColorStateList(colorRes)
                setOnClickListener { onClick() }
            }
        }
    }

    fun setAd(
        isVisible: Boolean,
        onClick: () -> Unit = {},
    ) {
        // The label text is set each time; only its visibility and click action come from the
        // arguments.
        binding.thirdText.apply {
            text = "Sponsored"
            setOnClickListener { onClick() }
            this.isVisible = isVisible
        }
        updateComponentsPadding()
    }

    private fun updateComponentsPadding() {
        // Only visible children of llComponents count. With the button visible and no other
        // visible child the count is 1, which selects the button-only end padding.
        val hasVisibleComponents = binding.llComponents.children.any { it.isVisible }
        val isMultipleComponentsInFirstRowWithOnlyButton =
            binding.btTextButton.isVisible && binding.llComponents.children.count { it.isVisible } == 1

        binding.llComponents.apply {
            // The components row gets start spacing only when at least one of its children is
            // visible, and none when all are hidden.
            setPaddingRelative(
                if (hasVisibleComponents) {
                    context.getDimenPixelSize(DesignResources.Dimen.content_header_component_spacing)
                } else {
                    0
                },
                paddingTop,
                paddingEnd,
                paddingBottom,
            )
        }

        // The header's start padding is always reset to the horizontal padding; only the end
        // padding changes with the visible components.
        setPaddingRelative(
            context.getDimenPixelSize(DesignResources.Dimen.content_header_horizontal_padding),
            paddingTop,
            if (hasVisibleComponents) {
                if (isMultipleComponentsInFirstRowWithOnlyButton) {
                    context.getDimenPixelSize(DesignResources.Dimen.content_header_button_only_padding_end)
                } else {
                    context.getDimenPixelSize(DesignResources.Dimen.content_header_components_padding_end)
                }
            } else {
                context.getDimenPixelSize(DesignResources.Dimen.content_header_horizontal_padding)
            },
            paddingBottom,
        )
    }

    private fun updateMinHeight() {
        // A single visible line gives the one-line min height; both lines visible gives the
        // two-line one.
        setMinHeight(
            if (binding.tvLine1Text.isVisible && binding.tvLine2Text.isVisible) {
                context.getDimenPixelSize(DesignResources.Dimen.content_header_two_line_min_height)
            } else {
                context.getDimenPixelSize(DesignResources.Dimen.content_header_one_line_min_height)
            },
        )
    }

    private fun updateButtonMargins() {
        // The button only gets an end margin when the trailing icon beside it is also visible.
        binding.btTextButton.updateLayoutParams {
            (this as MarginLayoutParams).marginEnd =
                if (binding.btTextButton.isVisible && binding.ivIcon.isVisible) {
                    context.getDimenPixelSize(DesignResources.Dimen.content_header_button_margin_end)
                } else {
                    0
                }
        }
    }

    /**
     * Before the view has layout params this does nothing; once they exist, reassigning them goes
     * through the setLayoutParams override and requests a new layout.
     */
    private fun applyLayoutHeight() {
        val params = layoutParams ?: return
        params.height = resolveHeight()
        layoutParams = params
    }

    /**
     * The size and whether the second line is gone select one of four heights; a small header with
     * the second line gone uses the small one-line height.
     */
    private fun resolveHeight(): Int = when {
        currentSize == Size.Small -> if (binding.tvLine2Text.isGone) {
            resources.getDimensionPixelSize(DesignResources.Dimen.content_header_small_one_line_height)
        } else {
            resources.getDimensionPixelSize(DesignResources.Dimen.content_header_small_two_line_height)
        }
        else -> if (binding.tvLine2Text.isGone) {
            resources.getDimensionPixelSize(DesignResources.Dimen.content_header_medium_one_line_height)
        } else {
            resources.getDimensionPixelSize(DesignResources.Dimen.content_header_medium_two_line_height)
        }
    }

    /**
     * A null resource id passes a null size for that end of the button.
     */
    private fun setButtonDrawableSize(@DimenRes startSize: Int? = null, @DimenRes endSize: Int? = null) {
        binding.btTextButton.setDrawableSizes(
            startSize = startSize?.let { binding.btTextButton.resources.getDimensionPixelSize(it) },
            endSize = endSize?.let { binding.btTextButton.resources.getDimensionPixelSize(it) },
        )
    }
}
