package model

/**
 * A video of the styling video carousel as its item view and holder see it: the selectable item
 * whose label is the video URL, with its thumbnail and optional product card.
 */
typealias ShortFormVideo = ui.SelectableItem
