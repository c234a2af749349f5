package app.core;

/**
 * An event that trigger conditions ({@link EventMatcher}) can be matched against, named by
 * {@link #getName()}.
 */
public interface MatchableEvent {
    String getName();
}
