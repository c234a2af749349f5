package events

/**
 * Asks the shown screen to scroll its list back to the top.
 */
class ScrollToTopEvent
