/*
 * Callback interface that receives a single boolean value.
 */
package com.dordedor.zigzag.presentation.util;

public interface BooleanCallback {
    void accept(boolean value);
}
