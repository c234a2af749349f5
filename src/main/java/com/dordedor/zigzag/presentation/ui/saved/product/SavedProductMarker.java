/*
 * An empty final class with no members or behaviour.
 */
package com.dordedor.zigzag.presentation.ui.saved.product;

public final class SavedProductMarker {
}
