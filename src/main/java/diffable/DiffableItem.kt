package diffable

/**
 * A list item that a diff callback compares in two steps: the same item (identity), then the same
 * content. Both default to equality.
 */
interface DiffableItem {

    fun isSameItem(other: DiffableItem): Boolean = this == other

    fun hasSameContent(other: DiffableItem): Boolean = this == other
}
