package com.dordedor.zigzag.presentation.ui.ddp.component;

import kotlinx.coroutines.m2_2;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers must return a non-null scope from getScope.
 */
public interface CoroutineScopeOwner {
    @NotNull
    m2_2 getScope();
}
