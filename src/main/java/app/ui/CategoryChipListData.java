/*
 * Wraps a declared non-null list of CategoryChipItem entries.
 */
package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CategoryChipListData {
    @NotNull
    List<CategoryChipItem> getItemList();
}
