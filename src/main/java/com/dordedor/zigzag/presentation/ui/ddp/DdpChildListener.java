/*
 * Callback reporting that the child at a given position changed, together with that child's
 * product card group view of any group type.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_common.ProductCardGroupView;

import org.jetbrains.annotations.NotNull;

public interface DdpChildListener {
    void onChildChanged(int position, @NotNull ProductCardGroupView<?> productCardGroupView);
}
