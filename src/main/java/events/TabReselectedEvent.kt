package events

/**
 * Posted when the user selects the tab that is already shown.
 */
class TabReselectedEvent
