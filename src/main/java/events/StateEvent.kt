package events

/**
 * Posted when a tab's screen is shown again (reselected, or first resumed after creation).
 */
class StateEvent
