/*
 * Contract for per-position list selection; its queries are marked CheckResult, so lint flags
 * callers that ignore the returned value.
 */
package com.dordedor.zigzag.presentation.ui.saved.drag_selection;

import androidx.annotation.CheckResult;

public interface SelectionState {
    @CheckResult
    int getSelectionCount();

    @CheckResult
    boolean isSelectableAt(int position);

    @CheckResult
    boolean isSelectedAt(int position);

    void setSelected(int position, boolean selected);
}
