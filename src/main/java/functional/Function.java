/*
 * One-argument function on a non-null value that may throw any exception.
 */
package functional;

import scheduler.NonNull;

public interface Function<T, R> {

    R apply(@NonNull T t) throws Exception;
}
