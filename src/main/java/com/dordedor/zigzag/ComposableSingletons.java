/*
 * Keeps one composable lambda that renders the text "Activation code". It is built once when the
 * class loads and is handed out by getActivationCodeLambda, so every caller and recomposition
 * reuses the same instance.
 */
package com.dordedor.zigzag;

import app.compose.interop.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposableTarget;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons instance = new ComposableSingletons();

    @NotNull
    private static Function2<Composer, Integer, Unit> activationCodeLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-337106524, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> activationCodeContent(composer, changed));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit activationCodeContent(Composer composer, int changed) {
        // If the low two bits of changed are 2, for example changed = 2, the body may be skipped.
        // If they are 0, for example changed = 0, the text is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-337106524, changed, -1, "com.dordedor.zigzag.ComposableSingletons$ZigZagKt.lambda$-337106524.<anonymous> (ZigZag.kt:491)");
            }
            ComposeJavaInterop.materialText("Activation code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // Uses the same ComposerKt.isTraceInProgress() guard as the call above so the two calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group's contents so its slot table stays
            // in step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getActivationCodeLambda() {
        return activationCodeLambda;
    }
}
