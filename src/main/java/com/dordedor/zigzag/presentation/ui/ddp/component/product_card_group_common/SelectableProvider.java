/*
 * Reports through isSelectable whether the implementer can be selected.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common;

public interface SelectableProvider {
    boolean isSelectable();
}
