package events

/**
 * An event for the product detail screen's browser pages.
 */
class BrowserEvent
