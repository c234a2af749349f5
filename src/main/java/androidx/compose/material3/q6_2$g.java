/*
 * Row-content composable that emits nothing and never reads its RowScope. q6_2 wraps its single
 * instance under key -1707954976, which is also its trace key, and returns that wrapper from g().
 */
package androidx.compose.material3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.function.Function3;

final class q6_2$g implements Function3 {

    public static final q6_2$g a = new q6_2$g();

    // Empty content: only skips when unchanged and emits trace events.
    @Composable
    public final void a(RowScope scope, Composer composer, int changed) {
        // Mask 0x11 keeps bits 0 and 4. changed=16 yields 16, so false and flag 0 go in and a skip
        // is possible. changed=17 passes true and flag 1.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1707954976, changed, -1, "androidx.compose.material3.ComposableSingletons$AppBarKt.lambda$-1707954976.<anonymous> (AppBar.kt:446)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // ni.q_2
    public Object invoke(Object scope, Object composer, Object changed) {
        a((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
