/*
 * Content for a banner item that is also an impression items source. Only the image is declared
 * non-null; the description, footnote and tag may each be null.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;
import com.dordedor.zigzag.viewtracking.impression.ImpressionItemsSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BannerItem2 extends ImpressionItemsSource {
    @Nullable
    TextElement getDescription();

    @NotNull
    ImageFoundation getImage();

    @Nullable
    TextElement getFootnote();

    @Nullable
    TextElement getTag();
}
