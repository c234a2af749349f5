/*
 * Declares a closeable source of events that registers listener callbacks and can be switched on
 * and off.
 */
package co.ab180.airbridge.internal.billing;

import co.ab180.airbridge.event.Event;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface EventSource extends Closeable {
    void addListener(@NotNull Function1<? super Event, Unit> listener);

    void startListening();

    void stopListening();
}
