/*
 * Adapter that forwards each RangeSlider value change to a static handler on
 * ReviewFilterZSliderView, together with the view and slider captured at construction. It keeps no
 * state beyond those two references.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.range;

import com.google.android.material.slider.RangeSlider;
import com.pelribex.design.z_components.control.slider.ZSlider;

public final class ReviewRangeSliderListener implements RangeSlider.OnChangeListener {
    public final ReviewFilterZSliderView view;
    public final ZSlider slider;

    public ReviewRangeSliderListener(ReviewFilterZSliderView view, ZSlider slider) {
        this.view = view;
        this.slider = slider;
    }

    @Override
    public final void onValueChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        ReviewFilterZSliderView.onSliderValueChange(this.view, this.slider, rangeSlider, value, fromUser);
    }
}
