/*
 * Holds a string value with a long timestamp; both fields are final.
 */
package app.cache;

public final class TimestampedValue {

    public final String value;
    public final long timestamp;

    public TimestampedValue(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
