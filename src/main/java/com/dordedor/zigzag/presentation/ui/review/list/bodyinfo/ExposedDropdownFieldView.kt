/*
 * Wraps a Material exposed-dropdown field, inflated into this ConstraintLayout, and swaps the end
 * icon between a resting and an active drawable as the popup opens and closes. Clicks on the field
 * or on the end icon show the active icon, scroll the list toward a remembered position and then
 * invoke the onDropdownClick callback. Dismissal or focus loss brings back the resting icon.
 * setItems and setItemList install a fresh ArrayAdapter of labels, and selectedIndex follows item
 * clicks, setSelectedIndex and clearSelection. setIcons must run first, since every icon swap is
 * skipped while the icon resources are null.
 */
package com.dordedor.zigzag.presentation.ui.review.list.bodyinfo

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.databinding.ViewExposedDropdownFieldBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

class ExposedDropdownFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Resting icon restored on dismiss or focus loss; while null, those restores do nothing.
     */
    private var endIconRes: Int? = null
    private var activeIconRes: Int? = null
    /**
     * Changed only by the end-icon toggle and by focus loss; the dismiss listener leaves it
     * untouched.
     */
    private var isPopupShown = false
    private var itemAdapter: ArrayAdapter<String>? = null
    /**
     * -1 means nothing is selected; reset by setItemList and clearSelection.
     */
    private var selectedIndex: Int = -1
    /**
     * Fallback scroll target used only while selectedIndex is negative.
     */
    private var anchorIndex: Int = -1
    private var onDropdownClick: (() -> Unit)? = null
    private val binding: ViewExposedDropdownFieldBinding =
        ViewExposedDropdownFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private val textInputLayout: TextInputLayout get() = binding.dropdownLayout
    private val textView: MaterialAutoCompleteTextView get() = binding.dropdownField

    init {
        textView.setOnDismissListener {
            // Restores the icon 200 ms after dismissal, and skips it if the view has been detached
            // by then.
            textView.postDelayed({
                if (isAttachedToWindow) {
                    endIconRes?.let { textInputLayout.setEndIconDrawable(it) }
                }
            }, 200L)
        }
        textView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                isPopupShown = false
                endIconRes?.let { textInputLayout.setEndIconDrawable(it) }
            }
        }
        textView.setOnClickListener {
            activeIconRes?.let { textInputLayout.setEndIconDrawable(it) }
            scrollToSelection()
            onDropdownClick?.invoke()
        }
        textInputLayout.setEndIconOnClickListener {
            // Toggles on the stored flag rather than on textView.isPopupShowing.
            if (isPopupShown) {
                textView.dismissDropDown()
                isPopupShown = false
            } else {
                textView.showDropDown()
                isPopupShown = true
                activeIconRes?.let { textInputLayout.setEndIconDrawable(it) }
            }
            scrollToSelection()
            onDropdownClick?.invoke()
        }
    }

    // 드롭다운 항목을 현재 선택된 항목 또는 anchorIndex 기준으로 스크롤
    private fun scrollToSelection() {
        // Example: selectedIndex -1 and anchorIndex 3 scroll to 3; if both are negative, nothing
        // is posted.
        val targetIndex = selectedIndex.takeIf { it >= 0 } ?: anchorIndex.takeIf { it >= 0 } ?: return
        // Posted so the check runs after the current click handler, once showDropDown in the same
        // handler has had its turn.
        post { applyListSelection(targetIndex) }
    }

    private fun applyListSelection(targetIndex: Int) {
        // Skips the call when the popup is closed, for example after the end icon has just
        // dismissed it.
        if (!textView.isPopupShowing) return
        textView.setListSelection(targetIndex)
    }

    fun reset() {
        // The focus listener set in init stays attached; the other listeners, the adapter and the
        // callback are dropped.
        textView.setOnDismissListener(null)
        textView.setOnClickListener(null)
        textView.setOnItemClickListener(null)
        textInputLayout.setEndIconOnClickListener(null)
        itemAdapter?.clear()
        itemAdapter = null
        onDropdownClick = null
    }

    fun clearSelection() {
        // Passing false to setText keeps the empty text from filtering the list.
        textView.setText("", false)
        selectedIndex = -1
    }

    fun setIcons(@DrawableRes endIconRes: Int, @DrawableRes activeIconRes: Int, @ColorRes tintRes: Int? = null) {
        this.endIconRes = endIconRes
        this.activeIconRes = activeIconRes
        textInputLayout.setEndIconDrawable(endIconRes)
        // A null tintRes leaves the current end-icon tint unchanged.
        if (tintRes != null) {
            textInputLayout.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(context, tintRes)))
        }
    }

    fun <T> setItems(itemList: List<T>, label: (T) -> String, onSelected: ((T) -> Unit)? = null) {
        // Labels keep the order of itemList, so an adapter position is also an index into
        // itemList.
        val labels = itemList.map(label)
        setItemList(labels)
        textView.setOnItemClickListener { _, _, position, _ ->
            val item = itemList.getOrNull(position) ?: return@setOnItemClickListener
            textView.setText(labels[position], false)
            onSelected?.invoke(item)
            selectedIndex = position
        }
    }

    fun setAnchorIndex(index: Int) {
        this.anchorIndex = index
    }

    fun setDropDownHeight(height: Int) {
        textView.dropDownHeight = height
    }

    fun setHint(hint: String) {
        textView.hint = hint
    }

    fun setItemList(itemList: List<String>) {
        // Each call builds a new adapter, and selectedIndex is reset so an old index cannot point
        // into the new list.
        itemAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, itemList)
        textView.setAdapter(itemAdapter)
        selectedIndex = -1
    }

    fun setOnDropdownClick(callback: (() -> Unit)?) {
        this.onDropdownClick = callback
    }

    fun setSelectedIndex(index: Int) {
        // Does nothing while no adapter has been set.
        itemAdapter?.getItem(index)?.let { item ->
            textView.setText(item, false)
            selectedIndex = index
        }
    }

    fun setStrokeColor(colorRes: Int) {
        val color = ContextCompat.getColor(context, colorRes)
        // The focused state is listed before the empty state set, which matches any state; both
        // get the same color, so the stroke stays the same on focus.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(),
        )
        val stateList = ColorStateList(
            states,
            intArrayOf(color, color),
        )
        textInputLayout.setBoxStrokeColorStateList(stateList)
    }
}
