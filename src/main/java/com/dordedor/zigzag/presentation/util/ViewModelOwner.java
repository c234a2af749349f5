/*
 * Gives access to an owner's ScreenLogger, which may be null.
 */
package com.dordedor.zigzag.presentation.util;

import com.dordedor.zigzag.util.ScreenLogger;

import org.jetbrains.annotations.Nullable;

public interface ViewModelOwner {
    @Nullable ScreenLogger getViewModel();
}
