/*
 * Boolean test on two non-null arguments that may throw any exception.
 */
package functional;

import scheduler.NonNull;

public interface BiPredicate<T1, T2> {

    boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;
}
