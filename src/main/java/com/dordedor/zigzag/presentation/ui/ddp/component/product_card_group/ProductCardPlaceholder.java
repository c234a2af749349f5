/*
 * Empty final class with no fields or methods.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group;

public final class ProductCardPlaceholder {
}
