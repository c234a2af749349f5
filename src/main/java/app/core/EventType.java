package app.core;

/**
 * The kinds of server-pushed control event ({@link Event2}); the values of the library enum that the
 * app/core events are a copy of.
 */
public enum EventType {
    UNKNOWN,
    CONTENT_CARD_REFRESH,
    TIME_TO_LIVE,
    DISCONNECT_AND_RETRY
}
