/*
 * Carousel entry whose image, landing URL and title are declared non-null. The description and
 * badge are plain nullable strings, while the subtitle is a nullable TextElement.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarouselItem2 {
    @Nullable
    String getDescription();

    @Nullable
    String getBadge();

    @NotNull
    ImageFoundation getImageUrl();

    @NotNull
    String getLandingUrl();

    @Nullable
    TextElement getSubTitle();

    @NotNull
    TextElement getTitle();
}
