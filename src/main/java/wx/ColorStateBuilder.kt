package wx

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

/**
 * Builds a ColorStateList from up to three colors. A disabled view takes the disabled color even
 * when it is checked; an enabled checked view takes the checked color; every other state takes
 * the color given to setColor.
 */
class ColorStateBuilder {
    @ColorInt
    private var color: Int? = null

    @ColorInt
    private var checkedColor: Int? = null

    @ColorInt
    private var disabledColor: Int? = null

    fun setColor(@ColorInt color: Int): ColorStateBuilder = apply { this.color = color }

    fun setCheckedColor(@ColorInt color: Int): ColorStateBuilder = apply { checkedColor = color }

    fun setDisabledColor(@ColorInt color: Int): ColorStateBuilder = apply { disabledColor = color }

    /**
     * States are matched in order, so the disabled entry comes first and the catch-all entry last.
     */
    fun build(): ColorStateList {
        val states = mutableListOf<IntArray>()
        val colors = mutableListOf<Int>()
        disabledColor?.let {
            states.add(intArrayOf(-android.R.attr.state_enabled))
            colors.add(it)
        }
        checkedColor?.let {
            states.add(intArrayOf(android.R.attr.state_checked))
            colors.add(it)
        }
        color?.let {
            states.add(intArrayOf())
            colors.add(it)
        }
        return ColorStateList(states.toTypedArray(), colors.toIntArray())
    }
}
