/*
 * Declares one Kotlin suspend call that resumes its Continuation with a UxAppExitPopup, returning
 * that value or the suspension marker.
 */
package com.dordedor.zigzag.domain.repository;

import com.dordedor.zigzag.domain.model.UxAppExitPopup;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppExitPopupRepository {

    Object fetchAppExitPopup(@NotNull Continuation<? super UxAppExitPopup> $completion);
}
