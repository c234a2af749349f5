package uimodel

/**
 * A list value with how it changed: [withChangedData] is true when the items themselves changed
 * (a new list), false when only their state did (for example a saved flag), so trackers can keep
 * what they have seen.
 */
data class Resource<T>(
    val result: T,
    val withChangedData: Boolean,
)
