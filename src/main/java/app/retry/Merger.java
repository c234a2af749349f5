/*
 * Gives Retries.applyRetry its next input from the last result; returning null ends the retries.
 */
package app.retry;

import androidx.annotation.Nullable;

public interface Merger<TInput, TResult> {
    @Nullable
    TInput merge(TInput initialValue, TResult result);
}
