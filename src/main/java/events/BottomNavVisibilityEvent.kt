package events

/**
 * Posted when the home screen's content changes whether the bottom navigation bar shows.
 */
class BottomNavVisibilityEvent
