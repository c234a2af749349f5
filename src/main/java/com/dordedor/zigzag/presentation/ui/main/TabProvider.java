package com.dordedor.zigzag.presentation.ui.main;

import org.jetbrains.annotations.NotNull;

public interface TabProvider {

    @NotNull MainAppBarController getMainAppBarController();
}
