/*
 * Adds a back-navigation query to tab-reselect handling for a main page.
 */
package com.dordedor.zigzag.presentation.ui.main;

public interface MainPageContract extends TabReselectListener {

    boolean canNavigateBack();
}
