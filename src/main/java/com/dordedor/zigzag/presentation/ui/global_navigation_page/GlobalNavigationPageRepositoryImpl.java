/*
 * Supplies a GlobalNavigationPage built entirely in code, with fixed content and no data source or
 * I/O behind it.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.domain.model.GlobalNavigationPage;
import com.dordedor.zigzag.domain.repository.GlobalNavigationRepository;
import com.dordedor.zigzag.shared_model.ux.UxCommonText;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class GlobalNavigationPageRepositoryImpl implements GlobalNavigationRepository {
    public static final int stableParameterCount = 0;

    @Override
    @Nullable
    public Object fetchGlobalNavigationPage(@NotNull Continuation<? super GlobalNavigationPage> continuation) {
        // Returns the result straight away without suspending. Each call builds a new page with
        // the same title text, two empty lists and a null final argument.
        return new GlobalNavigationPage(
                new UxCommonText("테스트", null, null),
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList(),
                null
        );
    }
}
