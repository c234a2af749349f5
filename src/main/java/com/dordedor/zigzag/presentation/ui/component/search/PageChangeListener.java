/*
 * Single-method callback that passes the position of a newly selected page to its implementer.
 */
package com.dordedor.zigzag.presentation.ui.component.search;

public interface PageChangeListener {
    void onPageSelected(int position);
}
