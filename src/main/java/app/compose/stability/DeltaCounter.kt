/*
 * Mutable running total changed by signed deltas, e.g. +3 then -1.
 */
package app.compose.stability

data class DeltaCounter(var count: Int = 0) {
  fun add(delta: Int) {
    // Not thread-safe
    count += delta
  }
}
