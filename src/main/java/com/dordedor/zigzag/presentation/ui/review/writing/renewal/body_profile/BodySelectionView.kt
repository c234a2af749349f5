/*
 * Shows one dropdown per body measurement input in a horizontal row, with the row's width split
 * equally among them. setItems rebuilds the row: it discards the previous dropdowns, then for each
 * input it builds options from min to max in steps of gap, sets the anchor and any starting
 * selection, and wires callbacks that report the input's key. itemViews tracks the same dropdowns
 * that are added as children, so clearItems and refreshItems can reach them later.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal.body_profile

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxUserBodySelectionInputInfo
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ExposedDropdownFieldView
import annotations.ViewConstructor

/**
 * 신체 정보 항목별 드롭다운을 가로로 나열하는 뷰
 */
class BodySelectionView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    data class SelectionItem(
        val label: String,
        val value: Int
    )

    private val itemViews = mutableListOf<ExposedDropdownFieldView>()

    private val dropDownHeight = resources.getDimensionPixelSize(R.dimen.review_list_dropdown_height)
    private val itemSpacing = resources.getDimensionPixelSize(R.dimen.spacing_4)

    init {
        orientation = HORIZONTAL
    }

    /**
     * Truncating division, floored at zero: with min 150, gap 5 and anchor 162, this gives 12 / 5
     * = 2.
     */
    private fun calculateAnchorIndex(info: UxUserBodySelectionInputInfo): Int {
        return if(info.gap > 0) {
            ((info.anchor - info.min) / info.gap).coerceAtLeast(0)
        } else {
            0
        }
    }

    private fun buildItems(info: UxUserBodySelectionInputInfo): List<SelectionItem> {
        // A step of zero or less would make Kotlin's step throw IllegalArgumentException, so such
        // inputs get no options.
        if(info.gap <= 0) {
            return emptyList()
        }

        return mutableListOf<SelectionItem>().apply {
            (info.min..info.max step info.gap).forEach { value ->
                val suffix = when(value) {
                    // min is matched first, so when min equals max that single option gets only
                    // the less-than-or-equal suffix.
                    info.min -> " ${context.getString(R.string.less_than_or_equal)}"
                    info.max -> " ${context.getString(R.string.greater_than_or_equal)}"
                    else -> ""
                }

                val label = "$value${info.measureUnit}$suffix"

                add(SelectionItem(label, value))
            }
        }
    }

    private fun selectedIndexOf(info: UxUserBodySelectionInputInfo, value: Int): Int {
        if(info.gap <= 0) return 0

        val maxIndex = (info.max - info.min) / info.gap
        // The index is clamped to the option range: with min 40, max 100, gap 5 and value 53, this
        // gives 13 / 5 = 2, the option 50.
        return ((value - info.min) / info.gap).coerceIn(0, maxIndex)
    }

    // ✅ 모든 항목 뷰를 초기화하고 목록을 비우는 메소드
    fun clearItems() {
        itemViews.forEach { it.reset() }
        itemViews.clear()
    }

    fun refreshItems() {
        itemViews.forEach { view ->
            view.clearSelection()
        }
    }

    fun setItems(
        itemList: List<UxUserBodySelectionInputInfo>,
        onItemSelected: ((String, Int) -> Unit)? = null,
        onDropdownClicked: ((String) -> Unit)? = null
    ) {
        // 1. 기존 뷰 정리
        clearItems()
        // clearItems only resets the tracked views, so the old children must also be detached
        // here.
        removeAllViews()

        // 2. 새 뷰 생성
        itemList.forEachIndexed { index, info ->
            val item = ExposedDropdownFieldView(context).apply {
                setHint(info.placeholder)
                setAnchorIndex(calculateAnchorIndex(info))
                setItems(
                    itemList = buildItems(info),
                    label = { it.label },
                    onSelected = { selected ->
                        onItemSelected?.invoke(info.key, selected.value)
                    }
                )

                // ✅ 초기 선택값이 있다면 표시
                info.selectedValue?.let { value ->
                    setSelectedIndex(selectedIndexOf(info, value.toInt()))
                }

                setOnDropdownClick { onDropdownClicked?.invoke(info.key) }

                setDropDownHeight(dropDownHeight)
                setStrokeColor(R.color.color_semantic_border_primary)
                setIcons(
                    endIconRes = R.drawable.icon_arrow_down_light_16,
                    activeIconRes = R.drawable.icon_arrow_up_light_16
                )

                // A zero width with weight 1 splits the row equally, and the margin on every view
                // but the first puts gaps only between views.
                layoutParams = LayoutParams(
                    0,
                    LayoutParams.WRAP_CONTENT,
                    1f
                ).apply {
                    if (index > 0) {
                        marginStart = itemSpacing
                    }
                }
            }

            itemViews.add(item)
            addView(item)
        }
    }
}
