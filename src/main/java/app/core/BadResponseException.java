package app.core;

/**
 * Thrown when an HTTP response is not a 2xx answer.
 */
public final class BadResponseException extends Exception {
    public BadResponseException(String message) {
        super(message);
    }
}
