/*
 * A view-based button whose height, icon size, horizontal padding and typeface all follow from one
 * of four size steps. The size is read from style attributes in init or in setStyleResource;
 * onMeasure, setPadding and updateIconSize all read it. Background colors go through
 * setBackgroundTintList, which also picks a light or dark ripple from the tint's default color.
 * Several setters call ExceptionRethrower.throwIfDebugEnabled instead of applying their value, so
 * those properties can only change through this class's own paths.
 */
package com.pelribex.design.z_components.button.normal

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.pelribex.design.R
import com.pelribex.design.ks_components.button.KSButton
import com.pelribex.design.utils.ColorStateListBuilder
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

open class ZButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zButtonStyle
) : KSButton(context, attrs, defStyleAttr) {

    /**
     * Declaration order matters: the integer zButtonSize attribute is used as an index into
     * values(), so 0 is XSMALL, 1 SMALL, 2 MEDIUM and 3 LARGE. Each entry holds the exact height
     * that onMeasure applies.
     */
    enum class Size(@DimenRes val dimenRes: Int) {
        XSMALL(R.dimen.z_button_height_2xsmall),
        SMALL(R.dimen.z_button_height_small),
        MEDIUM(R.dimen.z_button_height_medium),
        LARGE(R.dimen.z_button_height_large),
    }

    /**
     * Set only in init and setStyleResource. Changing it does not resize an existing icon; the
     * icon size follows the new size only on the next setIcon.
     */
    var size: Size = Size.SMALL
        private set

    init {
        // Values come from the XML attributes, then the theme attribute, then the Widget_ZButton
        // style.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZButton,
            defStyleAttr,
            R.style.Widget_ZButton
        )

        // The presence of this attribute triggers the debug rethrow; otherwise construction
        // carries on.
        if (styledAttrs.hasValue(R.styleable.ZButton_unsupportedAttribute)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
        }

        // When the attribute is missing, the default 0 selects XSMALL, not the property's SMALL
        // default. Out-of-range values such as 7 or -1 fall back to SMALL.
        val sizeIndex = styledAttrs.getInt(R.styleable.ZButton_zButtonSize, 0)
        size = Size.values().let { sizes ->
            if (sizeIndex in sizes.indices) {
                sizes[sizeIndex]
            } else {
                Size.SMALL
            }
        }

        // Goes through the overridden setBackgroundTintList, so the ripple color is chosen as
        // well.
        styledAttrs.getColorStateList(R.styleable.ZButton_backgroundTint)?.let(::setBackgroundTintList)

        // Recycled only after every attribute has been read.
        styledAttrs.recycle()
    }

    /**
     * Calls super.setIconSize because this class's own setIconSize is blocked. This is the only
     * path that sets the icon size.
     */
    private fun updateIconSize() {
        super.setIconSize(
            when (size) {
                Size.XSMALL -> resources.getDimensionPixelSize(R.dimen.z_button_icon_size_2xsmall)
                Size.SMALL -> resources.getDimensionPixelSize(R.dimen.z_button_icon_size_small)
                Size.MEDIUM -> resources.getDimensionPixelSize(R.dimen.z_button_icon_size_medium)
                Size.LARGE -> resources.getDimensionPixelSize(R.dimen.z_button_icon_size_large)
            }
        )
    }

    /**
     * The height is forced to EXACTLY the size's dimension, whatever the parent offers; the width
     * spec passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(size.dimenRes),
                MeasureSpec.EXACTLY,
            )
        )
    }

    /**
     * Replacing the background drawable is blocked; colors must go through setBackgroundColor or
     * setBackgroundTintList.
     */
    override fun setBackground(background: Drawable) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
    }

    /**
     * Turns a single color into a state list whose disabled state always uses
     * z_button_background_disabled.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        setBackgroundTintList(
            ColorStateListBuilder()
                .setDefaultColor(color)
                .setDisabledColor(
                    ContextCompat.getColor(
                        context,
                        R.color.z_button_background_disabled,
                    )
                )
                .build()
        )
    }

    /**
     * With a null tint, or one with no default color, the ripple is left as it was. For example,
     * default 0xFF202020 has a brightest channel of 32/255 ≈ 0.13, below 0.4, so it gets the
     * on-dark ripple; 0xFF808080 gives 128/255 ≈ 0.5, so it gets the on-light ripple.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        super.setBackgroundTintList(tint)

        tint
            ?.defaultColor
            ?.let { color ->
                val rippleColorResource = if (color.isLightColor()) {
                    R.color.z_button_ripple_on_light
                } else {
                    R.color.z_button_ripple_on_dark
                }

                setRippleColorResource(rippleColorResource)
            }
    }

    /**
     * The icon size is set before super.setIcon, so the new icon takes the size's dimension.
     * setPadding runs last because its result depends on whether an icon is now visible; its zero
     * arguments are ignored.
     */
    final override fun setIcon(icon: Drawable?) {
        updateIconSize()
        super.setIcon(icon)
        setPadding(0, 0, 0, 0)  // padding must be updated
    }

    /**
     * Blocked, so the icon size stays tied to the size step through updateIconSize.
     */
    final override fun setIconSize(iconSize: Int) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
    }

    /**
     * Works like setBackgroundColor, but for the icon tint, with z_button_icon_disabled as the
     * disabled color.
     */
    fun setIconTintColor(@ColorInt color: Int) {
        setIconTint(
            ColorStateListBuilder()
                .setDefaultColor(color)
                .setDisabledColor(
                    ContextCompat.getColor(
                        context,
                        R.color.z_button_icon_disabled,
                    )
                )
                .build()
        )
    }

    /**
     * All four arguments are ignored. Top and bottom are always 0, and the horizontal padding
     * comes only from the size and from whether an icon is visible.
     */
    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val widthPadding = when (size) {
            Size.XSMALL -> {
                // first is the with-icon dimension only when an icon exists and is visible. With
                // no icon, both sides get the same plain padding.
                Pair(
                    resources.getDimensionPixelSize(
                        if (icon?.isVisible() == true)
                            R.dimen.z_button_padding_with_icon_2xsmall
                        else
                            R.dimen.z_button_padding_2xsmall
                    ),
                    resources.getDimensionPixelSize(R.dimen.z_button_padding_2xsmall),
                )
            }
            Size.SMALL -> {
                Pair(
                    resources.getDimensionPixelSize(
                        if (icon?.isVisible() == true)
                            R.dimen.z_button_padding_with_icon_small
                        else
                            R.dimen.z_button_padding_small
                    ),
                    resources.getDimensionPixelSize(R.dimen.z_button_padding_small),
                )
            }
            Size.MEDIUM -> {
                Pair(
                    resources.getDimensionPixelSize(
                        if (icon?.isVisible() == true)
                            R.dimen.z_button_padding_with_icon_medium
                        else
                            R.dimen.z_button_padding_medium
                    ),
                    resources.getDimensionPixelSize(R.dimen.z_button_padding_medium),
                )
            }
            Size.LARGE -> {
                Pair(
                    resources.getDimensionPixelSize(
                        if (icon?.isVisible() == true)
                            R.dimen.z_button_padding_with_icon_large
                        else
                            R.dimen.z_button_padding_large
                    ),
                    resources.getDimensionPixelSize(R.dimen.z_button_padding_large),
                )
            }
        }
        // first is the icon-side padding. START and TEXT_START put it on the left; every other
        // gravity puts it on the right.
        if (iconGravity == ICON_GRAVITY_START || iconGravity == ICON_GRAVITY_TEXT_START) {
            // The icon sits on the left here, so it gets the icon-side padding.
            super.setPadding(
                widthPadding.first,
                0,
                widthPadding.second,
                0,
            )
        } else {
            super.setPadding(
                widthPadding.second,
                0,
                widthPadding.first,
                0,
            )
        }
    }

    /**
     * Blocked; setStrokeWidth stays open and is what setStyleResource uses.
     */
    final override fun setStrokeWidthResource(id: Int) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
    }

    /**
     * Both stroke-color setters only delegate. They are marked final so subclasses cannot change
     * this.
     */
    final override fun setStrokeColor(strokeColors: ColorStateList?) {
        super.setStrokeColor(strokeColors)
    }

    final override fun setStrokeColorResource(id: Int) {
        super.setStrokeColorResource(id)
    }

    @SuppressLint("ResourceType")
    fun setStyleResource(@StyleRes id: Int) {
        // obtainStyledAttributes expects the attribute array in ascending order. After sorting,
        // positions no longer match the listed order, so every read below looks up its index with
        // attrs.indexOf.
        val attrs = intArrayOf(
            android.R.attr.paddingLeft,
            android.R.attr.paddingRight,
            android.R.attr.textColor,
            android.R.attr.textAppearance,
            R.attr.zButtonSize,
            R.attr.cornerRadius,
            R.attr.backgroundTint,
            R.attr.strokeColor,
            R.attr.strokeWidth,
            R.attr.iconTint,
        ).also { it.sort() }

        // The style is applied as a theme and also read directly as the style resource.
        val styledAttrs = ContextThemeWrapper(context, id).obtainStyledAttributes(id, attrs)

        // Uses the same index-to-size mapping as init: a missing zButtonSize gives 0, which is
        // XSMALL.
        size = styledAttrs
            .getInt(
                attrs.indexOf(R.attr.zButtonSize),
                0,
            )
            .let { sizeIndex ->
                val sizes = Size.values()
                if (sizeIndex in sizes.indices) {
                    sizes[sizeIndex]
                } else {
                    Size.SMALL
                }
            }

        styledAttrs.getColorStateList(attrs.indexOf(android.R.attr.textColor))?.let(::setTextColor)

        // Only the single color is read from backgroundTint, with z_button_background_default as
        // the fallback. setBackgroundColor then rebuilds the disabled state and the ripple.
        setBackgroundColor(
            styledAttrs.getColor(
                attrs.indexOf(R.attr.backgroundTint),
                ContextCompat.getColor(
                    context,
                    R.color.z_button_background_default,
                )
            )
        )

        styledAttrs
            .getColorStateList(attrs.indexOf(R.attr.iconTint))
            ?.let(::setIconTint)

        // -1 marks a style with no text appearance, and in that case nothing is applied.
        styledAttrs
            .getResourceId(attrs.indexOf(android.R.attr.textAppearance), -1)
            .takeIf { it != -1 }
            ?.let { setTextAppearance(it) }

        // Override stroke color and width always.
        if (styledAttrs.hasValue(attrs.indexOf(R.attr.strokeColor))) {
            // An explicit strokeColor wins over the fallback.
            styledAttrs.getColorStateList(attrs.indexOf(R.attr.strokeColor))?.let(::setStrokeColor)
        } else {
            // Without strokeColor, the stroke uses the backgroundTint state list. If that is
            // absent too, the stroke color is left unchanged.
            styledAttrs.getColorStateList(attrs.indexOf(R.attr.backgroundTint))?.let(::setStrokeColor)
        }
        if (styledAttrs.hasValue(attrs.indexOf(R.attr.strokeWidth))) {
            setStrokeWidth(
                styledAttrs.getDimensionPixelSize(
                    attrs.indexOf(R.attr.strokeWidth),
                    R.dimen.z_button_stroke_width,
                )
            )
        } else {
            // A style with no strokeWidth removes the stroke entirely.
            setStrokeWidth(0)
        }

        // Set padding
        setPadding(
            styledAttrs.getDimensionPixelSize(
                attrs.indexOf(android.R.attr.paddingLeft),
                0,
            ),
            0,
            styledAttrs.getDimensionPixelSize(
                attrs.indexOf(android.R.attr.paddingRight),
                0,
            ),
            0,
        )

        // Falls back to the z_button_corner_radius dimension when the style sets no corner radius.
        setCornerRadius(
            styledAttrs.getDimensionPixelSize(
                attrs.indexOf(R.attr.cornerRadius),
                styledAttrs.resources.getDimensionPixelSize(R.dimen.z_button_corner_radius)
            )
        )

        // Recycled before the final setTextAppearance, which reads the style id by itself.
        styledAttrs.recycle()

        // Apply the style itself as text appearance.
        setTextAppearance(id)
    }

    /**
     * Both text-size overloads are blocked; text size can only come from a text appearance.
     */
    override fun setTextSize(size: Float) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
    }

    override fun setTextSize(unit: Int, size: Float) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.create())
    }

    /**
     * Both overloads ignore the requested typeface and style, and always apply z_button_font.
     */
    final override fun setTypeface(tf: Typeface?) {
        super.setTypeface(ResourcesCompat.getFont(context, R.font.z_button_font))
    }

    final override fun setTypeface(tf: Typeface?, style: Int) {
        super.setTypeface(ResourcesCompat.getFont(context, R.font.z_button_font))
    }

    companion object {

        // Brightest of the red, green and blue channels, from 0 to 1.
        private fun @receiver:ColorInt Int.maxChannel(): Float {
            // Channels come from the ARGB int, and alpha is ignored.
            val red = (this shr 16 and 0xFF) / 255f
            val green = (this shr 8 and 0xFF) / 255f
            val blue = (this and 0xFF) / 255f

            return red.coerceAtLeast(green).coerceAtLeast(blue)
        }

        /**
         * Compares the brightest channel, not a weighted mix, with LUMINANCE_THRESHOLD. Pure blue
         * 0xFF0000FF gives 1.0 and counts as light.
         */
        fun @receiver:ColorInt Int.isLightColor(): Boolean {
            return maxChannel() >= LUMINANCE_THRESHOLD
        }

        /**
         * The same test the button uses to pick its ripple, for callers that pick their own.
         */
        fun isBrightColor(@ColorInt color: Int): Boolean = color.isLightColor()

        /**
         * The test is >=, so a brightest channel of 102 gives exactly 0.4 and counts as light,
         * while 101 gives about 0.396 and does not.
         */
        private const val LUMINANCE_THRESHOLD = 0.4
    }
}
