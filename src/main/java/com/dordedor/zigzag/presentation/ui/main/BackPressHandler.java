/*
 * A single method, returning a boolean, for handling a back press.
 */
package com.dordedor.zigzag.presentation.ui.main;

public interface BackPressHandler {

    boolean handleBackPressed();
}
