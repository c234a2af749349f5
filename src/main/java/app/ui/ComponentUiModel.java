/*
 * Selection model over QuickMenuItem entries: a selected index, a multi-select flag and a max
 * count.
 */
package app.ui;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ComponentUiModel {
    int getSelectedIndex();

    boolean isMultiSelect();

    int getMaxCount();

    @NotNull
    List<QuickMenuItem> getItemList();
}
