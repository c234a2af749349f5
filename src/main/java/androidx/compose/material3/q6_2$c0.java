/*
 * Composable body that emits nothing. q6_2 wraps its single instance under key 657782987, also its
 * trace key, and returns that wrapper from C(), not from c().
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.function.Function2;

final class q6_2$c0 implements Function2 {

    public static final q6_2$c0 a = new q6_2$c0();

    // Empty content: only skips when unchanged and emits trace events.
    @Composable
    public final void a(Composer composer, int changed) {
        // With changed=2, 2&3 is 2, so false and flag 0 go in and shouldExecute may skip.
        // changed=3 passes true and flag 1.
        if (composer.shouldExecute((changed & 0x3) != 2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(657782987, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$657782987.<anonymous> (AppBar.kt:218)");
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
        // A null changed fails at unboxing, before the body runs.
        a((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
