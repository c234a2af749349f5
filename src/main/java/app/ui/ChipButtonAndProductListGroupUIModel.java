/*
 * UI model for a group of CnvCarouselItem entries. It has up to three optional buttons (plain,
 * action and footer), an optional title, subtitle, background color and group id, and separate
 * visible and enabled flags.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChipButtonAndProductListGroupUIModel {
    @Nullable
    ButtonElement getButton();

    @Nullable
    TextElement getTitle();

    boolean isVisible();

    @Nullable
    ButtonElement getActionButton();

    @Nullable
    ColorFoundation getBackgroundColor();

    @Nullable
    String getGroupId();

    @NotNull
    List<CnvCarouselItem> getItemList();

    @Nullable
    TextElement getSubTitle();

    boolean isEnabled();

    @Nullable
    ButtonElement getFooterButton();
}
