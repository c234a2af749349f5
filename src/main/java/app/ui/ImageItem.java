/*
 * Image entry with required main and thumbnail images, plus an optional boxed image ratio and
 * landing URL.
 */
package app.ui;

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImageItem {
    @NotNull
    ImageFoundation getImage();

    @Nullable
    Float getImageRatio();

    @Nullable
    String getLandingUrl();

    @NotNull
    ImageFoundation getThumbnailImage();
}
