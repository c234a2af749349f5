package events

/**
 * Posted when the my page tab is reselected, so its list scrolls back to the top.
 */
class PageEvent
