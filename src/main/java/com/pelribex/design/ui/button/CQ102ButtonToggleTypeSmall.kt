/*
 * Wraps one inner toggle view and sets it up once from XML. The attributes give its text, its
 * selected flag and a style index. The style index picks a matching background drawable and text
 * color list. After construction, only the text and the selected flag can change through the
 * public methods, and both read and write the inner view, while the style stays fixed.
 */
package com.pelribex.design.ui.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelribex.design.R
import com.pelribex.design.databinding.Cq102ButtonToggleTypeSmallBinding

class CQ102ButtonToggleTypeSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = Cq102ButtonToggleTypeSmallBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The order must match the integer attribute: 0 is NORMAL, 1 is ENTERED and 2 is FILLED. Any
     * other value throws when used to index values().
     */
    private enum class ToggleStyle {
        NORMAL,
        ENTERED,
        FILLED
    }

    init {
        loadAttributes(attrs)
    }

    private fun loadAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CQ102ButtonToggleTypeSmall
        )
        // The values are bundled into a Triple so the typed array can be recycled before they are
        // applied.
        val value = typedArray.run {
            val text = this.getString(R.styleable.CQ102ButtonToggleTypeSmall_text)
            val selected = this.getBoolean(
                R.styleable.CQ102ButtonToggleTypeSmall_selected,
                false
            )
            val buttonToggleTypeStyle = this.getInt(
                R.styleable.CQ102ButtonToggleTypeSmall_buttonToggleTypeStyle,
                0
            )
            Triple(
                text, selected, ToggleStyle.values()[buttonToggleTypeStyle]
            )
        }
        typedArray.recycle()
        binding.buttonToggleType.apply {
            text = value.first
            isSelected = value.second
            // The background and the text color come from the same style, so each style keeps a
            // matching pair.
            background = ContextCompat.getDrawable(context,
                when (value.third) {
                    ToggleStyle.NORMAL -> R.drawable.cq102_button_toggle_type_bg
                    ToggleStyle.ENTERED -> R.drawable.cq102_button_toggle_type_entered_bg
                    ToggleStyle.FILLED -> R.drawable.cq102_button_toggle_type_filled_bg
                })
            // A color state list is used instead of a single color, so the text color resolves
            // according to the inner view's state.
            setTextColor(ContextCompat.getColorStateList(context,
                when (value.third) {
                    ToggleStyle.NORMAL -> R.color.cq102_button_toggle_type_text
                    ToggleStyle.ENTERED -> R.color.cq102_button_toggle_type_entered_text
                    ToggleStyle.FILLED -> R.color.cq102_button_toggle_type_filled_text
                }))
        }
    }

    fun getText() = binding.buttonToggleType.text.toString()

    fun setText(text: CharSequence?) {
        binding.buttonToggleType.text = text
    }

    /**
     * Selection is delegated to the inner view. Because super is not called, the FrameLayout's own
     * selected flag is left unchanged.
     */
    override fun isSelected() = binding.buttonToggleType.isSelected

    override fun setSelected(selected: Boolean) {
        binding.buttonToggleType.isSelected = selected
    }
}
