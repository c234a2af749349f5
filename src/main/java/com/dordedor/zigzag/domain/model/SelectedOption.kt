/*
 * An option name with its chosen values; toLoggingMap turns both into a two-entry map under fixed
 * snake_case keys.
 */
package com.dordedor.zigzag.domain.model

data class SelectedOption(
    val name: String,
    val valueList: List<String>,
) {
    fun toLoggingMap(): Map<String, Any> = mapOf(
        NAME_KEY to name,
        VALUE_LIST_KEY to valueList
    )

    companion object {
        private const val NAME_KEY = "name"
        private const val VALUE_LIST_KEY = "value_list"
    }
}
