/*
 * List of ImageItem entries with an optional float height and an expanded flag.
 */
package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ExpandableSection {
    @NotNull
    List<ImageItem> getItems();

    @Nullable
    Float getHeight();

    boolean isExpanded();
}
