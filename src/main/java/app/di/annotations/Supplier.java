/*
 * Generic single-method provider that returns a value of type T.
 */
package app.di.annotations;

public interface Supplier<T> {

    T get();
}
