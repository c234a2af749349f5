package com.dordedor.zigzag.presentation.ui.saved.drag_selection;

import androidx.annotation.j_2;

/**
 * Selection is read and written by int position; getSelectionCount reports the total.
 */
public interface SelectionState {
    @j_2
    int getSelectionCount();

    @j_2
    boolean isSelectableAt(int position);

    @j_2
    boolean isSelectedAt(int position);

    void setSelected(int position, boolean selected);
}
