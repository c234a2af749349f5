/*
 * Holds a set of items whose membership is flipped one element at a time by toggle; it is read as
 * a Set, and equality compares only the held items.
 */
package com.dordedor.zigzag.util

class MutableToggleSet<T> : Set<T> {

    val items: MutableSet<T> = mutableSetOf()

    override val size: Int
        get() = items.size

    /**
     * Returns this same instance, so toggles can be chained.
     */
    fun toggle(element: T): MutableToggleSet<T> {
        return apply {
            if (items.contains(element)) items.remove(element)
            else items.add(element)
        }
    }

    fun clear() = items.clear()

    override fun contains(element: T): Boolean = items.contains(element)

    override fun containsAll(elements: Collection<T>): Boolean = items.containsAll(elements)

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun iterator(): Iterator<T> = items.iterator()

    fun hasItems(): Boolean = items.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Never equal to a plain Set with the same items, only to another MutableToggleSet.
        if (other !is MutableToggleSet<*>) return false

        return this.items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    fun toList(): List<T> = items.toList()

    override fun toString(): String {
        return "ToggleSet(items=$items)"
    }

    /**
     * The set is cleared first, then each element is toggled, so a value listed twice goes in then
     * out: [a, b, a] leaves only b.
     */
    fun setAll(list: List<T>) {
        clear()
        list.forEach { toggle(it) }
    }
}
