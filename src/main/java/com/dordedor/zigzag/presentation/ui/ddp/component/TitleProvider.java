/*
 * Single-getter contract returning a non-null title string.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component;

import org.jetbrains.annotations.NotNull;

public interface TitleProvider {
    @NotNull
    String getTitle();
}
