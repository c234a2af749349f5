package app.core;

/**
 * What {@link EventQueue#enqueueWithCallback} calls back once the queued event is handled. No caller
 * reads a member of it yet.
 */
public interface EventCallback {
}
