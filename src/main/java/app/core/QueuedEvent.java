package app.core;

/**
 * An event that an {@link EventQueue} holds until it is sent. No caller reads a member of it yet.
 */
public interface QueuedEvent {
}
