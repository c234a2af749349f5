/*
 * An empty interface with no methods.
 */
package com.dordedor.zigzag.presentation.ui.similar_shop;

public interface SimilarShopMarker {
}
