/*
 * Read-only view of a selectable filter entry: required id and name, an optional description, and
 * its selected flag.
 */
package filter2;

import app.analytics.ItemDiffable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterItem extends ItemDiffable {
    @Nullable
    String getDescription();

    @NotNull
    String getFilterId();

    @NotNull
    String getName();

    boolean getSelected();
}
