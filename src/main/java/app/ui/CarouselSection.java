/*
 * Holds a declared non-null list of CarouselItem2 entries under a header that may be null.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.HeaderElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CarouselSection {
    @Nullable
    HeaderElement getHeader();

    @NotNull
    List<CarouselItem2> getItemList();
}
