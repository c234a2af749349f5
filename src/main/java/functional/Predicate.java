/*
 * Boolean test on one non-null argument that may throw any exception.
 */
package functional;

import scheduler.NonNull;

public interface Predicate<T> {

    boolean test(@NonNull T t) throws Exception;

}
