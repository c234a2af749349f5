/*
 * Callback that reports a new index for the multiline carousel.
 */
package com.dordedor.zigzag.component.presentation.view.multiline_carousel;

public interface MultilineCarouselListener {
    void onIndexChanged(int index);
}
