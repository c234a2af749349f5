/*
 * Pairs a list of ComponentItem entries with a CarouselItemModel style, plus an isSameItem
 * comparison.
 */
package app.ui;

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsViewId {
    @NotNull
    List<ComponentItem> getComponentItems();

    @NotNull
    CarouselItemModel getStyle();

    boolean isSameItem(@NotNull ItemsViewId other);
}
