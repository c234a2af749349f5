/*
 * A large rounded filled button, built as a FrameLayout that inflates a layout holding one inner
 * AppCompatButton and sends text, enabled state and a start icon to it. At construction it reads
 * the text, enabled flag, start drawable and style from XML and applies them through its public
 * setters. It then picks the background drawable and text color for the style.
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
import com.pelribex.design.databinding.Cq102ButtonRoundFilledTypeLargeBinding
import android.graphics.drawable.Drawable

class CQ102ButtonRoundFilledTypeLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * The integer style attribute is used as an index into this order, so the declaration order
     * must match the values used in XML.
     */
    private enum class ButtonType {
        DEFAULT,
        PRIMARY,
        SECONDARY,
        BLUE
    }

    /**
     * Declared before the init block, so the inner button is inflated into this view before any
     * attribute is applied.
     */
    private val binding: Cq102ButtonRoundFilledTypeLargeBinding =
        Cq102ButtonRoundFilledTypeLargeBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
    }

    /**
     * Returns the styled inner button; the init block ignores that value.
     */
    private fun applyAttributes(attrs: AttributeSet?): AppCompatButton {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            DesignR.CQ102ButtonRoundFilledTypeLarge
        )

        val text = typedArray.getString(
            DesignR.CQ102ButtonRoundFilledTypeLarge_text
        )
        // Absent attribute means enabled.
        val enabled = typedArray.getBoolean(
            DesignR.CQ102ButtonRoundFilledTypeLarge_enabled,
            true
        )
        val drawableStart = typedArray.getDrawable(
            DesignR.CQ102ButtonRoundFilledTypeLarge_drawableStart
        )
        val styleOrdinal = typedArray.getInt(
            DesignR.CQ102ButtonRoundFilledTypeLarge_buttonRoundFilledTypeStyle,
            ButtonType.DEFAULT.ordinal
        )
        // Example: a value of 0 selects DEFAULT and 3 selects BLUE; the default when the attribute
        // is missing is DEFAULT's ordinal.
        val style = ButtonType.values()[styleOrdinal]

        // Recycled before the setters run; every value has already been copied out.
        typedArray.recycle()
        setText(text)
        setEnabled(enabled)
        setDrawableStart(drawableStart)
        return applyStyle(style)
    }

    /**
     * Background and text color follow the same style. DEFAULT and BLUE take color state lists, so
     * their text color can vary with state such as disabled, while PRIMARY and SECONDARY get plain
     * white in every state.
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
     * TextView text is never null, so an unset button gives an empty string.
     */
    fun getText(): String {
        return binding.buttonRoundFilledType.text.toString()
    }

    override fun isEnabled(): Boolean {
        return binding.buttonRoundFilledType.isEnabled
    }

    /**
     * Does not call super, so only the inner button's enabled state changes, and isEnabled reads
     * it back from there too.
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
     * A null drawable is ignored and any icon set earlier stays. A non-null one goes in the left
     * slot at its intrinsic size, with the spacing_4 dimension as its gap to the text.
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
