/*
 * Provides a themed switch whose thumb and track may be recoloured from XML but not given custom
 * drawables. The init block reads the ZSwitch attributes once and passes each supplied tint to
 * setThumbTintColor or setTrackTintColor. Those methods turn one checked colour into a state list
 * whose unchecked colour is a fixed semantic fill.
 */
package com.pelribex.design.z_components.button.compound

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

import wx.ColorStateBuilder

import zw.R

class ZSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zSwitchStyle,
) : SwitchCompat(context, attrs, defStyleAttr) {

    /**
     * Only tint attributes are applied here. Custom thumb or track drawables are reported through
     * ExceptionRethrower.throwIfDebugEnabled and never set on the view.
     */
    init {
        // No defStyleAttr is passed here, so this block sees only the XML attributes, an explicit
        // style attribute and the theme. Tints defined only in the style that zSwitchStyle points
        // to are not read here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZSwitch)

        // Custom thumb/track drawables are not allowed; only tints are supported
        if (typedArray.hasValue(R.styleable.ZSwitch_android_thumb)) {
            ExceptionRethrower.throwIfDebugEnabled(
                DesignSystemException.invalid()
            )
        }

        // The app-namespace track and the platform android:track are checked separately, so either
        // spelling raises the same design-system error.
        if (typedArray.hasValue(R.styleable.ZSwitch_track)) {
            ExceptionRethrower.throwIfDebugEnabled(
                DesignSystemException.invalid()
            )
        }

        if (typedArray.hasValue(R.styleable.ZSwitch_android_track)) {
            ExceptionRethrower.throwIfDebugEnabled(
                DesignSystemException.invalid()
            )
        }

        if (typedArray.hasValue(R.styleable.ZSwitch_thumbTint)) {
            this.setThumbTintColor(
                typedArray.getColor(
                    R.styleable.ZSwitch_thumbTint,
                    ContextCompat.getColor(context, R.color.color_semantic_accent_pink_border),
                )
            )
        }

        // This runs after the app-namespace thumbTint. Each call replaces the whole thumb tint
        // list, so when both attributes are set the android:thumbTint colour is the one kept.
        if (typedArray.hasValue(R.styleable.ZSwitch_android_thumbTint)) {
            this.setThumbTintColor(
                typedArray.getColor(
                    R.styleable.ZSwitch_android_thumbTint,
                    ContextCompat.getColor(context, R.color.color_semantic_accent_pink_border),
                )
            )
        }

        if (typedArray.hasValue(R.styleable.ZSwitch_trackTint)) {
            this.setTrackTintColor(
                typedArray.getColor(
                    R.styleable.ZSwitch_trackTint,
                    ContextCompat.getColor(context, R.color.color_semantic_accent_pink_primary)
                )
            )
        }


        // Same order as the thumb: when both are present, android:trackTint overrides trackTint.
        if (typedArray.hasValue(R.styleable.ZSwitch_android_trackTint)) {
            this.setTrackTintColor(
                typedArray.getColor(
                    R.styleable.ZSwitch_android_trackTint,
                    ContextCompat.getColor(context, R.color.color_semantic_accent_pink_primary)
                )
            )
        }

        // Recycled only after every read. The typed array must not be touched past this point.
        typedArray.recycle()
    }

    /**
     * Only the checked colour comes from the caller; fill_secondary is the base colour, so an
     * unchecked thumb looks the same whatever colour is passed.
     */
    fun setThumbTintColor(@ColorInt color: Int) {
        this.thumbTintList = ColorStateBuilder()
            .setColor(ContextCompat.getColor(context, R.color.color_semantic_fill_secondary))
            .setCheckedColor(color)
            .build()
    }

    /**
     * Same pattern as the thumb, with fill_primary as the base colour of the track.
     */
    fun setTrackTintColor(@ColorInt color: Int) {
        this.trackTintList = ColorStateBuilder()
            .setColor(ContextCompat.getColor(context, R.color.color_semantic_fill_primary))
            .setCheckedColor(color)
            .build()
    }

}
