/*
 * Suspending fetch of a UxWebBrowserPage for one required id.
 */
package com.dordedor.zigzag.domain.repository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebBrowserPageRepository {

    Object getWebBrowserPage(@NotNull String id, @NotNull kotlin.coroutines.Continuation<? super com.dordedor.zigzag.domain.model.UxWebBrowserPage> continuation);
}
