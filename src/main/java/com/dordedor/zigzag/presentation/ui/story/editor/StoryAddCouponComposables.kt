/*
 * Holds two cached composable lambdas for a RowScope slot, each built by composableLambdaInstance
 * with its own key and the tracking flag set to false. Neither body emits any UI. When a body
 * runs, it only opens and closes a trace section if tracing is active; otherwise it skips its
 * group.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@OptIn(InternalComposeApi::class)
internal object StoryAddCouponComposables {

    val firstLambda: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -562258266,
        false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 17 != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -562258266,
                    i,
                    -1,
                    "com.dordedor.zigzag.presentation.ui.story.editor.ComposableSingletons\$StoryAddCouponActivityKt.lambda\$-562258266.<anonymous> (StoryAddCouponActivity.kt:572)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps past this lambda's group, so the slot table stays aligned even though
            // the body does nothing.
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    val secondLambda: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        204130255,
        false
    ) { scope: RowScope, composer: Composer, i: Int ->
        if (composer.shouldExecute(i and 17 != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    204130255,
                    i,
                    -1,
                    "com.dordedor.zigzag.presentation.ui.story.editor.ComposableSingletons\$StoryAddCouponActivityKt.lambda\$204130255.<anonymous> (StoryAddCouponActivity.kt:575)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}
