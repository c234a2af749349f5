/*
 * Named item with a checked flag and an isSameItem comparison against another such item.
 */
package app.ui;

import com.dordedor.zigzag.paris.element.TextElement;

import org.jetbrains.annotations.NotNull;

public interface SelectableNamedItem {
    boolean isChecked();

    boolean isSameItem(@NotNull SelectableNamedItem other);

    @NotNull
    TextElement getName();
}
