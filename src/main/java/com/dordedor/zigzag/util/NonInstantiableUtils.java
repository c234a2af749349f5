/*
 * Empty final class whose private constructor prevents any instantiation.
 */
package com.dordedor.zigzag.util;

public final class NonInstantiableUtils {
    private NonInstantiableUtils() {}
}
