/*
 * Stateless singleton ActionRequest. Its private constructor leaves INSTANCE as the only value, so
 * instances can be compared by identity.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import action.ActionRequest;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DdpDefaultType implements ActionRequest {
    public static final int STABILITY = 0;
    @NotNull
    public static final DdpDefaultType INSTANCE = new DdpDefaultType();

    private DdpDefaultType() {
    }
}
