/*
 * Declares a listener told the page info and the loaded item models; @CallSuper asks overriding
 * implementations to call the super method.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

import androidx.annotation.CallSuper;

import com.dordedor.zigzag.domain.model.UxPageInfo;
import com.dordedor.zigzag.presentation.model.ListItemModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UxItemListPageListener {
    @CallSuper
    void onItemsLoaded(@NotNull UxPageInfo uxPageInfo, @NotNull List<? extends ListItemModel> list);
}
