// Stand-in for PhotoView 2's matrix listener (com.github.chrisbanes:PhotoView, not served by the
// registry): told the displayed image rectangle after every zoom or pan.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
