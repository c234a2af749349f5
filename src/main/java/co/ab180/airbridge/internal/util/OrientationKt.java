/*
 * Maps an orientation int to a name: only 1 gives "portrait", and every other value, including 0
 * and 2, gives "landscape".
 */
package co.ab180.airbridge.internal.util;

import org.jetbrains.annotations.NotNull;

public final class OrientationKt {
  @NotNull
  public static final String toOrientationName(int orientation) {
    String name;
    if (orientation == 1) {
      name = "portrait";
    } else {
      name = "landscape";
    } 
    return name;
  }
}
