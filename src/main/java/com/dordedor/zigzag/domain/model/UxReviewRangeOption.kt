/*
 * Turns a numeric range filter's selection into request input, detail and log entries. Each output
 * reads only the first and last values of selectedRange.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewRangeOption(
    override val type: String,
    override val position: Int,
    override val key: String,
    val displayTitle: String,
    val min: Int,
    val max: Int,
    val gap: Int,
    val measureUnit: String,
    val selectedRange: List<Int>,
    val segmentRangeList: List<UxReviewRangeSegmentOption>,
) : UxReviewFilterComponent {

    /**
     * Only the ends are used: [3, 7, 9] gives ["3", "9"]. A single value is repeated, so [5] gives
     * ["5", "5"], and an empty selection gives an empty list.
     */
    private fun getSelectedValueList(): List<String> {
        val selectedValueList = mutableListOf<String>()

        selectedRange.firstOrNull()?.also { start ->
            selectedValueList.add(start.toString())
        }

        selectedRange.lastOrNull()?.also { end ->
            selectedValueList.add(end.toString())
        }

        return selectedValueList.toList()
    }

    override fun toOptionInput(): UxReviewOptionInput {
        return UxReviewOptionInput(
            key = key,
            valueList = getSelectedValueList()
        )
    }

    override fun toOptionDetail(): UxReviewOptionDetail {
        return UxReviewOptionDetail(
            name = key,
            valueList = getSelectedValueList()
        )
    }

    /**
     * Clearing keeps min, max, gap and segments and drops only the selection.
     */
    override fun clearSelected(): UxReviewComponent {
        return copy(selectedRange = listOf())
    }

    fun getLogOption(): SelectedOption? {
        // Because of this early return, the first and last values below are never null.
        if (selectedRange.isEmpty()) { return null }
        val selectedMin = selectedRange.firstOrNull()
        val selectedMax = selectedRange.lastOrNull()
        // With selectedRange [150, 170] and measureUnit "cm", this logs "150cm~170cm".
        return SelectedOption(key, listOf("$selectedMin$measureUnit~$selectedMax$measureUnit"))
    }
}
