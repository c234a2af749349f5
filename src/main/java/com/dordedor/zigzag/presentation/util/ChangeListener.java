/*
 * Receives a change notice that says whether the new state is valid.
 */
package com.dordedor.zigzag.presentation.util;

public interface ChangeListener {
    void onChanged(boolean isValid);
}
