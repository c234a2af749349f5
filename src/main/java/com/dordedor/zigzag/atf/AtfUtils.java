/*
 * Non-instantiable holder: the private constructor blocks instances, and the class declares no
 * members.
 */
package com.dordedor.zigzag.atf;

public final class AtfUtils {
  private AtfUtils() {}
}
