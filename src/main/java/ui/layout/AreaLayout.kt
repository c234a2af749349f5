/*
 * Provides a LinearLayout that inflates a two-part binding and exposes its firstLayout and
 * secondLayout as the left and right areas. Children go in through addView-style overloads and
 * leave through the clear and remove methods. Gaps between children in each area come from a
 * transparent divider drawable.
 */
package ui.layout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.DualLinearBinding
import com.pelribex.design.DesignResources
import com.pelribex.design.extensions.getDimensionPixelSize

class AreaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This layout is the parent of the inflated binding, and every add or remove call goes through
     * firstLayout or secondLayout.
     */
    private val binding = DualLinearBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Horizontal padding comes from design dimension resources, and vertical padding is zero; this
     * overrides any padding set through XML attributes.
     */
    init {
        setPaddingRelative(
            getDimensionPixelSize(context, DesignResources.Dimension.padding_start), 0,
            getDimensionPixelSize(context, DesignResources.Dimension.padding_end), 0
        )
    }

    fun addLeftView(child: View) {
        binding.firstLayout.addView(child)
    }

    /**
     * The index follows ViewGroup.addView, where -1 appends and an index above the area's child
     * count throws.
     */
    fun addLeftView(
        child: View,
        index: Int,
    ) {
        binding.firstLayout.addView(child, index)
    }

    fun addLeftView(
        child: View,
        index: Int,
        params: LayoutParams,
    ) {
        binding.firstLayout.addView(child, index, params)
    }

    fun addLeftView(
        child: View,
        params: LayoutParams,
    ) {
        binding.firstLayout.addView(child, params)
    }

    fun addRightView(child: View) {
        binding.secondLayout.addView(child)
    }

    fun addRightView(
        child: View,
        index: Int,
    ) {
        binding.secondLayout.addView(child, index)
    }

    fun addRightView(
        child: View,
        index: Int,
        params: LayoutParams,
    ) {
        binding.secondLayout.addView(child, index, params)
    }

    fun addRightView(
        child: View,
        params: LayoutParams,
    ) {
        binding.secondLayout.addView(child, params)
    }

    fun clearAreas() {
        clearLeftArea()
        clearRightArea()
    }

    fun clearLeftArea() {
        binding.firstLayout.removeAllViews()
    }

    fun clearRightArea() {
        binding.secondLayout.removeAllViews()
    }

    /**
     * runCatching swallows any exception, so a failed removal does nothing instead of crashing.
     */
    fun removeFromLeftArea(view: View) {
        runCatching { binding.firstLayout.removeView(view) }
    }

    /**
     * An out-of-range index, such as 5 in a three-child area, fails silently.
     */
    fun removeLeftAreaAt(index: Int) {
        runCatching { binding.firstLayout.removeViewAt(index) }
    }

    fun removeFromRightArea(view: View) {
        runCatching { binding.secondLayout.removeView(view) }
    }

    fun removeRightAreaAt(index: Int) {
        runCatching { binding.secondLayout.removeViewAt(index) }
    }

    /**
     * length is in pixels and sets the divider's width, and transparent paint makes the divider an
     * invisible gap. LinearLayout draws it only where showDividers allows.
     */
    fun setLeftAreaSpacing(length: Int) {
        binding.firstLayout.dividerDrawable = ShapeDrawable(RectShape()).apply {
            intrinsicWidth = length
            paint.color = Color.TRANSPARENT
        }
    }

    /**
     * Works the same as setLeftAreaSpacing, but for the right area.
     */
    fun setRightAreaSpacing(length: Int) {
        binding.secondLayout.dividerDrawable = ShapeDrawable(RectShape()).apply {
            intrinsicWidth = length
            paint.color = Color.TRANSPARENT
        }
    }
}
