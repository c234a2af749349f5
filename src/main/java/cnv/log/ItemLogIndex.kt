/*
 * Derives an item-level index from a parent provider and reads the parent on every access, so
 * changes to the parent show through.
 */
package cnv.log

internal class ItemLogIndex(
    private val parent: LogIndexProvider,
    private val itemIndex: Int? = null
) : LogIndexProvider {
    override val value: CnvLogIndex
        get() = CnvLogIndex(
            moduleIndex = parent.value.moduleIndex,
            itemIndex = itemIndex,
            typeIndex = parent.value.typeIndex
        )
}
