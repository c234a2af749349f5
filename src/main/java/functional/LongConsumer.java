/*
 * Consumes a primitive long without boxing and may throw any exception.
 */
package functional;

public interface LongConsumer {

    void accept(long value) throws Exception;
}
