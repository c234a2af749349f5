/*
 * Exposes an active flag and an integer index for an object.
 */
package com.dordedor.zigzag.presentation.util;

public interface StateHolder {

    boolean isActive();

    int getIndex();
}
