package com.dordedor.zigzag.presentation.ui.main;

public interface ScrollToTopCallback {

    void refresh();

    void scrollToTop();
}
