package app.core;

import com.braze.models.IPutIntoJson;

/**
 * A trigger condition: says whether a {@link MatchableEvent} fires it, and writes itself as JSON.
 */
public interface EventMatcher extends IPutIntoJson<Object> {
    boolean accepts(MatchableEvent event);
}
