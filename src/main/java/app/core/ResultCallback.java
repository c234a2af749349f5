package app.core;

/**
 * What {@link EventQueue#enqueueWithResult} reports the queued event's outcome to. No caller reads a
 * member of it yet.
 */
public interface ResultCallback {
}
