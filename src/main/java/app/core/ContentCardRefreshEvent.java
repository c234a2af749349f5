/*
 * An event with no payload whose getType always reports CONTENT_CARD_REFRESH, the value fixed in
 * its constructor.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class ContentCardRefreshEvent implements Event2 {

    @NotNull
    public final EventType type;

    @Override
    @NotNull
    public final EventType getType() {
        return this.type;
    }

    public ContentCardRefreshEvent() {
        this.type = EventType.CONTENT_CARD_REFRESH;
    }

}
