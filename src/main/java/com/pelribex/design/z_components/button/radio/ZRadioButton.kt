/*
 * Provides a themed radio button whose indicator may be recoloured but not replaced. The init
 * block reads the ZRadioButton attributes and raises a design-system error through
 * ExceptionRethrower when android:button is set. It forwards any button tint to
 * setCheckBoxTintColor, which expands one checked colour into a full state list.
 */
package com.pelribex.design.z_components.button.radio

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

import radio.BaseRadioButton

import wx.ColorStateBuilder

import zw.R

class ZRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zRadioButtonStyle,
) : BaseRadioButton(context, attrs, defStyleAttr) {

    init {
        // No defStyleAttr is passed, so values set only in the style that zRadioButtonStyle points
        // to are not seen by this block.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZRadioButton)

        // Custom button drawables are not allowed; only tints are supported
        if (typedArray.hasValue(R.styleable.ZRadioButton_android_button)) {
            ExceptionRethrower.throwIfDebugEnabled(
                DesignSystemException.invalid()
            )
        }

        if (typedArray.hasValue(R.styleable.ZRadioButton_android_buttonTint)) {
            this.setCheckBoxTintColor(
                typedArray.getColor(
                    R.styleable.ZRadioButton_android_buttonTint,
                    ContextCompat.getColor(context, R.color.color_semantic_accent_pink_primary)
                )
            )
        }

        // This is read after android:buttonTint, so when both are present the app-namespace
        // buttonTint wins. Each call replaces the whole tint list instead of merging it.
        if (typedArray.hasValue(R.styleable.ZRadioButton_buttonTint)) {
            this.setCheckBoxTintColor(
                typedArray.getColor(
                    R.styleable.ZRadioButton_buttonTint,
                    ContextCompat.getColor(context, R.color.color_semantic_accent_pink_primary)
                )
            )
        }

        typedArray.recycle()
    }

    /**
     * Only the checked colour varies. The base colour is border_secondary and the disabled colour
     * is border_disabled, so unchecked and disabled buttons look the same whatever tint is passed.
     */
    fun setCheckBoxTintColor(@ColorInt color: Int) {
        this.buttonTintList = ColorStateBuilder()
            .setColor(ContextCompat.getColor(context, R.color.color_semantic_border_secondary))
            .setCheckedColor(color)
            .setDisabledColor(ContextCompat.getColor(context, R.color.color_semantic_border_disabled))
            .build()
    }
}
