/*
 * Adapts RangeSlider change events to a static handler on RangeBarFilterView, binding the slider
 * and filter view given at construction so the handler gets both with each event.
 */
package com.dordedor.zigzag.presentation.ui.search_filter.widget;

import com.google.android.material.slider.RangeSlider;
import com.pelribex.design.z_components.control.slider.ZSlider;

public final class RangeBarSliderListener implements RangeSlider.OnChangeListener {
    public final ZSlider zSlider;
    public final RangeBarFilterView filterView;

    public RangeBarSliderListener(ZSlider zSlider, RangeBarFilterView rangeBarFilterView) {
        this.zSlider = zSlider;
        this.filterView = rangeBarFilterView;
    }

    @Override
    public final void onValueChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        // Passes the slider, value and fromUser flag through unchanged, so the handler can tell
        // user drags from programmatic updates.
        RangeBarFilterView.onRangeChanged(this.zSlider, this.filterView, rangeSlider, value, fromUser);
    }
}
