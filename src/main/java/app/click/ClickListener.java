/*
 * Callback that receives a clicked item, typed to a ClickableItem subtype.
 */
package app.click;

import org.jetbrains.annotations.NotNull;

public interface ClickListener<T extends ClickableItem> {
    void dispatch(@NotNull T item);
}
