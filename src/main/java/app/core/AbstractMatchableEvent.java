package app.core;

/**
 * Base of the events that trigger conditions match; each subclass names itself ({@link #getName()}).
 */
public abstract class AbstractMatchableEvent implements MatchableEvent {
}
