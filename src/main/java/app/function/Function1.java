/*
 * Function type taking one P1 argument; invoke returns a value of type R.
 */
package app.function;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
