/*
 * Index and range checks that throw on bad input, plus order-sensitive equality and hashing for
 * collections.
 */
package app.compose.stability

import kotlin.jvm.JvmStatic

internal object CollectionPreconditions {
  @JvmStatic
  fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
  }

  @JvmStatic
  fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
  }

  @JvmStatic
  fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
      throw IndexOutOfBoundsException(
        "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
      )
    }
    // Bounds are checked first, so fromIndex 5, toIndex 2, size 1 throws IndexOutOfBounds, not
    // IllegalArgument.
    if (fromIndex > toIndex) {
      throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
  }

  @JvmStatic
  fun contentEquals(a: Collection<*>, b: Collection<*>): Boolean {
    if (a.size != b.size) {
      return false
    }
    val iterator = b.iterator()
    for (element1 in a) {
      if (element1 != iterator.next()) {
        return false
      }
    }
    return true
  }

  @JvmStatic
  fun contentHashCode(a: Collection<*>): Int {
    var hash = 1
    for (element in a) {
      // Null elements count as 0; multiplying by 31 each step makes the result depend on order.
      hash = 31 * hash + (element?.hashCode() ?: 0)
    }
    return hash
  }
}
