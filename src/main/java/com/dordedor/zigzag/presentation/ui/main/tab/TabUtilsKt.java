package com.dordedor.zigzag.presentation.ui.main.tab;

import org.jetbrains.annotations.Nullable;

public final class TabUtilsKt {
    public static final boolean isDynamicTab(@Nullable Tab tab) {
        return tab == Tab.DYNAMIC;
    }
}
