/*
 * Holds a declared non-null list of BrandShowCaseItem entries and an optional main image that may
 * be null.
 */
package app.ui;

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrandShowCase {
    @NotNull
    List<BrandShowCaseItem> getItems();

    @Nullable
    ImageFoundation getMainImage();
}
