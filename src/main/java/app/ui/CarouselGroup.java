/*
 * Groups a required ContentHeaderElement header with a declared non-null list of CarouselItem
 * entries.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.ContentHeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CarouselGroup {
    @NotNull
    ContentHeaderElement getHeader();

    @NotNull
    List<CarouselItem> getItemList();
}
