/*
 * Composable body that emits nothing and is marked as targeting the UI applier. q6_2 wraps its
 * single instance under key -2101264077, also its trace key, and returns that wrapper from k().
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.function.Function2;

final class q6_2$k implements Function2 {

    public static final q6_2$k a = new q6_2$k();

    // Empty content: only skips when unchanged and emits trace events.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void a(Composer composer, int changed) {
        // With changed=2, 2&3 is 2, so false and flag 0 go in and shouldExecute may skip. Values 0
        // or 3 pass true, with flag 0 or 1.
        if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2101264077, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-2101264077.<anonymous> (AppBar.kt:2847)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // ni.p_2
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed throws here, before any composition work happens.
        a((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
