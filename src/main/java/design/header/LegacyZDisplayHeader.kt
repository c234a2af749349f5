/*
 * Configures a header view on top of LegacyHeader from styled attributes. A header style and a
 * title line count pick one of four Size2 values, and that size then drives the content height
 * resource and the vertical margins. The title label comes from a TextBinding inflated into
 * rootBinding.layout1, and the description is rootBinding.text. In init, both get alignment, line
 * limits, spacing and margins, and size has to be chosen before anything reads it. setText is the
 * runtime entry for the title.
 */
package design.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import app.binding.TextBinding
import app.header.LegacyHeader
import com.pelribex.design.DesignResources

open class LegacyZDisplayHeader @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int
): LegacyHeader(context, attrs, defStyleAttr) {
    /**
     * Each constant carries the dimension resource passed to setHeaderContentHeight for its style
     * and title line count.
     */
    enum class Size2(
        @DimenRes
        val styleRes: Int,
    ) {
        NORMAL(DesignResources.Dimen.display_header_height_normal),
        SUB(DesignResources.Dimen.display_header_height_sub),
        NORMAL_MULTI(DesignResources.Dimen.display_header_height_normal_multi),
        SUB_MULTI(DesignResources.Dimen.display_header_height_sub_multi),
    }
    /**
     * Stays NORMAL unless init matches one of the four style and line pairs; the private setter
     * keeps it fixed after construction.
     */
    var size: Size2 = Size2.NORMAL
        private set
    /**
     * Declared above init, so it is already inflated when init styles the label, because Kotlin
     * runs initializers and init blocks in textual order.
     */
    val binding = TextBinding.inflate(LayoutInflater.from(context), rootBinding.layout1)
    /**
     * Sets the title_anchor horizontal bias to 0.5 (centered between its constraints) or 0 (start
     * edge) by cloning, editing and reapplying the parent's constraints. The label's parent must
     * be a ConstraintLayout or the cast throws. The title and the description both follow the same
     * alignment flag.
     */
    private fun setCenterText(center: Boolean) {
        val centerFloat = if (center) .5f else .0f
        binding.label.run {
            val cs = ConstraintSet().apply { clone(parent as ConstraintLayout) }
            cs.setHorizontalBias(DesignResources.id.title_anchor, centerFloat)
            cs.applyTo(parent as ConstraintLayout)
            textAlignment = if (center) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
        }
        rootBinding.text.textAlignment = if (center) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
    }
    fun setText(sequence: CharSequence?) = binding.label.run {
        text = sequence
        // Null or empty text makes the label GONE so it takes no space, and any other text shows
        // it.
        visibility = if (sequence == null || sequence.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The margin depends only on size: NORMAL and NORMAL_MULTI use the normal value, SUB and
     * SUB_MULTI the sub value. It is applied to both top and bottom, and reassigning layoutParams
     * requests a new layout.
     */
    override fun setVerticalMargin(value: Boolean) {
        val topBottomMarginResId = when(size) {
            Size2.NORMAL, Size2.NORMAL_MULTI -> DesignResources.Dimen.display_header_vertical_margin_normal
            Size2.SUB, Size2.SUB_MULTI -> DesignResources.Dimen.display_header_vertical_margin_sub
        }
        rootBinding.layout.let {
            (it.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(topBottomMarginResId)
                bottomMargin = resources.getDimensionPixelSize(topBottomMarginResId)
            }.also {lp ->
                it.layoutParams = lp
            }
        }
    }

    companion object {
        /**
         * Line-spacing multipliers, applied only when the title or description allows two lines.
         */
        const val LINE_SPACING_TITLE = 1.24f
        const val LINE_SPACING_DESCRIPTION = 1.4f
    }
    init {
        val ta = context.obtainStyledAttributes(attrs, DesignResources.ChipAttrs.LegacyZDisplayHeader, defStyleAttr, DesignResources.ChipStyle.Widget_LegacyZDisplayHeader)
        // centerText is read as an int, and any non-zero value means centered.
        val defaultHasCenterText = ta.getInt(DesignResources.ChipAttrs.LegacyZDisplayHeader_centerText, 0) != 0
        setCenterText(defaultHasCenterText)
        // -1 marks an unset appearance and leaves the label's inflated style as it is.
        val defaultTitleStyle = ta.getResourceId(DesignResources.ChipAttrs.LegacyZDisplayHeader_titleTextAppearance, -1)
        if (defaultTitleStyle != -1) TextViewCompat.setTextAppearance(binding.label, defaultTitleStyle)
        val styleAttr = ta.getInt(DesignResources.ChipAttrs.LegacyZDisplayHeader_headerStyle, 0)
        val maxLinesAttr = ta.getInt(DesignResources.ChipAttrs.LegacyZDisplayHeader_titleMaxLines, 1)
        val desiredLinesAttr = ta.getInt(DesignResources.ChipAttrs.LegacyZDisplayHeader_descriptionMaxLines, 1)
        // Header style (0 = normal, 1 = sub) and title line count select the size
        when {
            // Example: style 1 with 2 title lines gives SUB_MULTI, while any other pair, such as 3
            // lines, leaves size at NORMAL.
            styleAttr == 0 && maxLinesAttr == 1 -> size = Size2.NORMAL
            styleAttr == 1 && maxLinesAttr == 1 -> size = Size2.SUB
            styleAttr == 0 && maxLinesAttr == 2 -> size = Size2.NORMAL_MULTI
            styleAttr == 1 && maxLinesAttr == 2 -> size = Size2.SUB_MULTI
        }
        // Must come after the size selection, since both the margin and the height resource are
        // read from size.
        setVerticalMargin(false)
        setHeaderContentHeight(size.styleRes)
        (rootBinding.text).run {
            // Description spacing is widened only for two lines, and maxLines then takes the
            // attribute value as given.
            if (desiredLinesAttr == 2) setLineSpacing(.0f, LINE_SPACING_DESCRIPTION)
            maxLines = desiredLinesAttr
            val lp = (layoutParams as ViewGroup.MarginLayoutParams)
            // Unlike the size selection, any style other than 0 gets the sub top margin here.
            if (styleAttr == 0) {
                lp.topMargin = resources.getDimensionPixelSize(DesignResources.Dimen.display_header_description_top_margin_normal)
            } else {
                lp.topMargin = resources.getDimensionPixelSize(DesignResources.Dimen.display_header_description_top_margin_sub)
            }
            layoutParams = lp
        }
        binding.label.run {
            if (maxLinesAttr == 2) setLineSpacing(.0f, LINE_SPACING_TITLE)
            maxLines = maxLinesAttr
        }

        // Recycled last, after every attribute has been read.
        ta.recycle()
    }
}
