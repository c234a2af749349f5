/*
 * Carousel item data: a required headline and image, a primitive float image ratio that can never
 * be null, a highlight flag, and a nullable caption, landing URL, footnote and tag.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarouselItemModel {
    boolean isHighlighted();

    @Nullable
    TextElement getCaption();

    @NotNull
    TextElement getHeadline();

    @NotNull
    ImageFoundation getImage();

    float getImageRatio();

    @Nullable
    String getLandingUrl();

    @Nullable
    TextElement getFootnote();

    @Nullable
    TextElement getTag();
}
