/*
 * Immutable id and title pair with a selection flag that starts unselected.
 */
package app.ui

data class SelectionData(
    val id: Int,
    val title: String,
    val isSelected: Boolean = false,
)
