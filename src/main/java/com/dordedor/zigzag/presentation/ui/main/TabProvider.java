package com.dordedor.zigzag.presentation.ui.main;

import org.jetbrains.annotations.NotNull;

/**
 * Despite the method name, it returns a MainAppBarController.
 */
public interface TabProvider {

    @NotNull MainAppBarController getTabs();
}
