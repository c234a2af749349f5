/*
 * Supplies, only when invoked, a message naming the throwable that a child job failed with, usable
 * wherever a Function0 is expected.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ChildJobFailureMessage implements Function0 {

    public final Throwable cause;

    public ChildJobFailureMessage(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String invoke() {
        return "Child job of SerialCoroutineScope got exception: " + this.cause;

    }
}
