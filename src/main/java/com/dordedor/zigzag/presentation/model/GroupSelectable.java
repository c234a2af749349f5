/*
 * Item with a non-null group id whose checked state can be set.
 */
package com.dordedor.zigzag.presentation.model;

import org.jetbrains.annotations.NotNull;

public interface GroupSelectable {

    @NotNull
    String getGroupId();

    void setChecked(boolean checked);

}
