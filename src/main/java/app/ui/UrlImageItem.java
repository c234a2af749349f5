/*
 * Image item with a required image and an isSameItem comparison.
 */
package app.ui;

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;

public interface UrlImageItem {
    boolean isSameItem(@NotNull UrlImageItem other);

    @NotNull
    ImageFoundation getImageUrl();
}
