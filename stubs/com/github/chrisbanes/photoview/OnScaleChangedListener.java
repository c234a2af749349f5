// Stand-in for PhotoView 2's scale listener (com.github.chrisbanes:PhotoView, not served by the
// registry): told each zoom step, by pinch, double tap or setScale.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    /**
     * @param scaleFactor the factor this step scaled by (above 1 zooms in)
     * @param focusX the x of the point the step scaled around, in view pixels
     * @param focusY the y of the point the step scaled around, in view pixels
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
