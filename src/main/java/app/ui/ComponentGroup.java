/*
 * Holds a required list of ComponentItem data, plus an optional list of DiffItem entries and an
 * optional header.
 */
package app.ui;

import com.dordedor.zigzag.component.presentation.view.common.ComponentItem;
import com.dordedor.zigzag.paris.element.HeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ComponentGroup {
    @Nullable
    List<DiffItem> getItems();

    @NotNull
    List<ComponentItem> getData();

    @Nullable
    HeaderElement getHeader();
}
