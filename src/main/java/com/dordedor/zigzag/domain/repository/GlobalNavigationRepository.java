/*
 * Declares one suspending fetch that yields a GlobalNavigationPage and takes no argument besides
 * the continuation.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.GlobalNavigationPage;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GlobalNavigationRepository {
    Object fetchGlobalNavigationPage(
            @NotNull Continuation<? super GlobalNavigationPage> continuation
    );
}
