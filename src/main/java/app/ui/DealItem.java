/*
 * Holds a required list of ProductItem entries, with an optional float column count and header.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.HeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DealItem {
    @NotNull
    List<ProductItem> getItems();

    @Nullable
    Float getColumnCount();

    @Nullable
    HeaderElement getHeader();
}
