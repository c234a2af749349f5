/*
 * Single-method supplier: provide takes no arguments and returns a T.
 */
package com.dordedor.zigzag.initializer;

public interface ValueProvider<T> {
    T provide();
}
