/*
 * One showcase image with an isSameItem comparison against another item.
 */
package app.ui;

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;

public interface BrandShowCaseItem {
    boolean isSameItem(@NotNull BrandShowCaseItem other);

    @NotNull
    ImageFoundation getImageUrl();
}
