/*
 * Function type with no parameters; invoke returns a value of type R.
 */
package app.function;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
