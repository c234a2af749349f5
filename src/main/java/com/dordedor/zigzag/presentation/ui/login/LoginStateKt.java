/*
 * Top-level helper that returns true only when the validation result is the Valid subtype, so null
 * gives false.
 */
package com.dordedor.zigzag.presentation.ui.login;

import org.jetbrains.annotations.Nullable;

public final class LoginStateKt {
    public static final boolean isSuccessState(@Nullable SignupValidationResult signupValidationResult) {
        return signupValidationResult instanceof SignupValidationResult.Valid;
    }
}
