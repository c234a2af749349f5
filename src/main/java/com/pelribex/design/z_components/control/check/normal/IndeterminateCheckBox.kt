/*
 * Adds a third, indeterminate look to KSCheckBox by merging a custom drawable state into the
 * view's state while a private flag is set. setIndeterminateState clears the check before setting
 * the flag, and setChecked clears the flag before delegating, so the two states never hold
 * together. Every change to the flag calls refreshDrawableState, which runs onCreateDrawableState
 * again to add or drop the extra state.
 */
package com.pelribex.design.z_components.control.check.normal

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.pelribex.design.DesignResources
import com.pelribex.design.ks_components.button.check.KSCheckBox
import com.pelribex.design.utils.ColorStateListBuilder

/**
 * Indeterminate 상태의 CheckBox
 */
open class IndeterminateCheckBox : KSCheckBox {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        defStyleAttr: Int
    ) : this(context, null, defStyleAttr)

    /**
     * [state] : 해당 View 를 [indeterminate] 상태로 전환
     *
     * > 해당 상태로 변경 시 자동으로 [setChecked] 는 false 가 됨
     *
     * @param state : [Boolean] 값
     */
    fun setIndeterminateState(state: Boolean) {
        if (this.isChecked) isChecked = false
        indeterminate = state
    }

    private var indeterminate: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room to append the indeterminate
        // attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (indeterminate) {
            View.mergeDrawableStates(drawableState, intArrayOf(DesignResources.Attr.stateIndeterminate))
        }
        return drawableState
    }

    fun setButtonTintColor(
        @ColorInt color: Int,
    ) {
        // Only the checked state gets the given color; the default and disabled colors come from
        // design resources, and any tint from the style is replaced.
        buttonTintList = ColorStateListBuilder()
            .setDefaultColor(ContextCompat.getColor(context, DesignResources.Color2.checkBoxButtonDefault))
            .setCheckedColor(color)
            .setDisabledColor(ContextCompat.getColor(context, DesignResources.Color2.checkBoxButtonDisabled))
            .build()
    }

    override fun setChecked(checked: Boolean) {
        // Any check or uncheck drops the indeterminate state first.
        if (indeterminate) indeterminate = false

        super.setChecked(checked)
    }
}
