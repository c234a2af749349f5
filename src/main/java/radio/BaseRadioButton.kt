package radio

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Base of the design system's radio buttons; each size passes its own default style attribute.
 */
open class BaseRadioButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * Tints the checked button with the given color; other states keep the style's default color.
     */
    fun setRadioButtonTintColor(@ColorInt color: Int) {
        buttonTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(color, buttonTintList?.defaultColor ?: color),
        )
    }
}
