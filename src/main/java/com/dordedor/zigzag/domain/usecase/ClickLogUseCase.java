package com.dordedor.zigzag.domain.usecase;

import org.jetbrains.annotations.NotNull;

/**
 * Non-suspending and returns nothing, so callers cannot see whether logging succeeded.
 */
public interface ClickLogUseCase {

    void logClick(@NotNull String str);
}
