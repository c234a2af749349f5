/*
 * Category chip with a required name, an optional subtitle and icon, and an isSameItem comparison.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CategoryChipItem {
    /**
     * A StateFlow always holds a value, so readers get the current selection without waiting.
     */
    @NotNull
    StateFlow<Boolean> isSelectedFlow();

    boolean isSameItem(@NotNull CategoryChipItem other);

    @Nullable
    TextElement getSubtitle();

    @Nullable
    ImageFoundation getIcon();

    @NotNull
    TextElement getName();
}
