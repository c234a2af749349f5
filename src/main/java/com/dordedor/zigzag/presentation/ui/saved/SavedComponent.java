package com.dordedor.zigzag.presentation.ui.saved;

/**
 * A saved-products screen whose product list is logged as one component of its page.
 */
public interface SavedComponent {

    /**
     * The component index of the product list in the page's logs; the list is the page's first
     * component.
     */
    default int getComponentIndex() {
        return 0;
    }
}
