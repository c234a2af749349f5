/*
 * Declares an empty final class with no fields or methods.
 */
package com.dordedor.zigzag;

public final class EmptyMarker {
}
