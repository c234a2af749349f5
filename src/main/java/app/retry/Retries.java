package app.retry;

public final class Retries {
    private Retries() {}

    /**
     * Runs the operation; after each run the merger supplies the next input. Stops when the
     * merger returns null or the retry count is used up, and returns the last result.
     */
    public static <TInput, TResult, TException extends Throwable> TResult applyRetry(
            int retryCount,
            TInput initialValue,
            Operation<TInput, TResult, TException> operation,
            Merger<TInput, TResult> merger
    ) throws TException {
        // A count below 1 runs the operation exactly once and never calls the merger.
        if (retryCount < 1) {
            return operation.apply(initialValue);
        }
        while (true) {
            TResult result = operation.apply(initialValue);

            // The merger runs after every attempt, including the last one.
            TInput currentValue = merger.merge(initialValue, result);

            // With retryCount 3 there are at most three attempts. An exception from the operation
            // ends the loop at once.
            if (currentValue == null || --retryCount < 1) {
                return result;
            }

            initialValue = currentValue;
        }
    }
}
