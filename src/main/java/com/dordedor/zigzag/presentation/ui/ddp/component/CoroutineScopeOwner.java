/*
 * Exposes a non-null coroutine Job through getScope.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface CoroutineScopeOwner {
    @NotNull
    Job getScope();
}
