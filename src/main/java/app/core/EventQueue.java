/*
 * Contract for queuing events, either plainly or with a result or event callback bound to a
 * coroutine scope, and for removing a queued event.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface EventQueue {

    void enqueue(@NotNull QueuedEvent event);

    void enqueueWithResult(@NotNull QueuedEvent event, @NotNull CoroutineScope coroutineScope, @NotNull ResultCallback callback);

    void enqueueWithCallback(@NotNull QueuedEvent event, @NotNull CoroutineScope coroutineScope, @NotNull EventCallback callback);

    void remove(@NotNull QueuedEvent event);

}
