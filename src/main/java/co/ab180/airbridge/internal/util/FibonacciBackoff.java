/*
 * Keeps a position in a fixed ascending step list running from 1 to 32. Each update moves the
 * position by one step, clamped at both ends. current() reads the step at that position, and
 * reset() returns it to the first step.
 */
package co.ab180.airbridge.internal.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class FibonacciBackoff {
  private final long threshold = 100L;
  
  @NotNull
  private final List<Integer> steps = CollectionsKt.listOf(1, 2, 3, 5, 8, 13, 21, 32);
  
  private int index;
  
  public final void reset() {
    this.index = 0;
  }
  
  public final int current() {
    // getOrNull returns null for an index outside the list; in that case the position snaps back
    // to 0 and the first step, 1, is returned.
    Integer integer = CollectionsKt.getOrNull(this.steps, this.index);
    if (integer == null) {
      this.index = 0;
      integer = this.steps.get(0);
    } 
    return integer.intValue();
  }
  
  /** Steps back when the value exceeds the threshold (not below index 1), otherwise steps forward. */
  public final void update(long value) {
    int next;
    // The test is strictly greater: update(100) steps forward, while update(101) steps back, for
    // example from index 3 (value 5) to index 2 (value 3).
    if (value > this.threshold) {
      next = this.index;
      if (next <= 1)
        return; 
      next--;
    } else {
      // At the last position, index 7 with value 32, a low value leaves the index unchanged.
      if (this.index >= this.steps.size() - 1)
        return; 
      next = this.index + 1;
    } 
    this.index = next;
  }
}
