/*
 * A matchable event whose name is always the fixed string test.
 */
package app.core;

public final class TestEvent extends AbstractMatchableEvent {

    public static final int VERSION = 0;

    @Override
    public final String getName() {

        return "test";

    }

}
