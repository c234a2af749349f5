package functional;

import scheduler.NonNull;

/**
 * Represents a function that accepts an int-valued argument and produces a result.
 * This is the {@code int}-consuming primitive type specialization of {@link Function}.
 *
 * @param <T> the type of the result of the function
 */
public interface IntFunction<T> {

    /**
     * The int argument cannot be null, and the result is declared non-null.
     */
    @NonNull
    T apply(int value) throws Exception;
}
