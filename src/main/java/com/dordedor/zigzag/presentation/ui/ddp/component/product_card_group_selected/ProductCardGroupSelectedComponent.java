/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected;

public final class ProductCardGroupSelectedComponent {}
