/*
 * A required title and count string with an optional ButtonUIModel badge.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextAndMoreButtonData {
    @Nullable
    ButtonUIModel getBadge();

    @NotNull
    String getCount();

    @NotNull
    TextUIModel getTitle();
}
