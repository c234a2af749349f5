/*
 * Pairs a BrandChip with its declared non-null list of CnvCarouselItem entries.
 */
package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BrandChipSection {
    @NotNull
    List<CnvCarouselItem> getItems();

    @NotNull
    BrandChip getChip();
}
