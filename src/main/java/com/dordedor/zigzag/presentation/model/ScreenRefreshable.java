/*
 * Single-method contract for something that is refreshed through refresh().
 */
package com.dordedor.zigzag.presentation.model;

public interface ScreenRefreshable {

    void refresh();

}
