/*
 * A medium rounded filled button that wraps one inflated AppCompatButton inside a FrameLayout and
 * sends text, enabled state and a start icon to that inner button. XML attributes for text, icon,
 * enabled flag and style are read once at construction, applied through the same public setters
 * callers use, and followed by the style's background and text color. Enabled state lives only on
 * the inner button.
 */
package com.pelribex.design.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.pelribex.design.R.color as Colors
import com.pelribex.design.R.dimen as DesignDimenIds
import com.pelribex.design.R.drawable as DesignDrawableIds
import com.pelribex.design.R.styleable as DesignR
import com.pelribex.design.databinding.Cq102ButtonRoundFilledTypeMediumBinding
import android.graphics.drawable.Drawable

class CQ102ButtonRoundFilledTypeMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The declaration order is significant: the integer read from the style attribute indexes this
     * enum.
     */
    private enum class ButtonType {
        DEFAULT,
        PRIMARY,
        SECONDARY,
        BLUE
    }

    /**
     * Must be initialised before the init block below, since applying attributes writes straight
     * into the inner button.
     */
    private val binding: Cq102ButtonRoundFilledTypeMediumBinding =
        Cq102ButtonRoundFilledTypeMediumBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
    }

    /**
     * The styled inner button is returned, but the caller in init does not use it.
     */
    private fun applyAttributes(attrs: AttributeSet?): AppCompatButton {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignR.CQ102ButtonRoundFilledTypeMedium
        )

        val text = typedArray.getString(
            DesignR.CQ102ButtonRoundFilledTypeMedium_text
        )
        val drawableStart = typedArray.getDrawable(
            DesignR.CQ102ButtonRoundFilledTypeMedium_drawableStart
        )
        // Defaults to true when the attribute is missing.
        val enabled = typedArray.getBoolean(
            DesignR.CQ102ButtonRoundFilledTypeMedium_enabled,
            true
        )
        val styleOrdinal = typedArray.getInt(
            DesignR.CQ102ButtonRoundFilledTypeMedium_buttonRoundFilledTypeStyle,
            ButtonType.DEFAULT.ordinal
        )
        // Example: 1 picks PRIMARY and 2 picks SECONDARY; with no attribute the value is 0, giving
        // DEFAULT.
        val style = ButtonType.values()[styleOrdinal]

        // All values are extracted before recycling, so the setters below no longer need the typed
        // array.
        typedArray.recycle()
        setText(text)
        setEnabled(enabled)
        setDrawableStart(drawableStart)
        return applyStyle(style)
    }

    /**
     * One style decides both the background drawable and the text color. PRIMARY and SECONDARY
     * share white text that ignores state, while DEFAULT and BLUE use color state lists that can
     * react to states such as disabled.
     */
    private fun applyStyle(style: ButtonType) = binding.buttonRoundFilledType.apply {
        background = ContextCompat.getDrawable(
            context,
            when (style) {
                ButtonType.DEFAULT -> DesignDrawableIds.cq102_button_round_filled_default_type_bg
                ButtonType.PRIMARY -> DesignDrawableIds.cq102_button_round_filled_primary_type_bg
                ButtonType.SECONDARY -> DesignDrawableIds.cq102_button_round_filled_secondary_type_bg
                ButtonType.BLUE -> DesignDrawableIds.cq102_button_round_filled_blue_type_bg
            }
        )
        when (style) {
            ButtonType.DEFAULT -> setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    Colors.cq102_button_round_filled_default_type_text
                )
            )
            ButtonType.PRIMARY, ButtonType.SECONDARY -> setTextColor(
                ContextCompat.getColor(
                    context,
                    Colors.white
                )
            )
            ButtonType.BLUE -> setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    Colors.cq102_button_round_filled_blue_type_text
                )
            )
        }
    }

    /**
     * Reads the inner button's text, which is never null, so the result is empty when no text was
     * set.
     */
    fun getText(): String {
        return binding.buttonRoundFilledType.text.toString()
    }

    override fun isEnabled(): Boolean {
        return binding.buttonRoundFilledType.isEnabled
    }

    /**
     * Skips super, so the FrameLayout keeps its own enabled flag and only the inner button is
     * enabled or disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.buttonRoundFilledType.isEnabled = enabled
    }

    fun setText(text: CharSequence?) {
        binding.buttonRoundFilledType.apply {
            setText(text)
        }
    }

    /**
     * Passing null does nothing, so it cannot remove an icon already shown. Otherwise the drawable
     * is set as the left compound drawable at intrinsic bounds, and the spacing_4 dimension is
     * used as padding between icon and text.
     */
    fun setDrawableStart(drawable: Drawable?) {
        binding.buttonRoundFilledType.apply {
            drawable?.let {
                setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                compoundDrawablePadding = this.context.resources.getDimensionPixelSize(
                    DesignDimenIds.spacing_4
                )
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun setDrawableTop(drawable: Drawable?) { // NOTE: unsupported
    }
}
