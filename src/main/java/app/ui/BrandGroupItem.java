/*
 * Content for a brand group: the background image and footnote are declared non-null, while the
 * item list, description, main image and title may each be null.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BrandGroupItem {
    @NotNull
    ImageFoundation getBackgroundImage();

    @Nullable
    List<UrlImageItem> getItems();

    @Nullable
    TextElement getDescription();

    @Nullable
    ImageFoundation getMainImage();

    @Nullable
    TextElement getTitle();

    @NotNull
    TextElement getFootnote();
}
