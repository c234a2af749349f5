/*
 * Generic single-method callback that takes one value and returns nothing.
 */
package app.di.annotations;

public interface Consumer <T>{

    void accept(T t);
}
