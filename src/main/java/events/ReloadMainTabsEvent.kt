package events

/**
 * Asks the main screen to reload its tabs.
 */
class ReloadMainTabsEvent
