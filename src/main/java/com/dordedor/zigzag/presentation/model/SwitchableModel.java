/*
 * Reports an enabled flag and returns a non-null ToggledModel from toggle(enabled).
 */
package com.dordedor.zigzag.presentation.model;

import org.jetbrains.annotations.NotNull;

public interface SwitchableModel {

    boolean isEnabled();

    @NotNull ToggledModel toggle(boolean enabled);

}
