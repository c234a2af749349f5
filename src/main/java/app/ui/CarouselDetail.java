/*
 * Carousel layout data: a required primary text and image; a nullable secondary text, subtitle,
 * landing URL and boxed image ratio; and a visibility flag.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarouselDetail {
    @NotNull
    TextElement getPrimaryText();

    @Nullable
    TextElement getSecondaryText();

    boolean isVisible();

    @NotNull
    ImageFoundation getImage();

    @Nullable
    Float getImageRatio();

    @Nullable
    String getLandingUrl();

    @Nullable
    TextElement getSubTitle();
}
