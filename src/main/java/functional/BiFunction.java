/*
 * Two-argument function with a non-null result that may throw any exception.
 */
package functional;

import scheduler.NonNull;

public interface BiFunction<T1, T2, R> {

    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
