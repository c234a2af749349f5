/*
 * UI model with a required title and column count, a primitive float column ratio, and an optional
 * action button, description, background color, image and subtitle.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.paris.foundation.ColorSourceFoundation;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CnvUIModel {
    @Nullable
    ButtonElement getActionButton();

    @Nullable
    TextElement getDescription();

    float getColumnRatio();

    @Nullable
    ColorSourceFoundation getBackgroundColor();

    /**
     * ColumnCount restricts the layout to the TWO and THREE constants defined in that enum.
     */
    @NotNull
    ColumnCount getColumnCount();

    @Nullable
    ImageFoundation getImage();

    @Nullable
    TextElement getSubTitle();

    @NotNull
    TextElement getTitle();
}
