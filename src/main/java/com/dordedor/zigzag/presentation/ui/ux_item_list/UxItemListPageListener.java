package com.dordedor.zigzag.presentation.ui.ux_item_list;

import androidx.annotation.i_2;

import com.dordedor.zigzag.domain.model.UxPageInfo;
import com.dordedor.zigzag.presentation.model.ListItemModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UxItemListPageListener {
    /**
     * Receives a page's info together with the items loaded for it; neither may be null.
     */
    @i_2
    void onItemsLoaded(@NotNull UxPageInfo uxPageInfo, @NotNull List<? extends ListItemModel> list);
}
