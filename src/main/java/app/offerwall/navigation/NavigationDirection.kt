/*
 * Enum of navigation directions; fromLabel matches labels exactly and case-sensitively, so
 * "vertical" yields UNKNOWN.
 */
package app.offerwall.navigation

enum class NavigationDirection(val label: String) {
    UNKNOWN("unknown"),
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL");
    companion object {
        fun fromLabel(value: String) =
            entries.firstOrNull { it.label == value } ?: UNKNOWN
    }
}
