/*
 * Shows a list of trait strings as a row of single-line TextViews, one per string, built in code
 * rather than inflated. The constructor reads styling resources from XML attributes, then reads
 * the text style's top and bottom padding. setData rebuilds the children and fills in their text.
 * setSelected retints the divider drawable drawn at the start of each child after the first. Each
 * new child is styled from the fields set in init and from this layout's current selected state,
 * so a child added while the layout is selected starts with the selected tint.
 */
package com.dordedor.zigzag.presentation.ui.common.shop

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.ResourceIds
import com.pelribex.design.extensions.dpToPx

class ShopTraitListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Both dp values are converted to pixels with dpToPx each time they are applied.
         */
        private const val marginStartDp = 2
        private const val drawablePaddingDp = 2
    }

    /**
     * All five resource fields stay null when the view is built without attrs, which leaves new
     * children with no text style, no color change and no divider.
     */
    private var textStyleRes: Int? = null
    private var textColorRes: Int? = null
    private var dividerDrawableRes: Int? = null
    private var unselectedTintRes: Int? = null
    private var selectedTintRes: Int? = null

    private var topPaddingPx: Int? = null
    private var bottomPaddingPx: Int? = null

    init {
        // Attributes are read by index into the styleable array, and each falls back to its
        // default resource when the attribute is not set.
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                ResourceIds.Styleable.ShopTraitListView,
                0,
                0
            ).apply {
                textStyleRes = getResourceId(
                    4,
                    R.style.Caption_11_Multiline_Medium
                )
                textColorRes = getResourceId(
                    3,
                    R.color.color_semantic_text_tertiary
                )

                dividerDrawableRes = getResourceId(
                    0,
                    R.drawable.circle_divider_primary
                )

                unselectedTintRes = getResourceId(
                    1,
                    R.color.color_semantic_fill_primary
                )

                selectedTintRes = getResourceId(
                    2,
                    R.color.color_semantic_icon_secondary
                )
                // The TypedArray is released only after every read, since reading from a recycled
                // array is not allowed.
                recycle()
            }
        }

        // This must run after textStyleRes is assigned, because the padding is read out of that
        // style and the call returns early while it is null.
        loadPaddingFromStyle()
    }

    private fun addTraitTextView() {
        // This is checked before addView, so only the first child skips the start margin and the
        // divider.
        val isFirstChild = childCount == 0

        val textView = TextView(
            context,
            null,
            0,
            textStyleRes ?: 0
        )

        styleTextView(
            textView = textView,
            isFirstChild = isFirstChild
        )

        addView(textView)
    }

    private fun loadPaddingFromStyle() {
        val styleRes = textStyleRes ?: return
        val wrapper = ContextThemeWrapper(context, styleRes)

        // The padding values are resolved from the style resource itself, and a padding attribute
        // the style does not define yields 0.
        wrapper.obtainStyledAttributes(
            styleRes,
            intArrayOf(
                android.R.attr.paddingTop,
                android.R.attr.paddingBottom
            )
        ).apply {
            topPaddingPx = getDimensionPixelSize(0, 0)
            bottomPaddingPx = getDimensionPixelSize(1, 0)
            recycle()
        }
    }

    private fun updateDividers(selected: Boolean) {
        val dividerRes = dividerDrawableRes ?: return

        // One drawable instance is created and set on every child after the first, so all dividers
        // share its tint.
        val drawable = ResourcesCompat.getDrawable(
            context.resources,
            dividerRes,
            null
        )

        val tintRes = if (selected) {
            selectedTintRes
        } else {
            unselectedTintRes
        }

        tintRes?.let {
            drawable?.setTint(ContextCompat.getColor(context, it))
        }

        children.forEachIndexed { index, view ->
            if (index == 0) return@forEachIndexed
            if (view is TextView) {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun bindTraits(traits: List<String>) {
        // Text is matched to children by index, and a child past the end of traits gets an empty
        // string.
        children.forEachIndexed { index, view ->
            (view as? TextView)?.text = traits.getOrElse(index) { "" }
        }
    }

    /**
     * The style's padding is added on top of the TextView's own padding, so an existing top of 4px
     * plus a topPaddingPx of 6px gives 10px.
     */
    private fun applyPadding(textView: TextView) {
        textView.setPadding(
            textView.paddingLeft,
            textView.paddingTop + (topPaddingPx ?: 0),
            textView.paddingRight,
            textView.paddingBottom + (bottomPaddingPx ?: 0)
        )
    }

    private fun styleTextView(
        textView: TextView,
        isFirstChild: Boolean
    ) {
        textView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            if (!isFirstChild) {
                marginStart = marginStartDp.dpToPx()
            }
        }

        applyPadding(textView)

        textColorRes?.let {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    it
                )
            )
        }

        // The divider and its 2dp gap are used only for children after the first.
        val dividerDrawable = if (!isFirstChild) dividerDrawableRes else null

        dividerDrawable?.let { dividerRes ->
            val drawable = ResourcesCompat.getDrawable(
                context.resources,
                dividerRes,
                null
            )

            // This reads the layout's current selected state, because updateDividers only reaches
            // children that exist when the state changes.
            val tintRes = if (isSelected) {
                selectedTintRes
            } else {
                unselectedTintRes
            }

            tintRes?.let {
                drawable?.setTint(
                    ContextCompat.getColor(
                        textView.context,
                        it
                    )
                )
            }

            textView.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )

            textView.compoundDrawablePadding = drawablePaddingDp.dpToPx()
        }

        // A long trait is cut to a single line that ends in an ellipsis.
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
    }

    /**
     * Children are added or removed at the end until childCount equals count. For example, with 5
     * children and a count of 3, removeViews(3, 2) drops indices 3 and 4.
     */
    private fun settingTextViewCount(count: Int) {
        val current = childCount

        if (count > current) {
            repeat(count - current) {
                addTraitTextView()
            }
        } else if (count < current) {
            removeViews(count, current - count)
        }
    }

    fun setData(traitList: List<String>) {
        // Clearing first means settingTextViewCount only ever adds here, so every child is rebuilt
        // from the current styling fields.
        removeAllViews()
        settingTextViewCount(traitList.size)
        bindTraits(traitList)
    }

    override fun setSelected(selected: Boolean) {
        // The state is stored before the dividers are retinted.
        super.setSelected(selected)
        updateDividers(selected)
    }
}
