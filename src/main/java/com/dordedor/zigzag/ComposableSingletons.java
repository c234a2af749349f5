package com.dordedor.zigzag;

import androidx.compose.material.fq;
import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.internal.a0_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.z_2;

import kotlin.Unit;

import app.function.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * Created once when the class loads, under key -337106524. The trace call below passes the
     * same key, so change both together.
     */
    @NotNull
    private static Function2<h0_2, Integer, Unit> activationCodeLambda = (Function2<h0_2, Integer, Unit>) (Function2) a0_2.c(-337106524, false, (Function2<h0_2, Integer, Unit>) (composer, changed) -> activationCodeContent(composer, changed));

    @r_2
    @z_2(applier = "androidx.compose.ui.UiComposable")
    private static final Unit activationCodeContent(h0_2 composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives false and changed = 3 gives true.
        if (composer.m((changed & 3) != 2, changed & 1)) {
            if (t0_2.H()) {
                t0_2.R(-337106524, changed, -1, "com.dordedor.zigzag.ComposableSingletons$ZigZagKt.lambda$-337106524.<anonymous> (ZigZag.kt:491)");
            }
            fq.o("Activation code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // Uses the same t0_2.H() guard as the call above so the two calls stay paired.
            if (t0_2.H()) {
                t0_2.Q();
            }
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<h0_2, Integer, Unit> getActivationCodeLambda() {
        return activationCodeLambda;
    }
}
