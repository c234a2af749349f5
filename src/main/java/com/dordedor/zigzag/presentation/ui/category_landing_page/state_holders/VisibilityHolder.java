/*
 * Contract for reading and writing a single boolean visibility flag.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders;

public interface VisibilityHolder {

    void setVisible(final boolean visible);

    boolean isVisible();
}
