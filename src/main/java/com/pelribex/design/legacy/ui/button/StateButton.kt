/*
 * Wraps an inflated AppCompatButton in a FrameLayout and styles it from XML attributes. During
 * construction, initAttributes reads the text, the selected flag and a state index, and then
 * applyStyle picks the background drawable and label color list for that state. After that, the
 * text, the selection and a left drawable are read from and set on the inner button.
 */
package com.pelribex.design.legacy.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.binding.ButtonBinding
import com.pelribex.design.DesignResources
import annotations.ViewConstructor

/**
 * 상태(NORMAL, ENTERED, FILLED)별 스타일을 가진 StateButton
 */
@Deprecated(message = "This class is deprecated.")
class StateButton @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Must be declared before init, because init reaches the button through this binding during
     * construction.
     */
    private val binding = ButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        initAttributes(attrs)
    }

    val text: String
        get() = binding.button.text.toString()

    /**
     * Selection is read from and written to the inner button, not the frame itself.
     */
    override fun isSelected(): Boolean = binding.button.isSelected

    /**
     * A null resId clears the left compound drawable; the other three sides are always cleared.
     */
    fun setDrawable(@DrawableRes resId: Int?) {
        binding.button.setCompoundDrawablesWithIntrinsicBounds(resId?.let {
            ContextCompat.getDrawable(context, it)
        }, null, null, null)
    }

    override fun setSelected(selected: Boolean) {
        binding.button.isSelected = selected
    }

    fun setText(text: CharSequence?) {
        binding.button.text = text
    }

    private fun initAttributes(attrs: AttributeSet?): AppCompatButton {
        val attributes = context.obtainStyledAttributes(attrs, DesignResources.ChipAttrs.StateButton)

        val text = attributes.getString(DesignResources.ChipAttrs.StateButton_text)
        val isSelected = attributes.getBoolean(DesignResources.ChipAttrs.StateButton_selected, false)
        // The state attribute maps by ordinal: 0 is NORMAL (also the default when the attribute is
        // absent), 1 is ENTERED and 2 is FILLED.
        val buttonStyle = ButtonState.values()[attributes.getInt(DesignResources.ChipAttrs.StateButton_state, 0)]
        attributes.recycle()

        setText(text)
        setSelected(isSelected)

        return applyStyle(buttonStyle)
    }

    /**
     * Each state selects its own background drawable and text color state list; the styled button
     * is returned.
     */
    private fun applyStyle(state: ButtonState): AppCompatButton {
        return binding.button.apply {
            background = when (state) {
                ButtonState.NORMAL -> DesignResources.Drawable.zds_button_state_normal
                ButtonState.ENTERED -> DesignResources.Drawable.zds_button_state_entered
                ButtonState.FILLED -> DesignResources.Drawable.zds_button_state_filled
            }.let {
                ContextCompat.getDrawable(context, it)
            }
            setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    when (state) {
                        ButtonState.NORMAL -> DesignResources.Color.zds_button_normal_label_state
                        ButtonState.ENTERED -> DesignResources.Color.zds_button_entered_label_state
                        ButtonState.FILLED -> DesignResources.Color.zds_button_filled_label_state
                    }
                )
            )
        }
    }

    private enum class ButtonState {
        NORMAL, ENTERED, FILLED
    }
}
