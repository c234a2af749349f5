/*
 * Thumbnail entry: a required thumbnail image, an optional label and ProductCard2, a selected flag
 * and an isSameItem comparison.
 */
package app.ui;

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.pelribex.design.z_components.product.model.ProductCard2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThumbnailItem {
    @NotNull
    ImageFoundation getThumbnail();

    @Nullable
    String getLabel();

    @Nullable
    ProductCard2 getProduct();

    boolean isSameItem(@NotNull ThumbnailItem other);

    boolean isSelected();
}
