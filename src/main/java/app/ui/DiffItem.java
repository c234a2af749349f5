/*
 * Item with a required image, an enabled flag and an isSameItem comparison.
 */
package app.ui;

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;

public interface DiffItem {
    boolean isEnabled();

    boolean isSameItem(@NotNull DiffItem other);

    @NotNull
    ImageFoundation getImage();
}
