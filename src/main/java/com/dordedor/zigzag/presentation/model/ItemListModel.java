/*
 * Narrows ComponentUiModel by redeclaring its selected index, multi-select flag, maximum count and
 * non-null QuickMenuItem list, and adds no new members.
 */
package com.dordedor.zigzag.presentation.model;

import app.ui.ComponentUiModel;
import app.ui.QuickMenuItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemListModel extends ComponentUiModel {

    @Override
    int getSelectedIndex();

    @Override
    boolean isMultiSelect();

    @Override
    int getMaxCount();

    @Override
    @NotNull
    List<QuickMenuItem> getItemList();

}
