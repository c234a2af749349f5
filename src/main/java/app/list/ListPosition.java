/*
 * Exposes counts, a start index and an optional selected index for a list.
 */
package app.list;

import org.jetbrains.annotations.Nullable;

public interface ListPosition {
    int getItemCount();

    @Nullable
    Integer getSelectedIndex();

    int getMaxCount();

    int getStartIndex();
}
