package com.pelribex.design.legacy.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelribex.design.databinding.Cq102ButtonToggleTypeSmallBinding as ZButtonToggleTypeSmallBinding
import com.pelribex.design.R.color as ColorRes
import com.pelribex.design.R.drawable as DrawableRes
import com.pelribex.design.R.styleable as StyleableRes

/**
 * A button component that supports different [ToggleType] styles and a selected state.
 */
class ZButtonToggleTypeSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Declared before the init block so that binding exists when applyAttributes runs; passing
     * this as parent attaches the inflated button as a child.
     */
    private val binding = ZButtonToggleTypeSmallBinding.inflate(LayoutInflater.from(context), this)

    init {
        applyAttributes(attrs)
    }

    /**
     * Parses the custom attributes from XML (text, selected, buttonToggleTypeStyle).
     */
    private fun applyAttributes(attrs: AttributeSet?) = context.obtainStyledAttributes(
        attrs,
        StyleableRes.CQ102ButtonToggleTypeSmall
    ).run {
        val textValue = getString(StyleableRes.CQ102ButtonToggleTypeSmall_text)
        val selected = getBoolean(StyleableRes.CQ102ButtonToggleTypeSmall_selected, false)
        val typeStyle = getInt(
            StyleableRes.CQ102ButtonToggleTypeSmall_buttonToggleTypeStyle,
            ToggleType.NORMAL.ordinal
        )
        // Maps the XML int by enum position, so the attribute's values must match the order
        // NORMAL=0, ENTERED=1, FILLED=2; any other value throws.
        val buttonVisualStyle = ToggleType.values()[typeStyle]
        // Every value is read into a local first, because the typed array must not be used after
        // recycle().
        recycle()

        setText(textValue)
        setSelected(selected)
        applyStyle(buttonVisualStyle)
    }

    /**
     * Sets the background drawable and text color based on the given [ToggleType].
     */
    private fun applyStyle(toggleType: ToggleType) = binding.buttonToggleType.apply {
        val (bgDrawableId, textColorId) = when (toggleType) {
            ToggleType.NORMAL   -> DrawableRes.cq102_button_toggle_type_bg       to ColorRes.cq102_button_toggle_type_text
            ToggleType.ENTERED  -> DrawableRes.cq102_button_toggle_type_entered_bg to ColorRes.cq102_button_toggle_type_entered_text
            ToggleType.FILLED   -> DrawableRes.cq102_button_toggle_type_filled_bg to ColorRes.cq102_button_toggle_type_filled_text
        }

        background = ContextCompat.getDrawable(context, bgDrawableId)
        // A ColorStateList lets the text color follow the inner button's selected state.
        setTextColor(ContextCompat.getColorStateList(context, textColorId))
    }

    /**
     *  Sets the button text.
     */
    fun setText(text: CharSequence?) {
        binding.buttonToggleType.text = text
    }

    /**
     *  Returns the current button text.
     */
    fun getText(): String {
        return binding.buttonToggleType.text.toString()
    }

    /**
     *  Sets the selected state of the inner button.
     */
    override fun setSelected(selected: Boolean) {
        // Selection lives on the inner button, not this FrameLayout.
        binding.buttonToggleType.isSelected = selected
    }

    /**
     *  Returns whether the button is currently selected.
     */
    override fun isSelected(): Boolean {
        return binding.buttonToggleType.isSelected
    }

    /**
     *  Sets an optional left drawable. Pass null to remove any drawable.
     */
    fun setDrawable(resId: Int?) {
        // Only the left slot is set; the top, right and bottom drawables are cleared.
        binding.buttonToggleType.setCompoundDrawablesWithIntrinsicBounds(
            resId?.let { ContextCompat.getDrawable(context, it) },
            null,
            null,
            null,
        )
    }

    /**
     * The three supported visual styles for [ZButtonToggleTypeSmall].
     */
    private enum class ToggleType { NORMAL, ENTERED, FILLED }
}
