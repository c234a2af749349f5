/*
 * Adapts java.time.Duration values to the millisecond-based kotlinx.coroutines APIs: select
 * timeouts, delay, flow debounce and sample, withTimeout and withTimeoutOrNull. Each public method
 * converts its Duration through toSafeMillis and passes the result, with its other arguments
 * unchanged, to the matching library call. As a result, non-positive durations reach the library
 * as 0.
 */
package app.coroutines;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.FlowPreview;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.selects.OnTimeoutKt;
import kotlinx.coroutines.selects.SelectBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowTimeoutKt {
    // Rounds sub-millisecond positive durations up to 1 ms and clamps values that would overflow toMillis().
    private static final long toSafeMillis(Duration duration) {
        // Zero and negative durations map to 0; for example, Duration.ofMillis(-5) gives 0.
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        // Up to one millisecond gives 1; for example, 500 microseconds gives 1 instead of the 0
        // that toMillis() would return. Above that, toMillis() truncates, so 1.9 ms gives 1. The
        // seconds and nanos checks compare against Long.MAX_VALUE milliseconds (9223372036854775 s
        // plus 807 ms) and return Long.MAX_VALUE at or beyond it.
        return duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0 ? 1L : (duration.getSeconds() < 9223372036854775L || (duration.getSeconds() == 9223372036854775L && duration.getNano() < 807000000)) ? duration.toMillis() : Long.MAX_VALUE;
    }

    public static final <R> void onTimeout(@NotNull SelectBuilder<? super R> selectBuilder, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        OnTimeoutKt.onTimeout(selectBuilder, toSafeMillis(timeout), block);
    }

    @Nullable
    public static final Object delay(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
        Object delay = DelayKt.delay(toSafeMillis(duration), continuation);
        // Passes the suspension marker back so the caller suspends; any other result is replaced
        // by Unit.INSTANCE.
        return delay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? delay : Unit.INSTANCE;
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> debounce(@NotNull Flow<? extends T> flow, @NotNull Duration timeout) {
        return FlowKt.debounce(flow, toSafeMillis(timeout));
    }

    @FlowPreview
    @NotNull
    public static final <T> Flow<T> sample(@NotNull Flow<? extends T> flow, @NotNull Duration period) {
        return FlowKt.sample(flow, toSafeMillis(period));
    }

    @Nullable
    public static final <T> Object withTimeout(@NotNull Duration duration, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.withTimeout(toSafeMillis(duration), block, continuation);
    }

    @Nullable
    public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return TimeoutKt.withTimeoutOrNull(toSafeMillis(timeout), block, continuation);
    }
}
