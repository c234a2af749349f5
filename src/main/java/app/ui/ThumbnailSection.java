/*
 * Pairs a required ContentHeaderElement header with a list of ThumbnailItem entries.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.ContentHeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ThumbnailSection {
    @NotNull
    List<ThumbnailItem> getItems();

    @NotNull
    ContentHeaderElement getHeader();
}
