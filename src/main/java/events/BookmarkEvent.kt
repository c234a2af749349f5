package events

/**
 * Asks the main app bar to change: with isUseScrolling, whether it may scroll away; otherwise,
 * whether it is expanded.
 */
data class BookmarkEvent(val isUseScrolling: Boolean, val isEnabled: Boolean)
