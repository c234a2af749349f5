/*
 * Holds a highlight badge's color and text, both as plain strings.
 */
package co.vellezo.offerwall.data

data class AOHighlightBadge(
    val color: String,
    val text: String
)
