/*
 * Callback that passes a changed integer position to its implementer.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

public interface DdpPositionListener {
    void onPositionChanged(int position);
}
