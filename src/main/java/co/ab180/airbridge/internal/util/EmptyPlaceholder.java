/*
 * Declares an empty final class with no fields, methods or state.
 */
package co.ab180.airbridge.internal.util;

public final class EmptyPlaceholder {
}
