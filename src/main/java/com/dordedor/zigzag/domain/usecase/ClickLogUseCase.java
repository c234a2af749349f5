package com.dordedor.zigzag.domain.usecase;

import org.jetbrains.annotations.NotNull;

/**
 * Non-suspending and returns nothing, so callers cannot see whether the toast was shown.
 */
public interface ClickLogUseCase {

    void showToast(@NotNull String message);
}
