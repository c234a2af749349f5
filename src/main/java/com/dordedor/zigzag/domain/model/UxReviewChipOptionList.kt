/*
 * Chip filter state tied to its key: both conversion methods pass on the key and the current
 * selection, while clear and toggle return new copies and never change this instance.
 */
package com.dordedor.zigzag.domain.model

data class UxReviewChipOptionList(
    override val type: String,
    override val position: Int,
    override val key: String,
    val displayTitle: String,
    val optionList: List<UxReviewOption>,
    val selectedOptionValueList: List<String>,
) : UxReviewFilterComponent {

    override fun toOptionDetail(): UxReviewOptionDetail = UxReviewOptionDetail(
        key,
        selectedOptionValueList,
    )

    override fun toOptionInput(): UxReviewOptionInput = UxReviewOptionInput(
        key,
        selectedOptionValueList,
    )

    override fun clearSelected(): UxReviewComponent = copy(
        selectedOptionValueList = emptyList<String>(),
    )

    /**
     * Removes the value if it is already selected, else appends it, and distinct keeps the list
     * free of duplicates: [a] toggled with a gives [], toggled with b gives [a, b].
     */
    fun toggleSelected(value: String): UxReviewChipOptionList = copy(
        selectedOptionValueList = when (value) {
            in selectedOptionValueList -> selectedOptionValueList.filterNot { it == value }
            else -> selectedOptionValueList.plus(value).distinct()
        },
    )

    /**
     * Returns null while nothing is selected, otherwise the key with every selected value.
     */
    fun getLogOption(): SelectedOption? = when {
        selectedOptionValueList.isNotEmpty() -> SelectedOption(key, selectedOptionValueList)
        else -> null
    }
}
