package app.ui

/**
 * An item of the styling video carousel's list: a selectable item (video URL as label, thumbnail,
 * product card), the same model the item view shows.
 */
typealias StylingVideoItem = ui.SelectableItem
