/*
 * Holds a list of nested Entry values under an optional header.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.HeaderElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TitledItemList {
    @Nullable
    HeaderElement getHeader();

    @NotNull
    List<Entry> getItemList();

    /**
     * Nested type, referenced as TitledItemList.Entry: a required image URL and title with an
     * optional subtitle.
     */
    public interface Entry {
        @NotNull
        ImageFoundation getImageUrl();

        @Nullable
        TextElement getSubTitle();

        @NotNull
        TextElement getTitle();
    }
}
