package events

/**
 * Edit mode of the saved-items screen turned on or off; isVisible tells whether the edit bar shows.
 */
data class EditModeEvent(val isVisible: Boolean)
