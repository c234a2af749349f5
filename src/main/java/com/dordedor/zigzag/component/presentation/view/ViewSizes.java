/*
 * Empty final class declaring no fields or methods.
 */
package com.dordedor.zigzag.component.presentation.view;

public final class ViewSizes {
}
