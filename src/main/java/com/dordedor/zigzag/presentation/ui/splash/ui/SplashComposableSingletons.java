/*
 * Holds one cached composable lambda that renders BasicSplashContent, created once at class load
 * and shared through the singleton INSTANCE, so recompositions reuse the same function object.
 */
package com.dordedor.zigzag.presentation.ui.splash.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class SplashComposableSingletons {
    @NotNull
    public static final SplashComposableSingletons INSTANCE = new SplashComposableSingletons();
    /**
     * The key passed here matches the trace key below so tooling links the group, and false marks
     * the lambda as not tracked for changes.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1517906155 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1517906155, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_1517906155$lambda$1(composer, (int) changed));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit lambda_1517906155$lambda$1(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2, meaning inputs are unchanged,
        // in which case the composer may skip to the group end; for example changed 2 can skip
        // while 0 or 1 executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Start and end tracing are both guarded by the same check, so every started trace
            // event is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1517906155, changed, -1, "com.dordedor.zigzag.presentation.ui.splash.ui.ComposableSingletons$BasicSplashContentKt.lambda$-1517906155.<anonymous> (BasicSplashContent.kt:62)");
            }
            // Passes 0 as the changed mask, so the child decides on its own whether to recompose.
            BasicSplashContentKt.BasicSplashContent(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1517906155() {
        return lambda$1517906155;
    }
}
