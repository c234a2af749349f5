/*
 * One carousel entry with a required image and title, and an isSameItem comparison against another
 * CarouselItem.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;

public interface CarouselItem {
    boolean isSameItem(@NotNull CarouselItem other);

    @NotNull
    ImageFoundation getImageUrl();

    @NotNull
    TextElement getTitle();
}
