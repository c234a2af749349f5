/*
 * An empty final class with no members or behaviour.
 */
package com.dordedor.zigzag.presentation.ui.selected;

public final class SelectedMarker {
}
