package app.datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handler that turns every corruption into a failure instead of supplying replacement data.
 */
public final class ThrowingCorruptionHandler<T> implements CorruptionHandler<T> {
    @Override
    @Nullable
    public Object handleCorruption(@NotNull CorruptionException corruptionException, @NotNull Continuation<? super T> continuation) {
        // Never returns, so the continuation is never resumed and the caller receives the
        // exception.
        // (Kotlin's interface declares no checked exception, so it is rethrown the way Kotlin does.)
        kotlin.ResultKt.throwOnFailure(kotlin.ResultKt.createFailure(corruptionException));
        return null;
    }
}
