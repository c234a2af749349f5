/*
 * Copies padding, foreground and background from a style resource onto an existing view.
 * applyStyle resolves the chosen attributes from the style into a TypedArray and calls one private
 * apply helper for each attribute the style actually sets. It then recycles the array.
 * ifAttrHasValue ties the steps together: it maps an attribute id to its index in the sorted array
 * and skips attributes the style leaves unset, so the view keeps its current values for those.
 */
package app.ui.style

import android.content.res.TypedArray
import android.view.ContextThemeWrapper
import android.view.View
import androidx.annotation.StyleRes

object ViewStyleApplier {
    /**
     * 스타일을 적용함.
     *
     * @param view 스타일을 적용할 뷰
     * @param style 스타일 리소스
     */
    fun applyStyle(view: View, @StyleRes style: Int) {
        val attrs = intArrayOf(

          // 여백 값들
          android.R.attr.paddingStart,
          android.R.attr.paddingEnd,
          android.R.attr.paddingTop,
          android.R.attr.paddingBottom,
          android.R.attr.padding,

          // 드로어블들
          android.R.attr.foreground,
          android.R.attr.background,
        ).also { it.sort() }
        // Sorted ascending by id, as obtainStyledAttributes needs; ifAttrHasValue finds each index
        // by indexOf. Values are read from the given style, so hasValue is true only for attributes
        // that style supplies.
        val styledArray = ContextThemeWrapper(view.context, style).obtainStyledAttributes(style, attrs)

        // 여백 값들
        styledArray.ifAttrHasValue(attrs, android.R.attr.paddingStart) { applyPaddingStart(view, styledArray, it) }
        styledArray.ifAttrHasValue(attrs, android.R.attr.paddingEnd) { applyPaddingEnd(view, styledArray, it) }
        styledArray.ifAttrHasValue(attrs, android.R.attr.paddingTop) { applyPaddingTop(view, styledArray, it) }
        styledArray.ifAttrHasValue(attrs, android.R.attr.paddingBottom) { applyPaddingBottom(view, styledArray, it) }
        // This runs after the four single-side calls, so a style that sets both padding and
        // paddingStart ends with padding on every side. For example, paddingStart 8px and padding
        // 4px give 4px everywhere.
        styledArray.ifAttrHasValue(attrs, android.R.attr.padding) { applyPadding(view, styledArray, it) }

        // 드로어블들
        styledArray.ifAttrHasValue(attrs, android.R.attr.foreground) { applyForeground(view, styledArray, it) }
        styledArray.ifAttrHasValue(attrs, android.R.attr.background) { applyBackground(view, styledArray, it) }

        // The array is recycled only after every read, and it must not be used after this call.
        styledArray.recycle()
    }

    private fun applyPaddingStart(view: View, styledArray: TypedArray, index: Int) {
        // This is reached only after hasValue succeeded, so the default of 0 is not used.
        val paddingStart = styledArray.getDimensionPixelSize(index, 0)
        // Replaces only the left value passed to setPadding and keeps the view's current top,
        // right and bottom.
        view.setPadding(paddingStart, view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    private fun applyPaddingEnd(view: View, styledArray: TypedArray, index: Int) {
        val paddingEnd = styledArray.getDimensionPixelSize(index, 0)
        view.setPadding(view.paddingLeft, view.paddingTop, paddingEnd, view.paddingBottom)
    }

    private fun applyPaddingTop(view: View, styledArray: TypedArray, index: Int) {
        val paddingTop = styledArray.getDimensionPixelSize(index, 0)
        view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
    }

    private fun applyPaddingBottom(view: View, styledArray: TypedArray, index: Int) {
        val paddingBottom = styledArray.getDimensionPixelSize(index, 0)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)
    }

    private fun applyPadding(view: View, styledArray: TypedArray, index: Int) {
        val padding = styledArray.getDimensionPixelSize(index, 0)
        // Sets all four sides to one value and overwrites any side set earlier in applyStyle.
        view.setPadding(padding, padding, padding, padding)
    }

    private fun applyForeground(view: View, styledArray: TypedArray, index: Int) {
        view.foreground = styledArray.getDrawable(index)
    }

    private fun applyBackground(view: View, styledArray: TypedArray, index: Int) {
        view.background = styledArray.getDrawable(index)
    }

    private fun TypedArray.ifAttrHasValue(attrs: IntArray, attr: Int, scope: (index: Int) -> Unit) {
        // An attribute missing from attrs gives index -1, so the function returns here with no
        // effect.
        val index = attrs.indexOf(attr).takeIf { it >= 0 } ?: return
        if(!hasValue(index)) return
        scope(index)
    }
}
