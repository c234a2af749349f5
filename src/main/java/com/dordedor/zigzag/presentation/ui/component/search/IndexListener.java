/*
 * Callback contract that hands a new integer index to whoever implements onIndexChanged.
 */
package com.dordedor.zigzag.presentation.ui.component.search;

public interface IndexListener {
    void onIndexChanged(int index);
}
