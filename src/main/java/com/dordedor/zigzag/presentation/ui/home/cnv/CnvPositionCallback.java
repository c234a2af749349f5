/*
 * Single callback that receives a position, top and bottom ints and a visibility flag together.
 */
package com.dordedor.zigzag.presentation.ui.home.cnv;

public interface CnvPositionCallback {
    void onPositionChanged(int position, int top, int bottom, boolean visible);
}
