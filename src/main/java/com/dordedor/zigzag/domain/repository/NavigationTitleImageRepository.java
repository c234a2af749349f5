/*
 * Suspending fetch of the navigation title image for one required page id, resumed through the
 * Continuation.
 */
package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationTitleImageRepository {

    Object getUxNavigationTitleImage(@NotNull String pageId, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.UxNavigationTitleImage> continuation);
}
