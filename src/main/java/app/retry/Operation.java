package app.retry;

/**
 * One attempt of a retried operation: turns an input into a result, or throws TException.
 */
public interface Operation<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}
