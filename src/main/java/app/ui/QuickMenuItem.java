/*
 * Menu item with a required image and text, an active flag, and isSameItem and hasSameContent
 * comparisons.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;

public interface QuickMenuItem {
    /**
     * Returns a QuickMenuItem with the given enabled value; the interface has no setter for it.
     */
    @NotNull
    QuickMenuItem withEnabled(boolean enabled);

    boolean isSameItem(@NotNull QuickMenuItem other);

    boolean isActive();

    boolean hasSameContent(@NotNull QuickMenuItem other);

    @NotNull
    ImageFoundation getImage();

    @NotNull
    TextElement getText();
}
