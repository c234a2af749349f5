/*
 * A filter entry with an id, name, optional description and selected state, also an ItemDiffable.
 */
package filter2

import app.analytics.ItemDiffable

interface FilterItem : ItemDiffable {
    val description: String?

    val filterId: String

    val name: String

    val selected: Boolean
}
