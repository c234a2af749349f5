/*
 * Named group of CnvCarouselItem entries with a required CarouselDetail layout and group id, and
 * an optional column count.
 */
package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NamedLayoutGroup {
    @NotNull
    String getName();

    @NotNull
    List<CnvCarouselItem> getItemList();

    @NotNull
    CarouselDetail getLayout();

    @Nullable
    Float getColumnCount();

    @NotNull
    String getGroupId();
}
