/*
 * Holds a list of tags with a last-updated timestamp string.
 */
package co.vellezo.offerwall.data

data class TagList(
    val tags: List<Tag>,
    val lastUpdatedAt: String
)
